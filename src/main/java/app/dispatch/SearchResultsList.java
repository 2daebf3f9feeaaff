/*
 * Item content for a lazy list. For each index it takes the SearchGroup at that position and shows
 * it as a full-width, clickable card whose body is a SearchResultsCard. The click handler is
 * remembered per item and callback, so it is rebuilt only when one of them changes.
 */
package app.dispatch;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.Modifier;
import app.adapters.ColorSchemes;
import app.adapters.Material3;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.booksource2.SearchGroup;
import app.reader.report.BookTitleCache;

import java.util.List;

import app.adapters.Modifiers;


public final class SearchResultsList implements Function4 {
   /**
    * The lazy list indexes this directly, so every index passed in must be within its size.
    */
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
      LazyItemScope $this$items = (LazyItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer $composer = (Composer)composerArg;
      int $changed = ((Number)changedArg).intValue();
      // Collects change bits: 4 or 2 for the scope and 32 or 16 for the index, unless the caller
      // already set them in $changed.
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.changed(index) ? 32 : 16;
      }

      // Skips the card when the dirty bits show no change and the composer allows skipping.
      if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         SearchGroup item = (SearchGroup)this.items.get(index);
         $composer.startReplaceGroup(163988772);
         CardColors cardColors = Material3.cardColors(ColorSchemes.surface((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), $composer, 0);
         CardElevation cardElevation = Material3.cardElevation(1, $composer, 0);
         Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
         Function1 onItemClick = this.onItemClick;
         // Uses | rather than || so both changed checks always run and each records its slot.
         boolean invalid = $composer.changed(onItemClick) | $composer.changedInstance(item);
         Object onClick = $composer.rememberedValue();
         // Builds a new handler when the callback or item changed or nothing was remembered yet;
         // otherwise the same handler object is reused across recompositions.
         if (invalid || onClick == Composer.Companion.getEmpty()) {
            onClick = new i8.CapturedValueClick(onItemClick, 4, item);
            $composer.updateRememberedValue(onClick);
         }

         // The card content is a remembered composable lambda that wraps a new SearchResultsCard
         // for this item and the shared resolver.
         CardKt.Card(Modifiers.clickable(fillMaxWidth, true, null, (Function0)onClick), null, cardColors, cardElevation, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-244966128, true, new SearchResultsCard(item, this.resolver), $composer, 54), $composer, 196608, 18);
         $composer.endReplaceGroup();
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
