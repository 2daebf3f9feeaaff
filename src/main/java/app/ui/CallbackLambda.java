/*
 * A one-argument callback whose branch is fixed by kind at construction. Kind 0 records an
 * incoming w2.k0_2 in the owner's layoutResultState, which ValueCheck later reads back, then
 * passes the same value to the wrapped callback. Any other kind adds the wrapped callback to the
 * owner's callbacks and returns a DisposableHandle built from owner, 1 and that callback.
 */
package app.ui;

public final class CallbackLambda implements y6.c_2 {
    public final int kind;

    public final StateOwner owner;

    public final y6.c_2 callback;

    public CallbackLambda(StateOwner owner, y6.c_2 callback, int i) {
        this.kind = i;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                w2.k0_2 value = (w2.k0_2) p1;
                StateOwner owner = this.owner;
                if (owner != null) {
                    owner.layoutResultState.setValue(value);
                }
                y6.c_2 callback = this.callback;
                if (callback != null) {
                    callback.invoke(value);
                }
                return j6.z_2.a;
            }
            default: {

                x0.g0_2 change = (x0.g0_2) p1;

                // Register the callback with the owner

                StateOwner owner2 = this.owner;
                final y6.c_2 listener = this.callback;
                // Unlike kind 0, owner is used here without a null check, so this kind needs a
                // non-null owner.
                owner2.callbacks.add(listener);

                return new DisposableHandle(owner2, 1, listener);
            }
        }
    }
}
