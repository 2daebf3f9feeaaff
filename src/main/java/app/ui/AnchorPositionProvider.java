package app.ui;

import functions.Function1;
import functions.Function3;
import holder.ScrollLambda;
import interaction.InteractionSink;
import modifier.Chain;
import platform.Locals;
import runtime.ComposerConstants;
import runtime.EmptyMarker;
import runtime.MutableState2;
import runtime.StateFactory;
import runtime.UiComposer;
import runtime.WritableCell;
import scroll.Axis;
import scroll.DeltaSource;
import scroll.DeltaState;
import scroll.Scrolling;
import unit.Direction;

/**
 * Builds the scroll modifier for the page state, remembering its pieces across compositions.
 */
public final class AnchorPositionProvider implements Function3 {
   public final ScrollLayoutState pageState;
   public final boolean enabled;
   public final InteractionSink callback;

   public AnchorPositionProvider(ScrollLayoutState pageState, boolean enabled, InteractionSink callback) {
      this.pageState = pageState;
      this.enabled = enabled;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object positionArg, Object composerArg, Object flagsArg) {
      ScrollLayoutState pageState = this.pageState;
      MutableState2 dragState = pageState.dragState;
      Chain position = (Chain)positionArg;
      UiComposer $composer = (UiComposer)composerArg;
      // Every path must reach the matching endGroup below. An early return would leave the group
      // open.
      $composer.startGroup(-2137546592);
      Object direction = $composer.consume(Locals.layoutDirection);
      Direction rtl = Direction.Rtl;
      boolean scrollEnabled = true;
      int forward = direction == rtl ? 1 : 0;
      // Scrolling is reversed only for a horizontal axis under right-to-left layout.
      boolean finalForward = (Axis)dragState.getValue() == Axis.Vertical || forward == 0;
      boolean stateChanged = $composer.changed(pageState);
      Object onScroll = $composer.rememberedValue();
      EmptyMarker empty = ComposerConstants.EMPTY;
      // The scroll callback is rebuilt only when the page state changes.
      if(stateChanged || onScroll == empty) {
         onScroll = new ScrollLambda(pageState, 3);
         $composer.updateRemembered(onScroll);
      }

      // The delta state below is created once, so it reaches the newest callback through this
      // cell.
      WritableCell latestOnScroll = StateFactory.rememberUpdated((Function1)onScroll, $composer);
      Object deltaHolder = $composer.rememberedValue();
      if(deltaHolder == empty) {
         DeltaLambda onDelta = new DeltaLambda(latestOnScroll, 9);
         DeltaState deltaState = new DeltaState(onDelta);
         $composer.updateRemembered(deltaState);
         deltaHolder = deltaState;
      }

      DeltaSource pageIndicator = (DeltaSource)deltaHolder;
      boolean invalid = $composer.changed(pageIndicator) | $composer.changed(pageState);
      Object consumer = $composer.rememberedValue();
      // The consumer is rebuilt when either the delta source or the page state changes.
      if(invalid || consumer == empty) {
         consumer = new PageScrollConsumer(pageIndicator, pageState);
         $composer.updateRemembered(consumer);
      }

      // Scrolling is enabled only when enabled is true and the velocity value is non-zero.
      Chain result = Scrolling.attach((PageScrollConsumer)consumer, (Axis)dragState.getValue(), !this.enabled || pageState.velocityAnim.getFloatValue() == 0.0F ? false : scrollEnabled, finalForward, this.callback);
      $composer.endGroup(false);
      return result;
   }
}
