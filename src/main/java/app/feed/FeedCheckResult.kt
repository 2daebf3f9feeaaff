package app.feed

/** Outcome of [FeedManager.fetchRemoteSettings]. */
sealed class FeedCheckResult

/** No feed address or no usable public key: nothing is checked. */
object FeedCheckDisabled : FeedCheckResult()

/** The feed of [version] is verified and installed (or was checked recently enough). */
class FeedCheckCurrent(val version: Long) : FeedCheckResult()

/** The check failed; [message] says why. */
class FeedCheckFailed(val message: String) : FeedCheckResult()
