/*
 * Draws a comment sheet for a CommentTarget and its dialogs in Jetpack Compose, and drives loading
 * and posting through coroutines. show(target, …) keeps all sheet state as remembered snapshot
 * state. It loads the list through loadComments from an effect keyed on the order toggle, and
 * passes that state to the CommentSheet content and to three conditional dialogs: nickname, report
 * and confirmation. CommentItem draws one comment with its own overflow menu and report dialog.
 * alertDialog holds an editable text value and can open GuidelinesDialog. loadComments and
 * submitComment change the shared list and flags from outside composition, and handleError
 * rethrows cancellation while reporting any other failure through appState.
 */
package app.comment;

import app.util.BuilderUtils;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.adapters.ColorSchemes;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Updaters;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.core.CoroutineContextHolder;
import blocks.ComposeBlock;
import app.ui2.ComposeLambda;
import app.ui.UiLambda;
import app.ui.ComposeScreenLambda;
import callbacks.StateAction;
import app.ui.ComposableLambda;
import app.circle.CircleClient;
import app.circle.CircleComment;
import app.comment.ReportReason;
import app.ui.navigation.ScreenRenderer;
import app.tasks.SuspendTask2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

public abstract class CommentDialogs {
    /**
     * A constant list of exactly six title/body string pairs, built once when the class loads. It
     * is not read by any method in this class.
     */
    public static final List<Pair> guidelines = CollectionsKt.listOf(new Pair[]{new Pair("\u53cb\u5584\u8a0e\u8ad6",
            "\u8acb\u91dd\u5c0d\u4f5c\u54c1\u5167\u5bb9\u767c\u8a00\u3002\u7981\u6b62\u4eba\u8eab\u653b\u64ca\u3001\u6b67\u8996\u3001\u9a37\u64fe\u3001\u5a01\u8105\uff0c\u4ee5\u53ca\u91dd\u5c0d\u5176\u4ed6\u66f8\u53cb\u7684\u5632\u8af7\u3002"),
            new Pair("\u7981\u6b62\u7684\u5167\u5bb9",
            "\u8272\u60c5\u3001\u66b4\u529b\u8840\u8165\u3001\u9055\u6cd5\u8cc7\u8a0a\u3001\u500b\u4eba\u96b1\u79c1\uff08\u96fb\u8a71\u3001\u5730\u5740\u3001\u8eab\u5206\u8b49\u865f\u78bc\uff09\u3001\u8a50\u9a19\u3001\u5ee3\u544a\u8207\u6d17\u7248\uff0c\u4ee5\u53ca\u4efb\u4f55\u4fb5\u5bb3\u4ed6\u4eba\u6b0a\u5229\u7684\u5167\u5bb9\u3002"),
            new Pair("\u5287\u900f",
            "\u8acb\u52ff\u5728\u524d\u9762\u7684\u7ae0\u7bc0\u900f\u9732\u5f8c\u9762\u7684\u5287\u60c5\u3002\u8a55\u8ad6\u6703\u4f9d\u7ae0\u7bc0\u8207\u6bb5\u843d\u986f\u793a\uff0c\u8acb\u5728\u5c0d\u61c9\u7684\u4f4d\u7f6e\u8a0e\u8ad6\u3002"),
            new Pair("\u6aa2\u8209\u8207\u8655\u7406",
            "\u770b\u5230\u4e0d\u7576\u5167\u5bb9\uff0c\u53ef\u5f9e\u8a55\u8ad6\u53f3\u5074\u7684\u9078\u55ae\u6aa2\u8209\u3002\u591a\u4f4d\u66f8\u53cb\u6aa2\u8209\u7684\u8a55\u8ad6\u6703\u81ea\u52d5\u96b1\u85cf\u4e26\u7531\u7ba1\u7406\u54e1\u8907\u67e5\uff1b\u9055\u898f\u56b4\u91cd\u6216\u5c62\u6b21\u9055\u898f\u7684\u5e33\u865f\u6703\u88ab\u505c\u6b0a\u3002"),
            new Pair("\u5c01\u9396",
            "\u4e0d\u60f3\u770b\u5230\u67d0\u4f4d\u66f8\u53cb\u7684\u8a55\u8ad6\uff0c\u53ef\u4ee5\u5c01\u9396\u5c0d\u65b9\uff0c\u4f60\u5c07\u4e0d\u6703\u518d\u770b\u5230\u4ed6\u7684\u8a55\u8ad6\u3002"),
            new Pair("\u4f60\u7684\u5e33\u865f",
            "\u4f60\u7684\u8a55\u8ad6\u8207\u66b1\u7a31\u6703\u516c\u958b\u986f\u793a\u3002\u4f60\u53ef\u4ee5\u96a8\u6642\u522a\u9664\u81ea\u5df1\u7684\u8a55\u8ad6\uff0c\u6216\u5728\u300c\u6211\u7684\u300d\u9801\u522a\u9664\u66f8\u5708\u5e33\u865f\uff1b\u522a\u9664\u5f8c\u8a55\u8ad6\u8207\u6309\u8b9a\u6703\u4e00\u4f75\u79fb\u9664\u3002")});

