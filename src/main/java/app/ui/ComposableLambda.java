/*
 * Bundles many small two-argument callbacks into one Function2 class. The constructor stores a
 * selector and one captured object. invoke switches on the selector, casts the captured object and
 * both arguments to the types that branch expects, and returns either a computed value or Unit. A
 * few branches are plain helpers: building a rule evaluator, finding the next delimiter, checking
 * a list before saving it, and recording a pointer position. Most take a Composer and an int of
 * changed flags, either to read a label inside a replace group or to emit Compose UI. The only
 * state shared between calls is the four static icon caches, which the player-button and
 * shelf-layout branches fill lazily.
 */
package app.ui;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.adapters.ColorSchemes;
import app.adapters.Modifiers;
import app.adapters.Updaters;
import app.adapters.Vectors;
import kotlin.jvm.functions.Function0;

import app.adapters.Material3;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import android.app.RemoteAction;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

import speech.PlaybackState;
import app.booksource.RuleEvaluator;
import app.booksource2.AppSettings;
import app.circle.CircleComment;
import app.comment.CommentTarget;
import app.flow.SettingsScreenKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Pair;
import kotlin.text.StringsKt;

import tw.pelrira.engine.internal.js.JsHost;

/* Two-argument callbacks for several call sites; {@code which} selects the body. */
public final class ComposableLambda implements Function2 {
    /**
     * Selector read by invoke's switch. Only values with a case below do anything; any other value
     * makes invoke throw.
     */
    public final int which;
    /**
     * The one object each branch closes over, cast to a different type per branch (a reference
     * holder, a char array, a Compose state, a context and so on). Pairing a selector with the
     * wrong kind of object fails with ClassCastException at that branch's cast.
     */
    public final Object captured;
    // Icon caches: each icon is built on first use and kept here.
    private static ImageVector pauseIcon, playArrowIcon, viewListIcon, gridViewIcon;

    /**
     * Both fields are final, so a given instance always runs the same branch with the same
     * captured object.
     */
    public ComposableLambda(Object obj, int i) {
        this.which = i;
        this.captured = obj;
    }

