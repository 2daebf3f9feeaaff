package app.feed

/** The signed feed manifest: its version, when it was made, and the packs it lists. */
class FeedManifest(val version: Long, val timestamp: Long, val packs: List<FeedPack>)

/** One pack of the feed: its id, its path under the feed root and the SHA-256 (hex) of its bytes. */
class FeedPack(val id: String, val path: String, val sha256: String)
