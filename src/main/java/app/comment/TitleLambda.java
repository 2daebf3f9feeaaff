/*
 * Compose calls invoke with its Composer and change flags; unless the group may be skipped, it
 * reads the shared text state and shows its length over 500 as a Material3 Text. That read ties
 * recomposition to later edits of the draft.
 */
package app.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.adapters.Material3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Supporting text of the comment field (kind 0): the draft's length against the 500 characters
 * the field accepts (StateUpdateLambda kind 6).
 */
public final class TitleLambda implements Function2 {
    public final MutableState text;
    public final int kind;

    public TitleLambda(MutableState text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When bits 0 and 1 of changed equal 2, the caller reports nothing new, and the composer
        // may skip the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A 37-character draft shows 37/500; the mask 262142 sets bits 1 to 17, so every
            // argument after the string takes Text's default.
            Material3.Text(((String) this.text.getValue()).length() + "/500", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
