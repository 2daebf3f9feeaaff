/*
 * Continuation for BookRepository.findBookSource that keeps a text value and the resume value
 * across a suspension and re-enters findBookSource when resumed.
 */
package app.booksource2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BookRepository owner;
    public String text;

    public StringContinuation(BookRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign-bit flag marks this re-entry as a resumption of the saved step.
        this.label |= Integer.MIN_VALUE;
        return owner.findBookSource(null, this);
    }
}
