/*
 * Immutable report about a problem with a book source, naming the source, the book, the chapter, a
 * kind and a free-text note. equals and hashCode cover all seven fields in the same order.
 * hashCode and toString also include a fixed app version string that is not a field, so it never
 * affects equality.
 */
package app.circle;

import kotlin.jvm.internal.Intrinsics;

public final class SourceProblemReport {

    public final String sourceUrl;
    public final String sourceName;
    public final String bookName;
    public final String chapterTitle;
    public final String chapterUrl;
    public final ReportKind kind;
    public final String note;

    public SourceProblemReport(String sourceUrl, String sourceName, String bookName,
                               String chapterTitle, String chapterUrl, ReportKind kind,
                               String note) {
        // Only kind and note are null-checked. The five string fields are not, yet equals and
        // hashCode call methods on them, so a null there throws NullPointerException in those
        // calls.
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(note, "note");
        this.sourceUrl = sourceUrl;
        this.sourceName = sourceName;
        this.bookName = bookName;
        this.chapterTitle = chapterTitle;
        this.chapterUrl = chapterUrl;
        this.kind = kind;
        this.note = note;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SourceProblemReport)) {
                return false;
            } else {
                SourceProblemReport that = (SourceProblemReport) other;
                if (!this.sourceUrl.equals(that.sourceUrl)) {
                    return false;
                } else if (!this.sourceName.equals(that.sourceName)) {
                    return false;
                } else if (!this.bookName.equals(that.bookName)) {
                    return false;
                } else if (!this.chapterTitle.equals(that.chapterTitle)) {
                    return false;
                } else if (!this.chapterUrl.equals(that.chapterUrl)) {
                    return false;
                } else if (this.kind != that.kind) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.note, that.note);
                }
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        int hash = this.sourceUrl.hashCode();
        int result = hash * 31 + this.sourceName.hashCode();
        result = result * 31 + this.bookName.hashCode();
        result = result * 31 + this.chapterTitle.hashCode();
        result = result * 31 + this.chapterUrl.hashCode();
        // Fields enter the hash in the same order that equals compares them, each step multiplying
        // by 31.
        result = result * 31 + this.kind.hashCode();
        // 45751801 是固定 appVersion "0.5.0" 的雜湊值
        return (result * 31 + this.note.hashCode()) * 31 + 45751801;
    }

    public String toString() {
        // appVersion is written as a literal, not read from a field.
        return "SourceProblemReport(sourceUrl=" + this.sourceUrl + ", sourceName=" + this.sourceName + ", bookName=" + this.bookName + ", chapterTitle=" + this.chapterTitle + ", chapterUrl=" + this.chapterUrl + ", kind=" + this.kind + ", note=" + this.note + ", appVersion=" + "0.5.0" + ')';
    }
}
