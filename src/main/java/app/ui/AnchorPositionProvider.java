/*
 * Builds a scrollable modifier driven by a ScrollLayoutState, for use inside a composition. It
 * reads the layout direction and the state's drag orientation to set the reverse-direction flag.
 * It remembers a scroll lambda tied to the state and exposes it through rememberUpdatedState, so a
 * ScrollableState created once always calls the newest lambda. A PageScrollConsumer pairing that
 * ScrollableState with the page state is then handed to scrollable. Scrolling is on only while
 * enabled is true and the state's velocityAnim value is nonzero.
 */
package app.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import holder.ScrollLambda;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.foundation.gestures.ScrollableKt;

public final class AnchorPositionProvider implements Function3 {
   public final ScrollLayoutState pageState;
   public final boolean enabled;
   public final MutableInteractionSource callback;

   public AnchorPositionProvider(ScrollLayoutState pageState, boolean enabled, MutableInteractionSource callback) {
      this.pageState = pageState;
      this.enabled = enabled;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object positionArg, Object composerArg, Object flagsArg) {
      ScrollLayoutState pageState = this.pageState;
      MutableState dragState = pageState.dragState;
      Modifier position = (Modifier)positionArg;
      Composer $composer = (Composer)composerArg;
      // Every path reaches endReplaceGroup. The remembered slots below are read in this fixed
      // order, so reordering the rememberedValue calls would mix up the stored objects.
      $composer.startReplaceGroup(-2137546592);
      Object direction = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      LayoutDirection rtl = LayoutDirection.Rtl;
      boolean scrollEnabled = true;
      int forward = direction == rtl ? 1 : 0;
      // This value is passed as scrollable's reverse-direction flag. Horizontal with Rtl gives
      // forward 1 and so false. Vertical with Rtl, or any orientation with Ltr, gives true.
      boolean finalForward = (Orientation)dragState.getValue() == Orientation.Vertical || forward == 0;
      boolean stateChanged = $composer.changed(pageState);
      Object onScroll = $composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // The lambda is rebuilt when pageState differs from the last composition, so it never
      // scrolls a stale state.
      if(stateChanged || onScroll == empty) {
         onScroll = new ScrollLambda(pageState, 3);
         $composer.updateRememberedValue(onScroll);
      }

      State latestOnScroll = SnapshotStateKt.rememberUpdatedState((Function1)onScroll, $composer, 0);
      Object deltaHolder = $composer.rememberedValue();
      // The ScrollableState is created only once and never rebuilt; new lambdas reach it through
      // latestOnScroll.
      if(deltaHolder == empty) {
         DeltaLambda onDelta = new DeltaLambda(latestOnScroll, 9);
         ScrollableState deltaState = ScrollableStateKt.ScrollableState(onDelta);
         $composer.updateRememberedValue(deltaState);
         deltaHolder = deltaState;
      }

      ScrollableState pageIndicator = (ScrollableState)deltaHolder;
      // The non-short-circuit | makes both changed calls run on every composition, which keeps the
      // composer's slot reads in the same order each time.
      boolean invalid = $composer.changed(pageIndicator) | $composer.changed(pageState);
      Object consumer = $composer.rememberedValue();
      if(invalid || consumer == empty) {
         consumer = new PageScrollConsumer(pageIndicator, pageState);
         $composer.updateRememberedValue(consumer);
      }

      // For example, enabled true with velocityAnim 0.0 still disables scrolling. The callback is
      // passed as the interaction source.
      Modifier result = ScrollableKt.scrollable(Modifier.Companion, (PageScrollConsumer)consumer, (Orientation)dragState.getValue(), !this.enabled || pageState.velocityAnim.getFloatValue() == 0.0F ? false : scrollEnabled, finalForward, null, this.callback);
      $composer.endReplaceGroup();
      return result;
   }
}
