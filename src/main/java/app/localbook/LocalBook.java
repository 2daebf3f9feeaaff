/*
 * Holds a book's title, author, chapter list and optional intro in final fields. Equality, hashing
 * and text output are all derived from these four fields, so two instances with equal fields
 * compare and hash alike.
 */
package app.localbook;

import java.util.ArrayList;

import app.util.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * 本地导入书籍的解析结果。
 */
public final class LocalBook {
    public final String title;
    public final String author;
    public final ArrayList<LocalChapter> chapters;
    public final String intro;           // null 表示无

    public LocalBook(String title, String author, ArrayList<LocalChapter> chapters, String intro) {
        // Only author is rejected when null; the other arguments are stored as given.
        Intrinsics.checkNotNullParameter(author, "author");
        this.title = title;
        this.author = author;
        this.chapters = chapters;
        this.intro = intro;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocalBook)) return false;
        LocalBook that = (LocalBook) other;
        // Intrinsics.areEqual compares null-safely, and the chapter lists are compared element by
        // element through ArrayList.equals, so chapter order matters.
        return Intrinsics.areEqual(title, that.title)
                && Intrinsics.areEqual(author, that.author)
                && Intrinsics.areEqual(chapters, that.chapters)
                && Intrinsics.areEqual(intro, that.intro);
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order: for field hashes a, b, c, d the result is
        // ((a*31+b)*31+c)*31+d, with int overflow wrapping, and a null intro contributes 0.
        int r = title.hashCode();
        r = r * 31 + author.hashCode();
        r = r * 31 + chapters.hashCode();
        r = r * 31 + (intro == null ? 0 : intro.hashCode());
        return r;
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderUtils.startBuilder("LocalBook(title=", title, ", author=", author, ", chapters=");
        // The list prints through ArrayList.toString, which calls each LocalChapter.toString, so
        // every chapter's full text appears.
        sb.append(chapters);
        sb.append(", intro=");
        sb.append(intro);
        sb.append(")");
        return sb.toString();
    }
}
