/*
 * Run makes one call: source.c, mapped by u0.p_2.a.b, goes to owner.e.f.
 */
package app.animation

class AnimateToFloatCoroutine(
    private val owner: t0.e3_2,
    private val source: b.b_2,
    private val variant: Int,
) {
    suspend fun run() {
        owner.e.f(u0.p_2.a.b(source.c))
    }
}
