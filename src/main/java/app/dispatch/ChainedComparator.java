/*
 * Comparator that runs an inner comparator first and applies a second key only on a tie.
 * $r8$classId picks that key. Id 0 sorts by result count, largest first, and its inner comparator
 * must be a PriorityComparator. Id 1 sorts by layout z-order. Any other id sorts by semantics node
 * id, ascending, and wraps another ChainedComparator, so nested instances stack their
 * tie-breakers.
 */
package app.dispatch;

import app.booksource2.SearchGroup;

import java.util.Comparator;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.comparisons.ComparisonsKt;

// Breaks ties of the inner comparator; $r8$classId selects which tie-breaker applies.
public final class ChainedComparator implements Comparator {
   public final int $r8$classId;
   public final Comparator inner;

   public ChainedComparator(Comparator inner) {
      this.$r8$classId = 1;
      this.inner = inner;
   }

   @Override
   public final int compare(Object a, Object b) {
      switch(this.$r8$classId) {
      case 0: {
         // The cast requires inner to be a PriorityComparator when the id is 0; any other
         // comparator type throws ClassCastException here.
         int compare = ((PriorityComparator)this.inner).compare(a, b);
         // The arguments are swapped so larger groups sort first: if a has 5 results and b has 2,
         // compareValues(2, 5) is negative and a is placed ahead.
         return compare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((SearchGroup)b).results.size()), Integer.valueOf(((SearchGroup)a).results.size())) : compare;
      }
      case 1: {
         int compare = this.inner.compare(a, b);
         if (compare == 0) {
            LayoutNode first = ((SemanticsNode)a).getLayoutNode$ui();
            LayoutNode second = ((SemanticsNode)b).getLayoutNode$ui();
            compare = LayoutNode.Companion.getZComparator$ui().compare(first, second);
         }

         return compare;
      }
      default: {
         // This branch expects inner to be another ChainedComparator and both items to be
         // SemanticsNode; a final tie falls to ascending node id.
         int compare = ((ChainedComparator)this.inner).compare(a, b);
         return compare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((SemanticsNode)a).getId()), Integer.valueOf(((SemanticsNode)b).getId())) : compare;
      }
      }
   }

   public ChainedComparator(Comparator inner, int classId) {
      this.$r8$classId = classId;
      this.inner = inner;
   }
}
