package tw.pelrira.reader

import androidx.compose.ui.test.junit4.ComposeTestRule

/**
 * Idles the main looper until [done] holds (30 s at most): under Robolectric, Compose's waitUntil
 * alone does not run the work the app posts to the main looper.
 */
fun ComposeTestRule.until(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        // The condition is tested before the deadline, so a condition that holds late still
        // passes. Otherwise this throws IllegalStateException "timed out".
        check(System.currentTimeMillis() < end) { "timed out" }
        waitForIdle()
        // The pause gives work on other threads time to finish between idles.
        Thread.sleep(100)
    }
}
