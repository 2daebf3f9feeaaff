/*
 * Holds an immutable snapshot of what the detail screen shows about one book: descriptive text,
 * source, shelf and loading flags, a chapter count and the last read chapter. The full constructor
 * requires a non-null name and author; every other string and readChapter may be null. A masked
 * constructor and the static copy each take a bit mask that picks defaults or kept values per
 * field. equals, hashCode and toString cover all sixteen fields, so any changed field makes two
 * values unequal.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;

import app.util.BuilderUtils;


public final class DetailUi {
    public final String name;
    public final String author;
    public final String coverUrl;
    public final String kind;
    public final String wordCount;
    public final String lastChapter;
    public final String intro;
    public final String sourceName;
    public final String sourceUrl;
    /**
     * Selects the check icon and the in-shelf label in ActionButtons.
     */
    public final boolean inShelf;
    public final boolean saved;
    public final boolean loadingDetail;
    public final boolean busy;
    public final boolean notFound;
    public final int totalChapters;
    /**
     * When this is null, ActionButtons shows the start label; otherwise it shows this value plus
     * one.
     */
    public final Integer readChapter;

    /**
     * Bits 0x1 through 0x40 replace the first seven arguments with defaults: an empty string for
     * name and author, null for the rest. The fields after intro always start as null, false or 0.
     * For example, mask 0x7E keeps only the given name.
     */
    public DetailUi(int mask, String name, String author, String coverUrl, String kind, String wordCount, String lastChapter, String intro) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : author, (mask & 4) != 0 ? null : coverUrl, (mask & 8) != 0 ? null : kind, (mask & 0x10) != 0 ? null : wordCount, (mask & 0x20) != 0 ? null : lastChapter, (mask & 0x40) != 0 ? null : intro, null, null, false, false, false, false, false, 0, null);
    }

    // A set bit in flags keeps the base's value for that field
    public static DetailUi copy(DetailUi base, String newName, String newAuthor, String newCoverUrl, String newKind, String newWordCount, String newLastChapter, String newIntro, String newSourceName, String newSourceUrl, boolean newInShelf, boolean newSaved, boolean newLoadingDetail, boolean newBusy, boolean newNotFound, int newTotalChapters, Integer newReadChapter, int flags) {
        // Bits follow field order from 0x1 for name to 0x8000 for readChapter. For example, flags
        // 0xFDFF keeps every field except inShelf, which takes newInShelf.
        String name = (flags & 1) != 0 ? base.name : newName;
        String author = (flags & 2) != 0 ? base.author : newAuthor;
        String coverUrl = (flags & 4) != 0 ? base.coverUrl : newCoverUrl;
        String kind = (flags & 8) != 0 ? base.kind : newKind;
        String wordCount = (flags & 0x10) != 0 ? base.wordCount : newWordCount;
        String lastChapter = (flags & 0x20) != 0 ? base.lastChapter : newLastChapter;
        String intro = (flags & 0x40) != 0 ? base.intro : newIntro;
        String sourceName = (flags & 0x80) != 0 ? base.sourceName : newSourceName;
        String sourceUrl = (flags & 0x100) != 0 ? base.sourceUrl : newSourceUrl;
        boolean inShelf = (flags & 0x200) != 0 ? base.inShelf : newInShelf;
        boolean saved = (flags & 0x400) != 0 ? base.saved : newSaved;
        boolean loadingDetail = (flags & 0x800) != 0 ? base.loadingDetail : newLoadingDetail;
        boolean busy = (flags & 0x1000) != 0 ? base.busy : newBusy;
        boolean notFound = (flags & 0x2000) != 0 ? base.notFound : newNotFound;
        int totalChapters = (flags & 0x4000) != 0 ? base.totalChapters : newTotalChapters;
        Integer readChapter = (flags & 0x8000) != 0 ? base.readChapter : newReadChapter;
        // Fails on a null base even when no field is taken from it.
        base.getClass();
        // A null name or author fails here, whether it came from the caller or from base.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(author, "author");
        return new DetailUi(name, author, coverUrl, kind, wordCount, lastChapter, intro, sourceName, sourceUrl, inShelf, saved, loadingDetail, busy, notFound, totalChapters, readChapter);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DetailUi)) return false;
        DetailUi that = (DetailUi) o;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.author, that.author)) return false;
        if (!Intrinsics.areEqual(this.coverUrl, that.coverUrl)) return false;
        if (!Intrinsics.areEqual(this.kind, that.kind)) return false;
        if (!Intrinsics.areEqual(this.wordCount, that.wordCount)) return false;
        if (!Intrinsics.areEqual(this.lastChapter, that.lastChapter)) return false;
        if (!Intrinsics.areEqual(this.intro, that.intro)) return false;
        if (!Intrinsics.areEqual(this.sourceName, that.sourceName)) return false;
        if (!Intrinsics.areEqual(this.sourceUrl, that.sourceUrl)) return false;
        if (this.inShelf != that.inShelf) return false;
        if (this.saved != that.saved) return false;
        if (this.loadingDetail != that.loadingDetail) return false;
        if (this.busy != that.busy) return false;
        if (this.notFound != that.notFound) return false;
        if (this.totalChapters != that.totalChapters) return false;
        if (!Intrinsics.areEqual(this.readChapter, that.readChapter)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order through the helpers with multiplier 31, so values
        // that are equal under equals get the same hash.
        int hash = BuilderUtils.combineString(this.name.hashCode() * 31, 31, this.author);
        int zero = 0;
        String coverHash = this.coverUrl;
        int h1 = (hash + (coverHash == null ? 0 : coverHash.hashCode())) * 31;
        String kindValue = this.kind;
        int h2 = (h1 + (kindValue == null ? 0 : kindValue.hashCode())) * 31;
        String wordValue = this.wordCount;
        int h3 = (h2 + (wordValue == null ? 0 : wordValue.hashCode())) * 31;
        String lastValue = this.lastChapter;
        int h4 = (h3 + (lastValue == null ? 0 : lastValue.hashCode())) * 31;
        String introValue = this.intro;
        int h5 = (h4 + (introValue == null ? 0 : introValue.hashCode())) * 31;
        String sourceNameValue = this.sourceName;
        int h6 = (h5 + (sourceNameValue == null ? 0 : sourceNameValue.hashCode())) * 31;
        String sourceUrlValue = this.sourceUrl;
        int flags = BuilderUtils.combineBoolean(BuilderUtils.combineBoolean(BuilderUtils.combineBoolean(BuilderUtils.combineBoolean(BuilderUtils.combineBoolean((h6 + (sourceUrlValue == null ? 0 : sourceUrlValue.hashCode())) * 31, 31, this.inShelf), 31, this.saved), 31, this.loadingDetail), 31, this.busy), 31, this.notFound);
        int hashAll = BuilderUtils.combineInt(this.totalChapters, flags, 31);
        Integer readChapterValue = this.readChapter;
        // A null readChapter adds 0, like the null strings above.
        return hashAll + (readChapterValue != null ? readChapterValue.hashCode() : zero);
    }

    @Override
    public final String toString() {
        // Lists all sixteen fields in declaration order; null fields print as null.
        StringBuilder builder = BuilderUtils.startBuilder("DetailUi(name=", this.name, ", author=", this.author, ", coverUrl=");
        BuilderUtils.appendFields(builder, this.coverUrl, ", kind=", this.kind, ", wordCount=");
        BuilderUtils.appendFields(builder, this.wordCount, ", lastChapter=", this.lastChapter, ", intro=");
        BuilderUtils.appendFields(builder, this.intro, ", sourceName=", this.sourceName, ", sourceUrl=");
        return builder.append(this.sourceUrl).append(", inShelf=").append(this.inShelf).append(", saved=").append(this.saved).append(", loadingDetail=").append(this.loadingDetail).append(", busy=").append(this.busy).append(", notFound=").append(this.notFound).append(", totalChapters=").append(this.totalChapters).append(", readChapter=").append(this.readChapter).append(")").toString();
    }

    /**
     * Stores the arguments as given, with no copying or checks beyond non-null name and author.
     */
    public DetailUi(String name, String author, String coverUrl, String kind, String wordCount, String lastChapter, String intro, String sourceName, String sourceUrl, boolean inShelf, boolean saved, boolean loadingDetail, boolean busy, boolean notFound, int totalChapters, Integer readChapter) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(author, "author");
        this.name = name;
        this.author = author;
        this.coverUrl = coverUrl;
        this.kind = kind;
        this.wordCount = wordCount;
        this.lastChapter = lastChapter;
        this.intro = intro;
        this.sourceName = sourceName;
        this.sourceUrl = sourceUrl;
        this.inShelf = inShelf;
        this.saved = saved;
        this.loadingDetail = loadingDetail;
        this.busy = busy;
        this.notFound = notFound;
        this.totalChapters = totalChapters;
        this.readChapter = readChapter;
    }
}
