/*
 * Renders the comment bottom sheet as one Compose column. The top holds a heading, the chapter
 * line and an optional quote, followed by two sort chips bound to sortToggle. Below them an area
 * switches between a spinner, an error with retry, an empty hint and a lazy comment list. Last
 * come an input row with a text field and submit button, and a closing note. Each callback that
 * starts work (retry, list content, submit) is remembered and rebuilt only when some of the
 * collaborators it is keyed on change. All of these callbacks receive the same state holders, so
 * the actions and the UI read and write one shared set of state.
 */
package app.comment;

import app.util.BuilderUtils;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.adapters.Arrangements;
import app.adapters.ColorSchemes;
import app.adapters.KeyboardOptionsAdapter;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Updaters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import app.circle.CircleClient;
import app.core.CoroutineContextHolder;
import callbacks.StateAction;
import app.ui.ComposableLambda;
import app.ui.StateUpdateLambda;

/**
 * The body of the comment bottom sheet. From top to bottom it shows the title, the two sort chips,
 * the comment area, the input row and a note. All mutable state lives in the MutableState holders passed
 * in, so recomposition reads it fresh.
 */

public final class CommentSheet implements Function3 {
    /**
     * Picks the heading through paragraphKey and supplies chapterTitle and quote. It also serves
     * as a remember key, compared through CommentTarget.equals, so callbacks are rebuilt when an
     * unequal target arrives.
     */
    public final CommentTarget target;
    /**
     * False selects the first chip and true the second. Both chips read it, so flipping it
     * recomposes both; it is also handed to the retry, list and submit actions.
     */
    public final MutableState sortToggle;
    /**
     * Loaded comments. While this list is non-empty, the loading, error and empty-hint states
     * cannot appear.
     */
    public final SnapshotStateList comments;
    public final CoroutineScope coroutineScope;
    public final CircleClient client;
    public final CoroutineContextHolder contextHolder;
    public final Function0 onDismiss;
    /**
     * Shows the spinner only while comments is empty.
     */
    public final MutableState isLoading;
    /**
     * A non-null message is shown with a retry button, but only while comments is empty.
     */
    public final MutableState errorMessage;
    public final MutableState showDeleteDialog;
    public final MutableState selectedId;
    public final MutableState expandedIds;
    public final MutableState showOwnerPicker;
    public final MutableState reportTarget;
    /**
     * Current draft text. A length above 450 adds supporting text to the field, and a blank draft
     * disables submit.
     */
    public final MutableState commentInput;
    /**
     * True disables the submit button. It is also read by the button's content lambda.
     */
    public final MutableState isSubmitting;

