/*
 * A composable content lambda with three arguments: a receiver scope, a Composer and an int of
 * changed flags. caseIndex picks what it draws from the captured object. Case 4 draws a like
 * button's content for a CircleComment: a filled or outlined thumb icon, built once and kept in
 * static fields, plus the like count when it is positive. Case 6 draws a captured label inside a
 * Button. Case 7 emits a Column node by hand and runs a captured ComposableLambda inside it.
 * Indices of 12 or more, and negative ones, draw a BookEntity's new-chapter badge text. Cases 0–3,
 * 5 and 8–11 throw. Each drawing case calls skipToGroupEnd when the composer reports that the body
 * need not run.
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Updaters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import app.booksource2.BookEntity;
import app.circle.CircleComment;

/**
 * Each instance is bound to one case by caseIndex and reads captured as the type that case
 * expects. A mismatch fails with a ClassCastException at the cast.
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
            case 4: {
                CircleComment circleComment = (CircleComment) captured;
                RowScope rowScope = (RowScope) p1;
                Composer composer2 = (Composer) p2;
                int intValue2 = (Integer) p3;
                // Fails at once when the receiver scope is null, before anything is composed.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // The first argument is false only when bit 4 of the changed flags is set and bit
                // 0 is clear: 16 gives false, while 17 or 0 give true. When shouldExecute returns
                // false, the whole body is skipped and skipToGroupEnd keeps the composer's
                // position in step.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Both fields are read from the captured comment on every recomposition. liked
                    // picks between the filled and the outlined icon.
                    boolean isLiked = circleComment.liked;
                    int likeCount = circleComment.likeCount;
                    ImageVector vector;
                    if (isLiked) {
                        vector = UiLambda.thumbUpIcon;
                        if (vector == null) {
                            ImageVector.Builder builder = Vectors.imageVectorBuilder("Filled.ThumbUp", 24.0f, 24.0f, 24.0f, 24.0f, false);
                            int groupDefault = VectorKt.getDefaultFillType();
                            // The fill is opaque black: alpha FF with all colour bits zero.
                            long white = ColorKt.Color(0xFF000000L);

                            SolidColor fill = Vectors.solidColor(white);
                            PathBuilder pathBuilder = new PathBuilder();
                            // The first subpath is the closed 4-by-12 rectangle from (1,9) to
                            // (5,21), traced from its bottom-left corner.
                            pathBuilder.moveTo(1.0f, 21.0f);
                            pathBuilder.horizontalLineToRelative(4.0f);
                            pathBuilder.lineTo(5.0f, 9.0f);

                            pathBuilder.lineTo(1.0f, 9.0f);
                            pathBuilder.verticalLineToRelative(12.0f);
                            pathBuilder.close();
                            // The second subpath starts at (23,10) and mixes relative and absolute
                            // commands. Each relative step is measured from the point where the
                            // previous command ended.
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
                            // The nodes are read only after both close() calls, so the one path
                            // carries both subpaths with the single solid fill.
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
                            // The outlined icon starts at (9,21) with a hand outline like the
                            // filled one. It then adds an inner closed loop starting at (9,9) and
                            // a separate rectangle from (1,9) to (5,21).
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
                            // Inner loop: from (9,9) to about (13.34,4.66), to (12,10), across to
                            // (21,10), down to (21,12), diagonally to (18,19), back to (9,19) and
                            // up to (9,9).
                            pathBuilder2.moveTo(9.0f, 9.0f);
                            pathBuilder2.lineToRelative(4.34f, -4.34f);
                            pathBuilder2.lineTo(12.0f, 10.0f);
                            pathBuilder2.horizontalLineToRelative(9.0f);
                            pathBuilder2.verticalLineToRelative(2.0f);
                            pathBuilder2.lineToRelative(-3.0f, 7.0f);
                            pathBuilder2.horizontalLineTo(9.0f);
                            pathBuilder2.verticalLineTo(9.0f);
                            pathBuilder2.close();
                            // The rectangle here has the same bounds as in the filled icon, but it
                            // is traced from its top-left corner as its own closed subpath.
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
                    // The content description is one of two fixed strings, chosen by reading liked
                    // again. The vector comes from the earlier read of the same field.
                    Material3.Icon(vector, circleComment.liked ? "\u53d6\u6d88\u8b9a" : "\u8b9a", null, 0L, composer2, 0, 12);
                    // Each branch opens a replace group with its own key, and the shared
                    // endReplaceGroup below closes whichever one was opened. As a result,
                    // switching between a zero and a positive count swaps the group instead of
                    // reusing the other branch's slots. A count of 0 or less shows only the icon.
                    if (likeCount > 0) {
                        composer2.startReplaceGroup(-1471168467);

                        // A spacer of width 4 separates the icon from the count text.
                        SpacerKt.Spacer(Modifiers.width(companion, 4), composer2, 0);
                        Material3.Text(String.valueOf(likeCount), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);

                    } else {
                        composer2.startReplaceGroup(-1485620667);
                    }
                    // This must run after either branch; skipping it would leave a group open and
                    // break the composer's group nesting.
                    composer2.endReplaceGroup();

                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                String label = (String) captured;

                RowScope rowScope2 = (RowScope) p1;
                Composer composer6 = (Composer) p2;
                int intValue3 = (Integer) p3;
                Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
                if (composer6.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Shows the captured label as the button's only content.
                    Material3.Text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ColumnScope columnScope = (ColumnScope) p1;
                ComposableLambda content = (ComposableLambda) captured;

                Composer composer8 = (Composer) p2;
                int intValue4 = (Integer) p3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                if (composer8.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Column children are stacked from the top and aligned to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer8, 0);
                    // The composer's long key hash is folded to an int with Long.hashCode, which
                    // XORs its upper and lower 32 bits.
                    int compositeKeyHash = Long.hashCode(composer8.getCompositeKeyHashCode());
                    CompositionLocalMap composerCompositionLocals2 = composer8.getCurrentCompositionLocalMap();
                    Modifier composed = ComposedModifierKt.materializeModifier(composer8, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused.
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(nodeFactory);
                    } else {
                        composer8.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are applied to
                    // the current node between startReusableNode and endNode, so they must come
                    // after the node is created or reused.
                    Updaters.set(composer8, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updaters.set(composer8, composerCompositionLocals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updaters.set(composer8, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updaters.reconcile(composer8, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updaters.set(composer8, composed, ComposeUiNode.Companion.getSetModifier());
                    // The card body runs before endNode, so anything it emits becomes a child of
                    // this Column node.
                    content.invoke(composer8, 0);
                    composer8.endNode();
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 8:
            case 9:
            case 10:
            case 11:
                // These indices have no body here. An instance built with one of them fails only
                // when it is invoked, not when it is constructed.
                throw new IllegalStateException("UiLambda caseIndex " + caseIndex + ": library case, moved to UiLambdaLibraryCases");
            // The default branch covers index 12 and above as well as negative indices. captured
            // must be a BookEntity, and the badge shows its newChapters followed by a fixed
            // suffix.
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
