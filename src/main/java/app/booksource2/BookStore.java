/*
 * Room data access for the books table. Every method hands its work to DBUtil.performSuspending.
 * Reads (getBook, loadPendingSourceUrls) run read-only without a transaction, while the write
 * methods run writable inside a transaction, each passing a small callable object that carries its
 * arguments. Write methods return COROUTINE_SUSPENDED while suspended and Unit once done.
 */
package app.booksource2;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import app.ui.MultiLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BookStore implements BookDao {
    public static final BookStoreCompanion Companion = new BookStoreCompanion();

    public final RoomDatabase database;

    /**
     * Pairs an insert adapter with the books variant (0) of EntityUpdateAdapter; Room's upsert
     * adapter falls back to the update statement when an insert hits a key conflict.
     */
    public final EntityUpsertAdapter bookAdapter;

    public BookStore(RoomDatabase database) {
        this.database = database;
        this.bookAdapter = new EntityUpsertAdapter(new EntityInsertAdapter(0), new EntityUpdateAdapter(0));
    }

    public final Object updateBook(BookEntity book, Continuation continuation) {
        // The flags are read-only false and in-transaction true, so the whole write commits or
        // rolls back as one.
        Object objRunInTransaction = DBUtil.performSuspending(this.database, false, true, new MultiLambda(this, 6, book), continuation);
        return objRunInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunInTransaction : Unit.INSTANCE;
    }

    public final Object getBook(String bookId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new BookQueryFunction(bookId, 0), continuation);
    }

    public final Object updateLatest(String bookId, int totalChapters, String latestChapterTitle, long lastCheckAt, int newChapters, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new BookProgressUpdate(totalChapters, latestChapterTitle, lastCheckAt, newChapters, bookId), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object updateProgress(String bookId, int durChapterIndex, int durChapterPos, String durChapterTitle, long lastReadAt, Continuation continuation) {
        // Uses the same BookProgressUpdate type as updateLatest; the constructor is chosen by the
        // argument types, here int, int, String, long, String.
        Object result = DBUtil.performSuspending(this.database, false, true, new BookProgressUpdate(durChapterIndex, durChapterPos, durChapterTitle, lastReadAt, bookId), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object updateInShelf(String bookId, boolean inShelf, long addedAt, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new BookShelfUpdate(inShelf, addedAt, bookId), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** The sources of the books on the shelf (a source feed update keeps these aside instead of deleting them). */
    public final Object loadPendingSourceUrls(Continuation continuation) {
        // Read-only and outside a transaction. DISTINCT lists each shelved source once, and with
        // no shelved book the list is empty, not null. The statement is closed in finally even
        // when stepping or reading throws.
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT DISTINCT sourceUrl FROM books WHERE inShelf = 1");
            try {
                ArrayList<String> urls = new ArrayList<>();
                while (statement.step()) {
                    urls.add(statement.getText(0));
                }
                return urls;
            } finally {
                statement.close();
            }
        }, continuation);
    }
}
