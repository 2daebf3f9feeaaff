/*
 * Cleanup handed back to a Compose disposable effect; dispose runs one teardown chosen by kind.
 * Kind 0 cancels a recorded press and clears it. Kinds 6 to 8 detach a child transition or
 * animation from a Transition. Kind 10 marks every back stack entry in a state as finished
 * transitioning. All other kinds throw IllegalStateException.
 */
package app.ui;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.Transition.DeferredAnimation;
import androidx.compose.animation.core.Transition.TransitionAnimationState;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.View;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction.Cancel;
import androidx.compose.foundation.interaction.PressInteraction.Press;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class DisposeEffect implements DisposableEffectResult {
   public final int kind;
   public final Object target;
   public final Object argument;

   /**
    * Note the argument order: target, then kind, then argument.
    */
   public DisposeEffect(Object target, int kind, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void dispose() {
      int kind = this.kind;
      Object argument = this.argument;
      Object target = this.target;
      switch(kind) {
      case 0:
         MutableState pressState = (MutableState)target;
         Press press = (Press)pressState.getValue();
         // Nothing happens when no press is recorded. A null interaction source skips the Cancel
         // emission but still clears the state.
         if(press != null) {
            Cancel cancel = new Cancel(press);
            MutableInteractionSource sink = (MutableInteractionSource)argument;
            if(sink != null) {
               // dispose cannot suspend, so the non-suspending tryEmit is used.
               sink.tryEmit(cancel);
            }
            // Clearing the state means a repeated dispose emits no second Cancel for the same
            // press.
            pressState.setValue(null);
         }
         break;
      case 1:
         throw new IllegalStateException("kind " + kind);
      case 2:
         throw new IllegalStateException("kind " + kind);
      case 3:
         throw new IllegalStateException("kind " + kind);
      case 4:
         throw new IllegalStateException("kind " + kind);
      case 5:
         throw new IllegalStateException("kind " + kind);
      case 6:
         Transition parentConfig = (Transition)target;
         Transition childConfig = (Transition)argument;
         // Detaches the child transition that was registered on the parent.
         parentConfig.removeTransition$animation_core(childConfig);
         break;
      case 7:
         Transition config = (Transition)target;
         DeferredAnimation holder = (DeferredAnimation)argument;
         // Removes the animation of the data current at dispose time, not at registration. A null data
         // removes nothing.
         DeferredAnimation.DeferredAnimationData slot = holder.getData$animation_core();
         if(slot != null) {
            TransitionAnimationState slotEntry = slot.getAnimation();
            config.removeAnimation$animation_core(slotEntry);
         }
         break;
      case 8:
         Transition ownerConfig = (Transition)target;
         TransitionAnimationState entry = (TransitionAnimationState)argument;
         // Unlike kind 7, this removes the exact animation state captured when the effect was
         // created.
         ownerConfig.removeAnimation$animation_core(entry);
         break;
      case 9:
         throw new IllegalStateException("kind " + kind);
      case 10:
         // Reads the list held by the state when dispose runs, so entries added after registration
         // are included.
         for(NavBackStackEntry routeEntry : (List<NavBackStackEntry>)((State)target).getValue()) {
            ((ComposeNavigator)argument).onTransitionComplete(routeEntry);
         }

         // Returning here skips nothing, since the switch is the last statement.
         return;
      case 11:
         throw new IllegalStateException("kind " + kind);
      default:
         throw new IllegalStateException("kind " + kind);
      }

   }
}
