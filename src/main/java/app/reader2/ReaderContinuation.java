/*
 * Continuation object for suspending Repository.fetch: it keeps the value delivered on resume and
 * re-enters fetch with itself.
 */
package app.reader2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import data.Repository;

public final class ReaderContinuation extends ContinuationImpl {

    public Object result;
    public int status;
    public final Repository repository;

    public ReaderContinuation(Repository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of status before calling fetch again with this continuation.
        this.status |= Integer.MIN_VALUE;
        return repository.fetch(null, this);
    }
}
