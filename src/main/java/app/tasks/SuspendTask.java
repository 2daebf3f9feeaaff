/*
 * A Function0 whose invoke picks one UI action by caseId and reads its three captured objects as
 * different types for each case. The generic constructor lets the caller choose the case. The
 * ColumnScope constructor fixes case 13 and does not store its owner argument. Each handled case
 * returns Unit, and any other caseId throws IllegalStateException. The casts are unchecked, so the
 * captured objects must match the types the chosen case expects, or invoke fails with
 * ClassCastException.
 */
package app.tasks;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.booksource2.BookEntity;
import app.booksource2.SourceEntity;

import app.challenge.ChallengeSolver;

import app.detail.CoroutineTask;

import app.dispatch.SearchUiState;
import app.dispatch.SearchViewModel;

import app.core.CoroutineContextHolder;

import speech.PlaybackState;

import app.reader2.LaunchCallback;
import app.reader2.ErrorDetails;
import app.reader2.PageTapActions;
import app.reader2.PageText;
import app.reader2.ReadyState;
import app.reader2.ReaderViewModel;

import app.reader3.BooksViewModel;

import app.sync.FileImporter;



import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;



import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.navigation.NavHostController;

import app.novel.NovelTask;


import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;


import kotlin.jvm.internal.Ref;

import java.net.URI;

public final class SuspendTask implements Function0 {
   public final int caseId;
   public final Object first;
   public final Object second;
   public final Object third;

   public SuspendTask(Object first, Object second, Object third, int caseId) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public SuspendTask(androidx.compose.foundation.layout.ColumnScope owner, MutableState menuVisible, ActivityResultLauncher launcher, CoroutineContextHolder holder) {
      this.caseId = 13;
      this.first = menuVisible;
      this.second = launcher;
      this.third = holder;
   }

