/*
 * Routes fling deltas from a nested-scroll node to the nearest attached ancestor of parentNode,
 * and supplies the coroutine scope for nested scrolling. Pre-fling falls back to childNode when no
 * such ancestor exists, post-fling has no fallback, and both return a zero Velocity when nothing
 * handles them.
 */
package ui.scroll

import androidx.compose.ui.node.findNearestAncestor
import app.ui.Velocity
import kotlinx.coroutines.CoroutineScope

/**
 * 將 fling 事件轉發給巢狀滾動祖先節點的調度器。
 */
internal class NestedScrollConnector {
    internal var parentNode: NodeLike? = null
    internal var childNode: NodeLike? = null

    internal var coroutineScope: CoroutineScope? = null
    /**
     * Read lazily, so a scope assigned after construction is still returned unless this provider
     * is replaced.
     */
    internal var scopeProvider: () -> CoroutineScope? = { coroutineScope }

    /**
     * 轉發給 [parentNode] 最近的已附加巢狀滾動祖先；找不到祖先時改轉發給 [childNode]。
     */
    suspend fun dispatchPreFling(
        available: Long,
        scrollAvailable: Long,
    ): Velocity {
        // A null or detached parent, or one without an ancestor, takes the child branch; the else
        // branch looks the ancestor up a second time.
        val result = if (parentNode?.let { if (it.isAttached) findAncestor(it) else null } == null) {
            childNode?.dispatchPreFling(available, scrollAvailable)?.packedValue ?: 0L
        } else {
            parentNode?.let {
                if (it.isAttached) {
                    findAncestor(it)
                } else {
                    null
                }
            }?.dispatchPreFling(available, scrollAvailable)?.packedValue ?: 0L
        }
        return Velocity(result)
    }

    suspend fun dispatchPostFling(
        consumed: Long,
    ): Velocity = Velocity(
        parentNode?.let {
            if (it.isAttached) {
                findAncestor(it)
            } else {
                null
            }
        }?.dispatchPostFling(consumed)?.packedValue ?: 0L,
    )

    /**
     * Throws IllegalStateException via error while no scope is available.
     */
    fun nestedScrollScope(): CoroutineScope {
        return scopeProvider()
            ?: error(
                "in order to access nested coroutine scope you need to attach dispatcher " +
                    "to the `Modifier.nestedScroll` first.",
            )
    }

    private fun findAncestor(node: NodeLike): NodeLike? {
        return node.findNearestAncestor()
    }
}
