/*
 * Holds one reader color palette as a name plus three colors (background, text and secondary),
 * with value-based equality, hashing and a labelled string form. ReaderTheme builds its fixed
 * palette list from it. PaletteThemeContent reads only the background to pick the light or dark
 * scheme.
 */
package app.reader.theme;

import app.util.BuilderUtils;

import app.adapters.Colors;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderPalette {
    public final String name;
    public final long background;
    public final long text;
    public final long secondary;

    public ReaderPalette(String name, long background, long text, long secondary) {
        this.name = name;
        this.background = background;
        this.text = text;
        this.secondary = secondary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderPalette)) {
            return false;
        }
        ReaderPalette other = (ReaderPalette) obj;
        // The name is compared null-tolerantly through Intrinsics.areEqual, while the three colors
        // go through Colors.areEqual instead of a raw long comparison.
        if (Intrinsics.areEqual(this.name, other.name) && Colors.areEqual(this.background, other.background) && Colors.areEqual(this.text, other.text) && Colors.areEqual(this.secondary, other.secondary)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is built from the same four fields that equals compares. It seeds with the
        // name's hash times 31, folds in background and then text, and adds secondary's Long hash
        // last.
        int hash = BuilderUtils.combineLong(BuilderUtils.combineLong(this.name.hashCode() * 31, 31, this.background), 31, this.text);
        Object stable = Color.Companion;
        return Long.hashCode(this.secondary) + hash;
    }

    public final String toString() {
        String backgroundString = Colors.toString(this.background);
        String textString = Colors.toString(this.text);
        String secondaryString = Colors.toString(this.secondary);
        // The result reads like ReaderPalette(name=…, background=…, text=…, secondary=…), with
        // each color formatted by Colors.toString.
        StringBuilder sb = BuilderUtils.startBuilder("ReaderPalette(name=", this.name, ", background=", backgroundString, ", text=");
        sb.append(textString);
        sb.append(", secondary=");
        sb.append(secondaryString);
        sb.append(")");
        return sb.toString();
    }
}
