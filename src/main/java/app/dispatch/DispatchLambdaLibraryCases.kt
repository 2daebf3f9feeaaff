/*
 * A one-argument function whose behaviour is fixed by caseIndex at construction. Each case casts
 * its argument to the type it expects, so a wrong type throws ClassCastException. The cases set
 * semantics properties, fill keyframes, collect rows from a statement, or return one field of the
 * argument.
 */
package app.dispatch

import androidx.compose.material3.internal.ParentSemanticsNode
import kotlin.Unit

/**
 * DispatchLambda's library kinds (1-11, 19-21, 23, 26-28 and the last one) with the kind-21
 * constructor, moved here unchanged: R8 merged these library lambdas into the group (material3 and ui semantics
 * internals such as ParentSemanticsNode, t2 semantics property setters, keyframe specs, a Room
 * statement read into a library list, obfuscated library classes not in the tree); no app code
 * builds them. Stays out of the build.
 */
class DispatchLambdaLibraryCases(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * This constructor always selects case 21.
     */
    constructor(owner: u4.t_2) : this(21)

    /**
     * The when has no branch for 12 to 18, 22, 24 or 25. Those indices land in the else branch and
     * cast the argument to l2.j0_2.
     */
    override fun invoke(p1: Any?): Any? {
        val a2 = Unit
        when (caseIndex) {
            1 -> {
                val m0 = p1 as l2.m0_2
                // upper 32 bits of the packed value
                m0.d(t0.v_2.c, (m0.a().O() shr 32).toInt())
                m0.d(t0.v_2.b, 0.0f)
                return a2
            }
            // Cases 2 and 4 make the same call with 0, and only case 3 passes 1.
            2 -> {
                t2.x_2.f(p1 as t2.z_2, 0)
                return a2
            }
            3 -> {
                t2.x_2.f(p1 as t2.z_2, 1)
                return a2
            }
            4 -> {
                t2.x_2.f(p1 as t2.z_2, 0)
                return a2
            }
            5 -> {
                t2.x_2.i(p1 as t2.z_2)
                return a2
            }
            6 -> {
                // The cast still runs, so a wrong argument type throws. Otherwise the case always
                // returns true without using the value.
                val d6 = p1 as t0.d6_2
                return true
            }
            7 -> {
                t2.x_2.i(p1 as t2.z_2)
                return a2
            }
            8 -> {
                (p1 as t2.z_2).a(t2.v_2.x, a2)
                return a2
            }
            9 -> {
                // Cases 9 and 19 only cast the argument and return Unit.
                val scope = p1 as t2.z_2
                return a2
            }
            10 -> {
                val h0 = p1 as n.h0_2
                h0.a = 6000
                // Keyframes over a 6000 ms cycle hold each angle for 1200 ms and then turn 90
                // degrees in 300 ms: 0 to 90 by 300, 90 to 180 from 1500 to 1800, and so on to 360
                // at 4800.
                h0.a(300, 90.0f).b = w0.w_2.b
                h0.a(1500, 90.0f)
                h0.a(1800, 180.0f)
                h0.a(3000, 180.0f)
                h0.a(3300, 270.0f)
                h0.a(4500, 270.0f)
                h0.a(4800, 360.0f)
                // The last keyframe at 6000 keeps 360 until the cycle ends. Only the keyframe at
                // 300 gets w0.w_2.b assigned to its b.
                h0.a(6000, 360.0f)
                return a2
            }
            11 -> {
                (p1 as t2.z_2).a(t2.v_2.l, true)
                return a2
            }
            19 -> {
                val scope = p1 as t2.z_2
                return a2
            }
            20 -> {
                val b2 = p1 as l2.b2_2
                // The l2.b2_2 argument must also be a ParentSemanticsNode, or the second cast
                // throws. This case returns false rather than Unit.
                val l0 = b2 as ParentSemanticsNode
                l0.t = false
                l2.l_2.m(l0)
                return false
            }
            21 -> {
                val config = p1 as u4.a_2
                // This case has no implementation and always throws.
                throw NotImplementedError()
            }
            23 -> {
                val c = p1 as SQLiteStatement
                val h = l6.h_2()
                // The loop reads column 0 of each row as an Int until step() returns false.
                while (c.step()) {
                    // Each Long is cut to its low 32 bits. For example, 4294967297 becomes 1. A
                    // statement with no rows leaves the list empty.
                    h.add(c.getLong(0).toInt())
                }
                // The list handed to r8.b_2.i holds the values in row order.
                return r8.b_2.i(h)
            }
            26 -> {
                return (p1 as v.f2_2).f
            }
            27 -> {
                return (p1 as v.f2_2).c
            }
            28 -> {
                return (p1 as v.f2_2).e
            }
            else -> {
                val j0 = p1 as l2.j0_2
                val b1 = j0.a.b
                val o = b1.o()
                // The value o is read before the calls in the try. The finally block passes it to
                // a9.OutlinedHelpers.w even when m().f or j0.a() throws.
                b1.m().l()
                try {
                    ((b1.b as p2.c_2).a_3 as b3.m_2).m().f(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    j0.a()
                } finally {
                    a9.OutlinedHelpers.w(b1, o)
                }
                return a2
            }
        }
    }
}
