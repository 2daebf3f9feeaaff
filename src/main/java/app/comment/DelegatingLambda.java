/*
 * Re-runs a comment alert dialog: invoke calls CommentDialogs.alertDialog again with the values
 * captured at construction, and any kind other than 0 throws.
 */
package app.comment;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class DelegatingLambda implements Function2 {
    public final int kind;            // 0: comment dialog, 1: icon button
    /**
     * first, second and third hold the title, message and confirm label as Strings and are cast
     * back to String in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 content;
    public final int changedBits;
    public final int changedBitsNext;

    public DelegatingLambda(String title, String message, String confirmLabel, boolean destructive, Function0 onConfirm, Function2 onDismiss, int changedBits, int changedBitsNext) {
        this.kind = 0;
        this.first = title;
        this.second = message;
        this.third = confirmLabel;
        this.enabled = destructive;
        this.onClick = onConfirm;
        this.content = onDismiss;
        this.changedBits = changedBits;
        this.changedBitsNext = changedBitsNext;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // ORs 1 into the stored mask before updateChangedFlags adjusts it. changedBitsNext
                // is forwarded unchanged as the second mask, and the incoming p2 is ignored.
                int i1 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                CommentDialogs.alertDialog((String) this.first, (String) this.second, (String) this.third, enabled, onClick, content, composer, i1, changedBitsNext);
                return Unit.INSTANCE;
            }
            // Kind 1, material3's IconButton restart lambda R8 merged in (no app code builds it), is
            // moved unchanged to DelegatingLambdaLibraryCases, which stays out of the build.
            default:
                // The only constructor fixes kind at 0, so instances it builds do not reach this
                // branch.
                throw new IllegalStateException("DelegatingLambda kind " + kind);
        }
    }
}
