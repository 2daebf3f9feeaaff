package app.dispatch;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.booksource2.SearchGroup;
import app.reader.report.BookTitleCache;

import java.util.List;

import app.lambdas.o_2;

import app.animation.h5_2;
import app.animation.i0_2;
import app.animation.j0_2;
import app.animation.j1_2;
import app.animation.k1_2;

import v.e0_2;
import v.u1_2;


public final class SearchResultsList implements Function4 {
   public final List items;
   public final Function1 onItemClick;
   public final BookTitleCache resolver;

   public SearchResultsList(List items, Function1 onItemClick, BookTitleCache resolver) {
      this.items = items;
      this.onItemClick = onItemClick;
      this.resolver = resolver;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      x.c_2 $this$items = (x.c_2)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer $composer = (Composer)composerArg;
      int $changed = ((Number)changedArg).intValue();
      int $dirty;
      // Records whether the scope argument changed, unless the caller already supplied that bit.
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // Same for the index, using the next bit pair.
      if (($changed & 48) == 0) {
         $dirty |= $composer.changed(index) ? 32 : 16;
      }

      if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         // Index comes from the lazy list and must be within items.
         SearchGroup item = (SearchGroup)this.items.get(index);
         $composer.startReplaceGroup(163988772);
         i0_2 cardColors = h5_2.m(((j1_2)$composer.consume(k1_2.a)).p, $composer);
         j0_2 cardElevation = h5_2.n(1, 62);
         e0_2 fillMaxWidth = u1_2.a;
         Function1 onItemClick = this.onItemClick;
         // The click lambda is remembered and rebuilt only when the callback or the item changes,
         // so recomposition does not allocate a new handler.
         boolean invalid = $composer.changed(onItemClick) | $composer.changedInstance(item);
         Object onClick = $composer.rememberedValue();
         if (invalid || onClick == Composer.Companion.getEmpty()) {
            onClick = new i8.l_2(onItemClick, 4, item);
            $composer.updateRememberedValue(onClick);
         }

         // The whole card is clickable and full width; its content is a SearchResultsCard for this
         // group.
         h5_2.c(o_2.g(fillMaxWidth, false, null, (Function0)onClick, 15), null, cardColors, cardElevation, ComposableLambdaKt.rememberComposableLambda(-244966128, true, new SearchResultsCard(item, this.resolver), $composer, 54), $composer, 196608, 18);
         $composer.endReplaceGroup();
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
