/*
 * Book object for scripts. Name, author, URLs, origin and chapter count are fixed at construction,
 * while the cover, intro, kind, word-count and chapter-position getters always return empty or
 * zero. A caller-supplied string map backs both free-form get/put and a per-book variable stored
 * under "__book:" followed by bookUrl. The map is kept as given, so writes reach whoever else
 * holds it. Keys and values go through JsJava.Companion.str, and a missing entry reads as "".
 */
package tw.pelrira.engine.internal.js;

import app.util.BuilderUtils;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JsBook {
    public final String name;
    public final String author;
    public final String bookUrl;
    public final String tocUrl;
    public final String origin;
    public final int totalChapterNum;
    public final Map vars;

    public JsBook(String name, String author, String bookUrl, String tocUrl, String origin, int totalChapterNum,
            Map<String, String> vars) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(bookUrl, "bookUrl");
        Intrinsics.checkNotNullParameter(tocUrl, "tocUrl");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(vars, "vars");
        this.name = name;
        this.author = author;
        this.bookUrl = bookUrl;
        this.tocUrl = tocUrl;
        this.origin = origin;
        this.totalChapterNum = totalChapterNum;
        this.vars = vars;
    }

    /**
     * Looks up the key with no prefix added, and returns "" when the entry is absent or null.
     */
    public final String get(Object key) {
        String lookup = JsJava.Companion.str(key);
        String value = (String) vars.get(lookup);
        return value == null ? "" : value;
    }

    public final String getAuthor() {
        return author;
    }

    public final String getBookUrl() {
        return bookUrl;
    }

    public final String getCoverUrl() {
        return "";
    }

    public final int getDurChapterIndex() {
        return 0;
    }

    public final String getDurChapterTitle() {
        return "";
    }

    public final String getIntro() {
        return "";
    }

    public final String getKind() {
        return "";
    }

    public final String getLatestChapterTitle() {
        return "";
    }

    public final String getName() {
        return name;
    }

    public final String getOrigin() {
        return origin;
    }

    public final String getTocUrl() {
        return tocUrl;
    }

    public final int getTotalChapterNum() {
        return totalChapterNum;
    }

    public final String getVariable() {
        String key = "__book:" + bookUrl;
        String value = (String) vars.get(key);
        return value == null ? "" : value;
    }

    public final String getWordCount() {
        return "";
    }

    /**
     * Returns the string form of value that was just stored, not the previous entry as Map.put
     * would.
     */
    public final String put(Object key, Object value) {
        JsJava.Companion companion = JsJava.Companion;
        String stored = companion.str(value);
        vars.put(companion.str(key), stored);
        return stored;
    }

    public final void setVariable(Object value) {
        // Both this key and the one getVariable reads are built from "__book:" and bookUrl.
        String key = BuilderUtils.concat("__book:", bookUrl);
        String stored = JsJava.Companion.str(value);
        vars.put(key, stored);
    }

    // default-arguments constructor: bit 0x20 of mask means totalChapterNum was omitted
    public JsBook(String name, String author, String bookUrl, String tocUrl, String origin, int totalChapterNum, Map vars, int mask, DefaultConstructorMarker marker) {
        // Only bit 0x20 is tested; every other argument is passed through as given.
        this(name, author, bookUrl, tocUrl, origin, (mask & 0x20) != 0 ? 0 : totalChapterNum, vars);
    }
}
