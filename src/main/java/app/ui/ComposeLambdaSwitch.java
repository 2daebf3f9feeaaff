package app.ui;

import a.a_2;
import l1.o_2;
import l1.r_2;
import o0.c1_2;
import o0.d1_2;
import p1.g_2;
import q.c_2;
import q.e_2;
import s1.x_2;
import app.animation.o2;
import app.animation.z7_2;
import ui.layout.b_2;
import ui.layout.n_2;
import ui.layout.r1_2;
import ui.layout.u1_2;
import x0.p_2;
import y6.f_2;
import z6.l_2;

/**
 * One class backs many three-argument bodies. id picks the body and never changes for an instance.
 * Any id not matched by cases 0 to 28 runs the default branch, so a new body needs its own case
 * above default.
 */
public final class ComposeLambdaSwitch implements f_2 {
    public final int id;

    public ComposeLambdaSwitch(int i) {
        this.id = i;
    }

    /**
     * arg3 must be an Integer in every branch, and arg1 and arg2 must have the types each branch
     * casts to, or a ClassCastException is thrown before any work. Case 0 returns the r_2 built
     * from arg1; all other branches return j6.z_2.a.
     */
    @Override
    public final Object b(Object arg1, Object arg2, Object arg3) {
        switch (this.id) {
            case 0: {
                // The Integer in arg3 is unboxed but not otherwise used in this branch; the cast
                // still requires it to be an Integer.
                r_2 $this$drawWithContent = (r_2) arg1;
                p_2 $composer = (p_2) arg2;
                ((Integer) arg3).intValue();
                // X(-2126899193) here and p(false) before the return bracket this branch. Any new
                // exit added between them should pass through p(false) the same way.
                $composer.X(-2126899193);
                long tint = ((c1_2) $composer.j(d1_2.a)).a;
                boolean changedTint = $composer.e(tint);
                Object rememberedDraw = $composer.L();
                // A new TintLambda is built and passed to h0 only when e(tint) is true or L()
                // returned the x0.l_2.a sentinel. Otherwise the object from L() is reused, so an
                // unchanged tint keeps the same draw block instance.
                if (changedTint || rememberedDraw == x0.l_2.a) {
                    rememberedDraw = new TintLambda(tint, 0);
                    $composer.h0(rememberedDraw);
                }
                y6.c_2 drawBlock = (y6.c_2) rememberedDraw;
                // The draw block goes through g_2.d on o_2.b, and the result is chained onto arg1
                // with e.
                r_2 modified = $this$drawWithContent.e(g_2.d(o_2.b, drawBlock));
                $composer.p(false);
                return modified;
            }
            case 1: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer2 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                // Every button branch below follows this shape: l_2.f on the receiver with its
                // parameter name, then the same O/R split. Only the first argument of z7_2.b
                // differs between them.
                l_2.f($this$TextButton, "$this$TextButton");
                // The label is emitted only when O returns true for these two arguments. Otherwise
                // R() runs and nothing is emitted.
                if ($composer2.O($changed & 1, ($changed & 0x11) != 16)) {
                    // All label calls share the trailing 6, 0, 262142 and the same null and zero
                    // arguments; only the literal varies across branches, so keep the rest in step
                    // when editing one.
                    z7_2.b("\u66f8\u5708\u793e\u7fa4\u898f\u7bc4", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 6, 0, 262142);
                } else {
                    $composer2.R();
                }
                return j6.z_2.a;
            }
            case 2: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer3 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer3.O($changed & 1, ($changed & 0x11) != 16)) {
                    // Cases 2 and 23 pass the same literal.
                    z7_2.b("\u6211\u77e5\u9053\u4e86", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 6, 0, 262142);
                } else {
                    $composer3.R();
                }
                return j6.z_2.a;
            }
            case 3: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer4 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer4.O($changed & 1, ($changed & 0x11) != 16)) {
                    // Same literal as case 15.
                    z7_2.b("\u91cd\u8a66", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 6, 0, 262142);
                } else {
                    $composer4.R();
                }
                return j6.z_2.a;
            }
            case 4: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer5 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer5.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u8f09\u5165\u66f4\u591a", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 6, 0, 262142);
                } else {
                    $composer5.R();
                }
                return j6.z_2.a;
            }
            case 5: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer6 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer6.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u5c01\u9396", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 262142);
                } else {
                    $composer6.R();
                }
                return j6.z_2.a;
            }
            case 6: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer7 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer7.O($changed & 1, ($changed & 0x11) != 16)) {
                    // Cases 6, 8, 10, 11, 21 and 25 all pass this same literal. Each is a separate
                    // case, so changing one leaves the others as they are.
                    z7_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer7, 6, 0, 262142);
                } else {
                    $composer7.R();
                }
                return j6.z_2.a;
            }
            case 7: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer8 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer8.O($changed & 1, ($changed & 0x11) != 16)) {
                    // Same literal as case 24.
                    z7_2.b("\u522a\u9664", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer8, 6, 0, 262142);
                } else {
                    $composer8.R();
                }
                return j6.z_2.a;
            }
            case 8: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer9 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer9.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer9, 6, 0, 262142);
                } else {
                    $composer9.R();
                }
                return j6.z_2.a;
            }
            case 9: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer10 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer10.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u9001\u51fa", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer10, 6, 0, 262142);
                } else {
                    $composer10.R();
                }
                return j6.z_2.a;
            }
            case 10: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer11 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer11.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer11, 6, 0, 262142);
                } else {
                    $composer11.R();
                }
                return j6.z_2.a;
            }
            case 11: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer12 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer12.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer12, 6, 0, 262142);
                } else {
                    $composer12.R();
                }
                return j6.z_2.a;
            }
            case 12: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer13 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer13.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u505c\u6b62", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer13, 6, 0, 262142);
                } else {
                    $composer13.R();
                }
                return j6.z_2.a;
            }
            case 13: {
                r1_2 $this$OutlinedButton = (r1_2) arg1;
                p_2 $composer14 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$OutlinedButton, "$this$OutlinedButton");
                // Cases 13 and 16 to 18 name the receiver $this$OutlinedButton, and cases 14 and
                // 15 name it $this$Button. The bodies are otherwise the same as the text-button
                // branches.
                if ($composer14.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u641c\u5c0b\u66f4\u591a\u4f86\u6e90", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer14, 6, 0, 262142);
                } else {
                    $composer14.R();
                }
                return j6.z_2.a;
            }
            case 14: {
                r1_2 $this$Button = (r1_2) arg1;
                p_2 $composer15 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$Button, "$this$Button");
                if ($composer15.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u958b\u555f\u9a57\u8b49\u9801", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer15, 6, 0, 262142);
                } else {
                    $composer15.R();
                }
                return j6.z_2.a;
            }
            case 15: {
                r1_2 $this$Button = (r1_2) arg1;
                p_2 $composer16 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$Button, "$this$Button");
                if ($composer16.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u91cd\u8a66", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer16, 6, 0, 262142);
                } else {
                    $composer16.R();
                }
                return j6.z_2.a;
            }
            case 16: {
                r1_2 $this$OutlinedButton = (r1_2) arg1;
                p_2 $composer17 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$OutlinedButton, "$this$OutlinedButton");
                if ($composer17.O($changed & 1, ($changed & 0x11) != 16)) {
                    // Cases 16, 18 and 28 pass the same literal.
                    z7_2.b("\u63db\u6e90", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer17, 6, 0, 262142);
                } else {
                    $composer17.R();
                }
                return j6.z_2.a;
            }
            case 17: {
                r1_2 $this$OutlinedButton = (r1_2) arg1;
                p_2 $composer18 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$OutlinedButton, "$this$OutlinedButton");
                if ($composer18.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u76ee\u9304", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer18, 6, 0, 262142);
                } else {
                    $composer18.R();
                }
                return j6.z_2.a;
            }
            case 18: {
                r1_2 $this$OutlinedButton = (r1_2) arg1;
                p_2 $composer19 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$OutlinedButton, "$this$OutlinedButton");
                if ($composer19.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u63db\u6e90", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer19, 6, 0, 262142);
                } else {
                    $composer19.R();
                }
                return j6.z_2.a;
            }
            case 19: {
                // Case 19 takes a c_2 receiver rather than r1_2 and makes no l_2.f call on it,
                // unlike the button branches.
                c_2 lineInfo = (c_2) arg1;
                p_2 $composer20 = (p_2) arg2;
                int $dirty = ((Integer) arg3).intValue();
                // Record whether the argument changed when the caller did not pass that information
                if (($dirty & 6) == 0) {
                    $dirty |= $composer20.f(lineInfo) ? 4 : 2;
                }
                // Unlike the button branches, this tests ($dirty & 0x13) != 18, so the 4 or 2
                // folded in above is part of the test.
                if ($composer20.O($dirty & 1, ($dirty & 0x13) != 18)) {
                    // lineInfo.c is read only on the emitting path. When O returns false, R() runs
                    // and lineInfo is not touched beyond the possible f call above.
                    n_2.a(p.o_2.c(u1_2.c(b_2.z(o_2.b, 0.0F, e_2.l, 1).e(u1_2.a), e_2.k), lineInfo.c,
                            x_2.b), $composer20, 0);
                } else {
                    $composer20.R();
                }
                return j6.z_2.a;
            }
            case 20: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer21 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer21.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u6e05\u9664", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer21, 6, 0, 262142);
                } else {
                    $composer21.R();
                }
                return j6.z_2.a;
            }
            case 21: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer22 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer22.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer22, 6, 0, 262142);
                } else {
                    $composer22.R();
                }
                return j6.z_2.a;
            }
            case 22: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer23 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer23.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u95dc\u9589", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer23, 6, 0, 262142);
                } else {
                    $composer23.R();
                }
                return j6.z_2.a;
            }
            case 23: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer24 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer24.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u6211\u77e5\u9053\u4e86", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer24, 6, 0, 262142);
                } else {
                    $composer24.R();
                }
                return j6.z_2.a;
            }
            case 24: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer25 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer25.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u522a\u9664", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer25, 6, 0, 262142);
                } else {
                    $composer25.R();
                }
                return j6.z_2.a;
            }
            case 25: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer26 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer26.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer26, 6, 0, 262142);
                } else {
                    $composer26.R();
                }
                return j6.z_2.a;
            }
            case 26: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer27 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer27.O($changed & 1, ($changed & 0x11) != 16)) {
                    // Cases 26 and 27 differ only in the literal.
                    z7_2.b("A-", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer27, 6, 0, 262142);
                } else {
                    $composer27.R();
                }
                return j6.z_2.a;
            }
            case 27: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer28 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer28.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("A+", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer28, 6, 0, 262142);
                } else {
                    $composer28.R();
                }
                return j6.z_2.a;
            }
            case 28: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer29 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer29.O($changed & 1, ($changed & 0x11) != 16)) {
                    // This is the only branch that emits three calls: o2.b with a_2.y(), then
                    // b_2.g with u1_2.m(o_2.b, 4), then the label. All three sit inside the same O
                    // check.
                    o2.b(a_2.y(), null, null, 0L, $composer29, 48, 12);
                    b_2.g(u1_2.m(o_2.b, 4), $composer29);
                    z7_2.b("\u63db\u6e90", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer29, 6, 0, 262142);
                } else {
                    $composer29.R();
                }
                return j6.z_2.a;
            }
            // Reached for id 29 and for any id outside 0 to 28; no id value is rejected.
            default: {
                r1_2 $this$TextButton = (r1_2) arg1;
                p_2 $composer30 = (p_2) arg2;
                int $changed = ((Integer) arg3).intValue();
                l_2.f($this$TextButton, "$this$TextButton");
                if ($composer30.O($changed & 1, ($changed & 0x11) != 16)) {
                    z7_2.b("\u4e0a\u4e00\u7ae0", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer30, 6, 0, 262142);
                } else {
                    $composer30.R();
                }
                return j6.z_2.a;
            }
        }
    }
}
