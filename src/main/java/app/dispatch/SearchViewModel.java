package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.p0;

import app.booksource2.SearchGroup;
import app.di.CoroutineContextHolder;

import java.util.ArrayList;

import k6.t_2;

import k7.l1_2;
import k7.t1_2;

import app.session.state.b0_2;
import app.session.state.g0_2;
import app.session.state.j0_2;
import app.session.state.r0;

public final class SearchViewModel extends p0 {
   public final CoroutineContextHolder dependencies;
   public final r0 mutableState;
   public t1_2 searchJob;
   public final r0 uiState;
   public final b0_2 uiStateFlow;

   public SearchViewModel(CoroutineContextHolder c) {
      super();
      this.dependencies = c;
      // Mask 1023 gives an empty query, running false and a null searched.
      this.mutableState = g0_2.b(new SearchUiState(null, null, 1023));
      this.uiState = this.mutableState;
      // Exposes the repository's search flow as state scoped to this view model, starting from an
      // empty list.
      this.uiStateFlow = g0_2.l(c.repository.searchFlow, k0_2.g(this), j0_2.a(2), t_2.a);
   }

   // Lower rank means a closer match: exact name, exact author, then looser name matches.
   public static final int matchRank(SearchViewModel viewModel, ArrayList priorities, SearchGroup g) {
      CoroutineContextHolder dependencies = viewModel.dependencies;
      String name = dependencies.titleCache.lookupSourceTitle(g.name);
      String author = dependencies.titleCache.lookupSourceTitle(g.author);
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
            if (h7.v_2.X(name, (String)priorities.get(i), false)) {
               return 2;
            }
         }
      }

      if (!priorities.isEmpty()) {
         int size = priorities.size();
         for (int i = 0; i < size; i++) {
            if (h7.o_2.Z(name, (String)priorities.get(i), false)) {
               return 3;
            }
         }
      }

      return 4;
   }

   public final void cancelSearch() {
      l1_2 job = this.searchJob;
      if (job != null) {
         job.f(null);
      }

      // Cleared so a later cancel does not act on a finished job.
      this.searchJob = null;

      r0 state;
      Object value;
      // Compare-and-set retry loop, so a concurrent update is never overwritten. Mask 1021 resets
      // only running to false and keeps everything else, including results.
      do {
         state = this.mutableState;
         value = state.getValue();
      } while(!state.i(value, SearchUiState.copy$default((SearchUiState)value, null, 0, 0, null, 0, 0, false, 1021)));

   }

   public final void search(String keyword) {
      String q = h7.o_2.B0(keyword).toString();
      // A query that is empty after normalisation is ignored, and any running search continues.
      if (q.length() != 0) {
         // The previous job is cancelled before the state is replaced, so its updates cannot mix
         // into the new search.
         this.cancelSearch();

         r0 state;
         Object value;
         do {
            state = this.mutableState;
            value = state.getValue();
         } while(!state.i(value, new SearchUiState(q, q, 1004)));

         this.searchJob = k7.b0_2.u(k0_2.g(this), null, new r.u2_2(this, q, null, 4), 3);
      }
   }

   public final void updateQuery(String q) {
      while(true) {
         r0 state = this.mutableState;
         Object value = state.getValue();
         // Mask 1022 replaces only the query, leaving the search state untouched.
         if (state.i(value, SearchUiState.copy$default((SearchUiState)value, q, 0, 0, null, 0, 0, false, 1022))) {
            return;
         }
      }
   }
}
