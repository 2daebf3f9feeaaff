package app.booksource

import book.source.json.MalformedSourceException
import book.source.json.SourceException
import tw.pelrira.engine.internal.js.JsException
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Runs a fetch-and-parse block. With kind 0, cancellation and SourceException
 * are rethrown as-is and every other Exception is wrapped in a SourceException
 * with a displayable message. Any other kind just runs the block and returns Unit.
 */
internal class ChapterFetchGuard(private val kind: Int, private val block: suspend () -> Any?) {
    suspend fun execute(): Any? {
        // Exceptions from the block propagate unwrapped here, and its result is discarded.
        if (kind != 0) { block(); return Unit }
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: SourceException) {
            // Rethrown as-is to avoid double wrapping and to keep its fatal flag.
            throw e
        } catch (e: MalformedSourceException) {
            throw SourceException(e.message ?: "不支援 JS", cause = e)
        } catch (e: JsException) {
            throw SourceException(e.message ?: "書源 JS 錯誤", cause = e)
        } catch (e: IOException) {
            throw SourceException("網路錯誤：${e.message ?: e.javaClass.simpleName}", cause = e)
        } catch (e: Exception) {
            throw SourceException("解析失敗：${e.message ?: e.javaClass.simpleName}", cause = e)
        }
    }
}
