package app.feed

import java.io.File

/**
 * Reads one file of a stored feed bundle by name: kind 0 from the feed directory, kind 1 from the
 * "feed.tmp" directory a bundle is written to before it replaces the feed directory.
 */
class FeedBundleLoader(private val feed: FeedManager, private val kind: Int) : (String) -> ByteArray {
    override fun invoke(name: String): ByteArray {
        // Any kind other than 0 reads feed.tmp, a sibling of the feed directory; a missing file
        // throws from readBytes.
        val dir = if (kind == 0) feed.feedDir else File(feed.feedDir.parentFile, "feed.tmp")
        return File(dir, name).readBytes()
    }
}
