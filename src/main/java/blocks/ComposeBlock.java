/*
 * Keeps the captured values of one of two composable bodies in five untyped fields and picks the
 * body by kind. Kind 0 draws the text dialog's confirm button, and kind 1 calls
 * CommentDialogs.CommentItem again with the same arguments. invoke casts the fields back to the
 * types the chosen constructor stored. A click on the button launches confirmInput in the captured
 * scope. confirmInput sets busy while onConfirm runs, and the enabled test below reads busy, so
 * the button goes disabled until onConfirm finishes.
 */
package blocks;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.circle.CircleComment;
import app.comment.CommentDialogs;
import app.comment.CommentSheetStyles;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two composable lambdas of CommentDialogs: the text input dialog's confirm button (enabled when
 * the text is not blank, the agreement is given and no confirm is running; it runs onConfirm in
 * the dialog's scope), and the recomposition of CommentItem.
 */
public final class ComposeBlock implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Only kind 1 reads this value: it is the caller's changed mask. Kind 0 stores 0 and never
     * reads it.
     */
    public final int changed;

    public ComposeBlock(CoroutineScope scope, Function2 onConfirm, MutableState busy, MutableState text, MutableState agreed) {
        this.kind = 0;
        this.first = scope;
        this.second = onConfirm;
        this.third = busy;
        this.fourth = text;
        this.fifth = agreed;
        this.changed = 0;
    }

    public ComposeBlock(CircleComment comment, Function0 onClick, Function0 onLike, Function0 onReply, Function0 onReport, int changed) {
        this.kind = 1;
        this.first = comment;
        this.second = onClick;
        this.third = onLike;
        this.fourth = onReply;
        this.fifth = onReport;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedBits = (Integer) changedArg;
        if (this.kind == 0) {
            CoroutineScope scope = (CoroutineScope) this.first;
            Function2 onConfirm = (Function2) this.second;
            MutableState busy = (MutableState) this.third;
            MutableState text = (MutableState) this.fourth;
            MutableState agreed = (MutableState) this.fifth;
            // When the low two bits equal 2, the caller reports no change, and the composer may
            // skip the body. skipToGroupEnd then moves the slot table past this group.
            if (composer.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                boolean enabled = !((Boolean) busy.getValue()) && ((Boolean) agreed.getValue()) && !StringsKt.isBlank((String) text.getValue());
                // The remembered click lambda captures scope and onConfirm, so it is rebuilt when
                // either instance changed or nothing has been remembered yet. busy and text are
                // captured as well but are not compared.
                boolean invalid = composer.changedInstance(scope) | composer.changedInstance(onConfirm);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) () -> BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (s, cont) -> ConfirmInputKt.confirmInput(onConfirm, text, busy, (Continuation) cont));
                    composer.updateRememberedValue(onClick);
                }
                ButtonKt.TextButton((Function0) onClick, null, enabled, null, null, null, null, null, null, CommentSheetStyles.errorStyle, composer, 805306368, 506);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Kind 1 runs no skip test of its own. It calls CommentItem with the stored arguments, and
        // or-ing 1 into the stored mask before updateChangedFlags sets the force bit, so the item
        // recomposes instead of skipping.
        CommentDialogs.CommentItem((CircleComment) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
