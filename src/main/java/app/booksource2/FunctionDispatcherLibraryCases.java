package app.booksource2;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * FunctionDispatcher's variants that no code of the tree builds, moved here out of the build: 0 (a
 * SourceItem no file holds), 10, 18, 19 and 23 (library lambdas R8 merged in, over obfuscated
 * classes i1, j1, y6, m5: a map wrapper, snapshot observer callbacks, an apply observer).
 */
final class FunctionDispatcherLibraryCases {
    /**
     * Any variant not listed returns null. Variants 18 and 19 return Unit rather than a value.
     */
    static Object invoke(int variant, Object obj) {
        switch (variant) {
            case 0:
                return ((SourceItem) obj).value;
            case 10:
                return new i1.e_2((Map) obj);
            case 18:
                // The callbacks are run while holding the lock, so a callback that needs the same
                // lock from another thread can block.
                synchronized (j1.p_2.c) {
                    Object callbacks = j1.p_2.i;
                    // The size is read once before the loop, so the callbacks list must not change
                    // in length while the callbacks run.
                    int size = ((Collection) callbacks).size();
                    for (int i = 0; i < size; i++) {
                        ((y6.c_2) ((List) callbacks).get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 19:
                {
                    j1.m_2 item = (j1.m_2) obj;
                    FunctionDispatcher handler = j1.p_2.a;
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    m5.c_2 value = (m5.c_2) obj;
                    // getClass() throws a NullPointerException when value is null; otherwise value
                    // is returned unchanged.
                    value.getClass();
                    return value;
                }
            default:
                return null;
        }
    }
}
