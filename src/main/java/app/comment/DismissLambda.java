/*
 * Supplies the content of a dismissing TextButton, or re-enters GuidelinesDialog, depending on the
 * kind, which is fixed by the constructor that built the instance.
 */
package app.comment;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Dialog buttons that dismiss: kind 0 the report dialog's cancel button, kind 1 the guidelines'
 * acknowledge button; kind 2 (the other constructor) recomposes GuidelinesDialog.
 */
public final class DismissLambda implements Function2 {
    public final Function0 onDismiss;
    public final int kind;
    public final int changed;

    /**
     * The byte argument is never read; it only keeps this constructor's signature apart from the
     * other one.
     */
    public DismissLambda(Function0 onDismiss, int kind, byte marker) {
        this.onDismiss = onDismiss;
        this.kind = kind;
        this.changed = 0;
    }

    public DismissLambda(int changed, Function0 onDismiss) {
        this.onDismiss = onDismiss;
        this.kind = 2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedBits = (Integer) changedArg;
        switch (this.kind) {
            case 0:
            case 1:
                // Kinds 0 and 1 differ only in the label: menuStyle for 0, footerStyle for 1.
                if (composer.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                    ButtonKt.TextButton(this.onDismiss, null, false, null, null, null, null, null, null, this.kind == 0 ? CommentSheetStyles.menuStyle : CommentSheetStyles.footerStyle, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Sets the force bit on the saved changed value before passing it on, so
                // GuidelinesDialog runs again instead of skipping.
                CommentDialogs.GuidelinesDialog(this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
