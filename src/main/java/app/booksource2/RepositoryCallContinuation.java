/*
 * Continuation used to resume BookSourceRepository.updateSource. invokeSuspend saves the resumed
 * value in result, sets the sign bit of state, and re-enters updateSource with null, false and
 * itself. Under Kotlin's continuation convention, that sign bit marks the call as a resumption
 * rather than a fresh call.
 */
package app.booksource2;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCallContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public Mutex source;
    public String text;
    public boolean finished;
    public int index;
    public final BookSourceRepository outer;

    public RepositoryCallContinuation(BookSourceRepository bookSourceRepository, Continuation continuation) {
        super(continuation);
        this.outer = bookSourceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.outer.updateSource(null, false, this);
    }
}
