/*
 * Each apply unboxes both arguments as Numbers through PlusFunction and returns their int sum,
 * which wraps on overflow.
 */
package app.circle;

import java.util.function.BiFunction;

// 以 PlusFunction 相加兩個整數的 BiFunction
public final class IntSumBiFunction implements BiFunction {
    public Object apply(Object k, Object acc) {
        return (Integer) PlusFunction.INSTANCE.invoke(k, acc);
    }
}
