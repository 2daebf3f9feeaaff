package app.booksource2;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import app.ui.MultiLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Book persistence backed by the given database.
 */
public final class BookStore implements BookDao {
    public static final BookStoreCompanion Companion = new BookStoreCompanion();

    public final RoomDatabase database;

    public final EntityUpsertAdapter bookAdapter;

    public BookStore(RoomDatabase database) {
        this.database = database;
        // The adapter pairs an insert binder and an update binder for books; both use variant 0 so
        // they bind BookEntity.
        this.bookAdapter = new EntityUpsertAdapter(new EntityInsertAdapter(0), new EntityUpdateAdapter(0));
    }

    public final Object updateBook(BookEntity book, Continuation continuation) {
        // The update runs inside a database transaction; COROUTINE_SUSPENDED is passed straight
        // through so the caller can resume later.
        Object objRunInTransaction = DBUtil.performSuspending(this.database, false, true, new MultiLambda(this, 6, book), continuation);
        return objRunInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunInTransaction : Unit.INSTANCE;
    }
}
