/*
 * Composes one of two screens from a single Function2 class, with kind fixed by whichever
 * constructor ran. The four Object fields are reused: kind 0 reads them as a String and three
 * MutableStates, and kind 1 reads them as a BookEntity and three Function0 callbacks. Each branch
 * casts them back to the types its own constructor stored. Kind 0 emits a column holding the
 * subject text and an outlined text field bound to textState; when checked is true it adds a row
 * with a checkbox, a label and a button. Kind 1 forwards everything to
 * ReaderScreensKt.BookDetailContent.
 */
package app.comment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Updaters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.reader3.ReaderScreensKt;

import app.booksource2.BookEntity;

import callbacks.StateAction;
import app.ui.StateUpdateLambda;


public final class ContentScreenLambda implements Function2 {
    public final int kind;    // 0: text field form with an optional consent row, 1: book detail content
    /**
     * A String in kind 0, shown above the text field, and a BookEntity in kind 1; a value of the
     * wrong type fails at the cast in invoke.
     */
    public final Object subject;
    /**
     * In kind 0, decides whether the checkbox row is composed. In kind 1, it is passed unchanged
     * as the second argument to BookDetailContent.
     */
    public final boolean checked;
    /**
     * In kind 0, a MutableState holding the text field's String value. In kind 1, the onBack
     * callback.
     */
    public final Object textState;
    /**
     * In kind 0, a MutableState holding the checkbox's Boolean. In kind 1, the callback
     * BookDetailContent receives as its fourth argument.
     */
    public final Object toggleState;
    /**
     * In kind 0, the MutableState handed to the StateAction behind the row's button. In kind 1,
     * the last callback passed before the composer.
     */
    public final Object submitAction;

    public ContentScreenLambda(String subject, boolean checked, MutableState textState, MutableState toggleState, MutableState submitAction) {
        this.kind = 0;
        this.subject = subject;
        this.checked = checked;
        this.textState = textState;
        this.toggleState = toggleState;
        this.submitAction = submitAction;
    }

    /**
     * Stores the book and the three callbacks in the same fields kind 0 uses for its states, in
     * the order invoke later reads them back.
     */
    public ContentScreenLambda(BookEntity subject, boolean checked, Function0 onBack, Function0 progressDelta, Function0 viewModel, int flags) {
        this.kind = 1;
        this.subject = subject;
        this.checked = checked;
        this.textState = onBack;
        this.toggleState = progressDelta;
        this.submitAction = viewModel;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                String text = (String) subject;
                MutableState haveReadChecked = (MutableState) textState;
                MutableState haveRead = (MutableState) toggleState;
                MutableState haveReadContent = (MutableState) submitAction;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Column children stack from the top and align to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Opens the column's layout node. A new node is created while the composer is
                    // inserting, and the existing node is reused otherwise. The matching endNode
                    // closes it after every child, including the optional row.
                    composer.startReusableNode();
                    if (composer.getInserting()) { composer.createNode(factory); } else { composer.useNode(); }
                    // The measure policy, resolved composition locals, key hash and modifier are
                    // applied before any child is composed, so the children attach to a fully
                    // configured column.
                    Updaters.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updaters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updaters.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    Material3.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 131070);
                    // A padded Spacer on an otherwise empty modifier leaves a small fixed gap
                    // between the subject text and the field.
                    SpacerKt.Spacer(Modifiers.padding(Modifier.Companion, 4), composer, 0);
                    String value = (String) haveReadChecked.getValue();
                    CornerBasedShape background = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall();
                    // The value-change handler is remembered without a key. The StateUpdateLambda
                    // built around textState on the first composition is therefore reused for as
                    // long as this call stays in the composition.
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new StateUpdateLambda(haveReadChecked, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(value, (Function1) remembered, null, false, false, null, null, (Function2) CommentSheetStyles.sheetStyle, null, null, null, null, null, false, null, null, null, true, 0, 0, null, background, null, composer, 12582960, 12582912, 0, 6160252);
                    // Each branch opens a replace group with its own key, so toggling checked
                    // swaps the group's contents instead of matching the row's slots against an
                    // empty branch. The row's remembered values live inside this group and do not
                    // shift the slots remembered before it.
                    if (checked) {
                        composer.startReplaceGroup(720172491);
                        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                        // The row centres its children vertically and starts them at the leading
                        // edge.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                        composer.startReusableNode();
                        // Reuses the column's node factory; the row is a second layout node nested
                        // inside the column and closed by its own endNode.
                        if (composer.getInserting()) { composer.createNode(factory); } else { composer.useNode(); }
                        Updaters.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updaters.init(composer, hashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updaters.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                        // The checkbox shows the Boolean held in toggleState; like the text field,
                        // its change handler is remembered once without a key.
                        boolean booleanValue = ((Boolean) haveRead.getValue()).booleanValue();
                        Object rememberedToggle = composer.rememberedValue();
                        if (rememberedToggle == empty) {
                            rememberedToggle = new StateUpdateLambda(haveRead, 8);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        CheckboxKt.Checkbox(booleanValue, (Function1) rememberedToggle, null, true, null, null, composer, 48, 60);
                        Material3.Text("我已閱讀並同意", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 6, 0, 131070);
                        // Read right after the checkbox handler. Remembered values are matched by
                        // position, so reordering these reads would hand each composable the
                        // other's cached object.
                        Object rememberedAction = composer.rememberedValue();
                        if (rememberedAction == empty) {
                            rememberedAction = new StateAction(haveReadContent, 11);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        ButtonKt.TextButton((Function0) rememberedAction, null, false, null, null, null, null, null, null, (Function3) CommentSheetStyles.actionStyle, composer, 805306374, 510);
                        // Closes the row node; the column node stays open until after
                        // endReplaceGroup.
                        composer.endNode();
                    } else {
                        // In the empty branch only the group is opened, so the single
                        // endReplaceGroup closes it just as it closes the row branch's group.
                        composer.startReplaceGroup(702392255);
                    }
                    composer.endReplaceGroup();
                    // Closes the column node. It must come after endReplaceGroup because the group
                    // was opened inside this node.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                BookEntity book = (BookEntity) subject;
                Function0 onBack = (Function0) textState;
                Function0 onToggleRead = (Function0) toggleState;
                Function0 onOpenChapter = (Function0) submitAction;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int i1 = RecomposeScopeImplKt.updateChangedFlags(49);
                ReaderScreensKt.BookDetailContent(book, checked, onBack, onToggleRead, onOpenChapter, composer, i1);
                return Unit.INSTANCE;
            }
        }
    }
}
