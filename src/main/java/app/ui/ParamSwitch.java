/*
 * Chooses between two providers for an overlay state and a composable drawer. Kind 0 calls
 * provideState, and any other kind calls provideStateDeferred. Each passes flags built from index
 * with bit 0 set, in place of the flags given to invoke.
 */
package app.ui;

import runtime.Composer;

public final class ParamSwitch implements function.Function2 {

    public final int kind;
    public final overlays.OverlayState measurer;
    public final lambdas.ComposableLambda drawer;
    public final int index;

    public ParamSwitch(overlays.OverlayState overlayState, lambdas.ComposableLambda composableLambda, int index, int kind) {
        this.kind = kind;
        this.measurer = overlayState;
        this.drawer = composableLambda;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int flags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                flags = runtime.RuntimeHelpers.updateChangedFlags(this.index | 1);
                ContentProviders.provideState(this.measurer, this.drawer, composer, flags);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                // This branch builds its flags the same way as the branch above; only the called
                // provider differs.
                flags = runtime.RuntimeHelpers.updateChangedFlags(this.index | 1);
                ContentProviders.provideStateDeferred(this.measurer, this.drawer, composer2, flags);
                break;
        }
        return kotlinStubs.Unit.INSTANCE;
    }
}
