/*
 * Renders one of several Compose UI bodies, chosen by the id fixed at construction, from three
 * captured objects plus the Composer and changed-flags int that Compose passes to invoke. Some ids
 * forward straight to another composable. The others check shouldExecute first and call
 * skipToGroupEnd when they may skip. Click handlers are kept with
 * rememberedValue/updateRememberedValue so recompositions reuse them, and vector icons are built
 * lazily into static fields shared by all instances.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.AccountCircleKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.adapters.Vectors;
import java.util.ArrayList;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.adapters.ColorSchemes;
import app.adapters.Material3;
import androidx.compose.runtime.RecomposeScopeImplKt;

import android.content.Context;

import app.booksource2.BookEntity;
import app.booksource2.SourceEntity;
import ui.chapter.ChapterScreenKt;
import app.circle.CircleAccount;
import comment.CommentButtonContent;
import app.comment.CommentDialogs;
import app.comment.CommentTarget;
import app.comment.StateContent;
import app.lambdas.ComposeLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.core.CoroutineContextHolder;
import app.reader.report.SearchComposablesKt;
import kotlin.Function;
import kotlin.Unit;
import app.reader3.BooksViewModel;
import app.reader3.ReaderScreensKt;
import app.reader2.PlaybackOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.flow.SettingsScreenKt;
import app.flow.ThemeTokens;
import app.sync.FileImporter;
import app.sync.SyncScreens;
import app.tasks.SuspendTask;
import speech.PlaybackState;
import app.reader.tasks.TtsPlayer;
import androidx.compose.ui.Modifier;

public final class ComposeScreenLambda implements Function2 {
   /**
    * The captures carry no fixed types: each case casts them to what its body needs, so an id
    * paired with captures of other types fails with ClassCastException inside invoke.
    */
   public final Object capture0;
   public final Object capture1;
   public final Object capture2;
   // Icon caches: each icon is built on first use and kept here.
   private static ImageVector personRemoveIcon, infoIcon, policyIcon;
   // selects which body invoke runs
   public final int id;

   /**
    * This constructor stores out of order: first goes to capture1, second to capture2 and the
    * modifier to capture0, which is where cases 4 and 13 read it; flags is not stored.
    */
   public ComposeScreenLambda(Object first, Object second, Modifier modifier, int flags, int id) {
      this.id = id;
      this.capture1 = first;
      this.capture2 = second;
      this.capture0 = modifier;
   }

   public ComposeScreenLambda(Object first, Object second, Object third, int id) {
      this.id = id;
      this.capture0 = first;
      this.capture1 = second;
      this.capture2 = third;
   }

   /**
    * flags is ignored here too; the function ends up in capture2.
    */
   public ComposeScreenLambda(Object first, Object second, Function function, int flags, int id) {
      this.id = id;
      this.capture0 = first;
      this.capture1 = second;
      this.capture2 = function;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The composer returns this sentinel from rememberedValue when nothing is remembered yet at
      // the current slot, so each remember block below compares against it by identity.
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      switch(this.id) {
      case 3: {
         CommentTarget target = (CommentTarget)this.capture0;
         Function0 onConfirm = (Function0)this.capture1;
         Function0 onDismiss = (Function0)this.capture2;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         CommentDialogs.show(target, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(49));
         return unit;
      }
      case 4: {
         String title = (String)this.capture1;
         String text = (String)this.capture2;
         Modifier modifier = (Modifier)this.capture0;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         SearchComposablesKt.TitledImageHeader(title, text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
         return unit;
      }
      case 7: {
         State accountState = (State)this.capture0;
         MutableState nameDialog = (MutableState)this.capture1;
         MutableState deleteDialog = (MutableState)this.capture2;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         // When the low two bits of changed equal 2 the inputs are reported unchanged, and
         // shouldExecute may return false; the else branch must then call skipToGroupEnd so the
         // slot table stays aligned with what was emitted before.
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CircleAccount account = (CircleAccount)accountState.getValue();
            ImageVector accountIcon = AccountCircleKt.getAccountCircle(Icons.Outlined.INSTANCE);
            // Both texts depend only on whether the account state currently holds null, so the row
            // switches wording as soon as an account appears or disappears.
            String title = account == null ? "\u8a2d\u5b9a\u66b1\u7a31" : "\u66b1\u7a31\uff1a" + account.nickname;
            String subtitle = account == null
                    ? "\u7b2c\u4e00\u6b21\u7559\u8a00\u524d\u9700\u8981\u5148\u53d6\u66b1\u7a31"
                    : "\u9ede\u4e00\u4e0b\u4fee\u6539";
            // The edit handler captures only nameDialog, so it is stored once and never rebuilt;
            // later recompositions get the same instance back.
            Object onEdit = composer.rememberedValue();
            if(onEdit == empty) {
               onEdit = new StateWriter(nameDialog, 23);
               composer.updateRememberedValue(onEdit);
            }

            SettingsScreenKt.item(accountIcon, title, subtitle, (Function0)onEdit, composer, 3072);
            // Both branches open a replace group with different keys and share the single
            // endReplaceGroup below, so Compose treats the account and no-account content as
            // distinct groups and replaces rather than diffs them.
            if(account != null) {
               composer.startReplaceGroup(-602645559);
               Material3.HorizontalDivider(null, 0.0F, ColorSchemes.outlineVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0, 3);
               ImageVector removeIcon = ComposeScreenLambda.personRemoveIcon;
               // The icon is built only while the cache is null; the builder uses a 24x24 size and
               // 24x24 viewport and fills each path with opaque black.
               if(removeIcon == null) {
                  ImageVector.Builder iconBuilder = Vectors.imageVectorBuilder("Outlined.PersonRemove", 24.0F, 24.0F, 24.0F, 24.0F, false);
                  int defaultFill = VectorKt.getDefaultFillType();
                  long black;
                  SolidColor fill = Vectors.solidColor(black = ColorKt.Color(0xFF000000L));
                  PathBuilder path = new PathBuilder();
                  path.moveTo(14.0F, 8.0F);
                  path.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                  path.curveTo(7.79F, 4.0F, 6.0F, 5.79F, 6.0F, 8.0F);
                  path.curveToRelative(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
                  path.curveTo(12.21F, 12.0F, 14.0F, 10.21F, 14.0F, 8.0F);
                  path.close();
                  path.moveTo(12.0F, 8.0F);
                  path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                  path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                  path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                  path.curveTo(11.1F, 6.0F, 12.0F, 6.9F, 12.0F, 8.0F);
                  path.close();
                  Vectors.addPath(iconBuilder, path.getNodes(), fill);
                  SolidColor bodyFill = Vectors.solidColor(black);
                  PathBuilder body = new PathBuilder();
                  body.moveTo(2.0F, 18.0F);
                  body.verticalLineToRelative(2.0F);
                  body.horizontalLineToRelative(16.0F);
                  body.verticalLineToRelative(-2.0F);
                  body.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                  body.curveTo(7.33F, 14.0F, 2.0F, 15.34F, 2.0F, 18.0F);
                  body.close();
                  body.moveTo(4.0F, 18.0F);
                  body.curveToRelative(0.2F, -0.71F, 3.3F, -2.0F, 6.0F, -2.0F);
                  body.curveToRelative(2.69F, 0.0F, 5.77F, 1.28F, 6.0F, 2.0F);
                  body.horizontalLineTo(4.0F);
                  body.close();
                  Vectors.addPath(iconBuilder, body.getNodes(), bodyFill);
                  SolidColor minusFill = Vectors.solidColor(black);
                  // The third path is built from raw nodes: start at (17,10), go right 6, down 2,
                  // left 6 and close, giving a 6 by 2 filled bar at x 17 to 23, y 10 to 12.
                  ArrayList nodes = new ArrayList(32);
                  nodes.add(new MoveTo(17.0F, 10.0F));
                  nodes.add(new RelativeHorizontalTo(6.0F));
                  nodes.add(new RelativeVerticalTo(2.0F));
                  nodes.add(new RelativeHorizontalTo(-6.0F));
                  nodes.add(Close.INSTANCE);
                  Vectors.addPath(iconBuilder, nodes, minusFill);
                  removeIcon = iconBuilder.build();
                  // Storing here means every later composition, in any instance, skips the whole
                  // builder.
                  ComposeScreenLambda.personRemoveIcon = removeIcon;
               }

               // Like the edit handler, this one depends only on a captured state, so it is
               // created on first composition and reused afterwards.
               Object onDelete = composer.rememberedValue();
               if(onDelete == empty) {
                  onDelete = new StateWriter(deleteDialog, 24);
                  composer.updateRememberedValue(onDelete);
               }

               SettingsScreenKt.item(removeIcon, "\u522a\u9664\u66f8\u5708\u5e33\u865f",
                       "\u522a\u9664\u4f60\u5728\u66f8\u5708\u7684\u6240\u6709\u8a55\u8ad6\u8207\u6309\u8b9a",
                       (Function0)onDelete, composer, 3504);
            } else {
               // Opens the empty group for the no-account case, so the shared endReplaceGroup
               // below always has a matching start.
               composer.startReplaceGroup(-612366198);
            }

            composer.endReplaceGroup();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 8: {
         CoroutineScope scope = (CoroutineScope)this.capture0;
         CoroutineContextHolder holder = (CoroutineContextHolder)this.capture1;
         MutableState state = (MutableState)this.capture2;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The handler is rebuilt when scope or holder is a different instance from the last
            // composition; the captured state is not part of this check, so a remembered handler
            // keeps whatever state it was first built with.
            boolean invalid = composer.changedInstance(scope) | composer.changedInstance(holder);
            Object onClick = composer.rememberedValue();
            if(invalid || onClick == empty) {
               onClick = new SuspendTask(scope, state, holder, 3);
               composer.updateRememberedValue(onClick);
            }

            // ThemeTokens.content24 supplies the button's content lambda; the remembered task is
            // the click action.
            ButtonKt.TextButton((Function0)onClick, null, false, null, null, null, null, null, null, ThemeTokens.content24, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 9: {
         Context context = (Context)this.capture0;
         MutableState aboutDialog = (MutableState)this.capture1;
         MutableState disclaimerDialog = (MutableState)this.capture2;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageVector infoIcon = ComposeScreenLambda.infoIcon;
            // Same lazy pattern as the other icons: only the first composition that finds the
            // field null pays for the path building.
            if(infoIcon == null) {
               ImageVector.Builder iconBuilder = Vectors.imageVectorBuilder("Outlined.Info", 24.0F, 24.0F, 24.0F, 24.0F, false);
               int defaultFill = VectorKt.getDefaultFillType();
               SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000L));
               PathBuilder path = new PathBuilder();
               path.moveTo(11.0F, 7.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(2.0F);
               path.horizontalLineToRelative(-2.0F);
               path.close();
               path.moveTo(11.0F, 11.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(6.0F);
               path.horizontalLineToRelative(-2.0F);
               path.close();
               path.moveTo(12.0F, 2.0F);
               path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
               path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
               path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
               path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
               path.close();
               path.moveTo(12.0F, 20.0F);
               path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
               path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
               path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
               path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
               path.close();
               Vectors.addPath(iconBuilder, path.getNodes(), fill);
               infoIcon = iconBuilder.build();
               ComposeScreenLambda.infoIcon = infoIcon;
            }

            // The subtitle is rebuilt on every execution from the current app version read through
            // the context; only the click handler is remembered.
            String version = "\u7248\u672c " + SettingsScreenKt.getAppVersion(context) + "\uff0e\u7b2c\u4e09\u65b9\u6388\u6b0a";
            Object onAbout = composer.rememberedValue();
            if(onAbout == empty) {
               onAbout = new StateWriter(aboutDialog, 26);
               composer.updateRememberedValue(onAbout);
            }

            SettingsScreenKt.item(infoIcon, "\u95dc\u65bc\u53e3\u888b\u66f8\u57ce", version, (Function0)onAbout, composer, 3120);
            // The divider colour comes from the outlineVariant of the current local ColorScheme,
            // so it follows theme changes on recomposition.
            Material3.HorizontalDivider(null, 0.0F, ColorSchemes.outlineVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0, 3);
            ImageVector policyIcon = ComposeScreenLambda.policyIcon;
            if(policyIcon == null) {
               ImageVector.Builder iconBuilder = Vectors.imageVectorBuilder("Outlined.Policy", 24.0F, 24.0F, 24.0F, 24.0F, false);
               int defaultFill = VectorKt.getDefaultFillType();
               SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000L));
               PathBuilder path = new PathBuilder();
               path.moveTo(12.0F, 1.0F);
               path.lineTo(3.0F, 5.0F);
               path.verticalLineToRelative(6.0F);
               path.curveToRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
               path.curveToRelative(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
               path.verticalLineTo(5.0F);
               path.lineTo(12.0F, 1.0F);
               path.close();
               path.moveTo(19.0F, 11.0F);
               path.curveToRelative(0.0F, 1.85F, -0.51F, 3.65F, -1.38F, 5.21F);
               path.lineToRelative(-1.45F, -1.45F);
               path.curveToRelative(1.29F, -1.94F, 1.07F, -4.58F, -0.64F, -6.29F);
               path.curveToRelative(-1.95F, -1.95F, -5.12F, -1.95F, -7.07F, 0.0F);
               path.curveToRelative(-1.95F, 1.95F, -1.95F, 5.12F, 0.0F, 7.07F);
               path.curveToRelative(1.71F, 1.71F, 4.35F, 1.92F, 6.29F, 0.64F);
               path.lineToRelative(1.72F, 1.72F);
               path.curveToRelative(-1.19F, 1.42F, -2.73F, 2.51F, -4.47F, 3.04F);
               path.curveTo(7.98F, 19.69F, 5.0F, 15.52F, 5.0F, 11.0F);
               path.verticalLineTo(6.3F);
               path.lineToRelative(7.0F, -3.11F);
               path.lineToRelative(7.0F, 3.11F);
               path.verticalLineTo(11.0F);
               path.close();
               path.moveTo(12.0F, 15.0F);
               path.curveToRelative(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
               path.reflectiveCurveToRelative(1.34F, -3.0F, 3.0F, -3.0F);
               path.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
               path.reflectiveCurveTo(13.66F, 15.0F, 12.0F, 15.0F);
               path.close();
               Vectors.addPath(iconBuilder, path.getNodes(), fill);
               policyIcon = iconBuilder.build();
               ComposeScreenLambda.policyIcon = policyIcon;
            }

            // A separate remembered slot from onAbout; the two handlers sit at fixed positions in
            // this body, so their order of remember calls must stay the same between compositions.
            Object onDisclaimer = composer.rememberedValue();
            if(onDisclaimer == empty) {
               onDisclaimer = new StateWriter(disclaimerDialog, 27);
               composer.updateRememberedValue(onDisclaimer);
            }

            SettingsScreenKt.item(policyIcon, "\u514d\u8cac\u8072\u660e", "App \u4e0d\u63d0\u4f9b\u4efb\u4f55\u5167\u5bb9",
                    (Function0)onDisclaimer, composer, 3504);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 13: {
         PlaybackState options = (PlaybackState)this.capture1;
         TtsPlayer player = (TtsPlayer)this.capture2;
         Modifier modifier = (Modifier)this.capture0;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         // Here too the incoming flags are dropped and a fixed value passes through
         // updateChangedFlags.
         PlaybackOptions.showSettings(options, player, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      case 15: {
         BooksViewModel viewModel = (BooksViewModel)this.capture0;
         BookEntity book = (BookEntity)this.capture1;
         MutableState state = (MutableState)this.capture2;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // changedInstance compares the view model by identity, while changed compares the book
            // by equals, so an equal but new BookEntity keeps the old handler.
            boolean invalid = composer.changedInstance(viewModel) | composer.changed(book);
            Object onClick = composer.rememberedValue();
            if(invalid || onClick == empty) {
               // The task captures the view model, book and state, so replacing it whenever either
               // compared input changes keeps the click bound to the current book.
               onClick = new SuspendTask(viewModel, book, state, 10);
               composer.updateRememberedValue(onClick);
            }

            ButtonKt.TextButton((Function0)onClick, null, false, null, null, null, null, null, null, ReaderScreensKt.lambda4, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 16: {
         Function1 onFirst = (Function1)this.capture0;
         Function1 onSecond = (Function1)this.capture1;
         Function0 onDismiss = (Function0)this.capture2;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         ReaderScreensKt.BookshelfScreen(onFirst, onSecond, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      case 17: {
         FileImporter importer = (FileImporter)this.capture0;
         SourceEntity source = (SourceEntity)this.capture1;
         MutableState state = (MutableState)this.capture2;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Same rule as case 15: the importer is compared by identity and the source by equals
            // before the remembered task is reused.
            boolean invalid = composer.changedInstance(importer) | composer.changed(source);
            Object onClick = composer.rememberedValue();
            if(invalid || onClick == empty) {
               onClick = new SuspendTask(importer, source, state, 12);
               composer.updateRememberedValue(onClick);
            }

            ButtonKt.TextButton((Function0)onClick, null, false, null, null, null, null, null, null, SyncScreens.importContent, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 18: {
         Function0 onConfirm = (Function0)this.capture0;
         MutableState firstState = (MutableState)this.capture1;
         MutableState secondState = (MutableState)this.capture2;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Each slot lambda is remembered under its own fixed key with tracking on, so the same
            // wrapper instance survives recomposition while still seeing the latest captured
            // values.
            Function2 confirmButton = ComposableLambdaKt.rememberComposableLambda(2140265417, true, new CommentButtonContent(onConfirm, 5, (byte)0), composer, 54);
            Function3 dismissButton = ComposableLambdaKt.rememberComposableLambda(-7114688, true, new ScreenContent(firstState, 9, secondState), composer, 54);
            // The top bar's first argument is a shared lambda from ChapterScreenKt; the two
            // remembered lambdas fill the third and fourth arguments.
            Material3.TopAppBar(ChapterScreenKt.chapterLambda1, null, confirmButton, dismissButton, 0.0F, null, null, composer, 3462, 242);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 19: {
         MutableState state = (MutableState)this.capture0;
         Function0 onConfirm = (Function0)this.capture1;
         Function0 onDismiss = (Function0)this.capture2;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Unlike case 18, the first slot is built here from the captured state, so it is
            // remembered like the other two rather than shared.
            Function2 title = ComposableLambdaKt.rememberComposableLambda(-208374781, true, new StateContent(state, 15), composer, 54);
            Function2 confirmButton = ComposableLambdaKt.rememberComposableLambda(290182021, true, new CommentButtonContent(onConfirm, 6, (byte)0), composer, 54);
            Function3 dismissButton = ComposableLambdaKt.rememberComposableLambda(99898606, true, new ComposeLambda(2, onDismiss), composer, 54);
            Material3.TopAppBar(title, null, confirmButton, dismissButton, 0.0F, null, null, composer, 3462, 242);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default:
          // Any id without a case ends in IllegalStateException naming that id, so adding an id
          // means adding its case here.
          throw new IllegalStateException("ComposeScreenLambda id " + this.id + ": case moved to ComposeScreenLambdaLibraryCases");
      }
   }
}
