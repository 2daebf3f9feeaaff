/*
 * Immutable paragraph entry that holds its text with a chapter number, n and a start value. All
 * four fields take part in equality and hashing, and the key is derived from chapter and n.
 */
package app.reader2;

public final class Para implements ContentItem {
    public final int chapter;
    public final int n;
    public final int start;
    public final String text;

    public Para(String text, int chapter, int n, int start) {
        this.chapter = chapter;
        this.n = n;
        this.start = start;
        this.text = text;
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
        if (!(obj instanceof Para)) {
            return false;
        }
        Para para = (Para) obj;
        return this.chapter == para.chapter && this.n == para.n && this.start == para.start && kotlin.jvm.internal.Intrinsics.areEqual(this.text, para.text);
    }

    @Override // app.reader2.ContentItem
    public final String getKey() {
        // The key comes from numberedKey with prefix "p", the chapter, n and separator "-", so
        // start and text don't affect it.
        return a9.OutlinedHelpers.numberedKey("p", this.chapter, this.n, "-");
    }

    @Override
    public final int hashCode() {
        // The hash folds chapter, n and start through combineInt with multiplier 31 and adds the
        // text hash, so a null text throws here.
        return this.text.hashCode() + app.util.BuilderUtils.combineInt(this.start, app.util.BuilderUtils.combineInt(this.n, Integer.hashCode(this.chapter) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Para(chapter=" + this.chapter + ", n=" + this.n + ", start=" + this.start + ", text=" + this.text + ")";
    }
}
