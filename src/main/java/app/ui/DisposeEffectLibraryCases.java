package app.ui;

import activity.BackObserver;
import android.content.Context;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import insets.InsetsHolder;
import kotlin.jvm.functions.Function1;
import lazylayout.ItemsState;
import navui.EntryObserver;
import platform.ConfigCallbacks;
import platform.MemoryCallbacks;
import transition.ChannelItem;
import transition.ChannelState;
import viewcompat.InsetsAnimation;
import viewcompat.ViewHelper;

/**
 * DisposeEffect's kinds that no app code builds (only 0, 6, 7, 8 and 10 are built, by MultiLambda):
 * library dispose steps R8 merged in (text transformer listeners, back-press and configuration/memory
 * callbacks, a channel queue, a back-stack entry observer, the window-insets listener count, lazy
 * layout pending items) over classes under made-up names no file holds. Moved here out of the build.
 */
final class DisposeEffectLibraryCases {
   /**
    * Undoes one registration. The kind decides how target is cast and which registry drops the
    * argument, so argument must be the same object that was registered.
    */
   static void dispose(int kind, Object target, Object argument) {
      switch(kind) {
      case 1:
         ((TextTransformer)target).listeners.remove((Function1)argument);
         break;
      case 2:
         ((LifecycleOwner)target).getLifecycle().removeObserver((BackObserver)argument);
         break;
      case 3:
         ((Context)target).getApplicationContext().unregisterComponentCallbacks((ConfigCallbacks)argument);
         break;
      case 4:
         ((Context)target).getApplicationContext().unregisterComponentCallbacks((MemoryCallbacks)argument);
         break;
      case 5:
         ChannelState channel = (ChannelState)target;
         ChannelItem item = (ChannelItem)argument;
         channel.queue.remove(item);
         break;
      case 9:
         ((NavBackStackEntry)target).owner.observers.remove((EntryObserver)argument);
         break;
      case 11:
         InsetsHolder insets = (InsetsHolder)target;
         View view = (View)argument;
         // Listeners are shared. They are removed only when the count falls to exactly zero, so
         // each dispose must match one attach.
         if(--insets.attachCount == 0) {
            // With a count of 2, the first dispose leaves 1 and keeps everything attached. The
            // second reaches 0 and clears all three listeners below.
            int token = ViewHelper.initToken;
            InsetsAnimation.setCallback(view, null);
            ViewHelper.setInsetsListener(view, null);
            view.removeOnAttachStateChangeListener(insets.listener);
         }
         break;
      // Any kind outside 0 to 11 removes the argument from the pending items.
      default:
         ItemsState items = (ItemsState)target;
         items.pending.remove(argument);
      }
   }
}
