/*
 * Runs one of several small UI callbacks chosen by kind, using the two captured objects. Each case
 * casts first and second to the types it needs. It then either performs a side effect and returns
 * Unit, or returns a computed value: a progress fraction or a triple of indices. Kinds without a
 * case throw IllegalStateException. Anything thrown, checked or not, leaves unchanged through
 * rethrow.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.List;



import androidx.lifecycle.ViewModelKt;
import app.booksource2.AppSettings;
import app.reader2.PageKey;
import app.reader2.ReaderViewModel;
import app.reader3.BooksViewModel;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import app.circle.ReportKind;
import app.ui.navigation.NavRouteAction;
import app.ui.navigation.ScreenHolder;
import app.comment.ReportReason;
import select.ToggleJob;


public final class CallbackAction implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * The first parameter is discarded, and kind comes last here.
    */
   public CallbackAction(Object ignored, Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Takes kind between the two captured objects.
    */
   public CallbackAction(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      try {
         int kind = this.kind;
         // This is the fallback second element in kind 25 when no item is visible.
         int index = 0;
         Unit unit = Unit.INSTANCE;
         Object argument = this.second;
         Object target = this.first;
         // kind selects which captured action runs
         switch(kind) {
         case 10: {
            NavHostController controller = (NavHostController)target;
            String path = ((ScreenHolder)argument).route;
            // The NavRouteAction of kind 5 is passed as the navigation options builder for this
            // route.
            NavRouteAction callback = new NavRouteAction(controller, 5);
            controller.navigate(path, callback);
            return unit;
         }
         case 17: {
            IntState total = (IntState)target;
            IntState current = (IntState)argument;
            // A zero total returns 0.0 instead of dividing by zero. Current 3 of total 12 gives
            // 0.25.
            return total.getIntValue() == 0 ? 0.0F : (float)current.getIntValue() / total.getIntValue();
         }
         case 12:
            ((Function1)target).invoke((ReportReason)((MutableState)argument).getValue());
            return unit;
         case 13: {
            ReportReason report = (ReportReason)target;
            ((MutableState)argument).setValue(report);
            return unit;
         }
         case 21:
            ((Function1)target).invoke(((PageKey)argument).chapter);
            return unit;
         case 22:
            ((ReaderViewModel)target).removePage(((PageKey)argument).chapter);
            return unit;
         case 23:
            ((Function1)target).invoke((String)argument);
            return unit;
         case 24: {
            ReportKind content = (ReportKind)target;
            ((MutableState)argument).setValue(content);
            return unit;
         }
         case 25: {
            LazyListState running = (LazyListState)target;
            State frames = (MutableState)argument;
            LazyListItemInfo item;
            // Returns the first visible item index, the index of the first visible item info or 0
            // when none is visible, and the size of the list held in the state.
            return new Triple(running.getFirstVisibleItemIndex(),
                  (item = (LazyListItemInfo)CollectionsKt.firstOrNull((List)running.getLayoutInfo().getVisibleItemsInfo())) != null ? item.getIndex() : index,
                  ((List)frames.getValue()).size());
         }
         case 28: {
            BooksViewModel $this$changeLayout = (BooksViewModel)target;
            // The new value inverts the current setting, so a grid shelf (true) becomes false.
            boolean newGrid = !((AppSettings)((State)argument).getValue()).shelfGrid;
            // The toggle runs as a coroutine in the view model's scope, so invoke returns Unit
            // before it finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope($this$changeLayout), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleJob($this$changeLayout, newGrid, null, 2));
            return unit;
         }
         default:
             throw new IllegalStateException("CallbackAction kind " + kind + ": library case, moved to CallbackActionLibraryCases");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * T is inferred as an unchecked type at the call site, so checked throwables escape without
    * being declared. It never returns; its return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
