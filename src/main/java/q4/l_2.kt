/*
 * Runs one of ten composable bodies, chosen by the integer a. Each body reads its inputs from the
 * untyped fields b and c and casts them to the types that branch expects. Every branch takes a
 * composer and a changed-flags number, then either runs its body or calls composer.R() instead.
 * Branches 3, 6, 7 and 8 emit a layout node through the same fixed sequence of composer calls
 * around their content, while the others delegate to a single call. Each branch returns z_2.a, so
 * the result carries no data.
 */
package q4

import j2.s0_2
import j6.z_2
import p4.u_2
import s1.x_2
import app.animation.b0_2
import app.animation.o5_2
import app.animation.o8_2
import app.animation.v5_2
import app.animation.w1_2
import app.animation.y3_2
import app.animation.z7_2
import u0.t0_2
import ui.layout.j1_2
import ui.layout.p1_2
import ui.layout.q1_2
import ui.layout.s1_2
import ui.layout.u1_2
import x0.i1_2
import x0.r2_2
import x0.u0_2

/**
 * Several composable lambdas merged into one class; [a] selects the body that runs.
 */
class l_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
) : y6.e_2 {

    /**
     * Builds an instance for branch 2. It stores scope in b and entry in c and fixes a at 2, which
     * is the order branch 2 casts them back in; swapping them would make those casts throw at run
     * time.
     */
    constructor(entry: p4.j_2, scope: m.l_2) : this(scope, 2, entry)

    /**
     * Every branch casts composerArg to x0.p_2 and changedArg to Number, so any other argument
     * types throw ClassCastException. Since a never changes, one instance always runs the same
     * branch.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (a) {
            0 -> {
                val composer = composerArg as x0.p_2
                // The body is skipped only when the low two bits of changed equal 2 and
                // composer.A() returns true. For example, changed 6 gives 6 and 3 = 2, so A() is
                // consulted, while 7 gives 3 and always runs the body.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.R()
                } else {
                    (b as n_2).k.b(c as p4.j_2, composer, 0)
                }
                // z_2.a is returned whether the body ran or composer.R() was called.
                return z_2.a
            }
            1 -> {
                val composer = composerArg as x0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.R()
                } else {
                    // Here b must hold an i1.c_2 and c an f1.g_2; the changed flags passed on are
                    // 0.
                    a9.i_2.d(b as i1.c_2, c as f1.g_2, composer, 0)
                }
                return z_2.a
            }
            2 -> {
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                val entry = c as p4.j_2
                if ((changed and 3) == 2 && composer.A()) {
                    composer.R()
                } else {
                    // The entry's destination must be an h_2 or the cast throws; its j member is
                    // then called with the scope from b and the same entry.
                    val destination: u_2 = entry.b
                    (destination as h_2).j.j(b as m.l_2, entry, composer, 0)
                }
                return z_2.a
            }
            3 -> {
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                // From branch 3 on, the choice goes through composer.O, which receives bit 0 of
                // changed and whether its low two bits differ from 2. When O returns false, only
                // composer.R() runs and no node is emitted.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val width = b0_2.c
                    val height = b0_2.d
                    // Sizes the base modifier by b0_2.c and b0_2.d, then combines it with the j1_2
                    // held in b.
                    val modifier: l1.r_2 = v.b_2.w(u1_2.a(l1.o_2.b, width, height), b as j1_2)
                    val arrangement: v.d_2 = v.h_2.e
                    val alignment: l1.i_2 = l1.c_2.o
                    val content = c as y6.f_2
                    // 54 is passed as the changed flags when building the measure policy from the
                    // arrangement and alignment.
                    val measurePolicy: q1_2 = p1_2.a(arrangement, alignment, composer, 54)
                    // The hash and locals are captured before composer.a0(); the hash is compared
                    // later with composer.L() to decide whether OutlinedHelpers.t runs.
                    val hashCode = composer.T.hashCode()
                    val locals: i1_2 = composer.l()
                    val materialized: l1.r_2 = l1.a_2.c(modifier, composer)
                    val factory: l2.f_2 = l2.g_2.b
                    composer.a0()
                    // composer.S selects k(factory) when true and k0() otherwise; the E calls
                    // below run in both cases.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    // Policy, locals and materialized modifier are each written under their own
                    // l2.g_2 key, in the same order in branches 6, 7 and 8.
                    x0.q_2.E(measurePolicy, composer, l2.g_2.f)
                    x0.q_2.E(locals, composer, l2.g_2.e)
                    val setHash: l2.e_2 = l2.g_2.g
                    // OutlinedHelpers.t runs when composer.S is true or composer.L() differs from
                    // hashCode; when S is false and they match, it is not called.
                    if (composer.S || composer.L() != hashCode) {
                        a9.OutlinedHelpers.t(hashCode, composer, hashCode, setHash)
                    }
                    x0.q_2.E(materialized, composer, l2.g_2.d)
                    // Content is called with s1_2.a as its first argument and 6 as its flags,
                    // after every E call has run.
                    content.b(s1_2.a, composer, 6)
                    // p(true) is the last call in each branch that began with composer.a0(), after
                    // its content.
                    composer.p(true)
                } else {
                    composer.R()
                }
                return z_2.a
            }
            4 -> {
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Passes the o8_2's j member and the f1.g_2 from c to z7_2.a with changed
                    // flags 0.
                    z7_2.a((b as o8_2).j, c as f1.g_2, composer, 0)
                } else {
                    composer.R()
                }
                return z_2.a
            }
            5 -> {
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                val indicatorState = b as r2_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val modifier: l1.r_2 = j2.z_2.l(l1.o_2.b, "indicator")
                    // When composer.f returns true for the state, or L() returns the x0.l_2.a
                    // sentinel, a new w1_2 wrapping the state is built and stored with h0;
                    // otherwise the stored value is reused.
                    val stateChanged = composer.f(indicatorState)
                    var cached = composer.L()
                    // Remembered per indicator state
                    if (stateChanged || cached === x0.l_2.a) {
                        cached = w1_2(indicatorState, 1)
                        composer.h0(cached)
                    }
                    // The cached value must be a y6.c_2 for x_2.o. p.o_2.c then combines that
                    // modifier with the y3_2's c member and a value from v5_2.a, and the result
                    // goes to v.n_2.a with flags 0.
                    v.n_2.a(
                        p.o_2.c(
                            x_2.o(modifier, cached as y6.c_2),
                            (c as y3_2).c,
                            v5_2.a(w0.x_2.d, composer),
                        ),
                        composer,
                        0,
                    )
                } else {
                    composer.R()
                }
                return z_2.a
            }
            6 -> {
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val content = b as f1.g_2
                    val state = c as o5_2
                    // Branches 6, 7 and 8 share this measure policy built from l1.c_2.a and false;
                    // only their modifiers and content calls differ.
                    val measurePolicy: s0_2 = v.n_2.d(l1.c_2.a, false)
                    val hashCode = composer.T.hashCode()
                    val locals: i1_2 = composer.l()
                    val materialized: l1.r_2 = l1.a_2.c(l1.o_2.b, composer)
                    val factory: l2.f_2 = l2.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    x0.q_2.E(measurePolicy, composer, l2.g_2.f)
                    x0.q_2.E(locals, composer, l2.g_2.e)
                    val setHash: l2.e_2 = l2.g_2.g
                    if (composer.S || composer.L() != hashCode) {
                        a9.OutlinedHelpers.t(hashCode, composer, hashCode, setHash)
                    }
                    x0.q_2.E(materialized, composer, l2.g_2.d)
                    // Unlike branch 3, the content receives the o5_2 from c as its first argument.
                    content.b(state, composer, 6)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return z_2.a
            }
            7 -> {
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val state = b as u0_2
                    var cached = composer.L()
                    // The d0.r_2 is built only when L() returns the x0.l_2.a sentinel. Unlike
                    // branches 5 and 8, no composer.f check is made, so a later call that finds a
                    // stored value reuses it as is.
                    if (cached === x0.l_2.a) {
                        cached = d0.r_2(state, 11)
                        composer.h0(cached)
                    }
                    val block = cached as y6.c_2
                    val modifier: l1.r_2 = j2.z_2.m(l1.o_2.b, block)
                    val content = c as f1.g_2
                    val measurePolicy: s0_2 = v.n_2.d(l1.c_2.a, false)
                    val hashCode = composer.T.hashCode()
                    val locals: i1_2 = composer.l()
                    val materialized: l1.r_2 = l1.a_2.c(modifier, composer)
                    val factory: l2.f_2 = l2.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    x0.q_2.E(measurePolicy, composer, l2.g_2.f)
                    x0.q_2.E(locals, composer, l2.g_2.e)
                    val setHash: l2.e_2 = l2.g_2.g
                    if (composer.S || composer.L() != hashCode) {
                        a9.OutlinedHelpers.t(hashCode, composer, hashCode, setHash)
                    }
                    x0.q_2.E(materialized, composer, l2.g_2.d)
                    // Content is called with only the composer and flags 0, so it takes no
                    // receiver argument.
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return z_2.a
            }
            8 -> {
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                val text = b as String
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val textChanged = composer.f(text)
                    var cached = composer.L()
                    // The f9.f_2 block is keyed on text through composer.f(text) as well as on the
                    // sentinel, and it is stored with h0 when rebuilt.
                    if (textChanged || cached === x0.l_2.a) {
                        cached = f9.f_2(text, 11)
                        composer.h0(cached)
                    }
                    val block = cached as y6.c_2
                    // t2.p_2.a receives the base modifier, false and the cached block.
                    val modifier: l1.r_2 = t2.p_2.a(l1.o_2.b, false, block)
                    val content = c as f1.g_2
                    val measurePolicy: s0_2 = v.n_2.d(l1.c_2.a, false)
                    val hashCode = composer.T.hashCode()
                    val locals: i1_2 = composer.l()
                    val materialized: l1.r_2 = l1.a_2.c(modifier, composer)
                    val factory: l2.f_2 = l2.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    x0.q_2.E(measurePolicy, composer, l2.g_2.f)
                    x0.q_2.E(locals, composer, l2.g_2.e)
                    val setHash: l2.e_2 = l2.g_2.g
                    if (composer.S || composer.L() != hashCode) {
                        a9.OutlinedHelpers.t(hashCode, composer, hashCode, setHash)
                    }
                    x0.q_2.E(materialized, composer, l2.g_2.d)
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return z_2.a
            }
            else -> {
                // Reached for any a outside 0 to 8, including negatives. b must be a y6.f_2 and c
                // a t0_2, and the call uses flags 6.
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    (b as y6.f_2).b(c as t0_2, composer, 6)
                } else {
                    composer.R()
                }
                return z_2.a
            }
        }
    }
}
