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
 * One multi-case lambda: caseIndex picks which body b runs, and captured holds the single value
 * that body reads. Case numbers must stay in step with every call site that builds one.
 */
public final class UiLambda implements Function3 {
    public final int caseIndex;

    public final Object captured;
    // Icon caches: each icon is built on first use and kept here.
    private static ImageVector thumbUpIcon, thumbUpOutlinedIcon;

    public UiLambda(Object captured, int i) {
        this.caseIndex = i;
        this.captured = captured;
    }

    /**
     * The owner argument is not stored. Only the mutex is captured, so case 9 can release it.
     */
    public UiLambda(s7.c_2 mutex, s7.b_2 owner) {
        this.caseIndex = 9;
        this.captured = mutex;
    }

    @Override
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

                // A non-short-circuit | is used so that both f and d run on every pass. Each call
                // advances the composer's slot cursor, so skipping one would shift every later
                // slot.
                boolean check = composer.changed(textStyle) | composer.changed(layoutDirection.ordinal());
                Object cachedStyle = composer.rememberedValue();
                boolean styleChanged = check;
                // The resolved style is rebuilt only when the style or the layout direction
                // changes. Otherwise the copy cached in this slot is reused.
                if (styleChanged || cachedStyle == empty) {
                    cachedStyle = w2.e0_2.i(textStyle, layoutDirection);
                    composer.updateRememberedValue(cachedStyle);
                }
                w2.o0_2 textStyle1 = (w2.o0_2) cachedStyle;
                boolean fontChanged = composer.changed(resolver) | composer.changed(textStyle1);
                Object cachedFont = composer.rememberedValue();
                if (fontChanged || cachedFont == empty) {
                    w2.f0_2 style = textStyle1.a;
                    a3.t_2 fontStyle = style.f;
                    a3.m_2 resolvedStyle = style.c;
                    // A missing font weight falls back to a3.m_2.c.
                    if (resolvedStyle == null) { resolvedStyle = a3.m_2.c; }

                    a3.k_2 defaultWeight = style.d;
                    // Absent values become 0 here and 65535 below, so the resolver always receives
                    // plain ints.
                    int intValue = defaultWeight != null ? defaultWeight.a : 0;

                    a3.l_2 synthesis = style.e;
                    int intValue2 = synthesis != null ? synthesis.a : 65535;

                    Object font = ((a3.g_2) resolver).b(fontStyle, resolvedStyle, intValue, intValue2);
                    composer.updateRememberedValue(font);
                    cachedFont = font;
                }
                State font2 = (State) cachedFont;
                Object cachedHolder = composer.rememberedValue();
                // The holder is created only once per slot. Later passes update it in place, so
                // the measure lambda keeps a stable reference to it.
                if (cachedHolder == empty) {
                    final Object value = font2.getValue();

                    // This first build measures with the raw textStyle. The refresh below uses the
                    // resolved textStyle1, so the first minSize can differ from the one a later
                    // refresh computes.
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
                // Recompute minSize only when direction, density, resolver, resolved style or
                // typeface differ from what the holder last saw.
                if (layoutDirection != holder3.layoutDirection || !Intrinsics.areEqual(density, holder3.density) || !Intrinsics.areEqual(resolver, holder3.fontFamilyResolver) || !Intrinsics.areEqual(textStyle1, holder3.textStyle) || !Intrinsics.areEqual(value2, holder3.typeface)) {

                    holder3.layoutDirection = layoutDirection;
                    holder3.density = density;
                    holder3.fontFamilyResolver = resolver;
                    holder3.textStyle = textStyle1;
                    holder3.typeface = value2;
                    final long raw2 = TypefaceCache.computeMinSize(textStyle1, density, resolver);
                    holder3.minSize = raw2;
                }

                boolean holderChanged = composer.changedInstance(holder3);
                Object cachedMeasure = composer.rememberedValue();
                if (holderChanged || cachedMeasure == empty) {
                    // Case 1 of this same class is the measure step that reads holder3.minSize.
                    cachedMeasure = new UiLambda(holder3, 1);
                    composer.updateRememberedValue(cachedMeasure);
                }

                Modifier lambda = j2.z_2.k(
                        companion,
                        (Function3) cachedMeasure);
                composer.endReplaceGroup();

                return lambda;
            }

