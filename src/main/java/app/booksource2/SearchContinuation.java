/*
 * Holds the saved state of a suspended SourceRepository.replaceSources call, including the source
 * and entity lists, an iterator and an index; resuming stores the value, sets label's top bit and
 * calls that static method again with null arguments.
 */
package app.booksource2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

public final class SearchContinuation extends ContinuationImpl {
    public SourceRepository savedRepository;
    public List savedSources;
    public List savedEntities;
    public Iterator savedIterator;
    public int savedIndex;
    public Object result;
    public int label;
    public final SourceRepository repository;

    public SearchContinuation(SourceRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SourceRepository.replaceSources(repository, null, null, null, this);
    }
}
