package app.comment;

import app.animation.Button;
import app.animation.Checkbox;
import app.animation.ReaderShapes;
import app.animation.ReaderTypography;
import app.animation.ShapesLocal;
import app.animation.Text;
import app.animation.TextFields;
import app.animation.TypographyLocal;

import app.reader3.ReaderScreensKt;

import app.booksource2.BookEntity;

import app.ui.StateActionLambda;
import app.ui.StateUpdateLambda;

import app.util.BuilderUtils;

import shape.CornerSize;

import function.Function0;
import function.Function1;
import function.SuspendFunction2;

import kotlinStubs.Unit;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.LayoutModifiers;
import layout.MetricsHolder;
import layout.RowMeasurePolicy;

import node.NodeFactory;
import node.UiNode;
import node.UiNodeCompanion;

import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.Updater;

/**
 * Two unrelated screens share this class; kind is fixed by the constructor used, and the generic
 * fields are cast back to the types that constructor stored.
 */
public final class ContentScreenLambda implements SuspendFunction2 {
    public final int kind;    // 0: text field form with an optional consent row, 1: book detail content
    public final Object subject;
    public final boolean checked;
    public final Object textState;
    public final Object toggleState;
    public final Object submitAction;

    public ContentScreenLambda(String subject, boolean checked, MutableState textState, MutableState toggleState, MutableState submitAction) {
        this.kind = 0;
        this.subject = subject;
        this.checked = checked;
        this.textState = textState;
        this.toggleState = toggleState;
        this.submitAction = submitAction;
    }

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
                // In kind 0 the three state fields hold the field text, the checkbox value and the
                // action state, in that order.
                String text = (String) subject;
                MutableState haveReadChecked = (MutableState) textState;
                MutableState haveRead = (MutableState) toggleState;
                MutableState haveReadContent = (MutableState) submitAction;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Opens a column node holding the prompt text, a spacer, the text field and,
                    // when checked is set, a consent row.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(ModifierCompanion.INSTANCE, composer);
                    UiNode.Companion.getClass();
                    NodeFactory factory = UiNodeCompanion.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) { composer.createNode(factory); } else { composer.useNode(); }
                    Updater.set(columnPolicy, composer, UiNodeCompanion.setMeasurePolicy);
                    Updater.set(localMap, composer, UiNodeCompanion.setLocalMap);
                    Updater.setCompositeKeyHash(composer, hashCode, UiNodeCompanion.setKeyHash);
                    Updater.runNodeUpdate(composer, UiNodeCompanion.applyUpdates);
                    Updater.set(materialized, composer, UiNodeCompanion.setModifier);
                    Text.text(text,  null,  0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ReaderTypography) composer.consume(TypographyLocal.localTypography)).bodyMedium, composer, 0, 0, 131070);
                    LayoutModifiers.spacer(LayoutModifiers.padding(ModifierCompanion.INSTANCE, 4 ), composer);
                    String value = (String) haveReadChecked.getValue();
                    CornerSize background = ((ReaderShapes) composer.consume(ShapesLocal.localShapes)).small;
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.Empty;
                    // These remembers have no key, so the callbacks keep the states captured on
                    // first composition even if new state objects are passed later.
                    if (remembered == empty) {
                        remembered = new StateUpdateLambda(haveReadChecked, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    TextFields.outlinedTextField(value, (Function1) remembered,  null, false, null, CommentSheetStyles.sheetStyle, null, null, null, null, null, null, true, 0, 0, background, null, composer, 12582960, 12582912, 6160252);
                    // Both branches open a replace group with its own key so switching checked
                    // swaps the row in or out as one unit.
                    if (checked) {
                        composer.startReplaceGroup(720172491);
                        VerticalAlignment rowAlignment = Alignments.rowAlignment;
                        RowMeasurePolicy rowPolicy = MetricsHolder.rowMeasurePolicy(Arrangements.rowArrangement, rowAlignment, composer, 48);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifiers.materialize(ModifierCompanion.INSTANCE, composer);
                        composer.startReusableNode();
                        // Reuses the node factory from the column; the row is a separate node
                        // nested inside it.
                        if (composer.inserting) { composer.createNode(factory); } else { composer.useNode(); }
                        Updater.set(rowPolicy, composer, UiNodeCompanion.setMeasurePolicy);
                        Updater.set(rowLocalMap, composer, UiNodeCompanion.setLocalMap);
                        BuilderUtils.applyCompositeKeyHash(hashCode2, composer, UiNodeCompanion.setKeyHash, composer, UiNodeCompanion.applyUpdates);
                        Updater.set(rowMaterialized, composer, UiNodeCompanion.setModifier);
                        boolean booleanValue = ((Boolean) haveRead.getValue()).booleanValue();
                        Object rememberedToggle = composer.rememberedValue();
                        if (rememberedToggle == empty) {
                            rememberedToggle = new StateUpdateLambda(haveRead, 8);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        Checkbox.checkbox(booleanValue, (Function1) rememberedToggle,  null, false, null, composer, 48);
                        Text.text("我已閱讀並同意",  null,  0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ReaderTypography) composer.consume(TypographyLocal.localTypography)).bodyMedium, composer, 6, 0, 131070);
                        Object rememberedAction = composer.rememberedValue();
                        if (rememberedAction == empty) {
                            rememberedAction = new StateActionLambda(haveReadContent, 11);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        Button.textButton((Function0) rememberedAction,  null, false,  null, null, null, CommentSheetStyles.actionStyle, composer, 805306374, 510);
                        // Closes the row node; the end(false) below then closes whichever replace
                        // group was opened.
                        composer.end(true);
                    } else {
                        composer.startReplaceGroup(702392255);
                    }
                    composer.end(false);
                    // Closes the column node opened at the top of this branch.
                    composer.end(true);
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
                // Kind 1 ignores the incoming flags and passes a fixed changed value to
                // BookDetailContent.
                int i1 = Updater.updateChangedFlags(49);
                ReaderScreensKt.BookDetailContent(book, checked, onBack, onToggleRead, onOpenChapter, composer, i1);
                return Unit.INSTANCE;
            }
        }
    }
}
