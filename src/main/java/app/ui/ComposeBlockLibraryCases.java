/*
 * Holds four captured objects and a case number, and its three-argument invoke runs the body that
 * number selects, taking a modifier or q.c_2 scope, a composer and an Integer as arguments. Case 0
 * caches an m0.g_2 built from a Boolean read through composer.j. When four conditions hold, it
 * passes a cached d0.b2_2 to x0.q_2.g and attaches a cached d0.a2_2 draw block over the captured
 * brush, state, value and offset mapping; otherwise it returns l1.o_2.b. Case 2 checks the label
 * text and hands it, with the captured content and click handler, to q.b_2.a.g.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Library bodies R8 merged into ComposeBlock (cases 0 and 2: foundation's text field cursor modifier and a
 * context-menu item; no app code builds them), moved here unchanged. Out of the build: see README's left-out list.
 */
final class ComposeBlockLibraryCases {
    /**
     * Selects the body invoke runs; only 0 and 2 have bodies, and any other value makes invoke
     * throw IllegalStateException.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Takes the case number last, after the four captured objects, which are stored in parameter
     * order.
     */
    ComposeBlockLibraryCases(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    /**
     * Fixes the case at 2; the four arguments must have the types case 2 casts them to, or invoke
     * fails with ClassCastException.
     */
    public ComposeBlockLibraryCases(Function2 label, q.d_2 chipDefaults, Function3 content, Function0 onClick) {
        this.caseIndex = 2;
        this.firstArg = label;
        this.secondArg = chipDefaults;
        this.thirdArg = content;
        this.fourthArg = onClick;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0: {
                s1.k0_2 cursorBrush = (s1.k0_2) this.firstArg;
                d0.n1_2 textFieldState = (d0.n1_2) this.secondArg;
                b3.x_2 value = (b3.x_2) this.thirdArg;
                // The packed long is used twice below: once tested by w2.n0_2.c and once wrapped
                // in a new w2.n0_2 for x0.q_2.g.
                long selection = value.b;
                b3.q_2 offsetMapping = (b3.q_2) this.fourthArg;
                l1.r_2 modifier = (l1.r_2) obj;
                x0.p_2 composer = (x0.p_2) obj2;
                ((Integer) obj3).getClass();
                composer.X(-84507373);
                boolean blinkEnabled = (Boolean) composer.j(m2.m1_2.w);
                boolean blinkChanged = composer.g(blinkEnabled);
                // A new m0.g_2 is built only when g reports blinkEnabled changed or L returns the
                // x0.l_2.a marker; otherwise the earlier instance is reused across recompositions.
                Object cachedState = composer.L();
                x0.e_2 empty = x0.l_2.a;
                if (blinkChanged || cachedState == empty) {
                    cachedState = new m0.g_2(blinkEnabled);
                    composer.h0(cachedState);
                }
                m0.g_2 animationState = (m0.g_2) cachedState;
                // 16L marks an unspecified brush colour
                int brushSpecified = cursorBrush.a == 16L ? 0 : 1;
                l1.r_2 result;
                // All four must hold to get the draw modifier: the Boolean read from m2.m1_2.t,
                // textFieldState.b(), the selection test and a specified brush.
                if ((Boolean) ((m2.z1_2) (m2.t2_2) composer.j(m2.m1_2.t)).a.getValue() && textFieldState.b()
                        && w2.n0_2.c(selection) && brushSpecified != 0) {
                    composer.X(-707487962);
                    w2.g_2 text = value.a;
                    w2.n0_2 range = new w2.n0_2(selection);
                    boolean stateChanged = composer.h(animationState);
                    Object blinkEffect = composer.L();
                    if (stateChanged || blinkEffect == empty) {
                        blinkEffect = new d0.b2_2(animationState, null, 0);
                        composer.h0(blinkEffect);
                    }
                    x0.q_2.g(text, range, (y6.e_2) blinkEffect, composer);
                    // Uses | rather than || so all five change checks run on each pass, even after
                    // one reports true; the draw block is rebuilt if any input changed.
                    boolean inputsChanged = composer.h(animationState) | composer.h(offsetMapping) | composer.f(value)
                            | composer.h(textFieldState) | composer.f(cursorBrush);
                    Object drawBlock = composer.L();
                    if (inputsChanged || drawBlock == empty) {
                        drawBlock = new d0.a2_2(animationState, offsetMapping, value, textFieldState, cursorBrush, 0);
                        composer.h0(drawBlock);
                    }
                    result = p1.g_2.e(modifier, (y6.c_2) drawBlock);
                    composer.p(false);
                } else {
                    composer.X(-705473241);
                    composer.p(false);
                    result = l1.o_2.b;
                }
                // Each X call in this method is matched by one p(false); this one closes the X
                // opened at the start, after either branch has closed its own.
                composer.p(false);
                return result;
            }
            case 2: {
                y6.e_2 label = (y6.e_2) this.firstArg;
                q.d_2 chipDefaults = (q.d_2) this.secondArg;
                y6.f_2 content = (y6.f_2) this.thirdArg;
                y6.a_2 onClick = (y6.a_2) this.fourthArg;
                q.c_2 chipScope = (q.c_2) obj;
                x0.p_2 composer3 = (x0.p_2) obj2;
                int intValue2 = (Integer) obj3;
                // If either bit of mask 6 is already set, this step is skipped; with intValue2 0
                // and f(chipScope) false, the value becomes 2.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer3.f(chipScope) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 0x13 equal exactly
                // 18; for example, 18 leads to R(), while 2 renders.
                if (composer3.O(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    String labelText = (String) label.invoke(composer3, 0);
                    if (h7.o_2.j0(labelText)) {
                        u.b_2.c("Label must not be blank");
                    }
                    chipDefaults.getClass();
                    Boolean enabled = Boolean.TRUE;
                    // Moves the bits under mask 0xE up nine places: 4 becomes 2048 (0x800), while
                    // the bits worth 1 and 16 are dropped.
                    Integer changedFlags = intValue2 << 9 & 0x1c00;
                    q.b_2.a.g(labelText, enabled, chipScope, content, onClick, composer3, changedFlags);
                } else {
                    composer3.R();
                }
                return j6.z_2.a;
            }
            default:
                throw new IllegalStateException("case " + this.caseIndex);
        }
    }
}
