/*
 * Runs one of several three-argument bodies chosen by caseIndex, each reading one captured object
 * cast to that case's type. Cases 0 and 5 are composable: they build a Modifier inside a replace
 * group and cache values in composer slots that must be read in the same order on every
 * composition. Cases 1 and 11 measure a child and return a layout result. Case 3 handles a change
 * to a packed position pair. The remaining cases forward to the captured object and return Unit.
 * The only constructor shown selects case 9.
 */
package app.ui;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.adapters.Vectors;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Updaters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.booksource2.BookEntity;
import app.circle.CircleComment;

/**
 * Library case bodies R8 merged into UiLambda, moved here unchanged (no app code builds these kinds);
 * out of the build, see README's left-out list.
 */
final class UiLambdaLibraryCases {
    public final int caseIndex;

    /**
     * The only state any case reads besides caseIndex.
     */
    public final Object captured;

    public UiLambdaLibraryCases(s7.c_2 mutex, s7.b_2 owner) {
        this.caseIndex = 9;
        this.captured = mutex;
    }

    /**
     * In cases 0 and 5 the arguments are a Modifier, a Composer and an Integer that is only
     * null-checked. In cases 1 and 11 they are a scope, a measurable and constraints. In case 3
     * they are two int positions and a boolean.
     */
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseIndex = this.caseIndex;
        // Compared against each slot read by composer.rememberedValue(). It means the slot has never been
        // written, so the value must be built and stored with h0.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0: {

                w2.o0_2 textStyle = (w2.o0_2) captured;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // This opens a group that the composer.endReplaceGroup() call before the return must close.
                // The same pairing holds in case 5.
                composer.startReplaceGroup(1582736677);

                i3.c_2 density = (i3.c_2) composer.consume(m2.m1_2.h);
                a3.e_2 resolver = (a3.e_2) composer.consume(m2.m1_2.k);
                i3.m_2 layoutDirection = (i3.m_2) composer.consume(m2.m1_2.n);

                // The first slot is rebuilt when the style or the layout direction changed, or
                // when the slot is still empty. Bitwise | keeps both changed() calls running,
                // because each one records its value in the composer.
                boolean check = composer.changed(textStyle) | composer.changed(layoutDirection.ordinal());
                Object cachedStyle = composer.rememberedValue();
                boolean styleChanged = check;
                if (styleChanged || cachedStyle == empty) {
                    cachedStyle = w2.e0_2.i(textStyle, layoutDirection);
                    composer.updateRememberedValue(cachedStyle);
                }
                w2.o0_2 textStyle1 = (w2.o0_2) cachedStyle;
                // The second slot holds the State returned by the resolver. It is keyed on the
                // resolver and on the derived style from the first slot.
                boolean fontChanged = composer.changed(resolver) | composer.changed(textStyle1);
                Object cachedFont = composer.rememberedValue();
                if (fontChanged || cachedFont == empty) {
                    // When the style leaves these fields null, the call gets a3.m_2.c, 0 and 65535
                    // in their place.
                    w2.f0_2 style = textStyle1.a;
                    a3.t_2 fontStyle = style.f;
                    a3.m_2 resolvedStyle = style.c;
                    if (resolvedStyle == null) { resolvedStyle = a3.m_2.c; }

                    a3.k_2 defaultWeight = style.d;
                    int intValue = defaultWeight != null ? defaultWeight.a : 0;

                    a3.l_2 synthesis = style.e;
                    int intValue2 = synthesis != null ? synthesis.a : 65535;

                    Object font = ((a3.g_2) resolver).b(fontStyle, resolvedStyle, intValue, intValue2);
                    composer.updateRememberedValue(font);
                    cachedFont = font;
                }
                State font2 = (State) cachedFont;
                // The third slot gets its StateHolder only on the first composition. Later
                // compositions change that same object below and never replace it.
                Object cachedHolder = composer.rememberedValue();
                if (cachedHolder == empty) {
                    final Object value = font2.getValue();

                    final long raw = TypefaceCache.computeMinSize(textStyle, density, resolver);
                    StateHolder state = new StateHolder();
                    state.layoutDirection = layoutDirection;
                    state.density = density;
                    state.fontFamilyResolver = resolver;
                    state.textStyle = textStyle;
                    state.typeface = value;
                    state.minSize = raw;
                    composer.updateRememberedValue(state);
                    cachedHolder = state;
                }
                StateHolder holder3 = (StateHolder) cachedHolder;
                Object value2 = font2.getValue();
                // If any of the five inputs differs from what the holder last stored, all five are
                // copied in and minSize is recomputed. Layout direction is compared by reference
                // and the others by equals.
                if (layoutDirection != holder3.layoutDirection || !Intrinsics.areEqual(density, holder3.density) || !Intrinsics.areEqual(resolver, holder3.fontFamilyResolver) || !Intrinsics.areEqual(textStyle1, holder3.textStyle) || !Intrinsics.areEqual(value2, holder3.typeface)) {

                    holder3.layoutDirection = layoutDirection;
                    holder3.density = density;
                    holder3.fontFamilyResolver = resolver;
                    holder3.textStyle = textStyle1;
                    holder3.typeface = value2;
                    final long raw2 = TypefaceCache.computeMinSize(textStyle1, density, resolver);
                    holder3.minSize = raw2;
                }

