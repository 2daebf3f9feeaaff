/*
 * Composable building blocks for a settings-style screen, plus a static list of bundled libraries
 * and their licenses and a lookup of the installed version name. NicknameSection is the screen
 * root: it remembers a coroutine scope, several boolean flags, a pending id and a refresh counter,
 * then renders a Scaffold whose content lambda receives those states and whose dialogs and bottom
 * sheet appear below it whenever the matching flag is true. item draws one clickable row with a
 * leading icon, a title and subtitle, and a trailing arrow, while section wraps caller content in
 * a titled card. All composables follow Compose's changed-bit convention and record a restart
 * lambda so they can recompose on their own.
 */
package app.flow;

import app.util.BuilderUtils;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.adapters.ColorSchemes;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.Updaters;
import app.adapters.Vectors;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.circle.CircleAccount;
import c.ReaderTask;
import app.comment.CommentDialogs;
import app.comment.StateContent;
import app.core.CoroutineContextHolder;
import app.ui.navigation.ScreenRenderer;
import app.reader.theme.ReaderTheme;
import app.reader.ui.ReaderActionLambda;
import app.booksource2.AppSettings;
import app.settings.compose.SettingsComposeLambda;
import app.ui.ComposableLambda;
import app.ui.ComposeScreenLambda;
import app.ui.ScreenLambda;
import app.ui.UiLambda;
import app.ui2.ComposeLambda;

import java.util.ArrayList;
import java.util.List;


/**
 * Holds only static members, so nothing here keeps per-instance state; the one mutable static is
 * the cached arrow vector.
 */
public abstract class SettingsScreenKt {
   // The trailing arrow of item rows, built on first use.
   private static ImageVector keyboardArrowRightIcon;

   /**
    * Fixed list of pairs, each mapping a library name (first) to its license name (second), in
    * display order.
    */
   public static final List licenses = CollectionsKt.listOf(new Pair[]{new Pair("jsoup", "MIT License"), new Pair("OkHttp", "Apache License 2.0"), new Pair("json-path", "Apache License 2.0"), new Pair("opencc4j", "Apache License 2.0"), new Pair("AndroidX（Compose、Room、DataStore、Navigation、WebKit 等）", "Apache License 2.0"), new Pair("Kotlin 與 kotlinx（coroutines、serialization）", "Apache License 2.0"), new Pair("Coil", "Apache License 2.0"), new Pair("Mozilla Rhino（書源 JS 引擎，原始碼：github.com/mozilla/rhino）", "Mozilla Public License 2.0")});

