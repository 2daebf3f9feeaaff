/*
 * Orders SearchGroup items by SearchViewModel.matchRank against a fixed priority list, with lower
 * ranks first. Each comparison recomputes both ranks. Equal ranks return 0, which leaves the order
 * to any wrapping tie-breaker, such as ChainedComparator with id 0.
 */
package app.dispatch;

import app.booksource2.SearchGroup;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PriorityComparator implements Comparator {
   public final SearchViewModel viewModel;
   public final ArrayList priorities;

   public PriorityComparator(SearchViewModel viewModel, ArrayList priorities) {
      this.viewModel = viewModel;
      this.priorities = priorities;
   }

   @Override
   public final int compare(Object a, Object b) {
      SearchGroup first = (SearchGroup)a;
      SearchViewModel viewModel = this.viewModel;
      ArrayList priorities = this.priorities;
      return ComparisonsKt.compareValues(SearchViewModel.matchRank(viewModel, priorities, first), SearchViewModel.matchRank(viewModel, priorities, (SearchGroup)b));
   }
}
