package app.comment;

import app.animation.Button;
import app.reader2.ReaderScreensKt;
import composable.ComposableLambda;
import function.Function0;
import function.SuspendFunction2;
import kotlinStubs.Unit;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;

/**
 * One composable body shared by three button variants; kind picks the branch, so a new variant
 * needs both a new case and a constructor call passing its number.
 */
public final class ComposableSwitchLambda implements SuspendFunction2 {
    public final int kind;        // selects which button variant is composed
    public final Function0 onAction;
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
                // Runs the body only when the composer says it must; otherwise skipToGroupEnd
                // keeps the slot table aligned with the previous composition.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Kinds 0 and the default enable the button only while enabledState holds
                    // false, so the state reads as a busy or blocked flag here.
                    boolean enabled = !((Boolean) enabledState.getValue()).booleanValue();
                    Button.textButton(onAction, null, enabled,  null, null, null, CommentSheetStyles.tooltipStyle, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Function0 action = onAction;
                    boolean changed = composer.changed(action);
                    Object value = composer.rememberedValue();
                    // The callback is rebuilt when onAction changes identity or on first
                    // composition, so an old action is never kept after recomposition with a new
                    // one.
                    if (changed || value == ComposerCompanion.Empty) {
                        value = new StateCallbackAction(action, enabledState, 0);
                        composer.updateRememberedValue(value);
                    }
                    // This variant is always disabled, whatever enabledState holds.
                    Button.textButton((Function0) value, null, false,  null, null, null, CommentSheetStyles.labelStyle, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean enabled = !((Boolean) enabledState.getValue()).booleanValue();
                    ComposableLambda content = ReaderScreensKt.LambdaChapterItem;
                    Button.textButton(onAction, null, enabled,  null, null, null, content, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
