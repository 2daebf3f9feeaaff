/*
 * Holds the search screen state in a MutableStateFlow and drives searches. search trims the
 * keyword, cancels any earlier job, publishes a new running state and launches
 * ImportCoroutine.searchBooks in viewModelScope. Each state write goes through a compareAndSet
 * retry loop, so a write that races another update retries on the newer value instead of
 * overwriting it. matchRank supplies the ranking that PriorityComparator uses. The settings change
 * and history clearing run as coroutines whose jobs are not kept.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.booksource2.SearchGroup;
import app.core.CoroutineContextHolder;
import app.novel.ImportCoroutine;
import app.ui.CoroutineTask;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SearchViewModel extends ViewModel {
   public final CoroutineContextHolder repository;
   public final MutableStateFlow mutableState;
   /**
    * The search in flight, if any; each search replaces it and cancel sets it to null.
    */
   public Job searchJob;
   /**
    * The same object as mutableState, not a separate flow.
    */
   public final MutableStateFlow uiState;
   /**
    * Holds the search history from the source settings, shared while subscribed and kept running 5
    * seconds after the last subscriber leaves.
    */
   public final StateFlow uiStateFlow;

   public SearchViewModel(CoroutineContextHolder c) {
      super();
      this.repository = c;
      // Mask 1023 gives query "", not running, searched null and empty results.
      this.mutableState = StateFlowKt.MutableStateFlow(new SearchUiState(null, null, 1023));
      this.uiState = this.mutableState;
      // Exposes the repository's search history as state scoped to this view model, starting from an
      // empty list.
      this.uiStateFlow = FlowKt.stateIn(c.getSourceSettings().getSearchHistory(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
   }

   // Lower rank means a closer match: exact name, exact author, then looser name matches.
   public static final int matchRank(SearchViewModel viewModel, ArrayList priorities, SearchGroup g) {
      // Name and author go through lookupSourceTitle before matching, so the priorities are
      // compared with the looked-up forms.
      CoroutineContextHolder dependencies = viewModel.repository;
      String name = dependencies.titleCache.lookupSourceTitle(g.name);
      String author = dependencies.titleCache.lookupSourceTitle(g.author);
      // Each tier scans the whole list before the next tier starts, so an exact name match on any
      // priority beats a prefix match on an earlier one. Example: with priorities [Dune] and the
      // name Dune Messiah, neither the name nor the author matches exactly but the prefix does,
      // giving rank 2. An empty list always gives 4.
      if (!priorities.isEmpty()) {
         int size = priorities.size();
         for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual((String)priorities.get(i), name)) {
               return 0;
            }
         }
      }

      if (!priorities.isEmpty()) {
         int size = priorities.size();
         for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual((String)priorities.get(i), author)) {
               return 1;
            }
         }
      }

      if (!priorities.isEmpty()) {
         int size = priorities.size();
         for (int i = 0; i < size; i++) {
            // With ignoreCase false, the prefix and substring tests are case-sensitive.
            if (StringsKt.startsWith(name, (String)priorities.get(i), false)) {
               return 2;
            }
         }
      }

      if (!priorities.isEmpty()) {
         int size = priorities.size();
         for (int i = 0; i < size; i++) {
            if (StringsKt.contains(name, (String)priorities.get(i), false)) {
               return 3;
            }
         }
      }

      return 4;
   }

   public final void cancel() {
      Job job = this.searchJob;
      if (job != null) {
         // Job.cancel only requests cancellation and does not wait, so the state update below runs
         // at once.
         job.cancel(null);
      }

      this.searchJob = null;

      MutableStateFlow state;
      Object value;
      // Mask 1021 keeps every field except running, which becomes false.
      do {
         state = this.mutableState;
         value = state.getValue();
      } while(!state.compareAndSet(value, SearchUiState.copy$default((SearchUiState)value, null, 0, 0, null, 0, 0, false, 1021)));

   }

   public final void search(String keyword) {
      String q = StringsKt.trim((CharSequence) keyword).toString();
      // A blank keyword trims to empty and does nothing, leaving any running search untouched.
      if (q.length() != 0) {
         // The earlier job is cancelled and marked not running before the new state is published
         // and the new job launched.
         this.cancel();

         MutableStateFlow state;
         Object value;
         // Mask 1004 builds a new state with query and searched set to the trimmed keyword,
         // running true and empty results, so the earlier results are dropped.
         do {
            state = this.mutableState;
            value = state.getValue();
         } while(!state.compareAndSet(value, new SearchUiState(q, q, 1004)));

         // The job is kept so the next search or cancel can stop it, and launching in
         // viewModelScope also ends it when the view model is cleared.
         this.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ImportCoroutine.INSTANCE.searchBooks(this, q, (Continuation) cont));
      }
   }

   public final void setQuery(String q) {
      while(true) {
         MutableStateFlow state = this.mutableState;
         Object value = state.getValue();
         // Mask 1022 replaces only the query; a failed compareAndSet retries against the latest
         // value.
         if (state.compareAndSet(value, SearchUiState.copy$default((SearchUiState)value, q, 0, 0, null, 0, 0, false, 1022))) {
            return;
         }
      }
   }

   /** The "also search the simplified keyword" switch, kept in the settings DataStore. */
   public final void setSimplified(boolean simplified) {
      // The job is not stored, so cancel does not stop it.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> this.repository.getSourceSettings().setSearchSimplified(simplified, (Continuation) cont));
   }

   public final void clearHistory() {
      // Runs a CoroutineTask for this view model in viewModelScope without keeping its job.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, null, 12));
   }
}
