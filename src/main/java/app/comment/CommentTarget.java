/*
 * Immutable value naming what a comment thread belongs to: a chapter, optionally narrowed to a
 * paragraph with a quoted excerpt. Equality and hashing cover all five fields. That lets Compose
 * treat two equal targets as unchanged when one is used as a remember key in CommentSheet.
 */
package app.comment;

import app.util.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;


public final class CommentTarget {
    public final String bookKey;
    public final String chapterKey;
    public final String chapterTitle;
    public final String paragraphKey;
    public final String quote;

    /**
     * chapterKey and chapterTitle must be non-null or the check throws. bookKey, paragraphKey and
     * quote may be null, and CommentSheet titles the sheet as chapter-level when paragraphKey is
     * null.
     */
    public CommentTarget(String bookKey, String chapterKey, String chapterTitle, String paragraphKey, String quote) {
        Intrinsics.checkNotNullParameter(chapterKey, "chapterKey");
        Intrinsics.checkNotNullParameter(chapterTitle, "chapterTitle");
        this.bookKey = bookKey;
        this.chapterKey = chapterKey;
        this.chapterTitle = chapterTitle;
        this.paragraphKey = paragraphKey;
        this.quote = quote;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentTarget)) {
            return false;
        }
        CommentTarget target = (CommentTarget) other;
        if (!Intrinsics.areEqual(bookKey, target.bookKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(chapterKey, target.chapterKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(chapterTitle, target.chapterTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(paragraphKey, target.paragraphKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(quote, target.quote)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with multiplier 31, with null fields counting as 0, so
        // equal targets always hash alike.
        int code = BuilderUtils.combineString(BuilderUtils.combineString((bookKey == null ? 0 : bookKey.hashCode()) * 31, 31, chapterKey), 31, chapterTitle);
        String paragraph = this.paragraphKey;
        int hash = (code + (paragraph == null ? 0 : paragraph.hashCode())) * 31;
        String quote = this.quote;
        return hash + (quote != null ? quote.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces a text such as CommentTarget(bookKey=..., chapterKey=..., chapterTitle=...,
        // paragraphKey=..., quote=null).
        StringBuilder builder = BuilderUtils.startBuilder("CommentTarget(bookKey=", bookKey, ", chapterKey=", chapterKey, ", chapterTitle=");
        BuilderUtils.appendFields(builder, chapterTitle, ", paragraphKey=", paragraphKey, ", quote=");
        return BuilderUtils.closeBuilder(quote, ")", builder);
    }
}
