/*
 * Writes a book's shelf state: kind 0 sets inShelf (as 1 or 0) and addedAt on the books row whose
 * bookId is held in payload, using the SQLiteConnection passed to invoke. The statement is closed
 * in finally whether step succeeds or throws.
 */
package app.booksource2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BookShelfUpdate implements Function1 {
    public final boolean inShelf;
    public final long timestamp;
    /**
     * payload is a String bookId for kind 0 and a Function0 for kind 1; kind decides which cast is
     * made.
     */
    public final Object payload;
    public final int kind;

    public BookShelfUpdate(boolean inShelf, long timestamp, String str) {
        this.kind = 0;
        this.inShelf = inShelf;
        this.timestamp = timestamp;
        this.payload = str;
    }

    /**
     * Stores a Function0 as payload and sets kind 1, for which invoke throws
     * IllegalStateException.
     */
    public BookShelfUpdate(long timestamp, Function0 function0, boolean inShelf) {
        this.kind = 1;
        this.timestamp = timestamp;
        this.payload = function0;
        this.inShelf = inShelf;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // The boolean goes into the column as 1 for true and 0 for false.
                int inShelfFlag = this.inShelf ? 1 : 0;
                long addedAt = this.timestamp;
                String bookId = (String) this.payload;
                SQLiteConnection $this$execSQL = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter($this$execSQL, "_connection");
                SQLiteStatement _stmt = $this$execSQL.prepare("UPDATE books SET inShelf = ?, addedAt = ? WHERE bookId = ?");
                try {
                    _stmt.bindLong(1, (long) inShelfFlag);
                    _stmt.bindLong(2, addedAt);
                    _stmt.bindText(3, bookId);
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
            default: {
                // Kind 1 is a library draw-behind callback that R8 merged in; its body is in
                // BookShelfDrawBehind (out of the build). Nothing in the app builds kind 1.
                throw new IllegalStateException("BookShelfUpdate kind " + kind);
            }
        }
    }
}
