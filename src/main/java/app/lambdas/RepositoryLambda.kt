package app.lambdas

import androidx.room.coroutines.createFlow
import app.booksource2.BookEntity
import app.booksource2.BookRepository
import app.booksource2.refreshChapters as refreshChaptersLocked
import app.di.getContainer
import app.reader.ActionDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first

/**
 * Repository work run in a coroutine scope (the caller's lambda-group form passes a continuation).
 * Kind 3, the shelf's refresh: reloads the table of contents of every shelf book (the repository's
 * refreshChaptersLock runs them one at a time) and returns
 * Pair(books with new chapters, books whose check failed).
 */
class RepositoryLambda(
    private val repository: BookRepository,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The shelf's books, as the shelf screen lists them (ActionDispatcher kind 19).
        val database = repository.app.getContainer().database
        @Suppress("UNCHECKED_CAST")
        val books = createFlow(database, false, arrayOf("books"), ActionDispatcher(19) as (androidx.sqlite.SQLiteConnection) -> List<BookEntity>).first()
        val results = books.map { book ->
            scope.async {
                try {
                    repository.refreshChaptersLocked(book)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure<Int>(e)
                }
            }
        }.awaitAll()
        val updated = results.count { (it.getOrNull() ?: 0) > 0 }
        val failed = results.count { it.isFailure }
        return Pair(updated, failed)
    }
}
