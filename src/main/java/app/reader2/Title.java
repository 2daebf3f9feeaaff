/*
 * Immutable chapter heading entry that holds a chapter number and text. Start is always 0, and the
 * key uses only the chapter.
 */
package app.reader2;

public final class Title implements ContentItem {
    public final int chapter;
    public final String text;

    public Title(int chapter, String text) {
        this.chapter = chapter;
        this.text = text;
    }

    @Override // app.reader2.ContentItem
    public final int getChapter() {
        return this.chapter;
    }

    @Override // app.reader2.ContentItem
    public final int getStart() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Title)) {
            return false;
        }
        Title title = (Title) obj;
        return this.chapter == title.chapter && kotlin.jvm.internal.Intrinsics.areEqual(this.text, title.text);
    }

    @Override // app.reader2.ContentItem
    public final String getKey() {
        // The key is the chapter plus "t", so chapter 2 gives "2t".
        return this.chapter + "t";
    }

    @Override
    public final int hashCode() {
        // Text must not be null here, since its hashCode is called directly. Equal chapter and
        // text give equal hashes, which matches equals.
        return this.text.hashCode() + (Integer.hashCode(this.chapter) * 31);
    }

    @Override
    public final String toString() {
        return "Title(chapter=" + this.chapter + ", text=" + this.text + ")";
    }
}
