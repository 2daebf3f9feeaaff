/*
 * Continuation frame for the suspend function g0_2.j, keeping the locals d and f. On resume it
 * stores the result in j, sets k's top bit and re-enters g0_2.j with itself.
 */
package n7;

import app.ui.o1_2;
import n6.Continuation;
import p6.ContinuationImpl;

public final class w_2 extends ContinuationImpl {
    public z6.w_2 d;
    public o1_2 f;
    public Object j;
    public int k;

    public w_2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.j = obj;
        this.k |= Integer.MIN_VALUE;
        return g0_2.j(null, null, this);
    }
}
