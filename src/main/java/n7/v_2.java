/*
 * Continuation frame for the suspend function g0_2.i, keeping the locals d and f. On resume it
 * stores the result in j, sets k's top bit and re-enters g0_2.i with itself.
 */
package n7;

import n6.Continuation;
import p6.ContinuationImpl;

public final class v_2 extends ContinuationImpl {
    public z6.w_2 d;
    public c4.x_2 f;
    public Object j;
    public int k;

    public v_2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.j = obj;
        this.k |= Integer.MIN_VALUE;
        return g0_2.i(null, this);
    }
}
