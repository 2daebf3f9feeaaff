/*
 * Holds the DataStore preference keys read and written by the settings code, plus a check for
 * books whose source URL uses the local: prefix.
 */
package app.booksource2;

import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SettingsKeys {
    /**
     * The key strings name stored entries, so renaming one leaves values saved under the old name
     * unread.
     */
    public static final Preferences.Key THEME_MODE = new Preferences.Key("theme_mode");
    public static final Preferences.Key FONT_SIZE = new Preferences.Key("font_size");
    public static final Preferences.Key LINE_SPACING = new Preferences.Key("line_spacing");
    public static final Preferences.Key PARAGRAPH_SPACING = new Preferences.Key("paragraph_spacing");
    public static final Preferences.Key READER_THEME = new Preferences.Key("reader_theme");
    public static final Preferences.Key PAGE_MODE = new Preferences.Key("page_mode");
    public static final Preferences.Key CONVERT_MODE = new Preferences.Key("convert_mode");
    public static final Preferences.Key VOLUME_KEYS = new Preferences.Key("volume_keys");
    public static final Preferences.Key SEARCH_SIMPLIFIED = new Preferences.Key("search_simplified");
    public static final Preferences.Key SHELF_GRID = new Preferences.Key("shelf_grid");
    /**
     * SettingsUpdater stores search history under this key as one newline-joined string of at most
     * 20 queries.
     */
    public static final Preferences.Key SEARCH_HISTORY = new Preferences.Key("search_history");
    public static final Preferences.Key FEED_VERSION = new Preferences.Key("feed_version");
    public static final Preferences.Key FEED_SYNCED_AT = new Preferences.Key("feed_synced_at");
    public static final Preferences.Key FEED_ERROR = new Preferences.Key("feed_error");
    /**
     * SettingsUpdater treats this entry as a set of strings and only ever adds to it.
     */
    public static final Preferences.Key FEED_TOMBSTONES = new Preferences.Key("feed_tombstones");

    public static final boolean isLocal(BookEntity book) {
        // A null book fails here before the prefix test, and the test is case-sensitive, so
        // "Local:" does not match.
        Intrinsics.checkNotNullParameter(book, "<this>");
        return StringsKt.startsWith(book.sourceUrl, "local:", false);
    }
}
