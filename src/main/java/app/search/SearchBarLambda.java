/*
 * Renders a search field's trailing slot as a Function2 composable that takes a composer and a
 * changed bitmask, with the kind choosing the body. Only kind 14 has one. It reads the query state
 * during composition, so each edit recomposes the slot. That shows the clear button once the text
 * is non-empty and removes it when the text is emptied.
 */
package app.search;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.flow.FlagResetAction;
import app.reader.ui.ReaderActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A search field's trailing slot (a Function2 composable), by kind: 14 is the sources screen's
 * field, a clear button (FlagResetAction 27 empties the query; ReaderActionLambda 27 draws the clear
 * icon) shown only while the query is not empty.
 */
public final class SearchBarLambda implements Function2 {
    // The clear icon, built once.
    public static final ComposableLambda clearIcon = ComposableLambdaKt.composableLambdaInstance(-1527345612, false, new ReaderActionLambda(27, (byte) 0));

    /**
     * Its String value is read on every run of kind 14; an empty string means no button.
     */
    public final MutableState query;
    /**
     * Chooses the body in invoke; any value other than 14 throws.
     */
    public final int kind;

    public SearchBarLambda(MutableState query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        switch (this.kind) {
            case 14:
                // When (changed & 3) equals 2 the caller reports nothing changed, so the body runs
                // only if the composer still requires it; otherwise skipToGroupEnd keeps the
                // previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (((String) this.query.getValue()).length() > 0) {
                        // The two branches open groups with different keys, so Compose replaces
                        // the button's slots rather than reusing them when the query switches
                        // between empty and non-empty.
                        composer.startReplaceGroup(-1182375390);
                        // The clear action is remembered in this group's slot: a FlagResetAction
                        // is built only when the slot holds the empty marker, and the same one is
                        // reused on later recompositions.
                        Object onClear = composer.rememberedValue();
                        if (onClear == Composer.Companion.getEmpty()) {
                            onClear = new FlagResetAction(this.query, 27);
                            composer.updateRememberedValue(onClear);
                        }
                        IconButtonKt.IconButton((Function0) onClear, null, false, null, null, null, (Function2) clearIcon, composer, 1572864, 62);
                    } else {
                        composer.startReplaceGroup(-1183236122);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any kind but 14 fails at once, with the kind in the message.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