    /**
     * In the composable branches obj is the Composer and obj2 the boxed changed-flags int;
     * elsewhere the two arguments mean different things per branch. The result is the branch's
     * value, or Unit for branches that only emit UI or change state.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by the branches that start their modifiers from the empty Modifier.
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Read once here for the first few branches; later branches read this.captured directly,
        // which is the same value.
        Object obj3 = this.captured;
        switch (this.which) {
            case 3: {
                // The holder's element is read at call time, not at construction, so the host may
                // be assigned after this callback is created but must be set before its first
                // call.
                ObjectRef hostRef = (ObjectRef) obj3;
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "url");
                Object host = hostRef.element;
                // An unset host throws UninitializedPropertyAccessException naming "h"; the throw
                // null after it is never reached because that call always throws.
                if (host == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("h");
                    throw null;
                }
                // A new evaluator is built on every call from the first argument, the URL and the
                // host.
                return new RuleEvaluator(obj, str, (JsHost) host);
            }
            case 4: {
                // Finder for a delimited-range sequence: given the text and a start index, it
                // reports where the next delimiter is and how long it is.
                char[] delimiters = (char[]) obj3;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // Case-sensitive search for any captured character at or after startIndex. For
                // text "a,b" with delimiters {','}, start 0 gives 1 and start 2 gives -1.
                int index = StringsKt.indexOfAny(sequence, delimiters, startIndex, false);
                Pair range;
                // A miss returns null, which ends the caller's search. A hit returns (index, 1),
                // so "a,b" from 0 yields (1, 1).
                if (index < 0) {
                    range = null;
                } else {
                    Integer position = index;
                    // Each delimiter is a single char, so the match length is always 1.
                    Integer length = 1;
                    range = new Pair(position, length);
                }
                return range;
            }
            case 6: {
                TextClassification classification = (TextClassification) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The label read sits in its own replace group. The start and end calls must stay
                // paired, or the composer's group structure goes out of step.
                composer.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text "null" instead of throwing.
                String label = String.valueOf(classification.getLabel());
                composer.endReplaceGroup();
                return label;
            }
            case 7: {
                RemoteAction action = (RemoteAction) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                composer.startReplaceGroup(-1376593684);
                // The title is converted with toString on the returned CharSequence, unlike the
                // label branch above, which goes through String.valueOf.
                String title = action.getTitle().toString();
                composer.endReplaceGroup();
                return title;
            }
            case 8: {
                // Save side of a list saver: init maps the value to a list, and every non-null
                // element of that list must be storable by the SaverScope.
                Function2 init = (Function2) this.captured;
                SaverScope holder = (SaverScope) obj;
                List value = (List) init.invoke(holder, obj2);
                int size = value.size();
                // Nulls are skipped, so [a, null, b] checks only a and b. If b fails, the message
                // is "item at index 2 can't be saved: b", using the index in the whole list.
                for (int i = 0; i < size; i++) {
                    Object obj5 = value.get(i);
                    if (obj5 != null) {
                        if (!holder.canBeSaved(obj5)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + obj5).toString());
                        }
                    }
                }
                // An empty list saves as null. A non-empty one is copied into a new ArrayList, so
                // later changes to the list init returned do not reach the saved value.
                return !value.isEmpty() ? new ArrayList<>(value) : null;
            }
            case 10: {
                // The name serialMutexHolder is kept as it stands; the value is the
                // SnackbarHostState whose messages this host shows.
                SnackbarHostState serialMutexHolder = (SnackbarHostState) this.captured;
                Composer composer4 = (Composer) obj;
                int changed = (Integer) obj2;
                // Compose skip check: the body runs unless the low two bits of changed are exactly
                // 2 and the composer allows skipping. For example, changed 2 may skip while 0 or 3
                // runs. On a skip, skipToGroupEnd keeps the previous output.
                if (composer4.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // fillMaxWidth(1.0F) makes the snackbar host span the full available width.
                    SnackbarHostKt.SnackbarHost(serialMutexHolder, SizeKt.fillMaxWidth(companion, 1.0F), null, composer4, 6, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                CommentTarget target = (CommentTarget) this.captured;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Same skip check as the snackbar branch; the same pattern repeats in each
                // composable branch below.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A null paragraphKey picks the chapter prompt "說說這一章"; any non-null key picks
                    // the paragraph prompt "說說這一段".
                    Material3.Text(target.paragraphKey == null ? "說說這一章" : "說說這一段", null,
                            0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                CircleComment comment = (CircleComment) this.captured;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The nickname is wrapped in 「」 quotes inside the block label. A null nickname
                    // would show as "null" through string concatenation.
                    Material3.Text("封鎖「" + comment.nickname + "」", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                // Pointer handler: the LongRef is shared with whatever created this callback,
                // which reads the last recorded position from it.
                LongRef positionRef = (LongRef) this.captured;
                PointerInputChange change = (PointerInputChange) obj;
                Offset clickEvent = (Offset) obj2;
                // Consuming the change marks it as handled, so other pointer handlers that check
                // consumption pass it by.
                change.consume();
                // Stores the Offset in its packed long form, with x and y in one value, so a plain
                // long holder can carry it.
                positionRef.element = clickEvent.getPackedValue();
                return unit;
            }
            case 17: {
                // Scrollable about panel: a vertical column with the app version, a licence
                // heading and one row per entry of SettingsScreenKt.licenses.
                Context context = (Context) this.captured;
                Composer composer7 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer7.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // rememberScrollState keeps the scroll position across recompositions, and
                    // this modifier makes the column scroll vertically.
                    Modifier scrollModifier = ScrollKt.verticalScroll(companion, ScrollKt.rememberScrollState(0, composer7, 0, 1), true, null, false);
                    MeasurePolicy composerMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer7, 0);
                    // These values are read before the node is started, because the updaters below
                    // push them onto the node once it exists.
                    int keyHash = Long.hashCode(composer7.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer7.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer7, scrollModifier);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // Emits the column's layout node: a new node is created while the composer is
                    // inserting, and the existing one is reused otherwise. The endNode at the end
                    // of the branch must match this call.
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(nodeConstructor);
                    } else {
                        composer7.useNode();
                    }
                    // Each Updaters.set pushes one value onto the current node: the measure
                    // policy, the composition locals, the key hash, then the materialized
                    // modifier.
                    Updaters.set(composer7, composerMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updaters.set(composer7, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updaters.set(composer7, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updaters.reconcile(composer7, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updaters.set(composer7, materialized, ComposeUiNode.Companion.getSetModifier());

                    // getAppVersion is called with the captured context each time this body
                    // recomposes.
                    String version = "版本 ".concat(SettingsScreenKt.getAppVersion(context));
                    // The typography local is consumed once per style: bodyMedium for the version
                    // line and titleMedium for the heading.
                    CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    Material3.Text(version, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer7.consume(typographyLocal)).getBodyMedium(), composer7, 0, 0, 131070);

                    SpacerKt.Spacer(Modifiers.height(companion, 16), composer7, 6);
                    Material3.Text("第三方授權", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer7.consume(typographyLocal)).getTitleMedium(), composer7, 6, 0, 131070);
                    // One gap value is shared by the vertical spacer under the heading and the
                    // horizontal spacer inside each row.
                    float gap = 8;
                    SpacerKt.Spacer(Modifiers.height(companion, gap), composer7, 6);

                    // The loop sits in a replace group, so the number of rows can change between
                    // compositions without misaligning the groups around it.
                    composer7.startReplaceGroup(295146272);
                    // Each licence is a Pair of name and terms, both cast to String; an entry of
                    // any other type fails here with ClassCastException.
                    for (Pair license : (List<Pair>) SettingsScreenKt.licenses) {
                        String name = (String) license.getFirst();
                        String terms = (String) license.getSecond();
                        // Each row is its own layout node. It is built with the same
                        // create-or-reuse and updater sequence as the column and closed by the
                        // endNode at the bottom of the loop.
                        Modifier rowModifier = Modifiers.padding(companion, 0.0F, 4);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer7, 0);
                        int rowKeyHash = Long.hashCode(composer7.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer7.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer7, rowModifier);
                        Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                        composer7.startReusableNode();
                        if (composer7.getInserting()) {
                            composer7.createNode(rowConstructor);
                        } else {
                            composer7.useNode();
                        }

                        Updaters.set(composer7, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composer7, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updaters.set(composer7, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updaters.reconcile(composer7, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updaters.set(composer7, rowMaterialized, ComposeUiNode.Companion.getSetModifier());

                        CompositionLocal rowTypographyLocal = TypographyKt.getLocalTypography();
                        TextStyle subhead = ((Typography) composer7.consume(rowTypographyLocal)).getBodyMedium();
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }

                        // Weight 1 with fill true gives the name all the width left after the gap
                        // and the terms text, which pushes the terms to the row's end.
                        Material3.Text(name, RowScopeInstance.INSTANCE.weight(companion, 1.0F, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subhead, composer7, 0, 0, 131068);

                        SpacerKt.Spacer(Modifiers.width(companion, gap), composer7, 6);
                        TextStyle copy = ((Typography) composer7.consume(rowTypographyLocal)).getBodySmall();
                        // The terms use bodySmall and the scheme's onSurfaceVariant colour, so
                        // they read as secondary to the name.
                        Material3.Text(terms, null, ColorSchemes.onSurfaceVariant((ColorScheme) composer7.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, copy, composer7, 0, 0, 131066);

                        // Closes the row node opened at the top of this iteration, before the next
                        // row starts.
                        composer7.endNode();
                    }
                    composer7.endReplaceGroup();

                    // Closes the column node, whose children are the texts, spacers and rows
                    // emitted above.
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                // Play/pause button content: the icon and its content description both follow
                // playing, so they always match.
                PlaybackState playerState = (PlaybackState) this.captured;
                Composer composer8 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer8.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector yRef;
                    if (playerState.playing) {
                        // The pause icon is two 4-by-14 bars in the 24-unit viewport, one at x 6
                        // to 10 and one at x 14 to 18, each running from y 5 to 19.
                        yRef = ComposableLambda.pauseIcon;
                        if (yRef == null) {
                            ImageVector.Builder builder = Vectors.imageVectorBuilder("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, false);
                            int fillType = VectorKt.getDefaultFillType();
                            long color = ColorKt.Color(0xFF000000L);
                            SolidColor fill = Vectors.solidColor(color);
                            PathBuilder path = new PathBuilder();
                            path.moveTo(6.0F, 19.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.lineTo(10.0F, 5.0F);
                            path.lineTo(6.0F, 5.0F);
                            path.verticalLineToRelative(14.0F);
                            path.close();
                            path.moveTo(14.0F, 5.0F);
                            path.verticalLineToRelative(14.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.lineTo(18.0F, 5.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.close();
                            Vectors.addPath(builder, path.getNodes(), fill);
                            yRef = builder.build();
                            ComposableLambda.pauseIcon = yRef;
                        }
                    } else {
                        // The play arrow is one triangle: from (8, 5) down 14 to (8, 19), then by
                        // (11, -7) to (19, 12), then closed back to the start.
                        yRef = ComposableLambda.playArrowIcon;
                        if (yRef == null) {
                            ImageVector.Builder builder = Vectors.imageVectorBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, false);
                            int fillType = VectorKt.getDefaultFillType();
                            long color = ColorKt.Color(0xFF000000L);
                            SolidColor fill = Vectors.solidColor(color);
                            // This icon lists its path nodes directly instead of using a
                            // PathBuilder; 32 is only the list's starting capacity.
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new MoveTo(8.0F, 5.0F));
                            nodes.add(new RelativeVerticalTo(14.0F));
                            nodes.add(new RelativeLineTo(11.0F, -7.0F));
                            nodes.add(Close.INSTANCE);
                            Vectors.addPath(builder, nodes, fill);
                            yRef = builder.build();
                            ComposableLambda.playArrowIcon = yRef;
                        }
                    }
                    // The content description is "暫停" while playing and "播放" otherwise.
                    Material3.Icon(yRef, playerState.playing ? "暫停" : "播放", null, 0L, composer8, 0, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                // Shelf-layout toggle icon: a list icon while shelfGrid is on and a grid icon
                // while it is off, each matching its content description.
                State settings3 = (State) this.captured;
                Composer composer11 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer11.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The settings state is read inside the body, so a change to it recomposes
                    // this icon.
                    if (((AppSettings) settings3.getValue()).shelfGrid) {
                        // Each branch has its own replace group key, so the composer treats the
                        // list and grid icons as different groups when shelfGrid flips.
                        composer11.startReplaceGroup(679871533);
                        ImageVector yRef5 = ComposableLambda.viewListIcon;
                        if (yRef5 == null) {
                            // List icon: an 18-by-14 outline from (3, 5) to (21, 19), holding
                            // three 2-by-2 squares at x 5 to 7 and three bars at x 9 to 19, on
                            // rows y 7 to 9, 11 to 13 and 15 to 17. Each inner shape runs opposite
                            // to the outline, so a non-zero fill leaves it empty.
                            ImageVector.Builder builder = Vectors.imageVectorBuilder("AutoMirrored.Outlined.ViewList", 24.0F, 24.0F, 24.0F, 24.0F, true);
                            int fillType = VectorKt.getDefaultFillType();
                            long color = ColorKt.Color(0xFF000000L);
                            SolidColor fill = Vectors.solidColor(color);
                            PathBuilder path = new PathBuilder();
                            path.moveTo(3.0F, 5.0F);
                            path.verticalLineToRelative(14.0F);
                            path.horizontalLineToRelative(18.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineTo(3.0F);
                            path.close();
                            path.moveTo(7.0F, 7.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(7.0F);
                            path.horizontalLineTo(7.0F);
                            path.close();
                            path.moveTo(5.0F, 13.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineTo(5.0F);
                            path.close();
                            path.moveTo(5.0F, 15.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(15.0F);
                            path.close();
                            path.moveTo(19.0F, 17.0F);
                            path.horizontalLineTo(9.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.verticalLineTo(17.0F);
                            path.close();
                            path.moveTo(19.0F, 13.0F);
                            path.horizontalLineTo(9.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.verticalLineTo(13.0F);
                            path.close();
                            path.moveTo(19.0F, 9.0F);
                            path.horizontalLineTo(9.0F);
                            path.verticalLineTo(7.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.verticalLineTo(9.0F);
                            path.close();
                            Vectors.addPath(builder, path.getNodes(), fill);
                            yRef5 = builder.build();
                            ComposableLambda.viewListIcon = yRef5;
                        }
                        // Shown while the grid layout is on, with "切換為清單" as its description.
                        Material3.Icon(yRef5, "切換為清單", null, 0L, composer11, 48, 12);
                        composer11.endReplaceGroup();
                    } else {
                        composer11.startReplaceGroup(679874112);
                        ImageVector yRef5 = ComposableLambda.gridViewIcon;
                        if (yRef5 == null) {
                            // Grid icon: four 8-by-8 squares at x 3 to 11 and 13 to 21 by y 3 to
                            // 11 and 13 to 21, each holding a 4-by-4 square traced in the opposite
                            // direction. Under a non-zero fill that leaves four outlined squares.
                            ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.GridView", 24.0F, 24.0F, 24.0F, 24.0F, false);
                            int fillType = VectorKt.getDefaultFillType();
                            long color = ColorKt.Color(0xFF000000L);
                            SolidColor fill = Vectors.solidColor(color);
                            PathBuilder path = new PathBuilder();
                            path.moveTo(3.0F, 3.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineTo(3.0F);
                            path.close();
                            path.moveTo(9.0F, 9.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(9.0F);
                            path.close();
                            path.moveTo(3.0F, 13.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(-8.0F);
                            path.horizontalLineTo(3.0F);
                            path.close();
                            path.moveTo(9.0F, 19.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            path.moveTo(13.0F, 3.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineTo(13.0F);
                            path.close();
                            path.moveTo(19.0F, 9.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(9.0F);
                            path.close();
                            path.moveTo(13.0F, 13.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(-8.0F);
                            path.horizontalLineTo(13.0F);
                            path.close();
                            path.moveTo(19.0F, 19.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            Vectors.addPath(builder, path.getNodes(), fill);
                            yRef5 = builder.build();
                            ComposableLambda.gridViewIcon = yRef5;
                        }
                        // Shown while the list layout is on, with "切換為格狀" as its description.
                        Material3.Icon(yRef5, "切換為格狀", null, 0L, composer11, 48, 12);
                        composer11.endReplaceGroup();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                // Restart body for a Box with the captured modifier.
                Modifier modifier = (Modifier) this.captured;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming changed flags are ignored, and updateChangedFlags(1) is passed to
                // Box instead.
                BoxKt.Box(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Cases 0, 1, 2, 5, 9, 11, 15, 18, 20, 21, 24 to 27 and the default are library bodies R8 merged in,
            // and 16 the restart lambda of a composable found nowhere in the tree (no app code builds any of
            // them); they were moved unchanged to ComposableLambdaLibraryCases, which stays out of the build.
            default:
                // Reached for any selector not handled above; the message carries the selector
                // value, for example "ComposableLambda case 99".
                throw new IllegalStateException("ComposableLambda case " + this.which);
        }
    }

    /**
     * Accepts a flags argument but does not store it, so this builds the same object as the
     * two-argument constructor.
     */
    public ComposableLambda(Object obj, int flags, int i) {
        this.which = i;
        this.captured = obj;
    }
}
