/*
 * An ErrorDetails value meaning a chapter's text is ready, holding that PageText. The chapter may
 * not be null, and equality and hash code rest on it alone.
 */
package app.reader2;

public final class ReadyState implements ErrorDetails {
    public final PageText chapter;

    public ReadyState(PageText chapterText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chapterText, "chapter");
        this.chapter = chapterText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.chapter, readyState.chapter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only chapter, matching equals, so equal instances always hash alike.
        return this.chapter.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(chapter=" + this.chapter + ")";
    }
}
