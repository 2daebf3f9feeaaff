/*
 * Captures seven values at construction and, when invoked with an x0.p_2 as its first argument,
 * passes them all with it to StyledViews.show. The second argument is never read.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdater implements Function2
{
    public final l1.r_2 repository;
    public final boolean forTts;
    public final boolean speed;
    public final ViewStyle text;
    public final t.i_2 voice;
    public final s1.i0_2 pitch;
    public final int volume;

    public StateUpdater(l1.r_2 repository, boolean keepExisting, boolean refreshState, ViewStyle newState, t.i_2 tts, s1.i0_2 tapHandler, int coroutineScope)
    {
        this.repository = repository;
        this.forTts = keepExisting;
        this.speed = refreshState;
        this.text = newState;
        this.voice = tts;
        this.pitch = tapHandler;
        this.volume = coroutineScope;
    }

    @Override
    public final Object invoke(Object args1, Object args2)
    {
        x0.p_2 composer = (x0.p_2)args1;
        // volume is OR-ed with 1 before x0.q_2.H, so 4 becomes 5 while an odd value stays
        // unchanged.
        int i = x0.q_2.H(this.volume | 0x01);
        StyledViews.show(this.repository, this.forTts, this.speed, this.text, this.voice, this.pitch, composer, i);
        return Unit.INSTANCE;
    }
}
