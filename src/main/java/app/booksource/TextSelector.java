/*
 * KeySelector variant carrying a text value, which must not be null at construction.
 */
package app.booksource;

import kotlin.jvm.internal.Intrinsics;

public final class TextSelector extends KeySelector {
    public final String text;

    public TextSelector(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }
}
