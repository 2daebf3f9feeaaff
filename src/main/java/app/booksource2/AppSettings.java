/*
 * Holds ten reader and app preferences as public final fields, set once by the constructor and
 * never changed. equals, hashCode and toString each go through every field in declaration order.
 * So instances built from the same arguments compare equal, hash alike and print alike, and can be
 * used as plain values. The int codes such as themeMode, pageMode and convertMode are stored
 * exactly as passed, and nothing here checks their range.
 */
package app.booksource2;

/** Reader and app preferences. */
public final class AppSettings {
    public final int themeMode;

    public final int fontSize;

    public final float lineSpacing;

    public final int paragraphSpacing;

    public final int readerTheme;

    public final int pageMode;

    public final int convertMode;

    public final boolean volumeKeys;

    public final boolean searchSimplified;

    public final boolean shelfGrid;

    /**
     * Takes its arguments in field order; swapping two of the six int parameters still compiles,
     * because they share a type.
     */
    public AppSettings(
        int themeMode,
        int fontSize,
        float lineSpacing,
        int paragraphSpacing,
        int readerTheme,
        int pageMode,
        int convertMode,
        boolean volumeKeys,
        boolean searchSimplified,
        boolean shelfGrid
    ) {
        this.themeMode = themeMode;
        this.fontSize = fontSize;
        this.lineSpacing = lineSpacing;
        this.paragraphSpacing = paragraphSpacing;
        this.readerTheme = readerTheme;
        this.pageMode = pageMode;
        this.convertMode = convertMode;
        this.volumeKeys = volumeKeys;
        this.searchSimplified = searchSimplified;
        this.shelfGrid = shelfGrid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppSettings)) {
            return false;
        } else {
            AppSettings other2 = (AppSettings)other;
            if (this.themeMode != other2.themeMode) {
                return false;
            } else if (this.fontSize != other2.fontSize) {
                return false;
            } else if (Float.compare(this.lineSpacing, other2.lineSpacing) != 0) {
                return false;
            } else if (this.paragraphSpacing != other2.paragraphSpacing) {
                return false;
            } else if (this.readerTheme != other2.readerTheme) {
                return false;
            } else if (this.pageMode != other2.pageMode) {
                return false;
            } else if (this.convertMode != other2.convertMode) {
                return false;
            } else if (this.volumeKeys != other2.volumeKeys) {
                return false;
            } else if (this.searchSimplified != other2.searchSimplified) {
                return false;
            } else {
                return this.shelfGrid == other2.shelfGrid;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, using multiplier 31 and wrapping on int
        // overflow, so equal objects always hash alike. Example: with all ints 0, lineSpacing 0f
        // and all booleans false, the sum stays 0 through convertMode. Since
        // Boolean.hashCode(false) is 1237, the last three steps then give 1237, 39584 and 1228341.
        int result = Integer.hashCode(this.themeMode);
        result = result * 31 + this.fontSize;
        result = result * 31 + Float.hashCode(this.lineSpacing);
        result = result * 31 + this.paragraphSpacing;
        result = result * 31 + this.readerTheme;
        result = result * 31 + this.pageMode;
        result = result * 31 + this.convertMode;
        result = result * 31 + Boolean.hashCode(this.volumeKeys);
        result = result * 31 + Boolean.hashCode(this.searchSimplified);
        return result * 31 + Boolean.hashCode(this.shelfGrid);
    }

    @Override
    public final String toString() {
        // Prints lineSpacing with Float's own formatting, so 1.5f shows as 1.5 and 1f as 1.0.
        return "AppSettings(themeMode="
            + this.themeMode
            + ", fontSize="
            + this.fontSize
            + ", lineSpacing="
            + this.lineSpacing
            + ", paragraphSpacing="
            + this.paragraphSpacing
            + ", readerTheme="
            + this.readerTheme
            + ", pageMode="
            + this.pageMode
            + ", convertMode="
            + this.convertMode
            + ", volumeKeys="
            + this.volumeKeys
            + ", searchSimplified="
            + this.searchSimplified
            + ", shelfGrid="
            + this.shelfGrid
            + ")";
    }
}
