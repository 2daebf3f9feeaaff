package app.booksource2;

import app.ui.MultiLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Book persistence backed by the given database.
 */
public final class BookStore {
    public static final BookStoreCompanion Companion = new BookStoreCompanion();

    public final u4.t_2 database;

    public final a3.v_2 bookAdapter;

    public BookStore(u4.t_2 database) {
        this.database = database;
        // The adapter pairs an insert binder and an update binder for books; both use variant 0 so
        // they bind BookEntity.
        this.bookAdapter = new a3.v_2(new EntityInsertAdapter(0), 24, new EntityUpdateAdapter(0));
    }

    public final Object updateBook(BookEntity book, ContinuationImpl continuation) {
        // The update runs inside a database transaction; COROUTINE_SUSPENDED is passed straight
        // through so the caller can resume later.
        Object objRunInTransaction = y.n_2.d(continuation, this.database, new MultiLambda(this, 6, book), false, true);
        return objRunInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunInTransaction : Unit.INSTANCE;
    }
}
