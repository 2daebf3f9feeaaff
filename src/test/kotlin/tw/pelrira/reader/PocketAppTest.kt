package tw.pelrira.reader

import androidx.test.core.app.ApplicationProvider
import app.booksource2.BookEntity
import app.tasks.SuspendTask2
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PocketAppTest {
    /** The settings DataStore outlives a test in this JVM: each start finds no check recorded. */
    @After
    fun forgetTheFeedCheck() = runBlocking {
        // A last check of 0 clears syncedAt, so each test's wait for syncedAt > 0 sees a check
        // made in that test.
        ApplicationProvider.getApplicationContext<PocketApp>().container.sourceSettings.setLastCheck(0L, null)
    }

    @Test
    fun theStartBuildsTheContainerAndRunsItsStartupWork() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<PocketApp>()
        val container = app.container
        // Runs the startup work that the application posted to the main looper.
        ShadowLooper.idleMainLooper()
        // BookTaskLambda kind 1 prepares the engine and marks the container ready.
        withTimeout(30_000) { container.ready.first { it } }
        // SuspendTask2 kind 6 checks the remote feed; the stand-in feed is signed with another key, so the
        // app's signature check refuses it and the check records that error.
        val feed = withTimeout(30_000) { container.sourceSettings.feedState.first { it.syncedAt > 0L } }
        assertEquals("書源簽章驗證失敗", feed.error)
        // The Room database "pelrira.db" opens, and a book written through its DAO reads back.
        val book = BookEntity(
            bookId = "b1", name = "書名", author = "作者", coverUrl = null, intro = null, kind = null,
            wordCount = null, latestChapterTitle = null, sourceUrl = "http://novel.example/",
            sourceName = "站", totalChapters = 3, durChapterIndex = 1, durChapterPos = 0,
            durChapterTitle = null, inShelf = true, addedAt = 1L, lastReadAt = 0L,
        )
        container.database.bookDao().updateBook(book)
        assertEquals("書名", container.books().getBook("b1")?.name)
        // The book written above is the only one stored, so its source URL is the only pending
        // one.
        assertEquals(listOf("http://novel.example/"), container.database.bookDao().loadPendingSourceUrls())
    }

    @Test
    fun aSecondStartWithinSixHoursDoesNotAskTheServerAgain() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<PocketApp>()
        val settings = app.container.sourceSettings
        // Lets the startup check finish first, so it cannot overwrite the value set below.
        withTimeout(30_000) { settings.feedState.first { it.syncedAt > 0L } }
        // A check that passed an hour ago: the startup work PocketApp launches leaves it as it is.
        val checkedAt = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1)
        settings.setLastCheck(checkedAt, null)
        // Runs the feed check directly and waits for it, rather than relying on another start.
        SuspendTask2(app.container, null, 6).invoke(null)
        val feed = settings.feedState.first()
        // An unchanged syncedAt and no error show the check left the stored result alone.
        assertEquals(checkedAt, feed.syncedAt)
        assertEquals(null, feed.error)
    }
}
