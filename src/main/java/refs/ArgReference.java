/*
 * Calls a SearchViewModel setter through a Kotlin function reference, with the superclass holding
 * the receiver and the reference's name and signature.
 */
package refs;

import app.dispatch.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * One-argument function references bound to their receiver: kind 5 SearchViewModel::setQuery,
 * kind 6 SearchViewModel::setSimplified.
 */
public final class ArgReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    /**
     * arity and flags go to FunctionReferenceImpl unchanged.
     */
    public ArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kind 5 needs a String; every other kind falls through to setSimplified and needs a
        // Boolean, or the cast throws.
        switch (this.kind) {
            case 5:
                ((SearchViewModel) this.receiver).setQuery((String) arg);
                return Unit.INSTANCE;
            default:
                ((SearchViewModel) this.receiver).setSimplified((Boolean) arg);
                return Unit.INSTANCE;
        }
    }
}
