/*
 * Continuation used to resume BookSourceRepository.insertSources. invokeSuspend saves the resumed
 * value in result, sets the sign bit of state, and re-enters insertSources with null, false and
 * itself. Under Kotlin's continuation convention, that flag marks the call as a resumption, so the
 * function continues from its saved state instead of starting again.
 */
package app.booksource2;

import kotlinx.coroutines.sync.Mutex;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryLoopContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public Iterator iterator;
    public ArrayList items;
    public int total;
    public boolean done;
    public int count;
    public Mutex source;
    public int index;
    public final BookSourceRepository outer;

    public RepositoryLoopContinuation(BookSourceRepository bookSourceRepository, Continuation continuation) {
        super(continuation);
        this.outer = bookSourceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.outer.insertSources(null, false, this);
    }
}