            // Measure step: widen the constraints so that min width and min height are at least
            // the packed minSize.
            case 1: {

                StateHolder holder4 = (StateHolder) captured;
                j2.u0_2 textLayoutScope = (j2.u0_2) p1;
                j2.r0 layoutMeasure = (j2.r0) p2;

                i3.a_2 constraints = (i3.a_2) p3;
                // minSize packs width in the high 32 bits and height in the low 32 bits. For
                // example, 0x0000006400000032 means width 100 and height 50.
                long minSize = holder4.minSize;

                long itemC = constraints.a;
                int minWidth = i3.a_2.j(itemC);
                long constrainY = constraints.a;

                // Clamp the wanted minimum into [current min, max] for each axis, so the new min
                // never exceeds the max.
                int resolvedC1 = a.a_2.m((int) (minSize >> 32), minWidth, i3.a_2.h(constrainY));
                int resolvedC2 = a.a_2.m((int) (0xffffffffL & minSize), i3.a_2.i(constrainY), i3.a_2.g(constrainY));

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

            // Returns true only when a valid, changed selection was pushed through the value
            // callback.
            case 3: {

                m0.f_2 selectionState = (m0.f_2) captured;
                int lineIndex1 = (Integer) p1;
                int lineIndex2 = (Integer) p2;
                boolean isHandle = (Boolean) p3;

                // When isHandle is false, both indices are first mapped through selectionState.y
                // before they are compared or range-checked.
                if (!isHandle) {
                     lineIndex1 =
                            selectionState.y.a(lineIndex1);
                }
                if (!isHandle) {
                     lineIndex2 =
                            selectionState.y.a(lineIndex2);
                }
                if (selectionState.x) {
                    long range = selectionState.v.b;
                    int c1 = w2.n0_2.c;
                    // The stored range packs start in the high 32 bits and end in the low 32 bits,
                    // the same layout as minSize.
                    boolean isEqual1 =  lineIndex1 == ((int) (range >> 32));
                    boolean isEqual2 = lineIndex2 == ((int) (range & 0xFFFFFFFFL));

                    boolean isChanged = !isEqual1 || !isEqual2;
                    if (isChanged) {

                        int min = Math.min(lineIndex1, lineIndex2);
                        SelectionAction action = SelectionAction.None;

                        boolean valid;
                        // An index below 0 or past the text length clears state and reports false
                        // without invoking the callback. An index equal to the length is still
                        // accepted.
                        if (min < 0 || Math.max(lineIndex1, lineIndex2) > selectionState.v.a.b.length()) {

                            o0.v0_2 state3 = selectionState.z;
                            state3.t(false);
                            state3.q(action);
                            valid = false;
                        } else {

                            // A non-collapsed selection that was not made from a handle sets
                            // h(true). Any other case resets the state to the None action.
                            if (!isHandle && lineIndex1 != lineIndex2) {
                                o0.v0_2 state1 = selectionState.z;
                                state1.h(true);
                            } else {
                                o0.v0_2 state2 = selectionState.z;
                                state2.t(false);
                                state2.q(action);
                            }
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
            case 4: {
                CircleComment circleComment = (CircleComment) captured;
                RowScope rowScope = (RowScope) p1;
                Composer composer2 = (Composer) p2;
                int intValue2 = (Integer) p3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // The low bit and the 17 mask decide whether this body runs or the group is
                // skipped with R(). The same test appears in cases 6, 7 and the default.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    boolean isLiked = circleComment.liked;
                    int likeCount = circleComment.likeCount;
                    ImageVector vector;
                    if (isLiked) {
                        // Each icon is built once and stored in a static field. Later calls reuse
                        // it until that field is null again.
                        vector = UiLambda.thumbUpIcon;
                        if (vector == null) {
                            ImageVector.Builder builder = Vectors.imageVectorBuilder("Filled.ThumbUp", 24.0f, 24.0f, 24.0f, 24.0f, false);
                            int groupDefault = VectorKt.getDefaultFillType();
                            long white = ColorKt.Color(0xFF000000L);

                            SolidColor fill = Vectors.solidColor(white);
                            PathBuilder pathBuilder = new PathBuilder();
                            pathBuilder.moveTo(1.0f, 21.0f);
                            pathBuilder.horizontalLineToRelative(4.0f);
                            pathBuilder.lineTo(5.0f, 9.0f);

                            pathBuilder.lineTo(1.0f, 9.0f);
                            pathBuilder.verticalLineToRelative(12.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(23.0f, 10.0f);
                            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.horizontalLineToRelative(-6.31f);
                            pathBuilder.lineToRelative(0.95f, -4.57f);

                            pathBuilder.lineToRelative(0.03f, -0.32f);
                            pathBuilder.curveToRelative(0.0f, -0.41f, -0.17f, -0.79f, -0.44f, -1.06f);
                            pathBuilder.lineTo(14.17f, 1.0f);

                            pathBuilder.lineTo(7.59f, 7.59f);
                            pathBuilder.curveTo(7.22f, 7.95f, 7.0f, 8.45f, 7.0f, 9.0f);
                            pathBuilder.verticalLineToRelative(10.0f);
                            pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.horizontalLineToRelative(9.0f);
                            pathBuilder.curveToRelative(0.83f, 0.0f, 1.54f, -0.5f, 1.84f, -1.22f);
                            pathBuilder.lineToRelative(3.02f, -7.05f);
                            pathBuilder.curveToRelative(0.09f, -0.23f, 0.14f, -0.47f, 0.14f, -0.73f);
                            pathBuilder.verticalLineToRelative(-2.0f);
                            pathBuilder.close();
                            Vectors.addPath(builder, pathBuilder.getNodes(), fill);
                            vector = builder.build();
                            UiLambda.thumbUpIcon = vector;

                        }
                    } else {
                        vector = UiLambda.thumbUpOutlinedIcon;
                        if (vector == null) {
                            ImageVector.Builder builder2 = Vectors.imageVectorBuilder("Outlined.ThumbUp", 24.0f, 24.0f, 24.0f, 24.0f, false);
                            int groupDefault2 = VectorKt.getDefaultFillType();
                            long white2 = ColorKt.Color(0xFF000000L);

                            SolidColor fill2 = Vectors.solidColor(white2);
                            PathBuilder pathBuilder2 = new PathBuilder();
                            pathBuilder2.moveTo(9.0f, 21.0f);
                            pathBuilder2.horizontalLineToRelative(9.0f);
                            pathBuilder2.curveToRelative(0.83f, 0.0f, 1.54f, -0.5f, 1.84f, -1.22f);


                            pathBuilder2.lineToRelative(3.02f, -7.05f);
                            pathBuilder2.curveToRelative(0.09f, -0.23f, 0.14f, -0.47f, 0.14f, -0.73f);


                            pathBuilder2.verticalLineToRelative(-2.0f);
                            pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder2.horizontalLineToRelative(-6.31f);
                            pathBuilder2.lineToRelative(0.95f, -4.57f);


                            pathBuilder2.lineToRelative(0.03f, -0.32f);
                            pathBuilder2.curveToRelative(0.0f, -0.41f, -0.17f, -0.79f, -0.44f, -1.06f);
                            pathBuilder2.lineTo(14.17f, 1.0f);


                            pathBuilder2.lineTo(7.58f, 7.59f);

                            pathBuilder2.curveTo(7.22f, 7.95f, 7.0f, 8.45f, 7.0f, 9.0f);
                            pathBuilder2.verticalLineToRelative(10.0f);
                            pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);

                            pathBuilder2.close();
                            pathBuilder2.moveTo(9.0f, 9.0f);
                            pathBuilder2.lineToRelative(4.34f, -4.34f);
                            pathBuilder2.lineTo(12.0f, 10.0f);
                            pathBuilder2.horizontalLineToRelative(9.0f);
                            pathBuilder2.verticalLineToRelative(2.0f);
                            pathBuilder2.lineToRelative(-3.0f, 7.0f);
                            pathBuilder2.horizontalLineTo(9.0f);
                            pathBuilder2.verticalLineTo(9.0f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(1.0f, 9.0f);
                            pathBuilder2.horizontalLineToRelative(4.0f);
                            pathBuilder2.verticalLineToRelative(12.0f);
                            pathBuilder2.horizontalLineTo(1.0f);
                            pathBuilder2.close();
                            Vectors.addPath(builder2, pathBuilder2.getNodes(), fill2);

                            vector = builder2.build();
                            UiLambda.thumbUpOutlinedIcon = vector;

                        }
                    }
                    // The content description depends on liked, so it switches between the two
                    // label strings.
                    Material3.Icon(vector, circleComment.liked ? "\u53d6\u6d88\u8b9a" : "\u8b9a", null, 0L, composer2, 0, 12);
                    // The spacer and the count appear only for a positive count. Each branch opens
                    // a group with a different key, and the p(false) after the branches closes
                    // either one.
                    if (likeCount > 0) {
                        composer2.startReplaceGroup(-1471168467);

                        SpacerKt.Spacer(Modifiers.width(companion, 4), composer2, 0);
                        Material3.Text(String.valueOf(likeCount), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);

                    } else {
                        composer2.startReplaceGroup(-1485620667);
                    }
                    composer2.endReplaceGroup();

                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {

                o0.v0_2 valueState = (o0.v0_2) captured;

                Modifier modifier = (Modifier) p1;

                Composer composer4 = (Composer) p2;
                ((Integer) p3).getClass();
                composer4.startReplaceGroup(1980580247);

                i3.c_2 density2 = (i3.c_2) composer4.consume(m2.m1_2.h);

                Object cachedSize = composer4.rememberedValue();
                // A size state starting at 0 is created once and shared by both callbacks below.
                if (cachedSize == empty) {
                    cachedSize = x0.q_2.y(new i3.l_2(0L));
                    composer4.updateRememberedValue(cachedSize);
                }

                MutableState constraints = (MutableState) cachedSize;
                boolean checkIt = composer4.changedInstance(valueState);
                Object cachedAction = composer4.rememberedValue();
                // The action is rebuilt when valueState changes, and the callback below is rebuilt
                // when density changes. Both keep the same constraints state.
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
                Modifier result = l1.a_2.a(
                         modifier,
                        new ViewModelCallback(function0, function1));
                composer4.endReplaceGroup();

                return result;
            }

            case 6: {
                String label = (String) captured;

                RowScope rowScope2 = (RowScope) p1;
                Composer composer6 = (Composer) p2;
                int intValue3 = (Integer) p3;
                Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
                if (composer6.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    Material3.Text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ColumnScope columnScope = (ColumnScope) p1;
                f1.g_2 content = (f1.g_2) captured;

                Composer composer8 = (Composer) p2;
                int intValue4 = (Integer) p3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                if (composer8.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer8, 0);
                    int compositeKeyHash = Long.hashCode(composer8.getCompositeKeyHashCode());
                    CompositionLocalMap composerCompositionLocals2 = composer8.getCurrentCompositionLocalMap();
                    Modifier composed = ComposedModifierKt.materializeModifier(composer8, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Node emission order: create the node or reuse the current one, then set
                    // policy, locals, key hash, the h update and the modifier, then run content,
                    // and finally close with p(true).
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(nodeFactory);
                    } else {
                        composer8.useNode();
                    }
                    Updaters.set(composer8, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updaters.set(composer8, composerCompositionLocals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updaters.set(composer8, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updaters.reconcile(composer8, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updaters.set(composer8, composed, ComposeUiNode.Companion.getSetModifier());
                    content.invoke(composer8, 0);
                    composer8.endNode();
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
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
            // Completion hook for a mutex lock. It clears the owner slot before calling b(null),
            // so the released lock no longer records an owner.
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
                j2.h1_2 measure = layoutMeasure2.e(constraints2.a);

                // The i3.f_2.b comparison here takes NaN for both arguments. When it returns true,
                // the value is half the measured width for Vertical orientation and half the
                // height otherwise. The alternative path passes NaN to K.
                int compareTo = i3.f_2.b(Float.NaN, Float.NaN) ? layoutState.q == r.n1_2.Vertical ? measure.a_3 / 2 : measure.b / 2 : (textLayoutScope2.K(Float.NaN));
                int width = measure.a_3;
                int height = measure.b;
                j2.w1_2 boxScope = app.animation.v6_2.f;
                Integer valueOf = compareTo;

                // The computed value is published under the v6_2.f alignment line.
                return textLayoutScope2.z(width, height, k6.y_2.F(new j6.i_2(boxScope, valueOf)), new PlaceableAction(measure, 6));
            }
            default: {
                RowScope rowScope3 = (RowScope) p1;
                BookEntity book = (BookEntity) captured;

                Composer composer10 = (Composer) p2;
                int intValue5 = (Integer) p3;
                Intrinsics.checkNotNullParameter(rowScope3, "$this$Badge");

                if (composer10.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    Material3.Text(book.newChapters + " \u65b0", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
