/*
 * Immutable row of the books table: identity and source links, catalog text, the reading position,
 * shelf state, timestamps and a new-chapter count. No instance is ever changed; copy$default
 * builds a new one, taking each field either from the old book or from its arguments according to
 * mask bits. equals, hashCode and toString cover all 21 fields in declaration order.
 * EntityUpdateAdapter binds them in that same order into UPDATE `books`, and BookStore filters the
 * table on sourceUrl and inShelf.
 */
package app.booksource2;

import app.util.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BookEntity {
    /**
     * bookId, name, author, sourceUrl, sourceName, bookUrl and tocUrl are checked non-null by the
     * main constructor and by copy$default. coverUrl, intro, kind, wordCount, latestChapterTitle
     * and durChapterTitle may be null, and are bound as SQL NULL when they are.
     */
    public final String bookId;
    public final String name;
    public final String author;
    public final String coverUrl;
    public final String intro;
    public final String kind;
    public final String wordCount;
    public final String latestChapterTitle;
    public final String sourceUrl;
    public final String sourceName;
    public final String bookUrl;
    public final String tocUrl;
    /**
     * totalChapters, durChapterIndex and durChapterPos are plain ints with no range check here;
     * the update adapter widens them to long when binding.
     */
    public final int totalChapters;
    public final int durChapterIndex;
    public final int durChapterPos;
    public final String durChapterTitle;
    /**
     * Written to the database as 1 or 0, and BookStore.loadPendingSourceUrls selects rows where it
     * is 1.
     */
    public final boolean inShelf;
    /**
     * BookStore supplies each timestamp through its own write: addedAt through updateInShelf,
     * lastReadAt through updateProgress and lastCheckAt through updateLatest.
     */
    public final long addedAt;
    public final long lastReadAt;
    public final long lastCheckAt;

    /**
     * copy$default resets this to 0 unless mask bit 1048576 is set, and the mask constructor
     * always passes 0.
     */
    public final int newChapters;

    /**
     * The checkNotNullParameter calls throw as soon as a required string is null, before any field
     * is assigned, so no partly built entity is returned.
     */
    public BookEntity(String bookId, String name, String author, String coverUrl, String intro, String kind, String wordCount, String latestChapterTitle, String sourceUrl, String sourceName, String bookUrl, String tocUrl, int totalChapters, int durChapterIndex, int durChapterPos, String durChapterTitle, boolean inShelf, long addedAt, long lastReadAt, long lastCheckAt, int newChapters) {
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        Intrinsics.checkNotNullParameter(sourceName, "sourceName");
        Intrinsics.checkNotNullParameter(bookUrl, "bookUrl");
        Intrinsics.checkNotNullParameter(tocUrl, "tocUrl");
        this.bookId = bookId;
        this.name = name;
        this.author = author;
        this.coverUrl = coverUrl;
        this.intro = intro;
        this.kind = kind;
        this.wordCount = wordCount;
        this.latestChapterTitle = latestChapterTitle;
        this.sourceUrl = sourceUrl;
        this.sourceName = sourceName;
        this.bookUrl = bookUrl;
        this.tocUrl = tocUrl;
        this.totalChapters = totalChapters;
        this.durChapterIndex = durChapterIndex;
        this.durChapterPos = durChapterPos;
        this.durChapterTitle = durChapterTitle;
        this.inShelf = inShelf;
        this.addedAt = addedAt;
        this.lastReadAt = lastReadAt;
        this.lastCheckAt = lastCheckAt;
        this.newChapters = newChapters;
    }

    /**
     * Builds a new BookEntity from bookEntity. Bit value 2 to the power k stands for the k-th
     * constructor parameter, counting from zero; a set bit keeps the old value and a clear bit
     * takes the argument. For example, mask 1065204 (4+16+32+64+128+16384+1048576) keeps author,
     * intro, kind, wordCount, latestChapterTitle, durChapterPos and newChapters, and takes only
     * durChapterIndex and durChapterTitle from the arguments. bookId, name, coverUrl, the URLs,
     * sourceName, totalChapters, inShelf and the timestamps have no argument and are always
     * copied.
     */
    public static BookEntity copy$default(BookEntity bookEntity, String author, String intro, String kind, String wordCount, String latestChapterTitle, int durChapterIndex, String durChapterTitle, int mask) {
        String copyBookId = bookEntity.bookId;
        String copyName = bookEntity.name;
        if ((mask & 4) != 0) {
            author = bookEntity.author;
        }
        String copyCoverUrl = bookEntity.coverUrl;
        String copyIntro = (mask & 16) != 0 ? bookEntity.intro : intro;
        String copyKind = (mask & 32) != 0 ? bookEntity.kind : kind;
        String copyWordCount = (mask & 64) != 0 ? bookEntity.wordCount : wordCount;
        String copyLatestChapterTitle = (mask & 128) != 0 ? bookEntity.latestChapterTitle : latestChapterTitle;
        String copySourceUrl = bookEntity.sourceUrl;
        String copySourceName = bookEntity.sourceName;
        String copyBookUrl = bookEntity.bookUrl;
        String copyTocUrl = bookEntity.tocUrl;
        int copyTotalChapters = bookEntity.totalChapters;
        if ((mask & 8192) != 0) {
            durChapterIndex = bookEntity.durChapterIndex;
        }
        // durChapterPos has no argument, so with bit 16384 clear it becomes 0 rather than the old
        // position.
        int copyDurChapterPos = (mask & 16384) != 0 ? bookEntity.durChapterPos : 0;
        if ((mask & 32768) != 0) {
            durChapterTitle = bookEntity.durChapterTitle;
        }
        boolean copyInShelf = bookEntity.inShelf;
        long copyAddedAt = bookEntity.addedAt;
        long copyLastReadAt = bookEntity.lastReadAt;
        long copyLastCheckAt = bookEntity.lastCheckAt;
        int copyNewChapters = (1048576 & mask) != 0 ? bookEntity.newChapters : 0;
        bookEntity.getClass();
        Intrinsics.checkNotNullParameter(copyBookId, "bookId");
        Intrinsics.checkNotNullParameter(copyName, "name");
        // author is the only checked field that can come from an argument, so this is the check
        // that can fail here, when the caller passes null with bit 4 clear.
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(copySourceUrl, "sourceUrl");
        Intrinsics.checkNotNullParameter(copySourceName, "sourceName");
        Intrinsics.checkNotNullParameter(copyBookUrl, "bookUrl");
        Intrinsics.checkNotNullParameter(copyTocUrl, "tocUrl");
        return new BookEntity(copyBookId, copyName, author, copyCoverUrl, copyIntro, copyKind, copyWordCount, copyLatestChapterTitle, copySourceUrl, copySourceName, copyBookUrl, copyTocUrl, copyTotalChapters, durChapterIndex, copyDurChapterPos, durChapterTitle, copyInShelf, copyAddedAt, copyLastReadAt, copyLastCheckAt, copyNewChapters);
    }

    /**
     * Checks identity and type first, then compares every field, returning at the first
     * difference; strings go through Intrinsics.areEqual, so two nulls count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookEntity)) {
            return false;
        }
        BookEntity bookEntity = (BookEntity) obj;
        if (!Intrinsics.areEqual(this.bookId, bookEntity.bookId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, bookEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, bookEntity.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, bookEntity.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intro, bookEntity.intro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, bookEntity.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wordCount, bookEntity.wordCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestChapterTitle, bookEntity.latestChapterTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceUrl, bookEntity.sourceUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceName, bookEntity.sourceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookUrl, bookEntity.bookUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tocUrl, bookEntity.tocUrl)) {
            return false;
        }
        if (this.totalChapters != bookEntity.totalChapters) {
            return false;
        }
        if (this.durChapterIndex != bookEntity.durChapterIndex) {
            return false;
        }
        if (this.durChapterPos != bookEntity.durChapterPos) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durChapterTitle, bookEntity.durChapterTitle)) {
            return false;
        }
        if (this.inShelf != bookEntity.inShelf) {
            return false;
        }
        if (this.addedAt != bookEntity.addedAt) {
            return false;
        }
        if (this.lastReadAt != bookEntity.lastReadAt) {
            return false;
        }
        if (this.lastCheckAt != bookEntity.lastCheckAt) {
            return false;
        }
        return this.newChapters == bookEntity.newChapters;
    }

    /**
     * Folds the fields into the hash in the same order equals compares them, multiplying by 31
     * between steps through BuilderUtils helpers. Each nullable string adds 0 when null instead of
     * calling hashCode on it. Because the same fields feed both methods, equal books always get
     * equal hashes.
     */
    public int hashCode() {
        int iMixString = BuilderUtils.combineString(BuilderUtils.combineString(this.bookId.hashCode() * 31, 31, this.name), 31, this.author);
        String coverUrl = this.coverUrl;
        int iHashCode = (iMixString + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        String intro = this.intro;
        int iHashCode2 = (iHashCode + (intro == null ? 0 : intro.hashCode())) * 31;
        String kind = this.kind;
        int iHashCode3 = (iHashCode2 + (kind == null ? 0 : kind.hashCode())) * 31;
        String wordCount = this.wordCount;
        int iHashCode4 = (iHashCode3 + (wordCount == null ? 0 : wordCount.hashCode())) * 31;
        String latestChapterTitle = this.latestChapterTitle;
        int iMixString2 = BuilderUtils.combineString(BuilderUtils.combineString(BuilderUtils.combineString(BuilderUtils.combineString((iHashCode4 + (latestChapterTitle != null ? latestChapterTitle.hashCode() : 0)) * 31, 31, this.sourceUrl), 31, this.sourceName), 31, this.bookUrl), 31, this.tocUrl);
        int iMixInt = BuilderUtils.combineInt(this.durChapterPos, BuilderUtils.combineInt(this.durChapterIndex, BuilderUtils.combineInt(this.totalChapters, iMixString2, 31), 31), 31);
        String durChapterTitle = this.durChapterTitle;
        int iMixLong = BuilderUtils.combineLong(BuilderUtils.combineLong(BuilderUtils.combineLong(BuilderUtils.combineBoolean((iMixInt + (durChapterTitle != null ? durChapterTitle.hashCode() : 0)) * 31, 31, this.inShelf), 31, this.addedAt), 31, this.lastReadAt), 31, this.lastCheckAt);
        return Integer.hashCode(this.newChapters) + iMixLong;
    }

    /**
     * Produces BookEntity(bookId=…, name=…, …, newChapters=…) with all fields in declaration
     * order.
     */
    public String toString() {
        StringBuilder sbStartDescription = BuilderUtils.startBuilder("BookEntity(bookId=", this.bookId, ", name=", this.name, ", author=");
        BuilderUtils.appendFields(sbStartDescription, this.author, ", coverUrl=", this.coverUrl, ", intro=");
        BuilderUtils.appendFields(sbStartDescription, this.intro, ", kind=", this.kind, ", wordCount=");
        BuilderUtils.appendFields(sbStartDescription, this.wordCount, ", latestChapterTitle=", this.latestChapterTitle, ", sourceUrl=");
        BuilderUtils.appendFields(sbStartDescription, this.sourceUrl, ", sourceName=", this.sourceName, ", bookUrl=");
        BuilderUtils.appendFields(sbStartDescription, this.bookUrl, ", tocUrl=", this.tocUrl, ", totalChapters=");
        // The numeric and boolean fields, and durChapterTitle, are appended one at a time after
        // the string fields that BuilderUtils appends in groups.
        sbStartDescription.append(this.totalChapters);
        sbStartDescription.append(", durChapterIndex=");
        sbStartDescription.append(this.durChapterIndex);
        sbStartDescription.append(", durChapterPos=");
        sbStartDescription.append(this.durChapterPos);
        sbStartDescription.append(", durChapterTitle=");
        sbStartDescription.append(this.durChapterTitle);
        sbStartDescription.append(", inShelf=");
        sbStartDescription.append(this.inShelf);
        sbStartDescription.append(", addedAt=");
        sbStartDescription.append(this.addedAt);
        sbStartDescription.append(", lastReadAt=");
        sbStartDescription.append(this.lastReadAt);
        sbStartDescription.append(", lastCheckAt=");
        sbStartDescription.append(this.lastCheckAt);
        sbStartDescription.append(", newChapters=");
        sbStartDescription.append(this.newChapters);
        sbStartDescription.append(")");
        return sbStartDescription.toString();
    }

    /**
     * Secondary constructor driven by a mask: bit 8 replaces coverUrl with null, bit 64 replaces
     * wordCount and bit 32768 replaces durChapterTitle, using the same bit positions as
     * copy$default. newChapters is always 0. Example: mask 72 (8+64) keeps intro and kind but
     * nulls coverUrl and wordCount.
     */
    public BookEntity(String bookId, String name, String author, String coverUrl, String intro, String kind, String wordCount, String latestChapterTitle, String sourceUrl, String sourceName, String bookUrl, String tocUrl, int totalChapters, int durChapterIndex, int durChapterPos, String durChapterTitle, boolean inShelf, long addedAt, long lastReadAt, long lastCheckAt, int mask, int defaultMarker) {
        this(bookId, name, author, (mask & 8) != 0 ? null : coverUrl, intro, kind, (mask & 64) != 0 ? null : wordCount, latestChapterTitle, sourceUrl, sourceName, bookUrl, tocUrl, totalChapters, durChapterIndex, durChapterPos, (mask & 32768) != 0 ? null : durChapterTitle, inShelf, addedAt, lastReadAt, lastCheckAt, 0);
    }
}
