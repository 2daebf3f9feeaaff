/*
 * Builds small dialog pieces for several screens as Compose content lambdas. Each instance holds
 * one MutableState and a kind, and invoke draws the piece for that kind. It either wires the state
 * to a remembered click or change handler, or reads the state's value for display. Handlers are
 * created on the first composition and then reused from the slot table, since the state they
 * capture never changes for an instance. Every case skips its body when the changed bits report no
 * change and nothing forces a run.
 */
package app.comment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.adapters.Material3;
import app.adapters.Updaters;
import app.ui.CallbackAction;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import callbacks.StateAction;

import app.flow.FlagResetAction;
import app.flow.ThemeTokens;
import app.sync.FlagSetterAction;
import app.sync.SyncScreens;
import app.reader3.ReaderScreensKt;
import app.ui.StateUpdateLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Dialog contents over one state: kind 2 is the delete dialog's cancel button (closes the dialog
 * flag), kind 3 the block dialog's cancel button (clears the comment it is open for). Kind 1 is the
 * report dialog's reason picker.
 * Kinds 4-7 are the Me screen's dialog buttons, 9 the shelf's remove dialog's cancel button, 10-13
 * the sources screen's dialog pieces (see their cases), 15 a top bar's title.
 */
public final class StateContent implements Function2 {
    /**
     * Cases 1, 13 and 15 read its value while composing, so a write to it recomposes those pieces;
     * the other cases only hand it to their click handler.
     */
    public final MutableState state;
    /**
     * Selects the branch of invoke. Only 1 to 7, 9 to 13 and 15 are handled; any other value
     * throws when invoked.
     */
    public final int kind;

    public StateContent(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // An argument that isn't an Integer makes this cast throw ClassCastException.
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 2:
            case 3:
                // changed & 1 is the force flag; when it is set, the body runs even if the other
                // bits report no change.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object onClick = composer.rememberedValue();
                    // The handler is remembered without a key, so it is built once for this slot.
                    // Kind 2 gets StateAction code 14 and kind 3 gets code 15.
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = new StateAction(this.state, this.kind == 2 ? 14 : 15);
                        composer.updateRememberedValue(onClick);
                    }
                    // The label also follows the kind: hintStyle for 2, timeStyle for 3.
                    ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, this.kind == 2 ? CommentSheetStyles.hintStyle : CommentSheetStyles.timeStyle, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
            case 5:
            case 6:
            case 7:
                // The Me screen's dialog buttons (SettingsScreenKt), each closing its dialog: 4 the
                // about dialog, 5 the notice, 6 the delete-account dialog, 7 the clear-cache dialog.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        // Maps the kind to a FlagResetAction code: 4 gives 4, 5 gives 29, 6 gives
                        // 2 and 7 gives 3.
                        onClick = new FlagResetAction(this.state, this.kind == 4 ? 4 : (this.kind == 5 ? 29 : (this.kind == 6 ? 2 : 3)));
                        composer.updateRememberedValue(onClick);
                    }
                    // Labels follow the same order: content22, content23, content25 and content21
                    // for kinds 4 to 7.
                    ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, this.kind == 4 ? ThemeTokens.content22 : (this.kind == 5 ? ThemeTokens.content23 : (this.kind == 6 ? ThemeTokens.content25 : ThemeTokens.content21)), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                // The shelf's remove-from-shelf dialog: its cancel button clears the selected book
                // (FlagResetAction 25), labelled by ReaderScreensKt.lambda5.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        // Code 25 is fixed, so this case has no per-kind choice.
                        onClick = new FlagResetAction(this.state, 25);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, (Function3) ReaderScreensKt.lambda5, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
            case 11:
            case 12:
                // The sources screen's dialog cancel buttons (SyncScreens): 10 closes the restore
                // dialog, 11 the source dialog (clears the selected source), 12 the add dialog.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        // Kinds 10 and 12 share FlagSetterAction code 6; only kind 11 uses code 2.
                        onClick = new FlagSetterAction(this.state, this.kind == 11 ? 2 : 6);
                        composer.updateRememberedValue(onClick);
                    }
                    // Labels: labelContent11 for 10, labelContent13 for 11, labelContent15 for 12.
                    ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, this.kind == 10 ? SyncScreens.labelContent11 : (this.kind == 11 ? SyncScreens.labelContent13 : SyncScreens.labelContent15), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                // The add dialog's text: one line for the source URL, with a placeholder.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == Composer.Companion.getEmpty()) {
                        // Each edit goes through StateUpdateLambda code 12, which receives the new
                        // text. The field shows whatever the state then holds.
                        onValueChange = new StateUpdateLambda(this.state, 12);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The state must hold a String, or the cast throws ClassCastException.
                    OutlinedTextFieldKt.OutlinedTextField((String) this.state.getValue(), (Function1) onValueChange, null, false, false, null, null, SyncScreens.content27, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, 8257404);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // The report dialog's reason picker: a row a reason that ReportReason holds, its
                // radio button selecting it (CallbackAction 13); the confirm sends the selected one.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The column's node is set up by hand. The first composition creates a layout
                    // node from nodeFactory and later ones reuse it; then its measure policy,
                    // composition locals, key hash and modifier are applied.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updaters.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updaters.init(composer, columnHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updaters.set(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // The rows sit in a replace group of their own, so the loop's varying number
                    // of rows forms one group inside the column.
                    composer.startReplaceGroup(-2070564951);
                    // One row per ReportReason constant; with SPAM alone, this draws one row.
                    for (ReportReason reason : ReportReason.values()) {
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        // Each row fills the column's width, centres its children vertically and
                        // reuses the column's node factory.
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updaters.init(composer, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updaters.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                        // The handler is keyed on the reason's ordinal, so a row's remembered
                        // select action is rebuilt if a different reason lands in that slot.
                        boolean reasonChanged = composer.changed(reason.ordinal());
                        Object selectAction = composer.rememberedValue();
                        if (reasonChanged || selectAction == Composer.Companion.getEmpty()) {
                            selectAction = new CallbackAction(reason, 13, this.state);
                            composer.updateRememberedValue(selectAction);
                        }
                        // The button is selected when the state holds this very constant. Identity
                        // comparison is enough because each enum constant is a single instance.
                        RadioButtonKt.RadioButton(this.state.getValue() == reason, (Function0) selectAction, null, true, null, null, composer, 0, 60);
                        Material3.Text(reason.name(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        // Closes this row's node. Each startReusableNode needs its endNode in this
                        // nesting: the rows' inside the loop, the column's after the group ends.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                // A top bar's title (ComposeScreenLambda 19): the text the state holds, for the
                // verify page the address of the page it shows.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Shows the state's value as plain text; the value must be a String or the
                    // cast throws.
                    Material3.Text((String) this.state.getValue(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for kinds 0, 8 and 14, any negative kind, and any kind above 15; the
                // message names the kind.
                throw new IllegalStateException("StateContent kind " + this.kind);
        }
    }
}
