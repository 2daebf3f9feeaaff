package app.booksource2;

import kotlin.jvm.functions.Function0;

/**
 * BookShelfUpdate's kind 1, moved here from it: a library draw-behind callback (onDrawBehind with a
 * Function0 block) that R8 merged into that group. Nothing in the app builds it; it uses obfuscated
 * library classes not yet pointed at the real ones, so it stays out of the build (README).
 */
final class BookShelfDrawBehind {
    final boolean inShelf;
    final long timestamp;
    final Object payload;

    /**
     * The parameter order differs from the field order: timestamp, then block, then inShelf.
     */
    BookShelfDrawBehind(long timestamp, Function0 function0, boolean inShelf) {
        this.timestamp = timestamp;
        this.payload = function0;
        this.inShelf = inShelf;
    }

    public final Object invoke(Object obj) {
        // A switch on a constant always takes default, so this is the only path.
        switch (1) {
            default: {
                // payload must hold a Function0. Anything else throws ClassCastException here.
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
