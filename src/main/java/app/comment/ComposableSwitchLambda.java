/*
 * Composes a TextButton whose click handler, enabled flag and content depend on kind, which is
 * fixed at construction. Compose calls invoke with a Composer and the changed-bits int. Kind 1
 * wraps onAction and enabledState in a remembered CloseAction. Every other kind passes onAction
 * directly and enables the button only while enabledState holds false. Every branch either
 * composes its button or, when shouldExecute declines, jumps to the end of its group.
 */
package app.comment;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.reader2.ReaderScreensKt;


public final class ComposableSwitchLambda implements Function2 {
    public final int kind;        // selects which button variant is composed
    /**
     * Click handler. Kind 0 and the default branch pass it straight to TextButton, and kind 1
     * wraps it in a CloseAction.
     */
    public final Function0 onAction;
    /**
     * Must hold a Boolean wherever it is read. In kind 0 and the default branch its inverse
     * becomes the enabled flag, so a stored true disables the button.
     */
    public final MutableState enabledState;

    public ComposableSwitchLambda(Function0 onAction, MutableState enabledState, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.enabledState = enabledState;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // The first argument is false only when the low two bits of the mask equal 2;
                // shouldExecute then decides whether this pass may skip the body, and
                // skipToGroupEnd keeps the composition's groups in step.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean enabled = !((Boolean) enabledState.getValue()).booleanValue();
                    ButtonKt.TextButton(onAction, null, enabled, null, null, null, null, null, null, (Function3) CommentSheetStyles.tooltipStyle, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function0 action = onAction;
                    boolean changed = composer.changed(action);
                    Object value = composer.rememberedValue();
                    // The CloseAction is rebuilt only when composer.changed reports a different
                    // onAction or nothing has been remembered yet. Otherwise the cached instance
                    // is reused, so TextButton receives the same handler object across
                    // recompositions.
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = new CloseAction(action, enabledState, 0);
                        composer.updateRememberedValue(value);
                    }
                    ButtonKt.TextButton((Function0) value, null, false, null, null, null, null, null, null, (Function3) CommentSheetStyles.labelStyle, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean enabled = !((Boolean) enabledState.getValue()).booleanValue();
                    // Unlike kind 0, the button content comes from
                    // ReaderScreensKt.LambdaChapterItem rather than from CommentSheetStyles.
                    ComposableLambda content = ReaderScreensKt.LambdaChapterItem;
                    ButtonKt.TextButton(onAction, null, enabled, null, null, null, null, null, null, (Function3) content, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
