/*
 * Picks owner.x or owner.w by variant and, if it is set, calls it with startValue.
 */
package app.animation

class AnimateValueCoroutine(
    private val owner: t0.c8_2,
    private val startValue: Float,
    private val variant: Int,
) {
    suspend fun run() {
        val mutatorMutex = if (variant == 0) owner.x else owner.w
        if (mutatorMutex != null) {
            // When owner.v is true, t0.t7_2.f replaces owner.u.
            mutatorMutex.c(startValue, if (owner.v) t0.t7_2.f else owner.u)
        }
    }
}
