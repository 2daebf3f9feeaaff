/*
 * Renders one of two composable bodies, chosen by kind, from the usual composer and changed-bits
 * arguments. Kind 0 draws a single settings row whose summary embeds the current font size and
 * whose click runs a StateActions callback on secondaryState. Any other kind builds a column with
 * a caption, one radio-button row per ReportKind entry bound to primaryState, and an outlined text
 * field bound to secondaryState. The same two fields therefore hold different value types
 * depending on kind: AppSettings for kind 0, and ReportKind and String for the report form.
 */
package app.flow;

import app.util.BuilderUtils;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.FormatSizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.adapters.ColorSchemes;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Updaters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;

import app.booksource2.AppSettings;

import app.reader2.ReaderScreensKt;

import app.circle.ReportKind;

import ui.StateActions;
import app.ui.StateUpdateLambda;
import app.ui.CallbackAction;


public final class ReaderPreferenceContent implements Function2 {
   /**
    * Chooses the body in invoke: 0 gives the settings row, and every other value gives the report
    * form.
    */
   public final int kind;
   public final MutableState primaryState;
   public final MutableState secondaryState;

   public ReaderPreferenceContent(MutableState primaryState, MutableState secondaryState, int kind) {
      this.kind = kind;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // When the two low bits of changed equal 2, the caller reports unchanged, stable
            // inputs, and the composer may skip the whole body through skipToGroupEnd.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ImageVector icon = FormatSizeKt.getFormatSize(Icons.Outlined.INSTANCE);
               // This cast requires an AppSettings state. The font size is read during
               // composition, so a change to primaryState's value recomposes this row with the new
               // number.
               String summary = BuilderUtils.concat("字級 ", ((AppSettings)this.primaryState.getValue()).fontSize, "、行距、背景、翻頁與轉換");
               // The click callback is cached in its composition slot. It is built only when the
               // slot still holds the Empty sentinel, which happens on first composition. No key
               // is checked, so it keeps the secondaryState it captured first.
               Object onClick = composer.rememberedValue();
               if (onClick == Composer.Companion.getEmpty()) {
                  onClick = new StateActions(this.secondaryState, 25);
                  composer.updateRememberedValue(onClick);
               }

               SettingsScreenKt.item(icon, "閱讀預設值", summary, (Function0)onClick, composer, 3120);
            } else {
               // Skipping keeps the previously emitted nodes and remembered callbacks untouched.
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The column layout is emitted by hand. The code computes the measure policy and
               // node inputs, then starts a reusable node, creating it on first composition or
               // reusing the existing one. It then pushes policy, locals, key hash and modifier
               // through the ComposeUiNode setters. The matching endNode is the last call in this
               // branch.
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
               ComposeUiNode.Companion.getClass();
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
               // The caption uses bodySmall and onSurfaceVariant, both read from composition
               // locals, so a theme change recomposes it.
               TextStyle captionStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
               Material3.Text("回報會附上書名、章節與書源網址，用來修正書源，不會附上你的帳號或裝置資訊。請勿在說明中填寫個人資料。", null, ColorSchemes.onSurfaceVariant(((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme()))), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 131066);
               // The loop sits in a replace group, so the number of rows can follow
               // ReportKind.entries without disturbing the slots of the text field that follows.
               composer.startReplaceGroup(442589810);
               Iterator iterator = ReportKind.entries.iterator();
               Object empty;
               // empty is refreshed on every pass and read again after the loop, where the text
               // field's remembered handler is compared against it.
               while (true) {
                  boolean hasNext = iterator.hasNext();
                  empty = Composer.Companion.getEmpty();
                  if (!hasNext) {
                     break;
                  }

                  ReportKind reportKind = (ReportKind)iterator.next();
                  Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                  Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                  int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                  Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                  ComposeUiNode.Companion.getClass();
                  Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(rowNodeFactory);
                  } else {
                     composer.useNode();
                  }

                  Updaters.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                  Updaters.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Updaters.init(composer, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                  Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                  Updaters.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                  // A row's radio is selected only when primaryState holds this exact entry,
                  // compared by identity. A null value leaves every radio unselected, and a value
                  // that is not a ReportKind fails the cast.
                  MutableState selectedState = this.primaryState;
                  boolean selected = (ReportKind)selectedState.getValue() == reportKind;
                  // The select callback is rebuilt when the ordinal at this slot changes, so a
                  // slot never keeps a callback built for a different entry.
                  boolean kindChanged = composer.changed(reportKind.ordinal());
                  Object selectAction = composer.rememberedValue();
                  if (kindChanged || selectAction == empty) {
                     selectAction = new CallbackAction(reportKind, 24, selectedState);
                     composer.updateRememberedValue(selectAction);
                  }

                  RadioButtonKt.RadioButton(selected, (Function0)selectAction, null, true, null, null, composer, 0, 60);
                  Material3.Text(reportKind.label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                  // Closes this entry's row node; each pass of the loop opens and closes exactly
                  // one row.
                  composer.endNode();
               }

               composer.endReplaceGroup();
               MutableState textState = this.secondaryState;
               // secondaryState is cast to String here, so this branch requires a String state.
               String value = (String)textState.getValue();
               CornerBasedShape shape = ((Shapes)composer.consume(ShapesKt.getLocalShapes())).getSmall();
               Modifier fieldModifier = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 8, 0.0F, 0.0F);
               // Built once on first composition and reused on every later pass, since no key is
               // checked.
               Object onValueChange = composer.rememberedValue();
               if (onValueChange == empty) {
                  onValueChange = new StateUpdateLambda(textState, 10);
                  composer.updateRememberedValue(onValueChange);
               }

               // The field uses the shared ReaderScreensKt.descriptionLabel as its label and the
               // theme's small shape. fieldModifier fills the width and adds a padding of 8.
               OutlinedTextFieldKt.OutlinedTextField(value, (Function1)onValueChange, fieldModifier, false, false, null, null, ReaderScreensKt.descriptionLabel, null, null, null, null, null, false, null, null, null, false, 3, 0, null, shape, null, composer, 12583344, 100663296, 0, 6029176);
               // Closes the column node opened at the start of this branch; it must pair with that
               // startReusableNode.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
