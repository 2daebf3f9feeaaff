/*
 * Prepares and runs one of two single-row UPDATE statements on the books table for a given bookId,
 * chosen by kind, which is fixed by the constructor used. The object is a Function1 that receives
 * the open SQLiteConnection in invoke. It binds its stored values in placeholder order, steps the
 * statement once and closes it. Kind 0 records a chapter-list check: total chapters, latest title,
 * check time and new-chapter count. Kind 1 records reading progress: chapter index, position in
 * the chapter, chapter title and read time.
 */
package app.booksource2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BookProgressUpdate implements Function1 {
    /**
     * chapterNumber, position and timestamp change meaning with kind: in kind 0 they fill
     * totalChapters, newChapters and lastCheckAt, and in kind 1 they fill durChapterIndex,
     * durChapterPos and lastReadAt.
     */
    public final long timestamp;
    public final String chapterTitle;
    public final int position;
    public final String bookId;
    public final int chapterNumber;
    public final int kind;

    /**
     * Kind 1 (reading progress); the two overloads differ only by parameter order, so (int, int,
     * String, long, String) picks this one and reordering the arguments switches the kind.
     */
    public BookProgressUpdate(int chapterNumber, int position, String chapterTitle, long timestamp, String bookId) {
        this.kind = 1;
        this.chapterNumber = chapterNumber;
        this.position = position;
        this.chapterTitle = chapterTitle;
        this.timestamp = timestamp;
        this.bookId = bookId;
    }

    /**
     * Kind 0 (chapter check); here the fourth argument, position, is the new-chapter count.
     */
    public BookProgressUpdate(int chapterNumber, String chapterTitle, long timestamp, int position, String bookId) {
        this.kind = 0;
        this.chapterNumber = chapterNumber;
        this.chapterTitle = chapterTitle;
        this.timestamp = timestamp;
        this.position = position;
        this.bookId = bookId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                int totalChapters = this.chapterNumber;
                long lastCheckAt = this.timestamp;
                int newChapters = this.position;
                String bookId = this.bookId;
                SQLiteConnection $this$execSQL = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter($this$execSQL, "_connection");
                SQLiteStatement _stmt = $this$execSQL.prepare("UPDATE books SET totalChapters = ?, latestChapterTitle = ?, lastCheckAt = ?, newChapters = ? WHERE bookId = ?");
                try {
                    _stmt.bindLong(1, totalChapters);
                    String it = this.chapterTitle;
                    // A null title is written as SQL NULL rather than passed to bindText.
                    if (it == null) {
                        _stmt.bindNull(2);
                    } else {
                        _stmt.bindText(2, it);
                    }
                    _stmt.bindLong(3, lastCheckAt);
                    _stmt.bindLong(4, newChapters);
                    _stmt.bindText(5, bookId);
                    // Runs the UPDATE once; if no row has this bookId, nothing changes and no
                    // error is raised.
                    _stmt.step();
                } catch (Throwable th) {
                    _stmt.close();
                    throw th;
                }
                _stmt.close();
                return Unit.INSTANCE;
            }
            default: {
                int chapterIndex = this.chapterNumber;
                int chapterPos = this.position;
                long lastReadAt = this.timestamp;
                String bookId = this.bookId;
                SQLiteConnection $this$execSQL2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter($this$execSQL2, "_connection");
                SQLiteStatement _stmt2 = $this$execSQL2.prepare("UPDATE books SET durChapterIndex = ?, durChapterPos = ?, durChapterTitle = ?, lastReadAt = ? WHERE bookId = ?");
                try {
                    _stmt2.bindLong(1, chapterIndex);
                    _stmt2.bindLong(2, chapterPos);
                    String it2 = this.chapterTitle;
                    if (it2 == null) {
                        _stmt2.bindNull(3);
                    } else {
                        _stmt2.bindText(3, it2);
                    }
                    _stmt2.bindLong(4, lastReadAt);
                    _stmt2.bindText(5, bookId);
                    _stmt2.step();
                } catch (Throwable th2) {
                    _stmt2.close();
                    throw th2;
                }
                _stmt2.close();
                return Unit.INSTANCE;
            }
        }
    }
}
