/*
 * Immutable entry that carries a chapter number and an ErrorDetails value for that chapter, which
 * may be null, with a fixed start of 0.
 */
package app.reader2;

public final class Status implements ContentItem {
    public final int chapter;
    public final ErrorDetails state;

    public Status(int chapter, ErrorDetails readerStateItem) {
        this.chapter = chapter;
        this.state = readerStateItem;
    }

    @Override // app.reader2.ContentItem
    public final int getChapter() {
        return this.chapter;
    }

    @Override // app.reader2.ContentItem
    public final int getStart() {
        // Start is 0 whatever the state.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Status)) {
            return false;
        }
        Status status = (Status) obj;
        return this.chapter == status.chapter && kotlin.jvm.internal.Intrinsics.areEqual(this.state, status.state);
    }

    @Override // app.reader2.ContentItem
    public final String getKey() {
        // The key is the chapter plus "s", so chapter 7 gives "7s", which differs from the "e" and
        // "t" keys of the same chapter.
        return this.chapter + "s";
    }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.chapter) * 31;
        ErrorDetails readerStateItem = this.state;
        // A null state counts as 0, so two entries that are equal with a null state still hash
        // alike.
        return iHashCode + (readerStateItem == null ? 0 : readerStateItem.hashCode());
    }

    @Override
    public final String toString() {
        return "Status(chapter=" + this.chapter + ", state=" + this.state + ")";
    }
}
