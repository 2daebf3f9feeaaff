/*
 * Value holder for one chapter's title and text, both required non-null, with equality and hashing
 * over both fields; LocalBook keeps these in its chapter list.
 */
package app.localbook;

import kotlin.jvm.internal.Intrinsics;

/**
 * 本地导入章节。
 */
public final class LocalChapter {
    public final String title;
    public final String text;

    public LocalChapter(String title, String text) {
        // Both checks throw on null, which lets hashCode call title.hashCode() and text.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocalChapter)) return false;
        LocalChapter that = (LocalChapter) other;
        return Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(text, that.text);
    }

    @Override
    public final int hashCode() {
        int r = title.hashCode();
        r = r * 31 + text.hashCode();
        return r;
    }

    @Override
    public final String toString() {
        // The full chapter text is included, so the string grows with the chapter.
        return "LocalChapter(title=" + title + ", text=" + text + ")";
    }
}
