/*
 * Takes a flow from source and passes it a t0.c0_2 built from target and variant.
 */
package app.animation

class CollectFlowCoroutine(
    private val source: t.i_2,
    private val target: j1.t_2,
    private val variant: Int,
) {
    suspend fun run() {
        val flow = source.a()
        flow.b(t0.c0_2(target, variant))
    }
}