    /**
     * Composes one comment as a column: a header row, then the content text. Each call keeps its
     * own menu and report-dialog flags. The like and reply callbacks reach the dropdown menu. The
     * report callback is used only by the dialog that opens when showReportMenu becomes true.
     */
    public static final void CommentItem(CircleComment comment, Function0 onClick, Function0 onLike, Function0 onReply, Function0 onReport, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1869009932);
        // Each parameter gets its own bit slot, marked changed (4, 32, 256, 2048, 16384) or
        // unchanged (2, 16, 128, 1024, 8192). For example, if only onLike is a new instance, the
        // result includes 256 and the other four low markers.
        int $dirty = $changed | ($composer.changed(comment) ? 4 : 2) | ($composer.changedInstance(onClick) ? 32 : 16) | ($composer.changedInstance(onLike) ? 256 : 128) | ($composer.changedInstance(onReply) ? 2048 : 1024) | ($composer.changedInstance(onReport) ? 16384 : 8192);
        // 9362 is 2+16+128+1024+8192, so the body is skipped only when all five slots report
        // unchanged and bit 0 of $changed is clear. Otherwise it recomposes.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            // Remembered per call site, so the menu's open flag starts false on first composition
            // and keeps its value across recompositions of this item.
            Object rememberedValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue);
            }
            MutableState expanded = (MutableState) rememberedValue;
            Object rememberedValue2 = $composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue2);
            }
            // A separate flag from expanded, so the report dialog can stay open after the dropdown
            // closes.
            MutableState showReportMenu = (MutableState) rememberedValue2;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float spacing = 8;
            Modifier columnModifier = Modifiers.padding(fillMaxWidth, 24, 12, spacing, 0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // The key hash, local map and materialized modifier are all read before the node is
            // opened. The Updaters calls then apply them to the node that was just created or
            // reused.
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while the composer is inserting. On recomposition
            // the existing node is reused, and only the properties that changed are written again.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set($composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set($composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.init($composer, keyHash, setCompositeKeyHash);
            Function1 nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updaters.reconcile($composer, nodeCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set($composer, columnMaterialized, setModifier);
            // Header row: author, relative time, author button and the overflow menu
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row centers its children vertically. Its node repeats the same create-or-reuse
            // and property-writing steps as the column, reusing the setters fetched above.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
            int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updaters.set($composer, rowPolicy, setMeasurePolicy);
            Updaters.set($composer, rowLocalMap, setLocalMap);
            BuilderUtils.updateHashChecked(rowKeyHash, $composer, setCompositeKeyHash, $composer, nodeCallback);
            Updaters.set($composer, rowMaterialized, setModifier);
            String authorName = comment.nickname;
            CompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle nameStyle = ((Typography) $composer.consume(localTypography)).getLabelLarge();
            CompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
            Material3.Text(authorName, null, ColorSchemes.primary(((ColorScheme) $composer.consume(localColors))), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, $composer, 0, 0, 131066);
            // The same 8-unit value is used for the column padding and for this gap between name
            // and time.
            SpacerKt.Spacer(Modifiers.width(modifierCompanion, spacing), $composer, 0);
            long createdAt = comment.createdAt;
            // Elapsed time is clamped at zero, so a createdAt later than the device clock falls
            // into the first branch instead of producing a negative count.
            long elapsed = System.currentTimeMillis() - createdAt;
            long seconds = (elapsed < 0L ? 0L : elapsed) / 1000;
            // Relative time for the last 30 days, a plain date after that
            String timeText;
            // The thresholds are one minute, one hour, one day and 30 days (2592000 = 30 × 86400
            // seconds). For example, an elapsed 7,500,000 ms gives 7500 s, which fails the first
            // two tests and yields 7500 / 3600 = 2 with the hour suffix.
            if (seconds < 60L) {
                timeText = "\u525b\u525b";
            } else if (seconds < 3600L) {
                timeText = seconds / 60 + " \u5206\u9418\u524d";
            } else if (seconds < 86400L) {
                timeText = seconds / 3600 + " \u5c0f\u6642\u524d";
            } else if (seconds < 2592000L) {
                timeText = seconds / 86400 + " \u5929\u524d";
            } else {
                // Past 30 days the absolute creation date is shown as yyyy-MM-dd, formatted with
                // the Taiwan locale in the device's default time zone.
                timeText = new SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN).format(new Date(createdAt));
            }
            TextStyle timeStyle = ((Typography) $composer.consume(localTypography)).getBodySmall();
            Material3.Text(timeText, null, ColorSchemes.onSurfaceVariant(((ColorScheme) $composer.consume(localColors))), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, $composer, 0, 0, 131066);
            // The weight check is kept before building the LayoutWeightElement; with the constant 1.0F
            // it never throws, but a changed weight of zero or less would throw here.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight-1 spacer fills the free width, which pushes the author button and the menu
            // box to the end of the row.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), $composer, 0);
            // Shifting $dirty right by 3 moves onClick's slot (16/32) into the first-parameter
            // slot (2/4). For example, 32 >> 3 & 0xe = 4 tells TextButton that onClick changed.
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1215257987, true, new UiLambda(comment, 4), $composer, 54), $composer, $dirty >> 3 & 0xe | 0x30000000, 510);
            // The box holds the icon button and the dropdown together, so the menu can anchor to
            // the button.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updaters.set($composer, boxPolicy, setMeasurePolicy);
            Updaters.set($composer, boxLocalMap, setLocalMap);
            BuilderUtils.updateHashChecked(boxKeyHash, $composer, setCompositeKeyHash, $composer, nodeCallback);
            Updaters.set($composer, boxMaterialized, setModifier);
            // The click handler is remembered without a key. It keeps pointing at this item's
            // expanded state for as long as this item stays in composition.
            Object toggleMenu = $composer.rememberedValue();
            if (toggleMenu == empty) {
                toggleMenu = new StateAction(expanded, 12);
                $composer.updateRememberedValue(toggleMenu);
            }
            IconButtonKt.IconButton((Function0) toggleMenu, null, false, null, null, null, CommentSheetStyles.badgeStyle, $composer, 1572870, 62);
            // Reading expanded here subscribes this scope, so changing the flag recomposes the
            // item and opens or closes the menu.
            boolean menuExpanded = (Boolean) expanded.getValue();
            Object dismissMenu = $composer.rememberedValue();
            if (dismissMenu == empty) {
                dismissMenu = new StateAction(expanded, 13);
                $composer.updateRememberedValue(dismissMenu);
            }
            // The menu content receives both state holders, so a menu entry can close the menu and
            // raise showReportMenu. onReport itself is not given to the menu.
            Material3.DropdownMenu(menuExpanded, (Function0) dismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1332067599, true, new VerifyComposable(comment, onLike, onReply, expanded, showReportMenu, 0), $composer, 54), $composer, 48, 0, 2044);
            // The first endNode closes the box and the second closes the header row. The content
            // text below is therefore a direct child of the column.
            $composer.endNode();
            $composer.endNode();
            String text = comment.content;
            TextStyle bodyStyle = ((Typography) $composer.consume(localTypography)).getBodyMedium();
            Material3.Text(text, Modifiers.padding(modifierCompanion, 0.0F, 0.0F, 16, 4), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 48, 0, 131068);
            // This closes the column node. The report dialog that follows is composed outside the
            // item's layout.
            $composer.endNode();
            if ((Boolean) showReportMenu.getValue()) {
                // The two branches use different group keys, so the dialog's remembered values are
                // dropped when the flag turns false. They are created again the next time it turns
                // true.
                $composer.startReplaceGroup(283033064);
                Object dismissDialog = $composer.rememberedValue();
                if (dismissDialog == empty) {
                    dismissDialog = new StateAction(showReportMenu, 14);
                    $composer.updateRememberedValue(dismissDialog);
                }
                // The confirm slot gets onReport together with showReportMenu, and the dismiss
                // slot gets a StateContent over the same flag. A remembered StateAction dismisses
                // the dialog on an outside request.
                Material3.AlertDialog((Function0) dismissDialog, (Function2) ComposableLambdaKt.rememberComposableLambda(2137765825, true, new ComposableSwitchLambda(onReport, showReportMenu, 1), $composer, 54), null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1489819581, true, new StateContent(showReportMenu, 2), $composer, 54), null, CommentSheetStyles.counterStyle, CommentSheetStyles.emptyStyle, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        $composer, 1772598, 0, 16276);
            } else {
                $composer.startReplaceGroup(267635054);
            }
            $composer.endReplaceGroup();
        } else {
            // When the inputs are unchanged, all remembered state and child nodes are kept as they
            // are.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the original $changed rather than $dirty, so a targeted
            // recomposition checks each parameter again.
            endRestartGroup.updateScope(new ComposeBlock(comment, onClick, onLike, onReply, onReport, $changed));
        }
    }

    /**
     * Composes the comment sheet for one target. It owns every piece of state the sheet, the
     * loaders and the dialogs share. Each state holder is remembered once, in a fixed order, and
     * the same instances are handed to the effect, the sheet content and the dialog handlers.
     */
    public static final void show(CommentTarget target, Function0 onDismiss, Function0 onChanged, Composer $composer, int $changed) {
        $composer.startRestartGroup(445445809);
        // Only target (4/2) and onChanged (256/128) are checked here. onDismiss's slot (32/16)
        // comes only from the caller's $changed, so 146 = 2+16+128 means that all three are
        // unchanged.
        int $dirty = $changed | ($composer.changed(target) ? 4 : 2) | ($composer.changedInstance(onChanged) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The app-wide holder supplies the circle client here, and later the message display
            // used by handleError.
            CoroutineContextHolder appState = (CoroutineContextHolder) $composer.consume(ScreenRenderer.LOCAL);
            CircleClient circleClient = appState.circle();
            Object rememberedValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // This scope is tied to the composition and is cancelled when the sheet leaves
                // composition. Loads and posts launched on it stop with the sheet.
                rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope scope = (CoroutineScope) rememberedValue;
            Object rememberedValue2 = $composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new SnapshotStateList();
                $composer.updateRememberedValue(rememberedValue2);
            }
            // A snapshot-aware list, so additions and removals from coroutines recompose whatever
            // reads it.
            SnapshotStateList comments = (SnapshotStateList) rememberedValue2;
            Object rememberedValue3 = $composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue3);
            }
            // Starts false. The value is passed to the loader as the order flag, and flipping it
            // relaunches the load effect.
            MutableState orderToggle = (MutableState) rememberedValue3;
            Object rememberedValue4 = $composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue4);
            }
            // Starts null. A null cursor means the next load starts from the first page.
            MutableState nextCursor = (MutableState) rememberedValue4;
            Object rememberedValue5 = $composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue5);
            }
            MutableState loading = (MutableState) rememberedValue5;
            Object rememberedValue6 = $composer.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue6);
            }
            // Starts null. The loader writes its result state here.
            MutableState loadState = (MutableState) rememberedValue6;
            Object rememberedValue7 = $composer.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue7);
            }
            // The draft starts empty and is trimmed before any post. Whitespace-only drafts never
            // reach the server.
            MutableState draftText = (MutableState) rememberedValue7;
            Object rememberedValue8 = $composer.rememberedValue();
            if (rememberedValue8 == empty) {
                rememberedValue8 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue8);
            }
            MutableState posting = (MutableState) rememberedValue8;
            Object rememberedValue9 = $composer.rememberedValue();
            if (rememberedValue9 == empty) {
                rememberedValue9 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue9);
            }
            MutableState showNicknameDialog = (MutableState) rememberedValue9;
            Object rememberedValue10 = $composer.rememberedValue();
            if (rememberedValue10 == empty) {
                rememberedValue10 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue10);
            }
            // A null value hides the report dialog. A comment in it opens the report dialog for
            // that comment.
            MutableState reportTarget = (MutableState) rememberedValue10;
            Object rememberedValue11 = $composer.rememberedValue();
            if (rememberedValue11 == empty) {
                rememberedValue11 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue11);
            }
            // Like reportTarget, a non-null comment here opens the confirmation dialog for that
            // comment.
            MutableState confirmTarget = (MutableState) rememberedValue11;
            Object rememberedValue12 = $composer.rememberedValue();
            if (rememberedValue12 == empty) {
                rememberedValue12 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue12);
            }
            // Holds the most recent load Job, so that loadComments can cancel it before starting
            // another load.
            MutableState loadJob = (MutableState) rememberedValue12;
            // Reloads the list whenever the order toggle changes
            Boolean orderValue = (Boolean) orderToggle.getValue();
            boolean effectChanged = $composer.changedInstance(scope) | $composer.changedInstance(circleClient);
            int targetBits = $dirty & 0xe;
            // The effect lambda is rebuilt when the scope or client instance changes, or when
            // target's slot reports changed (the value 4).
            boolean effectInvalid = effectChanged | targetBits == 4;
            Object effect = $composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new SessionLaunchCoroutine(comments, scope, loading, loadJob, orderToggle, nextCursor, circleClient, target, loadState, null);
                $composer.updateRememberedValue(effect);
            }
            // The effect is keyed only on orderValue. It launches on first composition, and again
            // each time the order toggle flips, each time running the remembered block.
            EffectsKt.LaunchedEffect(orderValue, (Function2) effect, $composer, 0);
            // rememberModalBottomSheetState(true, …) skips the partially expanded state. Closing
            // the sheet calls onDismiss directly.
            Material3.ModalBottomSheet(onDismiss, null, ModalBottomSheetKt.rememberModalBottomSheetState(true, null, $composer, 6, 2), 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(720525071, true,
                    new CommentSheet(target, orderToggle, comments, scope, circleClient, appState, onChanged, loading, loadState,
                    loadJob, nextCursor, showNicknameDialog, reportTarget, confirmTarget, draftText, posting),
                    $composer, 54), $composer, 6, 0, 8186);
            // The nickname dialog is composed only while showNicknameDialog is true. The two group
            // keys keep its remembered state apart from the hidden branch.
            if ((Boolean) showNicknameDialog.getValue()) {
                $composer.startReplaceGroup(-1164691286);
                Object hideNicknameDialog = $composer.rememberedValue();
                if (hideNicknameDialog == empty) {
                    hideNicknameDialog = new StateAction(showNicknameDialog, 8);
                    $composer.updateRememberedValue(hideNicknameDialog);
                }
                // ($dirty & 0x380) == 256 is true when onChanged was reported changed. This and
                // the other checks decide whether the remembered confirm handler is rebuilt.
                boolean confirmChanged = $composer.changedInstance(circleClient) | $composer.changedInstance(scope) | targetBits == 4 | ($dirty & 0x380) == 256 | $composer.changedInstance(appState);
                Object confirmNickname = $composer.rememberedValue();
                if (confirmChanged || confirmNickname == empty) {
                    // Confirming runs RefreshFeedAction in mode 0 with the entered text and all
                    // the shared state, as a suspend call driven by the dialog.
                    confirmNickname = (Function2) (label, cont) -> new RefreshFeedAction(0, (String) label, circleClient, target, comments, onChanged, showNicknameDialog, draftText, posting,
                            orderToggle, scope, loading, loadJob, nextCursor, loadState, appState).refresh((Continuation) cont);
                    $composer.updateRememberedValue(confirmNickname);
                }
                // requireAgreement is true. $default 4 marks initialText as omitted, so
                // alertDialog starts with an empty text field instead of the null passed here.
                alertDialog("\u8a2d\u5b9a\u66f8\u5708\u66b1\u7a31",
                        "\u7b2c\u4e00\u6b21\u7559\u8a00\u6216\u6309\u8b9a\u524d\uff0c\u8acb\u5148\u53d6\u4e00\u500b\u66b1\u7a31\u3002\u66b1\u7a31\u6703\u986f\u793a\u5728\u4f60\u7684\u8a55\u8ad6\u65c1\u3002",
                        null, true, (Function0) hideNicknameDialog, (Function2) confirmNickname, $composer, 27702, 4);
            } else {
                $composer.startReplaceGroup(-1175971535);
            }
            $composer.endReplaceGroup();
            // Reading the state here both selects the branch and captures the comment for the
            // handlers built below.
            CircleComment reportComment = (CircleComment) reportTarget.getValue();
            if (reportComment == null) {
                // The empty branch opens and closes its group at once, which keeps the group
                // structure the same on every pass.
                $composer.startReplaceGroup(-1164092956);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1164092955);
                Object hideReportDialog = $composer.rememberedValue();
                if (hideReportDialog == empty) {
                    hideReportDialog = new StateAction(reportTarget, 9);
                    $composer.updateRememberedValue(hideReportDialog);
                }
                // The submit handler is rebuilt when the comment being reported changes, so a
                // report goes to the comment that is shown now.
                boolean reportChanged = $composer.changedInstance(scope) | $composer.changedInstance(circleClient) | $composer.changed(reportComment) | $composer.changedInstance(appState);
                Object submitReport = $composer.rememberedValue();
                if (reportChanged || submitReport == empty) {
                    submitReport = new FeedEventHandler(0, reportTarget, reportComment, scope, circleClient, appState, showNicknameDialog);
                    $composer.updateRememberedValue(submitReport);
                }
                // Calls the two-callback report dialog overload below, not this method.
                show((Function0) hideReportDialog, (Function1) submitReport, $composer, 6);
                $composer.endReplaceGroup();
            }
            // When confirmTarget is null, only an empty group is opened. It is closed by the
            // shared endReplaceGroup after the if/else.
            CircleComment confirmComment = (CircleComment) confirmTarget.getValue();
            if (confirmComment == null) {
                $composer.startReplaceGroup(-1163448342);
            } else {
                $composer.startReplaceGroup(-1163448341);
                Object hideConfirmDialog = $composer.rememberedValue();
                if (hideConfirmDialog == empty) {
                    hideConfirmDialog = new StateAction(confirmTarget, 15);
                    $composer.updateRememberedValue(hideConfirmDialog);
                }
                // The confirm button content gets the client, list, scope and callbacks it needs
                // to act on confirmComment. It also gets confirmTarget to close the dialog and
                // showNicknameDialog to ask for a nickname.
                Material3.AlertDialog((Function0) hideConfirmDialog,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1547390550, true, new RenderSheetLambda(appState, confirmComment, circleClient, comments, scope, confirmTarget, showNicknameDialog, onChanged), $composer, 54), null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1620975128, true, new StateContent(confirmTarget, 3), $composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1694559706, true, new ComposableLambda(confirmComment, 13), $composer, 54),
                        CommentSheetStyles.authorStyle, null, 0L, 0L, 0L, 0L, 0.0F, null, $composer, 1772598, 0, 16276);
            }
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeScreenLambda(target, onDismiss, onChanged, $changed, 3));
        }
    }

    /**
     * Writes a boxed Boolean into the state. Any composition that reads the state is invalidated.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Starts a page load, or a full reload when refresh is true. The request is built from the
     * current order toggle and cursor, and the work runs in FeedLoadAction on scope.
     */
    public static final void loadComments(SnapshotStateList comments, CoroutineScope scope, MutableState loading, MutableState loadJob, MutableState orderToggle, MutableState nextCursor, CircleClient circleClient, CommentTarget target,
            MutableState loadState, boolean refresh) {
        // A page load is ignored while another load is still running. A refresh goes ahead anyway
        // and replaces the running load through the cancel below.
        if (!refresh && (Boolean) loading.getValue()) {
            return;
        }
        // The earlier job is cancelled before the new one starts, so two loads never write to
        // comments at the same time.
        Job job = (Job) loadJob.getValue();
        if (job != null) {
            job.cancel(null);
        }
        boolean order = (Boolean) orderToggle.getValue();
        // The cursor is read before the refresh clears it. A refresh therefore always requests
        // from the start, and a page load continues from the stored cursor.
        String cursor = refresh ? null : (String) nextCursor.getValue();
        if (refresh) {
            // The list and cursor are cleared right away, before the new results arrive. The sheet
            // shows an empty list while the reload runs.
            comments.clear();
            nextCursor.setValue(null);
        }
        // loading is raised before launch, so a second call that arrives before the job starts is
        // already rejected by the first check.
        loading.setValue(Boolean.TRUE);
        // The launched Job is stored so the next call can cancel it. The order and cursor captured
        // above are fixed for this request.
        loadJob.setValue(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> new FeedLoadAction(circleClient, target, order, cursor, comments, loadState, loading, nextCursor).load((Continuation) cont)));
    }

    /**
     * Posts the trimmed draft as a new comment through RefreshFeedAction in mode 1, on the sheet's
     * scope. The comment list and the load state are handed along for the action to use.
     */
    public static final void submitComment(CoroutineContextHolder appState, CircleClient circleClient, SnapshotStateList comments, CoroutineScope scope, CommentTarget target, MutableState draftText, MutableState posting, MutableState showNicknameDialog,
            MutableState orderToggle, MutableState loading, MutableState loadJob, MutableState nextCursor, MutableState loadState, Function0 onChanged) {
        // Leading and trailing whitespace are removed first. For example, "  hi \n" is posted as
        // "hi".
        String body = StringsKt.trim((String) draftText.getValue()).toString();
        // An empty trimmed draft, or a post already in progress, makes this call do nothing. This
        // blocks double submission from repeated taps.
        if (body.length() == 0 || (Boolean) posting.getValue()) {
            return;
        }
        // posting is set before the coroutine starts, so the guard above already holds for a call
        // made on the very next frame.
        posting.setValue(Boolean.TRUE);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> new RefreshFeedAction(1, body, circleClient, target, comments, onChanged, posting, showNicknameDialog, draftText, orderToggle, scope, loading, loadJob, nextCursor, loadState, appState).refresh((Continuation) cont));
    }

    /**
     * Shows the guidelines in an alert dialog. onDismiss serves both as the outside-dismiss
     * request and as the action of the button built by DismissLambda.
     */
    public static final void GuidelinesDialog(Function0 onDismiss, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1796663192);
        // Only the caller's $changed is consulted. onDismiss is never compared through the
        // composer, so the dialog skips only when the caller reports it unchanged.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Material3.AlertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-945232720, true, new DismissLambda(onDismiss, 1, (byte) 0), $composer, 54), null, null, null, CommentSheetStyles.inputStyle, CommentSheetStyles.selectStyle,
                    null, 0L, 0L, 0L, 0L, 0.0F, null, $composer, 1769526, 0, 16284);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DismissLambda($changed, onDismiss));
        }
    }

    /**
     * A generic dialog that holds its own editable text, agreement flag and busy flag. The confirm
     * content gets onConfirm with the text and flags and runs it on its own coroutine scope. The
     * content area can open GuidelinesDialog through showGuidelines.
     */
    public static final void alertDialog(String title, String body, String initialText, boolean requireAgreement, Function0 onDismiss, Function2 onConfirm, Composer $composer, int $changed,
            int $default) {
        $composer.startRestartGroup(565522688);
        int $dirty;
        // When the caller's bits for title are zero, nothing is known about it, so it is compared
        // here. Otherwise the caller's value is taken as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bit 4 of $default means initialText was omitted. Its slot is then marked 0x180, which is
        // treated as static and is never compared.
        int initialTextDefault = $default & 4;
        String initialValue = initialText;
        if (initialTextDefault != 0) {
            $dirty |= 0x180;
        } else {
            $dirty |= $composer.changed(initialText) ? 256 : 128;
        }
        // requireAgreement is compared only when its caller bits (0xc00) are unset. onConfirm is
        // always checked by instance. body and onDismiss rely on the caller's bits alone.
        $dirty = (($changed & 0xc00) == 0 ? $dirty | ($composer.changed(requireAgreement) ? 2048 : 1024) : $dirty) | ($composer.changedInstance(onConfirm) ? 131072 : 65536);
        // 74898 is 2+16+128+1024+8192+65536, the all-unchanged pattern across the six parameter
        // slots. Any changed slot, or bit 0, forces the body to run.
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            // The default is applied only inside the executed body. The restart lambda at the end
            // receives whichever initialValue was in effect.
            if (initialTextDefault != 0) {
                initialValue = "";
            }
            Object rememberedValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope scope = (CoroutineScope) rememberedValue;
            Object rememberedValue2 = $composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The text state is seeded from initialValue only on first composition. A later
                // change to initialText does not reset text the user has already entered.
                rememberedValue2 = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue2);
            }
            MutableState text = (MutableState) rememberedValue2;
            Object rememberedValue3 = $composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // The flag starts true when no agreement is required, and false when the user must
                // agree first.
                rememberedValue3 = SnapshotStateKt.mutableStateOf(!requireAgreement, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue3);
            }
            MutableState agreed = (MutableState) rememberedValue3;
            Object rememberedValue4 = $composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue4);
            }
            MutableState busy = (MutableState) rememberedValue4;
            Object rememberedValue5 = $composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue5);
            }
            MutableState showGuidelines = (MutableState) rememberedValue5;
            Object dismissAction = $composer.rememberedValue();
            if (dismissAction == empty) {
                // Remembered without a key, so this dismiss handler keeps the onDismiss and busy
                // state from the first composition.
                dismissAction = new CloseAction(onDismiss, busy, 3);
                $composer.updateRememberedValue(dismissAction);
            }
            // Confirm and dismiss content share the same busy state, and confirm also gets the
            // scope, text and agreement flag. The body content can set showGuidelines, which opens
            // the nested dialog below.
            Material3.AlertDialog((Function0) dismissAction, (Function2) ComposableLambdaKt.rememberComposableLambda(-1731914424, true, new ComposeBlock(scope, onConfirm, busy, text, agreed), $composer, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(793581258, true, new ComposableSwitchLambda(onDismiss, busy, 0), $composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-975890356, true, new TextLambda(title, 0), $composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1860626163, true, new ContentScreenLambda(body, requireAgreement, text, agreed, showGuidelines), $composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, $composer,
                    1772592, 0, 16276);
            // The guidelines dialog is composed on top of this one while showGuidelines is true.
            // Its remembered StateAction closes it without closing the outer dialog.
            if ((Boolean) showGuidelines.getValue()) {
                $composer.startReplaceGroup(-1993475401);
                Object hideGuidelines = $composer.rememberedValue();
                if (hideGuidelines == empty) {
                    hideGuidelines = new StateAction(showGuidelines, 5);
                    $composer.updateRememberedValue(hideGuidelines);
                }
                GuidelinesDialog((Function0) hideGuidelines, $composer, 6);
            } else {
                $composer.startReplaceGroup(-1686998366);
            }
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the original $changed and $default, so the default handling
            // above runs again in the same way on restart.
            endRestartGroup.updateScope(new DelegatingLambda(title, body, initialValue, requireAgreement, onDismiss, onConfirm, $changed, $default));
        }
    }

    /**
     * The report-reason dialog. The selected reason lives in local state, and the confirm button
     * built by ComposeLambda receives onReport together with that state.
     */
    public static final void show(Function0 onDismiss, Function1 onReport, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2093939237);
        int $dirty = $changed | ($composer.changedInstance(onReport) ? 32 : 16);
        // 18 is 2+16, the unchanged pattern for onDismiss and onReport. onDismiss is known only
        // from the caller's $changed.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Object rememberedValue = $composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // The selection starts at SPAM each time the dialog enters composition, because
                // the state is dropped whenever the caller removes the dialog.
                rememberedValue = SnapshotStateKt.mutableStateOf(ReportReason.SPAM, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue);
            }
            MutableState reason = (MutableState) rememberedValue;
            Function2 confirmButton = ComposableLambdaKt.rememberComposableLambda(86958115, true, new ComposeLambda(onReport, 3, reason), $composer, 54);
            Function2 dismissButton = ComposableLambdaKt.rememberComposableLambda(-1635044571, true, new DismissLambda(onDismiss, 0, (byte) 0), $composer, 54);
            // The picker content and the confirm button share the same reason state, so the button
            // always submits the reason currently picked.
            Function2 reasonPicker = ComposableLambdaKt.rememberComposableLambda(-2070564952, true, new StateContent(reason, 1), $composer, 54);
            Material3.AlertDialog(onDismiss, confirmButton, null, dismissButton, null, CommentSheetStyles.dialogStyle, reasonPicker, null, 0L, 0L, 0L, 0L, 0.0F, null, $composer, 1772598, 0, 16276);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda($changed, onDismiss, onReport, 4));
        }
    }

    /**
     * Handles a failure caught during circle work. Cancellation is passed through unchanged. Any
     * other error is handed to SuspendTask2 on scope, and its message is shown through appState.
     */
    public static final void handleError(CoroutineScope scope, CoroutineContextHolder appState, CircleClient circleClient, Exception error) {
        // Rethrowing CancellationException lets coroutine cancellation finish normally, so a
        // cancelled load is not shown as an error message.
        if (error instanceof CancellationException) {
            throw (CancellationException) error;
        }
        // The SuspendTask2 call is launched rather than awaited. The message below is shown
        // without waiting for it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTask2(circleClient, error, 21));
        String message = error.getMessage();
        // A fixed fallback text is used when the exception has no message, so showMessage never
        // receives null.
        appState.showMessage(message == null ? "\u66f8\u5708\u767c\u751f\u932f\u8aa4" : message);
    }
}
