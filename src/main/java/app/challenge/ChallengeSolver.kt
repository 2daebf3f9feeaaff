package app.challenge

import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import verification.VerificationHandler

/**
 * The sites' human checks (the container's challengeSolver): a host whose page asked for a check is
 * pending until the verify page's Done (SuspendTask kind 2) records it as solved; the engine then
 * retries that host's request once.
 */
class ChallengeSolver : VerificationHandler {
    @JvmField
    val pendingHosts: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @JvmField
    val solvedAt: MutableMap<String, Long> = ConcurrentHashMap()

    override suspend fun verify(url: String): Boolean {
        // A url that fails to parse or has no host returns false and adds nothing to pendingHosts.
        val host = runCatching { URI(url).host }.getOrNull() ?: return false
        // remove makes one solve count once, so the next verify for that host marks it pending
        // again.
        if (solvedAt.remove(host) != null) return true
        pendingHosts.add(host)
        return false
    }
}
