/*
 * Composes the theme section of a settings screen from a shared settings state, the current
 * dark-theme flag, a coroutine scope and a store. A padded row holds a weighted column with the
 * title and a caption naming the active mode, followed by a tonal button that runs a
 * ToggleSettingAction. Below a divider, a clickable row holds a weighted label and a switch that
 * reflects whether themeMode is 0. Every write goes through callbacks that launch coroutines with
 * scope and store. The composable itself only reads settingsState and never changes it.
 */
package app.flow;

import app.util.BuilderUtils;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import app.core.CoroutineContextHolder;

import app.booksource2.AppSettings;
import app.booksource2.BookSyncLambda;


public final class SettingsScreenContent implements Function2 {
   public final CoroutineScope scope;
   public final CoroutineContextHolder store;
   public final MutableState settingsState;
   /**
    * The system's current dark state. It feeds the follow-system caption and is handed to every
    * callback.
    */
   public final boolean darkTheme;

   public SettingsScreenContent(CoroutineContextHolder store, CoroutineScope scope, MutableState settingsState, boolean darkTheme) {
      this.scope = scope;
      this.store = store;
      this.settingsState = settingsState;
      this.darkTheme = darkTheme;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // If the caller reports stable, unchanged inputs (low bits equal to 2), the composer may
      // skip, and the nodes from the last pass stay.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         Modifier baseModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         // Horizontal padding shared by both rows; the first row adds 12 vertically and the
         // clickable row adds 8.
         float horizontalPadding = 16;
         Modifier rowModifier = Modifiers.padding(baseModifier, horizontalPadding, 12);
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
         // Opens the outer row node. The node factory and setter functions fetched here are reused
         // by the column and the second row below.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
         int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updaters.set(composer, rowPolicy, setPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updaters.set(composer, rowLocals, setLocals);
         Integer rowHashBoxed = rowHash;
         Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updaters.init(composer, rowHashBoxed, setHash);
         Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         Updaters.reconcile(composer, applyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updaters.set(composer, rowMaterialized, setModifier);
         // Compose's weight validation. With the constant weight 1.0 the check passes; a
         // non-positive weight would throw IllegalArgumentException.
         if (!(1.0F > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
         }

         // Weight 1 with fill set lets the text column take all the width left after the button.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, columnPolicy, setPolicy);
         Updaters.set(composer, columnLocals, setLocals);
         // Passes the column's key hash with the same hash setter and deactivation assertion that
         // the outer row handed to Updaters.init and reconcile.
         BuilderUtils.updateHashChecked(columnHash, composer, setHash, composer, applyHash);
         Updaters.set(composer, columnMaterialized, setModifier);
         ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
         Material3.Text("深淺色", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)composer.consume(typographyLocal)).getBodyLarge(), composer, 6, 0, 131070);
         MutableState settingsState = this.settingsState;
         boolean darkTheme = this.darkTheme;
         String currentLabel;
         // themeMode 1 and 2 name a fixed mode. Any other value, including 0, shows follow-system
         // with the live dark flag; for example, themeMode 0 with darkTheme true gives the system
         // caption ending in the dark label.
         switch (((AppSettings)settingsState.getValue()).themeMode) {
            case 1:
               currentLabel = "目前：亮色";
               break;
            case 2:
               currentLabel = "目前：暗色";
               break;
            default:
               currentLabel = BuilderUtils.concat("目前：跟隨系統（", darkTheme ? "暗色" : "亮色", "）");
         }

         TextStyle captionStyle = ((Typography)composer.consume(typographyLocal)).getBodySmall();
         ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
         Material3.Text(currentLabel, null, ColorSchemes.onSurfaceVariant(((ColorScheme)composer.consume(colorSchemeLocal))), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
         // Ends the column node, which makes the button that follows the row's second child,
         // placed after the weighted column.
         composer.endNode();
         CoroutineScope scope = this.scope;
         boolean scopeChanged = composer.changedInstance(scope);
         CoroutineContextHolder store = this.store;
         // The toggle callback is rebuilt whenever scope, store or darkTheme changes, so it
         // launches with the current dark flag.
         boolean toggleChanged = scopeChanged | composer.changedInstance(store) | composer.changed(darkTheme);
         Object toggleAction = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (toggleChanged || toggleAction == empty) {
            toggleAction = new ToggleSettingAction(scope, store, darkTheme, 0);
            composer.updateRememberedValue(toggleAction);
         }

         // The button content is a remembered composable lambda, so ThemeModeLabel receives the
         // current darkTheme and shows the mode opposite to it.
         ButtonKt.FilledTonalButton((Function0)toggleAction, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1440529369, true, new ThemeModeLabel(darkTheme), composer, 54), composer, 805306368, 510);
         // Closes the outer row; the divider and the follow-system row are its siblings in the
         // parent layout.
         composer.endNode();
         Material3.HorizontalDivider(null, 0.0F, ColorSchemes.outlineVariant(((ColorScheme)composer.consume(colorSchemeLocal))), composer, 0, 3);
         // Unlike the other two callbacks, this one is also keyed on settingsState, because
         // DeferredLaunchAction captures that state.
         boolean followChanged = composer.changedInstance(scope) | composer.changedInstance(store) | composer.changed(settingsState) | composer.changed(darkTheme);
         // remember calls use composition slots in order, so the sequence of the three cached
         // callbacks must stay fixed.
         Object followAction = composer.rememberedValue();
         if (followChanged || followAction == empty) {
            followAction = new DeferredLaunchAction(store, scope, settingsState, darkTheme);
            composer.updateRememberedValue(followAction);
         }

         // The whole row is clickable and runs followAction, while the Switch inside handles its
         // own taps through switchAction.
         Modifier followModifier = Modifiers.padding(Modifiers.clickable(baseModifier, true, null, (Function0)followAction), horizontalPadding, 8);
         MeasurePolicy followRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
         int followHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap followLocals = composer.getCurrentCompositionLocalMap();
         Modifier followMaterialized = ComposedModifierKt.materializeModifier(composer, followModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, followRowPolicy, setPolicy);
         Updaters.set(composer, followLocals, setLocals);
         BuilderUtils.updateHashChecked(followHash, composer, setHash, composer, applyHash);
         Updaters.set(composer, followMaterialized, setModifier);
         TextStyle titleStyle = ((Typography)composer.consume(typographyLocal)).getBodyLarge();
         if (!(1.0F > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
         }

         Material3.Text("跟隨系統", new LayoutWeightElement(1.0F, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131068);
         // The switch shows as checked only for themeMode 0, which matches the follow-system case
         // of the caption above.
         boolean followSystem = ((AppSettings)settingsState.getValue()).themeMode == 0;
         boolean switchChanged = composer.changedInstance(scope) | composer.changedInstance(store) | composer.changed(darkTheme);
         Object switchAction = composer.rememberedValue();
         if (switchChanged || switchAction == empty) {
            // BookSyncLambda receives the switch's new checked value, and it captures scope, store
            // and darkTheme.
            switchAction = new BookSyncLambda(scope, store, darkTheme);
            composer.updateRememberedValue(switchAction);
         }

         SwitchKt.Switch(followSystem, (Function1)switchAction, null, null, true, null, null, composer, 0, 124);
         // Closes the follow-system row node.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
