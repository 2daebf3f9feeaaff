/*
 * A single instance is built once in the static block, with arity 2, owner int and the signature
 * plus(I)I.
 */
package app.circle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Int.plus 的函式參照
public final class PlusFunction extends FunctionReferenceImpl implements Function2 {
    public static final PlusFunction INSTANCE;

    public PlusFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Each argument is cut to an int with intValue, so 2.9 and 3 give 5. The sum wraps on
     * overflow.
     */
    public Object invoke(Object first, Object second) {
        int firstValue = ((Number) first).intValue();
        return ((Number) second).intValue() + firstValue;
    }

    static {
        PlusFunction instance = new PlusFunction(2, int.class, "plus", "plus(I)I", 0);
        INSTANCE = instance;
    }
}
