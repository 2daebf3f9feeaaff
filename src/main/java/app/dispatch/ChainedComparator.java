package app.dispatch;

import app.booksource2.SearchGroup;

import java.util.Comparator;

import l2.h0_2;

import t2.r_2;

// Breaks ties of the inner comparator; $r8$classId selects which tie-breaker applies.
public final class ChainedComparator implements Comparator {
   public final int $r8$classId;
   public final Comparator inner;

   /**
    * The one-argument form always selects tie-breaker 1.
    */
   public ChainedComparator(Comparator inner) {
      this.$r8$classId = 1;
      this.inner = inner;
   }

   @Override
   public final int compare(Object a, Object b) {
      switch(this.$r8$classId) {
      case 0: {
         int compare = ((PriorityComparator)this.inner).compare(a, b);
         // Arguments are swapped (b before a) so that larger result counts come first.
         return compare == 0 ? r8.b_2.q(Integer.valueOf(((SearchGroup)b).results.size()), Integer.valueOf(((SearchGroup)a).results.size())) : compare;
      }
      case 1: {
         int compare = this.inner.compare(a, b);
         if (compare == 0) {
            h0_2 first = ((r_2)a).c;
            h0_2 second = ((r_2)b).c;
            compare = h0_2.Y.compare(first, second);
         }

         return compare;
      }
      default: {
         int compare = ((ChainedComparator)this.inner).compare(a, b);
         return compare == 0 ? r8.b_2.q(Integer.valueOf(((r_2)a).g), Integer.valueOf(((r_2)b).g)) : compare;
      }
      }
   }

   public ChainedComparator(Comparator inner, int classId) {
      this.$r8$classId = classId;
      this.inner = inner;
   }
}