    /**
     * Only stores references. The holders are shared with the caller, so writes made by the
     * actions created here are visible to whoever owns them.
     */
    public CommentSheet(CommentTarget target, MutableState sortToggle, SnapshotStateList comments, CoroutineScope coroutineScope, CircleClient client,
            CoroutineContextHolder contextHolder, Function0 onDismiss, MutableState isLoading, MutableState errorMessage, MutableState showDeleteDialog,
            MutableState selectedId, MutableState expandedIds, MutableState showOwnerPicker, MutableState reportTarget, MutableState commentInput, MutableState isSubmitting) {
        this.target = target;
        this.sortToggle = sortToggle;
        this.comments = comments;
        this.coroutineScope = coroutineScope;
        this.client = client;
        this.contextHolder = contextHolder;
        this.onDismiss = onDismiss;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.showDeleteDialog = showDeleteDialog;
        this.selectedId = selectedId;
        this.expandedIds = expandedIds;
        this.showOwnerPicker = showOwnerPicker;
        this.reportTarget = reportTarget;
        this.commentInput = commentInput;
        this.isSubmitting = isSubmitting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Shared centre alignment for the spinner, the error column and the empty hint inside the
        // comment area.
        Alignment alignment = Alignment.Companion.getCenter();
        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        // When the bits in changed show that nothing has changed and skipping is allowed, the
        // whole body is skipped through composer.skipToGroupEnd below.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // Navigation-bar padding goes in first and IME padding after it, so the sheet keeps
            // clear of the system bar and moves up when the soft keyboard opens.
            Modifier modifier = WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.navigationBarsPadding(fillWidth));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            // The measure policy, locals, composite key hash and modifier gathered here are
            // written into a new or reused layout node below. The same sequence repeats for every
            // row, box and column in this method.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // Inserting means this slot is composed for the first time, so a node is created; on
            // recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composer, measurePolicy, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, locals, nodeSetter2);
            Integer hashValue = hash;
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.init(composer, hashValue, nodeSetter3);
            Function1 nodeUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updaters.reconcile(composer, nodeUpdater);
            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer, materialized, nodeSetter4);

            // 標題：有段落鍵時為段落評論，否則為本章評論
            CommentTarget target = this.target;
            String topic = target.paragraphKey == null ? "本章評論" : "段落評論";
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge();
            float sidePadding = 24;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Material3.Text(topic, Modifiers.padding(modifierCompanion, sidePadding, 0.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 48, 0, 131068);
            String title = target.chapterTitle;
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
            long titleColor = ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            Material3.Text(title, Modifiers.padding(modifierCompanion, sidePadding, 0.0F), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 48, 24960, 110584);
            String quote = target.quote;
            if (quote == null) {
                // Separate group keys for the null and non-null quote branches keep the slot table
                // aligned when a quote appears or disappears between compositions.
                composer.startReplaceGroup(987866526);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(987866527);
                TextStyle quoteStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                long quoteColor = ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                // Unlike the heading and chapter line, the quote also gets vertical padding of 8.
                Material3.Text(quote, Modifiers.padding(modifierCompanion, sidePadding, 8), quoteColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, quoteStyle, composer, 48, 24960, 110584);
                composer.endReplaceGroup();
            }

            // 兩個互斥的切換選項
            Modifier rowModifier = Modifiers.padding(modifierCompanion, sidePadding, 0.0F);
            float spacing = 8;
            // Lays the chips out in a row with 8 between them.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, rowPolicy, nodeSetter);
            Updaters.set(composer, rowLocals, nodeSetter2);
            BuilderUtils.updateHashChecked(rowHash, composer, nodeSetter3, composer, nodeUpdater);
            Updaters.set(composer, rowMaterialized, nodeSetter4);
            MutableState sortToggle = this.sortToggle;
            boolean notToggled = !(Boolean) sortToggle.getValue();
            // Remembered without keys, so the click action is built once on first composition and
            // bound to the sortToggle holder seen then.
            Object firstClick = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (firstClick == emptyMarker) {
                firstClick = new StateAction(sortToggle, 6);
                composer.updateRememberedValue(firstClick);
            }
            // Selected when sortToggle is false. Its click action differs from the second chip's
            // only in the integer passed to StateAction.
            ChipKt.FilterChip(notToggled, (Function0) firstClick, (Function2) CommentSheetStyles.headerStyle, null, false, null, null, null, null, null, null, null, composer, 432, 0, 4088);
            boolean toggled = (Boolean) sortToggle.getValue();
            Object secondClick = composer.rememberedValue();
            if (secondClick == emptyMarker) {
                secondClick = new StateAction(sortToggle, 7);
                composer.updateRememberedValue(secondClick);
            }
            // Selected when sortToggle is true. For example, with true the first chip shows
            // unselected and this one selected.
            ChipKt.FilterChip(toggled, (Function0) secondClick, (Function2) CommentSheetStyles.bodyStyle, null, false, null, null, null, null, null, null, null, composer, 432, 0, 4088);
            composer.endNode();
            Material3.HorizontalDivider(Modifiers.padding(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F), 0.0F, 0L, composer, 6, 6);

            // 評論列表區：載入中、錯誤、空白或列表
            Modifier boxModifier = Modifiers.heightIn(fillWidth, 160, 460);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, boxPolicy, nodeSetter);
            Updaters.set(composer, boxLocals, nodeSetter2);
            BuilderUtils.updateHashChecked(boxHash, composer, nodeSetter3, composer, nodeUpdater);
            Updaters.set(composer, boxMaterialized, nodeSetter4);
            SnapshotStateList comments = this.comments;
            boolean isEmpty = comments.isEmpty();
            CoroutineScope coroutineScope = this.coroutineScope;
            CircleClient client = this.client;
            CoroutineContextHolder contextHolder = this.contextHolder;
            Function0 onDismiss = this.onDismiss;
            MutableState isLoading = this.isLoading;
            MutableState errorMessage = this.errorMessage;
            MutableState showDeleteDialog = this.showDeleteDialog;
            MutableState selectedId = this.selectedId;
            MutableState expandedIds = this.expandedIds;
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The states are tried in order: spinner, error, hint, list. Loading and error replace
            // the content only while comments is empty; with 3 comments loaded and isLoading true,
            // the list stays on screen.
            if (isEmpty && (Boolean) isLoading.getValue()) {
                composer.startReplaceGroup(-273273618);
                Material3.CircularProgressIndicator(boxScope.align(modifierCompanion, alignment), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.endReplaceGroup();
            } else if (comments.isEmpty() && (String) errorMessage.getValue() != null) {
                composer.startReplaceGroup(-273269678);
                Modifier errorModifier = boxScope.align(modifierCompanion, alignment);
                MeasurePolicy errorPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
                int errorHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                Modifier errorMaterialized = ComposedModifierKt.materializeModifier(composer, errorModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, errorPolicy, nodeSetter);
                Updaters.set(composer, errorLocals, nodeSetter2);
                BuilderUtils.updateHashChecked(errorHash, composer, nodeSetter3, composer, nodeUpdater);
                Updaters.set(composer, errorMaterialized, nodeSetter4);
                String value = (String) errorMessage.getValue();
                String message = value == null ? "" : value;
                Material3.Text(message, null, ColorSchemes.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        262138);
                // Bitwise | instead of || makes every changed call run. Each call consumes a slot,
                // and short-circuiting would skip some of them and misalign the remembered values
                // that follow.
                boolean changedInstance = composer.changedInstance(coroutineScope) | composer.changedInstance(client) | composer.changed(target);
                Object retry = composer.rememberedValue();
                if (changedInstance || retry == emptyMarker) {
                    // Rebuilt only when the scope, client or target changes. It shares the sheet's
                    // comment list and state holders.
                    FlaggedCallAction action = new FlaggedCallAction(comments, coroutineScope, isLoading, showDeleteDialog, sortToggle,
                            selectedId, client, target, errorMessage, 0);
                    composer.updateRememberedValue(action);
                    retry = action;
                }
                // The retry button's content is the shared dividerStyle lambda.
                ButtonKt.TextButton((Function0) retry, null, false, null, null, null, null, null, null, (Function3) CommentSheetStyles.dividerStyle, composer, 805306368,
                        510);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (comments.isEmpty()) {
                // Reached only when nothing is loading, no error is set and the list is empty.
                composer.startReplaceGroup(118896728);
                long hintColor = ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                Material3.Text("還沒有評論，來當第一個留言的人", boxScope.align(modifierCompanion, alignment), hintColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262136);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-273250815);
                boolean changedAll = composer.changedInstance(coroutineScope) | composer.changedInstance(client) | composer.changedInstance(contextHolder)
                        | composer.changed(onDismiss) | composer.changed(target);
                Object listContent = composer.rememberedValue();
                if (changedAll || listContent == emptyMarker) {
                    // Keyed on scope, client, context holder, onDismiss and target. The state
                    // holders it also captures are passed in but are not part of the key.
                    LazyListContent content = new LazyListContent(contextHolder, client, comments, coroutineScope,
                            target, expandedIds, showOwnerPicker, reportTarget, selectedId, isLoading, showDeleteDialog,
                            sortToggle, errorMessage, onDismiss);
                    composer.updateRememberedValue(content);
                    listContent = content;
                }
                // Fills the box width; its items come from listContent.
                LazyDslKt.LazyColumn(fillWidth, null, null, false, null, null, null, true, null, (Function1) listContent, composer, 6, 510);
                composer.endReplaceGroup();
            }
            composer.endNode();
            Material3.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);

            // 輸入列：文字欄位與送出按鈕
            Modifier inputModifier = Modifiers.padding(fillWidth, 16, spacing);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy inputPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int inputHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap inputLocals = composer.getCurrentCompositionLocalMap();
            Modifier inputMaterialized = ComposedModifierKt.materializeModifier(composer, inputModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, inputPolicy, nodeSetter);
            Updaters.set(composer, inputLocals, nodeSetter2);
            BuilderUtils.updateHashChecked(inputHash, composer, nodeSetter3, composer, nodeUpdater);
            Updaters.set(composer, inputMaterialized, nodeSetter4);
            MutableState commentInput = this.commentInput;
            String text = (String) commentInput.getValue();
            // Same keyboard options on every composition; not remembered.
            KeyboardOptions keyboardOptions = KeyboardOptionsAdapter.keyboardOptions(1);
            Function2 supportingText;
            // Over 450 characters the field gets supporting text built from the draft: 451
            // characters shows it, 450 does not. The two groups have different keys, so the
            // remembered lambda takes a slot only in the long branch.
            if (((String) commentInput.getValue()).length() > 450) {
                composer.startReplaceGroup(-1103314834);
                supportingText = ComposableLambdaKt.rememberComposableLambda(-1799018921, true, new TitleLambda(commentInput, 0), composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1103226113);
                composer.endReplaceGroup();
                supportingText = null;
            }
            // Takes the small shape from the current theme's shapes.
            CornerBasedShape shape = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set makes the field take whatever row width is left after the
            // spacer and submit button.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            Object onValueChange = composer.rememberedValue();
            // Remembered once. Each edit is written into commentInput, which recomposes this sheet
            // with the new text and re-evaluates the length and blank checks.
            if (onValueChange == emptyMarker) {
                onValueChange = new StateUpdateLambda(commentInput, 6);
                composer.updateRememberedValue(onValueChange);
            }
            OutlinedTextFieldKt.OutlinedTextField(text, (Function1) onValueChange, weight, false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-506021371, true, new ComposableLambda(target, 12), composer, 54), null, null, null, null, supportingText, false, null, keyboardOptions, null, false, 4, 0, null, shape, null, composer, 12582960, 100859904, 0, 5992312);
            SpacerKt.Spacer(Modifiers.width(modifierCompanion, spacing), composer, 0);
            // Keys that decide when the submit action is rebuilt, again combined with bitwise | so
            // every changed call consumes its slot.
            boolean submitChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(client) | composer.changed(target)
                    | composer.changed(onDismiss) | composer.changedInstance(contextHolder);
            Object onSubmit = composer.rememberedValue();
            MutableState isSubmitting = this.isSubmitting;
            if (submitChanged || onSubmit == emptyMarker) {
                SubmitAction action = new SubmitAction(contextHolder, client, comments, coroutineScope, target,
                        commentInput, isSubmitting, expandedIds, sortToggle, isLoading, showDeleteDialog, selectedId,
                        errorMessage, onDismiss);
                composer.updateRememberedValue(action);
                onSubmit = action;
            }
            // Submission is blocked while the input is blank, as judged by kotlin.text.isBlank, and while an
            // earlier submit is still in progress. This prevents double posting.
            boolean isEnabled = !StringsKt.isBlank((String) commentInput.getValue()) && !(Boolean) isSubmitting.getValue();
            // The button's content is a remembered lambda over isSubmitting, so it recomposes when
            // the submit state flips.
            ButtonKt.TextButton((Function0) onSubmit, null, isEnabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(505518337, true, new BannerLambda(isSubmitting, 0), composer, 54), composer, 805306368, 506);
            composer.endNode();
            TextStyle noteStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
            long noteColor = ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            // Padded on both sides like the heading and with 8 below, so the note does not touch
            // the sheet's bottom edge.
            Material3.Text("請友善發言。評論右側的選單可以檢舉不當內容，或封鎖不想看到的使用者。",
                    Modifiers.padding(Modifiers.padding(modifierCompanion, sidePadding, 0.0F), 0.0F, 0.0F, 0.0F, spacing), noteColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 54, 0, 131064);
            // Closes the outer column opened first. The chip row, comment box and input row must
            // each have been closed before this, or the node tree would nest wrongly.
            composer.endNode();
        } else {
            // Nothing the body depends on changed, so the previous output is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
