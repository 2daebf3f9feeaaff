package app.booksource2;

import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsKeys {
    /**
     * These key names are stored in preferences, so renaming one orphans values already saved
     * under the old name.
     */
    public static final f4.d_2 THEME_MODE = new f4.d_2("theme_mode");
    public static final f4.d_2 FONT_SIZE = new f4.d_2("font_size");
    public static final f4.d_2 LINE_SPACING = new f4.d_2("line_spacing");
    public static final f4.d_2 PARAGRAPH_SPACING = new f4.d_2("paragraph_spacing");
    public static final f4.d_2 READER_THEME = new f4.d_2("reader_theme");
    public static final f4.d_2 PAGE_MODE = new f4.d_2("page_mode");
    public static final f4.d_2 CONVERT_MODE = new f4.d_2("convert_mode");
    public static final f4.d_2 VOLUME_KEYS = new f4.d_2("volume_keys");
    public static final f4.d_2 SEARCH_SIMPLIFIED = new f4.d_2("search_simplified");
    public static final f4.d_2 SHELF_GRID = new f4.d_2("shelf_grid");
    public static final f4.d_2 SEARCH_HISTORY = new f4.d_2("search_history");
    public static final f4.d_2 FEED_VERSION = new f4.d_2("feed_version");
    public static final f4.d_2 FEED_SYNCED_AT = new f4.d_2("feed_synced_at");
    public static final f4.d_2 FEED_ERROR = new f4.d_2("feed_error");
    public static final f4.d_2 FEED_TOMBSTONES = new f4.d_2("feed_tombstones");

    /**
     * A book counts as local only when sourceUrl starts with "local:"; the check is case-sensitive
     * because the flag passed is false.
     */
    public static final boolean isLocal(BookEntity book) {
        Intrinsics.checkNotNullParameter(book, "<this>");
        return h7.v_2.X(book.sourceUrl, "local:", false);
    }
}
