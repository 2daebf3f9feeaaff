/*
 * Immutable chapter record of a book, with value equality, a hash over the same five fields and a
 * readable toString. The constructor takes idx before bookId, although the fields, equals,
 * hashCode and toString all put bookId first, so positional calls must follow the constructor's
 * order. bookId, title and url must be non-null, or the checks throw.
 */
package app.booksource2;

import app.util.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterEntity {
    public final String bookId;
    public final int idx;
    public final String title;
    public final String url;
    public final boolean isVolume;

    public ChapterEntity(int idx, String bookId, String title, String url, boolean isVolume) {
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.bookId = bookId;
        this.idx = idx;
        this.title = title;
        this.url = url;
        this.isVolume = isVolume;
    }

    /**
     * Compares fields in the order bookId, idx, title, url, isVolume, returning at the first
     * difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterEntity)) {
            return false;
        }
        ChapterEntity chapterEntity = (ChapterEntity) obj;
        if (!Intrinsics.areEqual(this.bookId, chapterEntity.bookId)) {
            return false;
        }
        if (this.idx != chapterEntity.idx) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, chapterEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, chapterEntity.url)) {
            return false;
        }
        return this.isVolume == chapterEntity.isVolume;
    }

    public int hashCode() {
        // Combines bookId, idx, title and url with multiplier 31 in equals order, then adds the
        // isVolume hash last without a further multiply.
        return Boolean.hashCode(this.isVolume) + BuilderUtils.combineString(BuilderUtils.combineString(BuilderUtils.combineInt(this.idx, this.bookId.hashCode() * 31, 31), 31, this.title), 31, this.url);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ChapterEntity(bookId=");
        sb.append(this.bookId);
        sb.append(", idx=");
        sb.append(this.idx);
        sb.append(", title=");
        BuilderUtils.appendFields(sb, this.title, ", url=", this.url, ", isVolume=");
        sb.append(this.isVolume);
        sb.append(")");
        return sb.toString();
    }
}
