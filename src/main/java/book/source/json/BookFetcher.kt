package book.source.json;

import tw.pelrira.engine.model.BookDetail;
import tw.pelrira.engine.model.BookSource;
import tw.pelrira.engine.model.Chapter;
import tw.pelrira.engine.model.ChapterContent;

/**
 * Each call throws (a SourceException where the source or its site is at fault) on failure.
 */
interface BookFetcher {
    suspend fun fetchBookInfo(
        source: BookSource,
        book: BookDetail,
    ): BookDetail

    suspend fun fetchChapterList(
        source: BookSource,
        book: BookDetail,
    ): List<Chapter>

    suspend fun fetchContent(
        source: BookSource,
        chapter: Chapter,
        nextChapterUrl: String?,
        book: BookDetail,
    ): ChapterContent
}
