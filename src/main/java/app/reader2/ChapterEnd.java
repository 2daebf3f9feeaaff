/*
 * Immutable list entry that marks the end of a chapter in the reader content, identified by a
 * chapter number and a start value. Equality and hashing use both fields, while the key uses only
 * the chapter.
 */
package app.reader2;

public final class ChapterEnd implements ContentItem {
    public final int chapter;
    public final int start;

    public ChapterEnd(int chapter, int start) {
        this.chapter = chapter;
        this.start = start;
    }

    @Override // app.reader2.ContentItem
    public final int getChapter() {
        return this.chapter;
    }

    @Override // app.reader2.ContentItem
    public final int getStart() {
        return this.start;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterEnd)) {
            return false;
        }
        ChapterEnd chapterEnd = (ChapterEnd) obj;
        return this.chapter == chapterEnd.chapter && this.start == chapterEnd.start;
    }

    @Override // app.reader2.ContentItem
    public final String getKey() {
        // The key is the chapter number plus the suffix "e", so chapter 3 gives "3e". Start is not
        // part of the key, so two ends in the same chapter share a key.
        return this.chapter + "e";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.start) + (Integer.hashCode(this.chapter) * 31);
    }

    @Override
    public final String toString() {
        return "ChapterEnd(chapter=" + this.chapter + ", start=" + this.start + ")";
    }
}