   @Override
   public final Object invoke() {
      switch(this.caseId) {
      case 2: {
         CoroutineContextHolder holder = (CoroutineContextHolder)this.first;
         String url = (String)this.second;
         NavHostController view = (NavHostController)this.third;
         ChallengeSolver solver = holder.challengeSolver;

         String host;
         Object hostResult;
         // An invalid URI is caught and turned into a failure, so host becomes null and the solver
         // maps stay untouched. Even then, the event is still emitted and the back stack still
         // popped.
         try {
            hostResult = (new URI(url)).getHost();
         } catch (Throwable error) {
            hostResult = ResultKt.createFailure(error);
         }

         if (!(hostResult instanceof Result.Failure)) {
            host = (String)hostResult;
         } else {
            host = null;
         }

         if (host != null) {
            solver.pendingHosts.remove(host);
            // Removes the host from the pending set, then records the solve time in epoch
            // milliseconds.
            solver.solvedAt.put(host, System.currentTimeMillis());
         }

         MutableSharedFlow events = holder.challengeSolvedEvents;
         Unit unit = Unit.INSTANCE;
         // tryEmit never suspends; if the flow cannot take the value it returns false, and that
         // result is ignored here.
         events.tryEmit(unit);
         view.popBackStack();
         return unit;
      }
      case 3: {
         CoroutineScope scope = (CoroutineScope)this.first;
         MutableState visible = (MutableState)this.second;
         CoroutineContextHolder holder = (CoroutineContextHolder)this.third;
         // Hides the view first, then launches app.ui.CoroutineTask case 10 in the given scope
         // without waiting for it.
         visible.setValue(Boolean.FALSE);
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.ui.CoroutineTask(holder, null, 10));
         return Unit.INSTANCE;
      }
      case 5: {
         PointerInputScope density = (PointerInputScope)this.first;
         Ref.FloatRef drag = (Ref.FloatRef)this.second;
         PageTapActions actions = (PageTapActions)this.third;
         // The threshold is 48 density units turned into pixels. At density 2.0 that is 96: a drag
         // of -100 goes to the next page, +100 goes to the previous one, and anything from -96 to
         // 96 does nothing.
         float threshold = density.getDensity() * 48;
         float offset = drag.element;
         if (offset < -threshold) {
            actions.onNextPage.invoke();
         } else if (offset > threshold) {
            actions.onPreviousPage.invoke();
         }

         return Unit.INSTANCE;
      }
      case 6: {
         ReaderViewModel viewModel = (ReaderViewModel)this.first;
         MutableFloatState slider = (MutableFloatState)this.second;
         MutableState dragging = (MutableState)this.third;
         float fraction = slider.getFloatValue();
         ErrorDetails pageState = viewModel.getPageState(((Number)viewModel.currentPage.getValue()).intValue());
         ReadyState ready;
         // Only a ReadyState page moves the offset; any other state just clears dragging below.
         if (pageState instanceof ReadyState) {
            ready = (ReadyState)pageState;
         } else {
            ready = null;
         }

         if (ready != null) {
            PageText text = ready.chapter;
            // The fraction is clamped to 0..1, scaled by the chapter length and truncated. For
            // example, 0.5 on a chapter of length 301 gives 150.
            int offset = (int)(RangesKt.coerceIn(fraction, 0.0F, 1.0F) * text.length);
            MutableStateFlow pageOffset = viewModel.pageOffset;
            int value;
            // A chapter with no lines forces offset 0, whatever the slider shows.
            if (text.lines.isEmpty()) {
               value = 0;
            } else {
               value = offset;
            }

            pageOffset.setValue(value);
            MutableStateFlow revision = viewModel.revision;
            // Revision goes up by one each time, so its observers see a new value even when
            // pageOffset holds the same number as before.
            revision.setValue(((Number)revision.getValue()).intValue() + 1);
            viewModel.scheduleSave();
         }

         // Runs on every path, whether or not the page was ready.
         dragging.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      }
      case 7: {
         PageTapActions actions = (PageTapActions)this.first;
         CoroutineScope scope = (CoroutineScope)this.second;
         LazyListState pagerState = (LazyListState)this.third;
         // Replaces both page callbacks with LaunchCallback instances over the same scope and list
         // state, using mode 0 for next and 1 for previous. Case 5 later invokes these fields.
         LaunchCallback next = new LaunchCallback(scope, pagerState, 0);
         actions.onNextPage = next;
         actions.onPreviousPage = new LaunchCallback(scope, pagerState, 1);
         return Unit.INSTANCE;
      }
      case 8: {
         SoftwareKeyboardController keyboard = (SoftwareKeyboardController)this.first;
         FocusManager focus = (FocusManager)this.second;
         SearchViewModel viewModel = (SearchViewModel)this.third;
         // keyboard may be null, but focus and viewModel must not be. The search uses the query
         // currently held in the view model's state.
         if (keyboard != null) {
            keyboard.hide();
         }

         focus.clearFocus(false);
         viewModel.search(((SearchUiState)viewModel.mutableState.getValue()).query);
         return Unit.INSTANCE;
      }
      case 10: {
         BooksViewModel viewModel = (BooksViewModel)this.first;
         BookEntity book = (BookEntity)this.second;
         MutableState pending = (MutableState)this.third;
         CoroutineContextHolder dependencies = viewModel.dependencies;
         // Stops playback only when the player's current bookId equals this book's. It then
         // launches NovelTask case 6 in the view model scope and clears the pending state.
         if (Intrinsics.areEqual(((PlaybackState)dependencies.getPlayer().readOnlyState.getValue()).bookId, book.bookId)) {
            dependencies.getPlayer().stop();
         }

         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NovelTask(viewModel, book, null, 6));
         pending.setValue(null);
         return Unit.INSTANCE;
      }
      case 12: {
         FileImporter importer = (FileImporter)this.first;
         SourceEntity source = (SourceEntity)this.second;
         MutableState pending = (MutableState)this.third;
         String url = source.url;
         // A null url throws here, before anything is launched or the pending state is cleared.
         Intrinsics.checkNotNullParameter(url, "url");
         BuildersKt.launch(ViewModelKt.getViewModelScope(importer), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(importer, url, null, 15));
         pending.setValue(null);
         return Unit.INSTANCE;
      }
      case 13: {
         MutableState menuVisible = (MutableState)this.first;
         ActivityResultLauncher launcher = (ActivityResultLauncher)this.second;
         CoroutineContextHolder holder = (CoroutineContextHolder)this.third;
         Unit unit = Unit.INSTANCE;
         menuVisible.setValue(Boolean.FALSE);
         // Passed to the launcher in this order; the last entry matches any type.
         String[] mimeTypes = new String[]{"application/json", "text/plain", "application/octet-stream", "*/*"};

         Object outcome;
         try {
            // Any throwable from launch is caught and only triggers the message. The menu stays
            // hidden and nothing is rethrown.
            launcher.launch(mimeTypes);
            outcome = unit;
         } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
         }

         if (outcome instanceof Result.Failure) {
            holder.showMessage("無法開啟檔案選擇器");
         }

         return unit;
      }
      default:
         // An unhandled caseId fails only when invoked, not when the task is constructed.
         throw new IllegalStateException("SuspendTask case " + this.caseId + " is library code moved to SuspendTaskLibraryCases");
      }
   }
}
