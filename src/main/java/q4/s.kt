/*
 * Chooses a transition object for a scope by asking each h_2 in the sequence from p4.g_2.c for one
 * and taking the first non-null answer. Kind 0 reads the entry from scope.c() and uses the k or m
 * members, casting results to t0_2; any other kind reads scope.b() and uses the l or n members,
 * casting to m.u0_2. Two flags, state.c and f, decide which member is asked and which default is
 * used: d when both are false, c otherwise.
 */
package q4

import m.t0_2
import p4.u_2
import x0.r2_2
import x0.u0_2

/**
 * Picks the transition for an entry: the first one offered by the destination
 * or its parents, else the given default.
 */
class s(
    @JvmField val b: i_2,
    @JvmField val c: y6.c_2,
    @JvmField val d: y6.c_2,
    @JvmField val f: u0_2,
    @JvmField val a: Int,
) : y6.c_2 {

    /**
     * The flags are read through getValue() on every call, so the chosen path can change between
     * calls on the same instance.
     */
    override fun invoke(scopeArg: Any?): Any? {
        val kind = this.a
        var result: Any? = null
        val navigating: r2_2 = this.f
        val fallback = this.d
        val resolver = this.c
        val state = this.b
        val scope = scopeArg as m.r_2
        when (kind) {
            0 -> {
                // The entry's destination must be an h_2; any other type throws ClassCastException
                // before the search starts.
                val destination: u_2 = (scope.c() as p4.j_2).b
                val composeDestination = destination as h_2
                // With both values false, the k factories and d are used; if either is true, the m
                // callbacks and c are used instead.
                if (!(state.c.getValue() as Boolean) && !(navigating.getValue() as Boolean)) {
                    val iterator = p4.g_2.c(composeDestination).iterator()
                    while (iterator.hasNext()) {
                        // Candidates that are not h_2, or whose member is null or returns null,
                        // are passed over. Earlier items win, so with A returning null and B
                        // returning T, the result is T and d is never called.
                        val candidate = iterator.next() as u_2
                        val factory: y6.c_2? = if (candidate is h_2) candidate.k else null
                        val transition: t0_2? = if (factory != null) factory.invoke(scope) as t0_2? else null
                        if (transition != null) {
                            result = transition
                            break
                        }
                    }
                    // The default runs only when no candidate answered; if it returns null, null
                    // is returned.
                    if (result == null) {
                        result = fallback.invoke(scope) as t0_2?
                    }
                    return result
                }
                // Reached when state.c or f holds true. It repeats the walk over the m callbacks
                // and falls back to c.
                val iterator = p4.g_2.c(composeDestination).iterator()
                while (iterator.hasNext()) {
                    val candidate = iterator.next() as u_2
                    val callback: m9.c_2? = if (candidate is h_2) candidate.m else null
                    val transition: t0_2?
                    if (callback != null) {
                        transition = callback.invoke(scope) as t0_2?
                    } else {
                        transition = null
                    }
                    if (transition != null) {
                        result = transition
                        break
                    }
                }
                if (result == null) {
                    result = resolver.invoke(scope) as t0_2?
                }
                return result
            }
            else -> {
                // Mirrors kind 0 for any other kind, but reads the entry from scope.b() and uses
                // the l and n members.
                val destination: u_2 = (scope.b() as p4.j_2).b
                val composeDestination = destination as h_2
                if (!(state.c.getValue() as Boolean) && !(navigating.getValue() as Boolean)) {
                    val iterator = p4.g_2.c(composeDestination).iterator()
                    while (iterator.hasNext()) {
                        val candidate = iterator.next() as u_2
                        val factory: y6.c_2? = if (candidate is h_2) candidate.l else null
                        val transition: m.u0_2? = if (factory != null) factory.invoke(scope) as m.u0_2? else null
                        if (transition != null) {
                            result = transition
                            break
                        }
                    }
                    if (result == null) {
                        result = fallback.invoke(scope) as m.u0_2?
                    }
                    return result
                }
                val iterator = p4.g_2.c(composeDestination).iterator()
                while (iterator.hasNext()) {
                    val candidate = iterator.next() as u_2
                    val callback: m9.c_2? = if (candidate is h_2) candidate.n else null
                    val transition: m.u0_2?
                    if (callback != null) {
                        transition = callback.invoke(scope) as m.u0_2?
                    } else {
                        transition = null
                    }
                    if (transition != null) {
                        result = transition
                        break
                    }
                }
                if (result == null) {
                    result = resolver.invoke(scope) as m.u0_2?
                }
                return result
            }
        }
    }
}
