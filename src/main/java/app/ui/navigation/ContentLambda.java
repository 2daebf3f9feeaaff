package app.ui.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.animation.o2;
import app.animation.z7_2;

import x0.p_2;

/**
 * Content slot lambda; kind 0 draws the holder's icon, any other kind its text.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final ScreenHolder holder;

    public ContentLambda(ScreenHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) composerArg;
                int intValue = (Integer) changedArg;
                // Bit 0 of changed forces the body; if bits 0-1 equal 2 with nothing changed, the
                // composer may skip and R() keeps the slots in place.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    o2.b(this.holder.icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            default:
                p_2 composer2 = (p_2) composerArg;
                int intValue2 = (Integer) changedArg;
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    z7_2.b(this.holder.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
        }
    }
}
