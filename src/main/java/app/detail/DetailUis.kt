package app.detail

/**
 * Kotlin callers build and copy [DetailUi] with named arguments. DetailUi() is the empty state:
 * blank name and author, every other field null, false or 0.
 */
fun DetailUi(): DetailUi = DetailUi(0x7f, null, null, null, null, null, null, null)

/**
 * Every parameter defaults to the receiver's current value, so a call naming only the fields it
 * changes keeps all the others in the new DetailUi.
 */
fun DetailUi.copy(
    name: String = this.name, author: String = this.author, coverUrl: String? = this.coverUrl,
    kind: String? = this.kind, wordCount: String? = this.wordCount, lastChapter: String? = this.lastChapter,
    intro: String? = this.intro, sourceName: String? = this.sourceName, sourceUrl: String? = this.sourceUrl,
    inShelf: Boolean = this.inShelf, saved: Boolean = this.saved, loadingDetail: Boolean = this.loadingDetail,
    busy: Boolean = this.busy, notFound: Boolean = this.notFound, totalChapters: Int = this.totalChapters,
    readChapter: Int? = this.readChapter,
): DetailUi = DetailUi(
    name, author, coverUrl, kind, wordCount, lastChapter, intro, sourceName, sourceUrl, inShelf, saved,
    loadingDetail, busy, notFound, totalChapters, readChapter
)

/** The group's search results, typed (SearchGroup holds them in a raw Java list). */
val app.booksource2.SearchGroup.books: List<tw.pelrira.engine.model.SearchBook>
    /**
     * The cast is unchecked, so a non-SearchBook element only fails with ClassCastException when
     * it is read as one.
     */
    @Suppress("UNCHECKED_CAST") get() = results as List<tw.pelrira.engine.model.SearchBook>
