package app.booksource2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 updates a book's shelf flag and added time; kind 1 is a draw-behind callback that draws
 * with the given block.
 */
public final class BookShelfUpdate implements Function1 {
    public final boolean inShelf;
    public final long timestamp;
    public final Object payload;
    public final int kind;

    /**
     * Kind 0: the payload holds the bookId string.
     */
    public BookShelfUpdate(boolean inShelf, long timestamp, String str) {
        this.kind = 0;
        this.inShelf = inShelf;
        this.timestamp = timestamp;
        this.payload = str;
    }

    /**
     * Kind 1: the payload holds a Function0, read back by the drawing branch.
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
                int inShelfFlag = this.inShelf ? 1 : 0;
                long addedAt = this.timestamp;
                String bookId = (String) this.payload;
                SQLiteConnection $this$execSQL = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter($this$execSQL, "_connection");
                SQLiteStatement _stmt = $this$execSQL.prepare("UPDATE books SET inShelf = ?, addedAt = ? WHERE bookId = ?");
                try {
                    // SQLite has no boolean type, so the flag is stored as 1 or 0.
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
                Function0 block = (Function0) payload;
                p1.c_2 $this$onDrawBehind = (p1.c_2) obj;
                // The high 32 bits of the packed size hold the width as float bits; half the width
                // is passed, e.g. width 200 gives 100.
                s1.e_2 layout = y5.g_2.q($this$onDrawBehind, Float.intBitsToFloat((int) ($this$onDrawBehind.a.c() >> 32)) / 2.0f);
                s1.k_2 marker = new s1.k_2(this.timestamp, 5);
                return $this$onDrawBehind.a(new o0.a_2(block, this.inShelf, layout, marker));
            }
        }
    }
}
