/*
 * When invoked with a j2.g1_2 argument, calls the static j2.g1_2.m on it twice: first with head,
 * headOffset and headLength, then with tail, tailOffset and style.a, read at call time. It returns
 * Unit.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultWriter implements Function1
{
    public final j2.h1_2 head;
    public final int headOffset;
    public final int headLength;
    public final j2.h1_2 tail;
    public final int tailOffset;
    public final z6.u_2 style;

    public ResultWriter(j2.h1_2 head, int headOffset, int headLength, j2.h1_2 tail, int tailOffset, z6.u_2 style)
    {
        this.head = head;
        this.headOffset = headOffset;
        this.headLength = headLength;
        this.tail = tail;
        this.tailOffset = tailOffset;
        this.style = style;
    }

    @Override
    public final Object invoke(Object args)
    {
        // An argument that is not a j2.g1_2 fails this cast with ClassCastException before either
        // call runs.
        j2.g1_2.m((j2.g1_2)args, head, headOffset, headLength);
        j2.g1_2.m((j2.g1_2)args, tail, tailOffset, style.a);
        return Unit.INSTANCE;
    }
}