                // The measure lambda is rebuilt only when a different holder instance shows up, or
                // when the slot is still empty.
                boolean holderChanged = composer.changedInstance(holder3);
                Object cachedMeasure = composer.rememberedValue();
                if (holderChanged || cachedMeasure == empty) {
                    cachedMeasure = new UiLambda(holder3, 1);
                    composer.updateRememberedValue(cachedMeasure);
                }

                Modifier lambda = j2.z_2.k(
                        companion,
                        (Function3) cachedMeasure);
                composer.endReplaceGroup();

                return lambda;
            }

            case 1: {

                StateHolder holder4 = (StateHolder) captured;
                j2.u0_2 textLayoutScope = (j2.u0_2) p1;
                j2.r0 layoutMeasure = (j2.r0) p2;

                i3.a_2 constraints = (i3.a_2) p3;
                // minSize packs two ints. The high 32 bits go to a.a_2.m with two bounds taken
                // from the constraints, and the low 32 bits with two other bounds. For example,
                // (100L << 32) | 40 passes 100 and 40.
                long minSize = holder4.minSize;

                long itemC = constraints.a;
                int minWidth = i3.a_2.j(itemC);
                long constrainY = constraints.a;

                int resolvedC1 = a.a_2.m((int) (minSize >> 32), minWidth, i3.a_2.h(constrainY));
                int resolvedC2 = a.a_2.m((int) (0xffffffffL & minSize), i3.a_2.i(constrainY), i3.a_2.g(constrainY));

                // The child is measured with the incoming constraints, with the two resolved
                // values put into them. The layout reports the result's a_3 and b and places it
                // through a PlaceableAction of kind 0.
                j2.h1_2 result = layoutMeasure.e(i3.a_2.a(itemC, resolvedC1, 0, resolvedC2, 0, 10));
                return textLayoutScope.z(result.a_3, result.b, k6.u_2.a, new PlaceableAction(result, 0));
            }

            case 2: {

                r9.j0_2 activity = (r9.j0_2) captured;
                Throwable th = (Throwable) p1;

                n6.h_2 context = (n6.h_2) p3;

                activity.invoke(th);
                return unit;
            }

            case 3: {

                m0.f_2 selectionState = (m0.f_2) captured;
                int lineIndex1 = (Integer) p1;
                int lineIndex2 = (Integer) p2;
                boolean isHandle = (Boolean) p3;

                // When the boolean is false, both positions are first mapped through
                // selectionState.y.a. When it is true they are used as given.
                if (!isHandle) {
                     lineIndex1 =
                            selectionState.y.a(lineIndex1);
                }
                if (!isHandle) {
                     lineIndex2 =
                            selectionState.y.a(lineIndex2);
                }
                if (selectionState.x) {
                    // The current range keeps its first position in the high 32 bits and its
                    // second in the low 32. With (3L << 32) | 7, only the pair 3, 7 counts as
                    // unchanged, and that pair returns false.
                    long range = selectionState.v.b;
                    int c1 = w2.n0_2.c;
                    boolean isEqual1 =  lineIndex1 == ((int) (range >> 32));
                    boolean isEqual2 = lineIndex2 == ((int) (range & 0xFFFFFFFFL));

                    boolean isChanged = !isEqual1 || !isEqual2;
                    if (isChanged) {

                        int min = Math.min(lineIndex1, lineIndex2);
                        SelectionAction action = SelectionAction.None;

                        boolean valid;
                        // A pair is rejected when its smaller position is negative or its larger
                        // one exceeds the length of v.a.b. A rejected pair resets z with t(false)
                        // and q(None), and the method returns false. With a length of 10,
                        // positions 4 and 11 are rejected while 4 and 10 pass.
                        if (min < 0 || Math.max(lineIndex1, lineIndex2) > selectionState.v.a.b.length()) {

                            o0.v0_2 state3 = selectionState.z;
                            state3.t(false);
                            state3.q(action);
                            valid = false;
                        } else {

                            // A distinct pair that went through mapping calls h(true) on z. An
                            // equal pair, or one passed with the flag set, resets z as a rejected
                            // pair does, but is still reported.
                            if (!isHandle && lineIndex1 != lineIndex2) {
                                o0.v0_2 state1 = selectionState.z;
                                state1.h(true);
                            } else {
                                o0.v0_2 state2 = selectionState.z;
                                state2.t(false);
                                state2.q(action);
                            }
                            // The callback w.v receives a new value built from v.a and the pair
                            // made by w2.e0_2.b, and true is returned.
                            ValueChangeCallback v1 = selectionState.w.v;

                            valid = true;
                            v1.invoke(new b3.x_2(
                                    selectionState.v.a,
                                    w2.e0_2.b(lineIndex1, lineIndex2),
                                    null
                            ));
                        }

                        return valid;
                    }
                    return false;
                }
                return false;
            }
            case 5: {

                o0.v0_2 valueState = (o0.v0_2) captured;

                Modifier modifier = (Modifier) p1;

                Composer composer4 = (Composer) p2;
                ((Integer) p3).getClass();
                composer4.startReplaceGroup(1980580247);

                i3.c_2 density2 = (i3.c_2) composer4.consume(m2.m1_2.h);

                // The state is created once with i3.l_2(0L), and both callbacks below are given
                // this same instance.
                Object cachedSize = composer4.rememberedValue();
                if (cachedSize == empty) {
                    cachedSize = x0.q_2.y(new i3.l_2(0L));
                    composer4.updateRememberedValue(cachedSize);
                }

                MutableState constraints = (MutableState) cachedSize;
                // The action is rebuilt when the captured instance changes and the callback when
                // the density changes. Otherwise each stays the cached object.
                boolean checkIt = composer4.changedInstance(valueState);
                Object cachedAction = composer4.rememberedValue();
                if (checkIt || cachedAction == empty) {
                    cachedAction = new StateLambda(valueState, 15, constraints);
                    composer4.updateRememberedValue(cachedAction);
                }
                Function0 function0 = (Function0) cachedAction;
                boolean densityChanged = composer4.changed(density2);
                Object cachedCallback = composer4.rememberedValue();
                if (densityChanged || cachedCallback == empty) {
                    cachedCallback = new o0.y0_2(density2, constraints, 0);
                    composer4.updateRememberedValue(cachedCallback);
                }
                Function1 function1 = (Function1) cachedCallback;

                n.m_2 key = o0.h0_2.a;
                // l1.a_2.a receives the incoming modifier and a ViewModelCallback over both
                // callbacks, and its Modifier is returned after the group closes.
                Modifier result = l1.a_2.a(
                         modifier,
                        new ViewModelCallback(function0, function1));
                composer4.endReplaceGroup();

                return result;
            }

            case 8: {
                ReaderState readerState = (ReaderState) captured;
                f2.v_2 size = (f2.v_2) p1;
                f2.v_2 measurable = (f2.v_2) p2;
                r1.b_2 measurer = (r1.b_2) p3;
                long j = measurable.c;
                readerState.handler.c(j, o0.v_2.d);
                return unit;
            }
            case 9: {
                s7.c_2 mutex = (s7.c_2) captured;
                Throwable th2 = (Throwable) p1;
                Unit result = (Unit) p2;
                n6.h_2 context2 = (n6.h_2) p3;

                s7.c_2.l.set(mutex, null);
                mutex.b(null);
                return unit;
            }
            case 10: {
                s7.h_2 semaphoreHolder = (s7.h_2) captured;
                Throwable th3 = (Throwable) p1;
                Unit result2 = (Unit) p2;
                n6.h_2 context3 = (n6.h_2) p3;
                semaphoreHolder.d();
                return unit;
            }
            case 11: {
                app.animation.x6_2 layoutState = (app.animation.x6_2) captured;
                j2.u0_2 textLayoutScope2 = (j2.u0_2) p1;
                j2.r0 layoutMeasure2 = (j2.r0) p2;
                i3.a_2 constraints2 = (i3.a_2) p3;
                // The child is measured with the incoming constraints unchanged. When
                // i3.f_2.b(NaN, NaN) is true, the chosen int is half of a_3 for a Vertical
                // orientation, or half of b otherwise, with integer division, so an a_3 of 101
                // gives 50. When it is false, the int comes from K(NaN) on the scope.
                j2.h1_2 measure = layoutMeasure2.e(constraints2.a);

                int compareTo = i3.f_2.b(Float.NaN, Float.NaN) ? layoutState.q == r.n1_2.Vertical ? measure.a_3 / 2 : measure.b / 2 : (textLayoutScope2.K(Float.NaN));
                int width = measure.a_3;
                int height = measure.b;
                j2.w1_2 boxScope = app.animation.v6_2.f;
                Integer valueOf = compareTo;

                // The layout keeps the measured a_3 and b. It also passes k6.y_2.F over the pair
                // of app.animation.v6_2.f and the chosen int, and a PlaceableAction of kind 6.
                return textLayoutScope2.z(width, height, k6.y_2.F(new j6.i_2(boxScope, valueOf)), new PlaceableAction(measure, 6));
            }
            default:
                // Any case index not handled above, such as 4, 6 or 7, throws.
                throw new IllegalStateException("UiLambda caseIndex " + caseIndex + ": app case, in UiLambda");
        }
    }
}
