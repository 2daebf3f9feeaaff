/*
 * Composable content that shows a size-16 progress indicator while submitting holds true, and
 * otherwise runs CommentSheetStyles.errorStyle with the same scope.
 */
package app.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.adapters.Material3;
import app.adapters.Modifiers;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the comment sheet's send button (kind 0): a small progress indicator while a post is
 * running, else the send label (CommentSheetStyles.errorStyle).
 */
public final class BannerLambda implements Function3 {
    public final MutableState submitting;
    public final int kind;

    public BannerLambda(MutableState submitting, int kind) {
        this.submitting = submitting;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // A changed value of 16 or 18 makes the first argument false and lets the composer skip. A
        // value of 17 or 0 makes it true, so the body runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if ((Boolean) this.submitting.getValue()) {
                // Each branch opens a replace group with its own key, so switching submitting
                // swaps the content. The single endReplaceGroup below closes whichever group was
                // opened.
                composer.startReplaceGroup(-1547713016);
                Material3.CircularProgressIndicator(Modifiers.size(Modifier.Companion, 16), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
            } else {
                composer.startReplaceGroup(-1547601112);
                CommentSheetStyles.errorStyle.invoke(scope, composer, 6);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
