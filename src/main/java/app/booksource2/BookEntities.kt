/*
 * Gives the entity constructor named parameters with defaults and forwards them in column order.
 * For example, a call with bookId "local-1" and no bookUrl yields bookUrl "local-1", an empty
 * tocUrl, and lastCheckAt and newChapters of 0. The last three parameters are accepted but never
 * passed on.
 */
package app.booksource2

/**
 * Kotlin callers build and copy [BookEntity] with named arguments. A local book's id serves as its
 * bookUrl; origin, originOrder and updatedAt have no column and are not stored.
 */
fun BookEntity(
    bookId: String, name: String, author: String, coverUrl: String?, intro: String?, kind: String?,
    wordCount: String?, latestChapterTitle: String?, sourceUrl: String, sourceName: String,
    bookUrl: String = bookId, tocUrl: String = "", totalChapters: Int, durChapterIndex: Int,
    durChapterPos: Int, durChapterTitle: String?, inShelf: Boolean, addedAt: Long, lastReadAt: Long,
    lastCheckAt: Long = 0L, newChapters: Int = 0, origin: String = "", originOrder: String = "", updatedAt: Long = 0L
): BookEntity = BookEntity(
    bookId, name, author, coverUrl, intro, kind, wordCount, latestChapterTitle, sourceUrl, sourceName,
    bookUrl, tocUrl, totalChapters, durChapterIndex, durChapterPos, durChapterTitle, inShelf, addedAt,
    lastReadAt, lastCheckAt, newChapters
)

/**
 * Only these nine fields can be replaced; bookId, name, cover, source, the urls, totalChapters,
 * shelf state and timestamps are always carried over from the receiver.
 */
fun BookEntity.copy(
    author: String = this.author, intro: String? = this.intro, kind: String? = this.kind,
    wordCount: String? = this.wordCount, latestChapterTitle: String? = this.latestChapterTitle,
    durChapterIndex: Int = this.durChapterIndex, durChapterPos: Int = this.durChapterPos,
    durChapterTitle: String? = this.durChapterTitle, newChapters: Int = this.newChapters
): BookEntity = BookEntity(
    bookId, name, author, coverUrl, intro, kind, wordCount, latestChapterTitle, sourceUrl, sourceName,
    bookUrl, tocUrl, totalChapters, durChapterIndex, durChapterPos, durChapterTitle, inShelf, addedAt,
    lastReadAt, lastCheckAt, newChapters
)
