/*
 * Continuation for BookSourceRepository.removeSource that carries an index, a total, a text value
 * and a Mutex reference across a suspension, re-entering removeSource when resumed.
 */
package app.booksource2;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BookSourceRepository owner;
    public int savedIndex;
    public int savedTotal;
    public String text;
    public Mutex savedValue;

    public TextContinuation(BookSourceRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flagged label selects the saved step inside removeSource; the first argument is null
        // on this path.
        this.label |= Integer.MIN_VALUE;
        return owner.removeSource(null, this);
    }
}
