/*
 * Holds three captured objects and an id, and its two-argument invoke runs the body that id picks;
 * any id without its own case runs the default body. Most bodies treat the first argument as a
 * Composer, discard the second Integer, and forward the captures to one composable with a fixed
 * flag value passed through updateChangedFlags. Case 1 instead honours the caller's flags and
 * builds its node directly. Cases 6 and 10 take two Floats: case 6 launches a fade coroutine, and
 * case 10 scrolls by the gap between a target and a held offset.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalMap;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.adapters.ColorSchemes;
import app.adapters.Material3;
import app.adapters.Updaters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import actions.ScopedAction;
import animation.FadeAnimation;
import animation.FadeState;
import app.booksource2.AppSettings;
import app.booksource2.BookEntity;
import app.booksource2.ChapterEntity;
import app.booksource2.SourceEntity;
import chapter.Chapter;
import ui.chapter.ChapterScreenKt;
import app.circle.CircleAccount;
import comment.CommentButtonContent;
import app.comment.CommentDialogs;
import app.comment.CommentTarget;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.core.CoroutineContextHolder;
import icons.ColorOps;
import info.InfoRow;
import kotlin.Function;
import kotlin.Unit;
import app.reader3.BooksViewModel;
import library.LibraryScreens;
import material.Surface;
import app.reader2.PlaybackOptions;
import reader.ReaderScreensKt;
import refs.Holder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import scroll.Timeline;
import scroll.Tracker;
import app.flow.SettingsScreenKt;
import app.flow.ThemeTokens;
import shared.ChapterParser;
import app.support.ObjectHolder;
import app.sync.FileImporter;
import app.sync.SyncScreens;
import app.tasks.SuspendTask;
import textfield.Palette;
import tts.Options;
import app.reader.tasks.TtsPlayer;
import androidx.compose.ui.Modifier;
import app.util.AppUtils;

/**
 * Library case bodies R8 merged into ComposeScreenLambda, moved here unchanged (no app code builds these kinds);
 * out of the build, see README's left-out list.
 */
final class ComposeScreenLambdaLibraryCases {
   /**
    * The fields are typed Object, and each case casts them to its own types, so a mismatch shows
    * up as ClassCastException inside invoke.
    */
   public final Object capture0;
   public final Object capture1;
   public final Object capture2;
   /**
    * Chooses the case; the public constructor always sets 14. Ids other than 0, 1, 2, 5, 6, 10,
    * 11, 12 and 14 run the default body.
    */
   public final int id;

   /**
    * Stores holder in capture1 and modifier in capture0, the slots case 14 reads them from;
    * swapping them would break the casts there.
    */
   public ComposeScreenLambdaLibraryCases(SnackbarHostState holder, Modifier modifier, Function3 content, int flags) {
      this.id = 14;
      this.capture1 = holder;
      this.capture0 = modifier;
      this.capture2 = content;
   }

   public final Object invoke(Object first, Object second) {
      // Fetched on every call, though only case 1 compares a remembered value against it.
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      switch (this.id) {
      case 0: {
         Modifier modifier = (Modifier)this.capture0;
         Palette palette = (Palette)this.capture1;
         ComposableLambda content = (ComposableLambda)this.capture2;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         // The caller's flags in second are ignored; a fixed value passed through
         // updateChangedFlags is used instead, as in cases 2, 5, 11, 12 and 14 and the default.
         ScreenLayout.render(modifier, palette, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
         return unit;
      }
      case 1: {
         Modifier modifier = (Modifier)this.capture0;
         MutableState state = (MutableState)this.capture1;
         ComposableLambda content = (ComposableLambda)this.capture2;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         // With changed 2 the first argument is false, so the body may skip through
         // skipToGroupEnd; with changed 0 or 3 it is true.
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object onPositioned = composer.rememberedValue();
            // Remembered without a key, so the StateUpdateLambda built around the first capture1
            // is kept in later compositions even if capture1 changes.
            if(onPositioned == empty) {
               onPositioned = new StateUpdateLambda(state, 3);
               composer.updateRememberedValue(onPositioned);
            }

            Modifier positioned = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1)onPositioned);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            // Long.hashCode folds the 64-bit key hash into the int value handed to the setter
            // below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, positioned);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // emits a layout node holding the content
            composer.startReusableNode();
            // A node is created with the ComposeUiNode constructor only while inserting; on
            // recomposition the existing node is reused.
            if(composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            // Each property goes to its ComposeUiNode.Companion setter before the content runs,
            // and the materialized modifier, built from the positioned one, is set last.
            Updaters.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The content runs between node start and endNode, so whatever it emits becomes
            // children of this node, measured by the top-start box policy.
            content.invoke(composer, 0);
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         LifecycleOwner owner = (LifecycleOwner)this.capture0;
         ViewModelStore store = (ViewModelStore)this.capture1;
         Function0 action = (Function0)this.capture2;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         ChapterParser.bind(owner, store, action, composer, RecomposeScopeImplKt.updateChangedFlags(7));
         return unit;
      }
      case 5: {
         SuspendTask task = (SuspendTask)this.capture0;
         Chapter chapter = (Chapter)this.capture1;
         ComposableLambda content = (ComposableLambda)this.capture2;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         AppUtils.render(task, chapter, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
         return unit;
      }
      case 6: {
         CoroutineScope scope = (CoroutineScope)this.capture0;
         FadeState fade = (FadeState)this.capture1;
         SuspendTask task = (SuspendTask)this.capture2;
         float value = (Float)first;
         ((Float)second).floatValue();
         // launch returns at once without waiting; the FadeAnimation carries the first float with
         // the fade and task captures, and the second float is discarded.
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeAnimation(value, fade, task, null));
         return unit;
      }
      case 10: {
         Holder offset = (Holder)this.capture0;
         Timeline timeline = (Timeline)this.capture1;
         Tracker tracker = (Tracker)this.capture2;
         float value = (Float)first;
         ((Float)second).floatValue();
         // scrolls by the distance still missing and adds what was consumed
         long delta = timeline.toOffset(timeline.reverseDelta(value - offset.value));
         Timeline inner = tracker.timeline;
         // On the way back, the conversions run in reverse order: performScroll's result goes
         // through reverseOffset and then toFloat.
         float consumed = timeline.toFloat(timeline.reverseOffset(inner.performScroll(inner.scope, delta, 1)));
         offset.value += consumed;
         return unit;
      }
      case 11: {
         AppSettings settings = (AppSettings)this.capture0;
         Function0 onConfirm = (Function0)this.capture1;
         Function0 onDismiss = (Function0)this.capture2;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         ReaderScreensKt.showSettings(settings, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(49));
         return unit;
      }
      case 12: {
         BookEntity book = (BookEntity)this.capture0;
         ChapterEntity chapter = (ChapterEntity)this.capture1;
         Function0 onDismiss = (Function0)this.capture2;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         ReaderScreensKt.showBook(book, chapter, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(385));
         return unit;
      }
      case 14: {
         SnackbarHostState holder = (SnackbarHostState)this.capture1;
         Modifier modifier = (Modifier)this.capture0;
         Function3 content = (Function3)this.capture2;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         // The final 0 is the default mask, so holder, modifier and content are all used as
         // passed.
         SnackbarHostKt.SnackbarHost(holder, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(7), 0);
         return unit;
      }
      default: {
         // The default body serves every unlisted id and expects a String and two Function0 values
         // in the captures.
         String text = (String)this.capture0;
         Function0 onConfirm = (Function0)this.capture1;
         Function0 onDismiss = (Function0)this.capture2;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         ObjectHolder.show(text, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      }
    }
}
