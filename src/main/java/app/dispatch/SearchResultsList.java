package app.dispatch;

import app.booksource2.SearchGroup;
import app.reader.report.BookTitleCache;

import j6.z_2;

import java.util.List;

import app.lambdas.o_2;

import app.animation.h5_2;
import app.animation.i0_2;
import app.animation.j0_2;
import app.animation.j1_2;
import app.animation.k1_2;

import v.e0_2;
import v.u1_2;

import x0.p_2;

public final class SearchResultsList implements y6.g_2 {
   public final List items;
   public final y6.c_2 onItemClick;
   public final BookTitleCache resolver;

   public SearchResultsList(List items, y6.c_2 onItemClick, BookTitleCache resolver) {
      this.items = items;
      this.onItemClick = onItemClick;
      this.resolver = resolver;
   }

   @Override
   public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      x.c_2 $this$items = (x.c_2)scopeArg;
      int index = ((Number)indexArg).intValue();
      p_2 $composer = (p_2)composerArg;
      int $changed = ((Number)changedArg).intValue();
      int $dirty;
      // Records whether the scope argument changed, unless the caller already supplied that bit.
      if (($changed & 6) == 0) {
         $dirty = ($composer.f($this$items) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // Same for the index, using the next bit pair.
      if (($changed & 48) == 0) {
         $dirty |= $composer.d(index) ? 32 : 16;
      }

      if ($composer.O($dirty & 1, ($dirty & 147) != 146)) {
         // Index comes from the lazy list and must be within items.
         SearchGroup item = (SearchGroup)this.items.get(index);
         $composer.X(163988772);
         i0_2 cardColors = h5_2.m(((j1_2)$composer.j(k1_2.a)).p, $composer);
         j0_2 cardElevation = h5_2.n(1, 62);
         e0_2 fillMaxWidth = u1_2.a;
         y6.c_2 onItemClick = this.onItemClick;
         // The click lambda is remembered and rebuilt only when the callback or the item changes,
         // so recomposition does not allocate a new handler.
         boolean invalid = $composer.f(onItemClick) | $composer.h(item);
         Object onClick = $composer.L();
         if (invalid || onClick == x0.l_2.a) {
            onClick = new i8.l_2(onItemClick, 4, item);
            $composer.h0(onClick);
         }

         // The whole card is clickable and full width; its content is a SearchResultsCard for this
         // group.
         h5_2.c(o_2.g(fillMaxWidth, false, null, (y6.a_2)onClick, 15), null, cardColors, cardElevation, f1.m_2.c(-244966128, new SearchResultsCard(item, this.resolver), $composer), $composer, 196608, 18);
         $composer.p(false);
      } else {
         $composer.R();
      }

      return z_2.a;
   }
}