   /**
    * Lays out a full-width clickable Row: icon tinted with the theme primary, a 16-unit spacer, a
    * weighted Column with the title and subtitle, then the cached trailing arrow. The caller's
    * onClick is attached to the whole row, so a tap anywhere on it fires.
    */
   public static final void item(ImageVector icon, String title, String subtitle, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-1260055829);
      // Each parameter owns a 3-bit slot in dirty, starting at bit 1; within a slot, 2 at the
      // slot's base means "different" and 1 means "same". For icon, 4 marks it changed and 2
      // unchanged; the icon slot is always recomputed here, while the other three slots are
      // computed only when the caller left them unknown.
      int dirty = (composer.changed(icon) ? 4 : 2) | changed;
      // Title lives in bits 4 to 6; 32 marks it changed and 16 unchanged, unless the caller
      // already filled that slot.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(title) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(subtitle) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
      }

      // 0x493 masks the force bit plus the "same" bit of all four slots, and 1170 is all four
      // "same" bits with no force. Example: title changed gives 32 in place of 16, the masked
      // value differs from 1170, and the body runs; when every argument is unchanged the row may
      // be skipped.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         Modifier clickable = Modifiers.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), true, null, onClick);
         // The same 16 is reused for the spacer width between the icon and the text column.
         float spacing = 16;
         Modifier paddedModifier = Modifiers.padding(clickable, spacing, 14);
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         // Start arrangement with vertical centering, so the icon, text and arrow share one center
         // line whatever the subtitle's height.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // On first composition a new layout node is created; on later passes the existing node is
         // reused, so the setters below only push values onto it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // The measure policy, resolved locals, key hash and modifier must be applied in this
         // order, before any child content is emitted into the node.
         Updaters.set(composer, rowPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updaters.set(composer, rowLocals, setLocals);
         Integer rowKey = rowKeyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updaters.init(composer, rowKey, setKeyHash);
         Function1 updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         Updaters.reconcile(composer, updateNode);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updaters.set(composer, rowModifier, setModifier);
         ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
         // dirty & 0xe forwards only icon's change bits as the Icon's first slot; 0x30 fills the
         // second slot for the null content description.
         Material3.Icon(icon, null, null, ColorSchemes.primary(((ColorScheme) composer.consume(localColors))), composer, dirty & 0xe | 0x30, 4);
         SpacerKt.Spacer(Modifiers.width(Modifier.Companion, spacing), composer, 0);
         if (!(1.0F > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
         }

         // Weight 1 with fill on makes the column take all width left after the icon, spacer and
         // arrow, which pushes the arrow to the row's end.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // The column reuses the node factory and setters fetched for the row, so its node is
         // built the same way.
         Updaters.set(composer, columnPolicy, setMeasurePolicy);
         Updaters.set(composer, columnLocals, setLocals);
         BuilderUtils.updateHashChecked(columnKeyHash, composer, setKeyHash, composer, updateNode);
         Updaters.set(composer, columnModifier, setModifier);
         ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
         // dirty >> 3 & 0xe moves title's bits into the first slot of Text. Example: title changed
         // sets 32, and 32 >> 3 is 4, the "different" mark for slot one.
         Material3.Text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(localTypography)).getBodyLarge(), composer, dirty >> 3 & 0xe, 0, 131070);
         TextStyle subtitleStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
         // Same shift trick for subtitle: 256 >> 6 is 4. The subtitle takes bodySmall and the
         // onSurfaceVariant color so it reads as secondary to the title.
         Material3.Text(subtitle, null, ColorSchemes.onSurfaceVariant(((ColorScheme) composer.consume(localColors))), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, dirty >> 6 & 0xe, 0, 131066);
         // Closes the column node; the arrow that follows becomes the row's third child, not part
         // of the text column.
         composer.endNode();
         // The trailing arrow icon is built once and cached.
         ImageVector arrowIcon = keyboardArrowRightIcon;
         // The vector is built with a black fill; the visible color comes from the tint passed to
         // Icon, so one cached vector serves any theme.
         if (arrowIcon == null) {
            ImageVector.Builder builder = Vectors.imageVectorBuilder("AutoMirrored.Outlined.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, true);
            int fillType = VectorKt.getDefaultFillType();
            SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000L));
            ArrayList path = new ArrayList<>(32);
            // Traced on a 24 by 24 viewport: from (8.59, 16.59) to (13.17, 12) to (8.59, 7.41) to
            // (10, 6), then relative steps to (16, 12), (10, 18) and back to (8.59, 16.59), a
            // closed right-pointing chevron.
            path.add(new PathNode.MoveTo(8.59F, 16.59F));
            path.add(new PathNode.LineTo(13.17F, 12.0F));
            path.add(new PathNode.LineTo(8.59F, 7.41F));
            path.add(new PathNode.LineTo(10.0F, 6.0F));
            path.add(new PathNode.RelativeLineTo(6.0F, 6.0F));
            path.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
            path.add(new PathNode.RelativeLineTo(-1.41F, -1.41F));
            path.add(PathNode.Close.INSTANCE);
            Vectors.addPath(builder, path, fill);
            arrowIcon = builder.build();
            keyboardArrowRightIcon = arrowIcon;
         }

         // Tinted with the outline color so the arrow stays quieter than the primary-colored
         // leading icon.
         Material3.Icon(arrowIcon, null, null, ColorSchemes.outline(((ColorScheme) composer.consume(localColors))), composer, 48, 4);
         // Closes the row node opened at the top; the two endNode calls must match the two
         // startReusableNode calls.
         composer.endNode();
      } else {
         // Skipped pass: the previous output for this group is kept as it is.
         composer.skipToGroupEnd();
      }

      // A non-null scope means state was read inside; the stored lambda re-calls item with the
      // same arguments when that state changes.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new NavigationRowLambda(icon, title, subtitle, onClick, changed, 1));
      }
   }

   /**
    * Screen root. It remembers every piece of shared state first, starts a keyed effect and a
    * document-creation launcher, renders the Scaffold, then draws any open overlays. Content
    * inside the Scaffold opens overlays by setting the flags it receives, and each overlay's
    * dismiss action is built from its own flag.
    */
   public static final void NicknameSection(int changed, Composer composer) {
      composer.startRestartGroup(551963405);
      // Stays true unless a nickname dialog is shown for a loaded account; it is passed as an
      // argument to the nickname dialog.
      boolean noAccount = true;
      // With no parameters besides changed, any nonzero value asks to run; with zero the composer
      // may skip to the group end.
      if (composer.shouldExecute(changed != 0, changed & 1)) {
         CoroutineContextHolder services = (CoroutineContextHolder) composer.consume(ScreenRenderer.LOCAL);
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // Remembered slots are matched by position, so these
         // rememberedValue/updateRememberedValue pairs must keep the same order and count on every
         // pass, or values get read from the wrong slot.
         Object rememberedScope = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (rememberedScope == empty) {
            // The scope is tied to this composition, so work launched in it is cancelled when the
            // screen leaves composition.
            rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(rememberedScope);
         }

         CoroutineScope scope = (CoroutineScope) rememberedScope;
         // Reading settingsState here makes this function recompose on every new settings
         // emission; its theme mode decides darkTheme.
         MutableState settingsState = (MutableState) SnapshotStateKt.collectAsState(services.settingsFlow, null, composer, 0, 1);
         boolean darkTheme = ReaderTheme.shouldUseDarkTheme(((AppSettings) settingsState.getValue()).themeMode, composer);
         Object rememberedId = composer.rememberedValue();
         if (rememberedId == empty) {
            // Starts at -1, a value kept apart from real ids; it is shared with the effect below
            // and with the screen content.
            rememberedId = SnapshotLongStateKt.mutableLongStateOf(-1L);
            composer.updateRememberedValue(rememberedId);
         }

         MutableLongState pendingId = (MutableLongState) rememberedId;
         Object rememberedCounter = composer.rememberedValue();
         if (rememberedCounter == empty) {
            // Integer key for the LaunchedEffect; its only other use in this file is the refresh
            // dialog's confirm lambda.
            rememberedCounter = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedCounter);
         }

         MutableState refreshCounter = (MutableState) rememberedCounter;
         Object rememberedRefreshFlag = composer.rememberedValue();
         if (rememberedRefreshFlag == empty) {
            // Each overlay has its own flag, all starting false, so at first composition no dialog
            // or sheet is shown.
            rememberedRefreshFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedRefreshFlag);
         }

         MutableState showRefreshDialog = (MutableState) rememberedRefreshFlag;
         Object rememberedAboutFlag = composer.rememberedValue();
         if (rememberedAboutFlag == empty) {
            rememberedAboutFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedAboutFlag);
         }

         MutableState showAboutDialog = (MutableState) rememberedAboutFlag;
         Object rememberedNoticeFlag = composer.rememberedValue();
         if (rememberedNoticeFlag == empty) {
            rememberedNoticeFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedNoticeFlag);
         }

         MutableState showNoticeDialog = (MutableState) rememberedNoticeFlag;
         Object rememberedMenuFlag = composer.rememberedValue();
         if (rememberedMenuFlag == empty) {
            rememberedMenuFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedMenuFlag);
         }

         MutableState showMenuSheet = (MutableState) rememberedMenuFlag;
         // Null while no account is available; the nickname dialog's title, initial text and
         // confirm action all depend on it.
         MutableState circleAccount = (MutableState) SnapshotStateKt.collectAsState(services.circle().accountFlow, null, null, composer, 48, 2);
         Object rememberedNicknameFlag = composer.rememberedValue();
         if (rememberedNicknameFlag == empty) {
            rememberedNicknameFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedNicknameFlag);
         }

         MutableState showNicknameDialog = (MutableState) rememberedNicknameFlag;
         Object rememberedConfirmFlag = composer.rememberedValue();
         if (rememberedConfirmFlag == empty) {
            rememberedConfirmFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedConfirmFlag);
         }

         MutableState showConfirmDialog = (MutableState) rememberedConfirmFlag;
         Integer counterKey = ((Number) refreshCounter.getValue()).intValue();
         boolean servicesChanged = composer.changedInstance(services);
         Object rememberedEffect = composer.rememberedValue();
         // The effect block is rebuilt only when a different services instance arrives; a changed
         // counter alone reuses the remembered block.
         if (servicesChanged || rememberedEffect == empty) {
            rememberedEffect = new ReaderTask(services, pendingId, null, 9);
            composer.updateRememberedValue(rememberedEffect);
         }

         // Re-runs whenever the refresh counter changes.
         EffectsKt.LaunchedEffect(counterKey, (Function2) rememberedEffect, composer, 0);
         ActivityResultContracts.CreateDocument contract = new ActivityResultContracts.CreateDocument();
         // The result callback is recreated when any of scope, services or context changes
         // identity; the launcher itself is remembered across passes.
         boolean launcherInputsChanged = composer.changedInstance(scope) | composer.changedInstance(services) | composer.changedInstance(context);
         Object rememberedResult = composer.rememberedValue();
         if (launcherInputsChanged || rememberedResult == empty) {
            rememberedResult = new ScreenLambda(scope, services, context, 11);
            composer.updateRememberedValue(rememberedResult);
         }

         ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) rememberedResult, composer, 0);
         // Zero insets tell the Scaffold not to pad its content for system bars itself.
         WindowInsets insets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
         // The content lambda receives the flags and states by reference, so writes made inside it
         // recompose this function and open the matching overlay below.
         Function3 content = ComposableLambdaKt.rememberComposableLambda(-9268898, true, new SettingsScreenContent2(services, scope, settingsState, darkTheme, showMenuSheet, launcher, pendingId, showRefreshDialog, circleAccount, showNicknameDialog, showConfirmDialog, context, showAboutDialog, showNoticeDialog), composer, 54);
         Material3.Scaffold(null, ThemeTokens.topBar, null, null, null, 0, 0L, 0L, insets, content, composer, 805306416, 253);
         // Each overlay uses its own replace-group key when shown and a shared key when hidden,
         // and every branch ends with endReplaceGroup, so group nesting stays balanced either way.
         if ((Boolean) showNicknameDialog.getValue()) {
            composer.startReplaceGroup(-1882096893);
            CircleAccount account = (CircleAccount) circleAccount.getValue();
            // The first title is used when no account exists yet and the second when one does.
            String dialogTitle = account == null ? "設定書圈暱稱" : "修改暱稱";
            String nickname;
            if (account != null) {
               nickname = account.nickname;
            } else {
               nickname = null;
            }

            // A missing account or null nickname gives an empty initial field, so the dialog never
            // starts with null text.
            String initialNickname = nickname == null ? "" : nickname;
            if (account != null) {
               noAccount = false;
            }

            // Built once with no keys, because the flag it captures is itself a remembered state
            // that never changes identity.
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new FlagResetAction(showNicknameDialog, 1);
               composer.updateRememberedValue(rememberedDismiss);
            }

            Function0 onDismiss = (Function0) rememberedDismiss;
            // changed compares account by equality while changedInstance compares services by
            // identity; either difference rebuilds the save action.
            boolean confirmInputsChanged = composer.changed(account) | composer.changedInstance(services);
            Object rememberedConfirm = composer.rememberedValue();
            if (confirmInputsChanged || rememberedConfirm == empty) {
               ReaderTask saveNickname = new ReaderTask(account, services, showNicknameDialog, null, 10);
               composer.updateRememberedValue(saveNickname);
               rememberedConfirm = saveNickname;
            }

            CommentDialogs.alertDialog(dialogTitle, "暱稱會顯示在你的評論旁，不能使用官方相關字樣。", initialNickname, noAccount, onDismiss, (Function2) rememberedConfirm, composer, 24624, 0);
         } else {
            // Hidden branch: an empty group with the shared key keeps the slot layout the same
            // shape as when shown.
            composer.startReplaceGroup(-1892448971);
         }

         composer.endReplaceGroup();
         // Confirmation dialog; both its confirm and dismiss buttons get the same flag, and the
         // confirm side also gets the scope and services.
         if ((Boolean) showConfirmDialog.getValue()) {
            composer.startReplaceGroup(-1881347654);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new FlagResetAction(showConfirmDialog, 2);
               composer.updateRememberedValue(rememberedDismiss);
            }

            Material3.AlertDialog((Function0) rememberedDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-1568395069, true, new ComposeScreenLambda(scope, services, showConfirmDialog, 8), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(32676037, true, new StateContent(showConfirmDialog, 6), composer, 54), null, ThemeTokens.confirmDialogTitle, ThemeTokens.confirmDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
         } else {
            composer.startReplaceGroup(-1892448971);
         }

         composer.endReplaceGroup();
         if ((Boolean) showRefreshDialog.getValue()) {
            composer.startReplaceGroup(-1880509383);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new FlagResetAction(showRefreshDialog, 3);
               composer.updateRememberedValue(rememberedDismiss);
            }

            // The confirm button receives refreshCounter, the key of the LaunchedEffect above, so
            // a change to it from there restarts that effect.
            Material3.AlertDialog((Function0) rememberedDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(1056058658, true, new SettingsComposeLambda(scope, services, showRefreshDialog, refreshCounter, 3), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1637837532, true, new StateContent(showRefreshDialog, 7), composer, 54), null, ThemeTokens.refreshDialogTitle, ThemeTokens.refreshDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
         } else {
            composer.startReplaceGroup(-1892448971);
         }

         composer.endReplaceGroup();
         if ((Boolean) showAboutDialog.getValue()) {
            composer.startReplaceGroup(-1879813154);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new FlagResetAction(showAboutDialog, 4);
               composer.updateRememberedValue(rememberedDismiss);
            }

            Function0 onDismiss = (Function0) rememberedDismiss;
            Function2 confirmButton = ComposableLambdaKt.rememberComposableLambda(-614454911, true, new StateContent(showAboutDialog, 4), composer, 54);
            // The body text lambda receives the context, while the confirm button gets only the
            // about flag.
            Function2 aboutText = ComposableLambdaKt.rememberComposableLambda(-906744442, true, new ComposableLambda(context, 17), composer, 54);
            Material3.AlertDialog(onDismiss, confirmButton, null, null, null, ThemeTokens.aboutDialogTitle, aboutText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
         } else {
            composer.startReplaceGroup(-1892448971);
         }

         composer.endReplaceGroup();
         if ((Boolean) showNoticeDialog.getValue()) {
            composer.startReplaceGroup(-1878712158);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new FlagResetAction(showNoticeDialog, 29);
               composer.updateRememberedValue(rememberedDismiss);
            }

            // Notice dialog with only a confirm button; title and body come from fixed theme
            // tokens.
            Material3.AlertDialog((Function0) rememberedDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(2009998816, true, new StateContent(showNoticeDialog, 5), composer, 54), null, null, null, ThemeTokens.noticeDialogTitle, ThemeTokens.noticeDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
         } else {
            composer.startReplaceGroup(-1892448971);
         }

         composer.endReplaceGroup();
         if ((Boolean) showMenuSheet.getValue()) {
            composer.startReplaceGroup(-1878392486);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new FlagResetAction(showMenuSheet, 0);
               composer.updateRememberedValue(rememberedDismiss);
            }

            // Passing true to rememberModalBottomSheetState skips the half-expanded stop, so the
            // sheet opens fully; its content gets the scope, services and settings state.
            Material3.ModalBottomSheet((Function0) rememberedDismiss, null, ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2), 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-652081063, true, new MenuContent(scope, services, settingsState, 0), composer, 54), composer, 6, 0, 8186);
         } else {
            composer.startReplaceGroup(-1892448971);
         }

         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }

      // Restart lambda that re-runs this screen with the same changed value when state read here
      // is invalidated.
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new ReaderActionLambda(changed));
      }

   }

   /**
    * Column holding a small primary-colored title above a full-width Card with the surface color
    * and elevation 1; the caller's content is placed inside the Card through a wrapper lambda.
    */
   public static final void section(String title, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(117547826);
      // 0x13 masks the force bit and the "same" bits of both slots; 18 means both unchanged with
      // no force. Example: a new title sets 4 in place of 2 in its slot, the masked value differs
      // from 18, and the section recomposes.
      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier modifierCompanion = Modifier.Companion;
         Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Updaters.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Updaters.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
         TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
         ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
         long color = ColorSchemes.primary(((ColorScheme) composer.consume(localColors)));
         // The title sits above the card rather than inside it, with padding applied on its own
         // modifier.
         Material3.Text(title, Modifiers.padding(modifierCompanion, 4, 0.0F, 0.0F, 8), color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 131064);
         CardColors cardColors = Material3.cardColors(ColorSchemes.surface(((ColorScheme) composer.consume(localColors))), composer, 0);
         CardElevation cardElevation = Material3.cardElevation(1, composer, 0);
         // The card fills the column's width, so content width is set by the section's parent.
         CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, cardColors, cardElevation, null, (Function3) ComposableLambdaKt.rememberComposableLambda(911179034, true, new UiLambda(content, 7), composer, 54), composer, 196614, 18);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // Re-calls section with the same title and content when state read inside it changes.
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new ComposeLambda(changed, title, content, 11));
      }

   }

   /**
    * Reads the installed package's version name through PackageManager and returns it, or a fixed
    * placeholder when the lookup fails or the name is null.
    */
   public static final String getAppVersion(Context context) {
      Object versionName;
      try {
         // Flag 0 asks for the package's default info; the own package name is used, so no other
         // app is queried.
         versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      } catch (Throwable e) {
         // Any Throwable, not only a missing-package error, is stored as a failure value in place
         // of the name instead of propagating.
         versionName = kotlin.ResultKt.createFailure(e);
      }

      // A failed lookup yields the placeholder text.
      String version = (String) (versionName instanceof Result.Failure ? null : versionName);
      // Example: a versionName of "1.2" is returned as it is; a null name and a failed lookup both
      // end in the placeholder.
      return version == null ? "未知" : version;
   }
}
