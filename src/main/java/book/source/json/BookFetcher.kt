package book.source.json;

import tw.pelrira.engine.model.BookDetail;
import tw.pelrira.engine.model.BookSource;
import tw.pelrira.engine.model.Chapter;

/**
 * Each call reports failure through Result rather than throwing.
 */
interface BookFetcher {
    suspend fun fetchBookInfo(
        source: BookSource,
        book: BookDetail,
    ): Result<String>

    suspend fun fetchChapterList(
        source: BookSource,
        tocUrl: String,
    ): Result<String>

    suspend fun fetchContent(
        source: BookSource,
        chapter: Chapter,
        cacheBookName: String,
        book: BookDetail,
    ): Result<String>
}
