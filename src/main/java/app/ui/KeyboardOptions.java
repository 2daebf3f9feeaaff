/*
 * Holds the keyboard options for a text field, where only the IME action can vary between
 * instances and every other option is fixed. The constructor decides from a mask whether the given
 * action is kept or replaced by -1. Equality, hashing and the text form all read that one field,
 * so two instances with the same resolved action are interchangeable.
 */
package app.ui;

import app.input.ImeActions;
import app.keys.ResourceProvider;
import app.util.HashHelper;

public final class KeyboardOptions {

    /**
     * The mask 127 has the 8 bit set, so Default ignores the 0 passed in and stores -1 as its
     * action.
     */
    public static final KeyboardOptions Default = new KeyboardOptions(0, 127);

    /**
     * Either the action passed to the constructor, or -1 when the mask cleared it.
     */
    public final int imeAction;

    // Bit 8 of the mask marks the ime action as not given.
    public KeyboardOptions(int imeAction, int mask) {
        this.imeAction = (mask & 8) != 0 ? -1 : imeAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions keyboardOptions = (KeyboardOptions) other;
        return this.imeAction == keyboardOptions.imeAction;
    }

    /**
     * The first combine uses constant arguments only, so imeAction is the only field fed into the
     * hash, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        int partial = HashHelper.combine(0, Integer.hashCode(-1) * 961, 31);
        return HashHelper.combine(imeAction, partial, 29791);
    }

    @Override
    public final String toString() {
        // Only the keyboard type (always described from 0) and the IME action are computed; the
        // rest of the text is fixed.
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=" +
                ResourceProvider.describeKeyboardType(0) +
                ", imeAction=" +
                ImeActions.describeImeAction(imeAction) +
                ", platformImeOptions=null" +
                "showKeyboardOnFocus=null, hintLocales=null)";
    }
}
