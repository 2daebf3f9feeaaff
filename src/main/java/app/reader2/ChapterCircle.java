/*
 * Value holder for a chapter key, its paragraph keys, a chapter count and a map of paragraph
 * counts. equals, hashCode and toString all cover the same four fields, so instances with equal
 * contents compare equal and hash alike.
 */
package app.reader2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import app.util.BuilderUtils;

public final class ChapterCircle {
    public final String chapterKey;
    public final List paragraphKeys;
    public final int chapterCount;
    public final Map paragraphCounts;

    /**
     * The list and map are stored as given, not copied, so later changes the caller makes to them
     * also change equals and hashCode results; a null chapterKey, paragraphKeys or paragraphCounts
     * is rejected by the Kotlin null checks.
     */
    public ChapterCircle(String chapterKey, List paragraphKeys, int chapterCount, Map paragraphCounts) {
        Intrinsics.checkNotNullParameter(chapterKey, "chapterKey");
        Intrinsics.checkNotNullParameter(paragraphKeys, "paragraphKeys");
        Intrinsics.checkNotNullParameter(paragraphCounts, "paragraphCounts");
        this.chapterKey = chapterKey;
        this.paragraphKeys = paragraphKeys;
        this.chapterCount = chapterCount;
        this.paragraphCounts = paragraphCounts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChapterCircle)) return false;

        ChapterCircle that = (ChapterCircle) other;

        if (!Intrinsics.areEqual(this.chapterKey, that.chapterKey)) return false;
        if (!Intrinsics.areEqual(this.paragraphKeys, that.paragraphKeys)) return false;
        if (this.chapterCount != that.chapterCount) return false;
        if (!Intrinsics.areEqual(this.paragraphCounts, that.paragraphCounts)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: the second step is
        // (paragraphKeys hash + chapterKey hash × 31) × 31, BuilderUtils.combineInt then mixes in
        // chapterCount, and the map hash is added last with no further multiply.
        final int result = this.chapterKey.hashCode();
        int result2 = (this.paragraphKeys.hashCode() + (result * 31)) * 31;
        int result3 = BuilderUtils.combineInt(this.chapterCount, result2, 31);
        return this.paragraphCounts.hashCode() + result3;
    }

    @Override
    public final String toString() {
        return "ChapterCircle(chapterKey=" + this.chapterKey + ", paragraphKeys=" + this.paragraphKeys + ", chapterCount=" + this.chapterCount + ", paragraphCounts=" + this.paragraphCounts + ")";
    }
}
