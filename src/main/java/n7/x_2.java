/*
 * Two-argument suspend lambda that holds one int, f. create copies the number's int value into a
 * fresh instance, and invoke builds that instance and runs it at once.
 */
package n7;

import n6.Continuation;
import p6.SuspendLambda;

// 判斷傳入的整數是否大於零
public final class x_2 extends SuspendLambda implements y6.e_2 {
    public int f;

    public x_2(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        x_2 lambda = new x_2(2, continuation);
        lambda.f = ((Number) obj).intValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x_2 lambda = (x_2) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2);
        return lambda.invokeSuspend(j6.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j6.a_2.e(obj);
        // Returns a boxed Boolean: 5 gives true, while 0 and -2 give false.
        return f > 0;
    }
}
