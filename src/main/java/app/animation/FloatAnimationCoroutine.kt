/*
 * Calls n.d_2.c from the owner's current value with the value state.d gives for this context,
 * tolerance and spec.
 */
package app.animation

class FloatAnimationCoroutine(
    private val owner: t0.c6_2,
    private val tolerance: Float,
    private val spec: n.x_2,
) {
    suspend fun run(animation: u0.m_2, state: u0.f0_2, context: t0.d6_2) {
        val activeTransitionId = state.d(context)
        // A NaN value from state.d skips the call and returns at once.
        if (!activeTransitionId.isNaN()) {
            // The FloatRef starts at startValue and goes to t0.a6 with the animation.
            val floatRef = kotlin.jvm.internal.Ref.FloatRef()
            // a current value that is not set yet starts from 0
            val startValue = if (owner.d.j.g().isNaN()) 0.0f else owner.d.j.g()
            floatRef.element = startValue
            n.d_2.c(startValue, activeTransitionId, tolerance, spec, t0.a6(animation, floatRef, 0))
        }
    }
}
