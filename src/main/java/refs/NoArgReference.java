/*
 * Calls a parameterless method of a bound view model through a Kotlin function reference; the
 * superclass keeps the receiver and the name and signature that the reference reports.
 */
package refs;

import app.detail.BookViewModel;
import app.dispatch.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * No-argument function references bound to their receiver: kinds 5, 6 and 7 BookViewModel::read, ::toggleShelf
 * and ::toc (the detail page buttons), kind 9 SearchViewModel::cancel,
 * kind 10 SearchViewModel::clearHistory.
 */
public final class NoArgReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public NoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind picks both the method and the receiver's cast: kinds 5 to 7 need a BookViewModel,
        // while 9 and the default need a SearchViewModel, so a mismatched receiver throws
        // ClassCastException.
        switch (this.kind) {
            case 5:
                ((BookViewModel) this.receiver).read();
                return Unit.INSTANCE;
            case 6:
                ((BookViewModel) this.receiver).toggleShelf();
                return Unit.INSTANCE;
            case 7:
                ((BookViewModel) this.receiver).toc();
                return Unit.INSTANCE;
            case 9:
                ((SearchViewModel) this.receiver).cancel();
                return Unit.INSTANCE;
            // Kind 10 and any unlisted kind clear the history.
            default:
                ((SearchViewModel) this.receiver).clearHistory();
                return Unit.INSTANCE;
        }
    }
}
