/*
 * Composable body of one search-result card: a padded row with a 60 by 84 cover header on the left
 * and a weighted text column on the right. Each shown value comes from the SearchGroup, whose
 * results are scanned in order for the first non-blank cover, kind, latest chapter and intro. Each
 * text passes through the BookTitleCache. Row and column nodes are emitted by hand through the
 * composer, so each startReusableNode is matched by an endNode in reverse order. The optional
 * lines sit in replace groups, so the slot layout stays consistent when they appear or vanish.
 */
package app.dispatch;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.adapters.Modifiers;
import app.adapters.Updaters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.adapters.Material3;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.booksource2.NetworkErrorMessages;
import app.booksource2.SearchGroup;
import app.reader.report.BookTitleCache;
import app.reader.report.SearchComposablesKt;

import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.adapters.ColorSchemes;

import tw.pelrira.engine.model.SearchBook;


public final class SearchResultsCard implements Function3 {
   /**
    * The results list must hold SearchBook elements, because each scan below casts to that type.
    */
   public final SearchGroup item;
   /**
    * Every displayed string goes through this, including the name, author, kind, chapter and
    * intro.
    */
   public final BookTitleCache resolver;

   public SearchResultsCard(SearchGroup item, BookTitleCache resolver) {
      this.item = item;
      this.resolver = resolver;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Composer $composer = (Composer)composerArg;
      int $changed = ((Number)changedArg).intValue();
      // When the composer reports that nothing relevant changed and skipping is allowed, the whole
      // body is skipped through skipToGroupEnd.
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         Modifier modifier = Modifier.Companion;
         Modifier modifier$iv = Modifiers.padding(modifier, 12);
         // Row layout places children from the start edge, aligned to the top.
         MeasurePolicy measurePolicy$iv = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
         int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap $composer$iv = $composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier$iv = ComposedModifierKt.materializeModifier($composer, modifier$iv);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // Opens the row node, creating it on the first composition and reusing it afterwards; it
         // stays open until the final endNode at the end of the body.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         // These setter lambdas are fetched once and applied again to the nested column node
         // below.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updaters.set($composer, measurePolicy$iv, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updaters.set($composer, $composer$iv, setLocalMap);
         Integer rowHashValue = rowHash;
         Function2 setCompositeKeyHash$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updaters.set($composer, rowHashValue, setCompositeKeyHash$iv);
         Function1 init = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         Updaters.reconcile($composer, init);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updaters.set($composer, materializedModifier$iv, setModifier);
         SearchGroup item = this.item;
         // All four scans below walk this list in order, so the first matching book wins; an empty
         // list leaves every scanned value null.
         List results = item.results;

         // First non-blank cover among the grouped results.
         Iterator coverIterator = results.iterator();
         // Stays null when every cover is null or blank, and null is then passed on to the header.
         String imageUrl = null;
         while (coverIterator.hasNext()) {
            SearchBook it = (SearchBook)coverIterator.next();
            String cover = it.coverUrl;
            if (cover != null && !StringsKt.isBlank(cover)) {
               imageUrl = cover;
               break;
            }
         }

         String name = item.name;
         BookTitleCache resolver = this.resolver;
         // The header gets the looked-up group name as its title and a fixed size of 60 by 84.
         SearchComposablesKt.TitledImageHeader(imageUrl, resolver.lookupTitle(name), Modifiers.height(Modifiers.width(modifier, 60), 84), $composer, 384);
         // A 16-unit gap separates the cover from the text column.
         SpacerKt.Spacer(Modifiers.width(modifier, 16), $composer, 0);
         if (!(1.0F > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
         }

         // Weight 1 with fill true makes the column take all the width left after the header and
         // the gap.
         LayoutWeightElement columnScopeInstance = new LayoutWeightElement(1.0F, true);
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
         int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier columnMaterializedModifier = ComposedModifierKt.materializeModifier($composer, columnScopeInstance);
         // Opens the nested column node inside the still-open row; the first of the two endNode
         // calls closes it.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updaters.set($composer, columnMeasurePolicy, setMeasurePolicy);
         Updaters.set($composer, columnLocalMap, setLocalMap);
         Updaters.set($composer, columnHash, setCompositeKeyHash$iv);
         Updaters.reconcile($composer, init);
         Updaters.set($composer, columnMaterializedModifier, setModifier);
         // This is the same lookup as for the header title, repeated for the title text line.
         String title = resolver.lookupTitle(name);
         CompositionLocal localTypography = TypographyKt.getLocalTypography();
         Material3.Text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) $composer.consume(localTypography)).getTitleMedium(), $composer, 0, 24960, 110590);
         // This 4-unit gap is shared by the spacer under the title and the spacer before the
         // intro.
         float spacing = 4;
         SpacerKt.Spacer(Modifiers.height(modifier, spacing), $composer, 0);
         String authorName = item.author;
         // A blank author becomes null, so filterNotNull drops it from the subtitle instead of
         // leaving an empty segment.
         if (StringsKt.isBlank(authorName)) {
            authorName = null;
         }

         String authorLabel = authorName != null ? resolver.lookupTitle(authorName) : null;
         Iterator kindIterator = results.iterator();
         String kind = null;
         while (kindIterator.hasNext()) {
            SearchBook it = (SearchBook)kindIterator.next();
            String value = it.kind;
            if (value != null && !StringsKt.isBlank(value)) {
               kind = value;
               break;
            }
         }

         String categoryLabel = kind != null ? resolver.lookupTitle(kind) : null;
         // Joins the present parts with the full-width dot. For example, a blank author, a kind
         // resolved to K and three results give K, the dot, then "3 個來源". The count part is always
         // present, so this line is never empty.
         String subTitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{authorLabel, categoryLabel, results.size() + " 個來源"}), "．", "", "", -1, "...", null);
         TextStyle subTitleStyle = ((Typography) $composer.consume(localTypography)).getBodySmall();
         CompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
         Material3.Text(subTitle, null, ColorSchemes.onSurfaceVariant((ColorScheme) $composer.consume(localColors)), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subTitleStyle, $composer, 0, 24960, 110586);
         Iterator chapterIterator = results.iterator();
         String latestChapter = null;
         while (chapterIterator.hasNext()) {
            SearchBook it = (SearchBook)chapterIterator.next();
            String value = it.lastChapter;
            if (value != null && !StringsKt.isBlank(value)) {
               latestChapter = value;
               break;
            }
         }

         // The two branches use different group keys, so adding or removing the chapter line is
         // seen as a change of structure rather than a mismatch of slots.
         if (latestChapter == null) {
            $composer.startReplaceGroup(-2127489997);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-2127489996);
            // The chapter is looked up first and then prefixed with the fixed label.
            String latestTitle = "最新：".concat(resolver.lookupTitle(latestChapter));
            TextStyle latestStyle = ((Typography) $composer.consume(localTypography)).getBodySmall();
            Material3.Text(latestTitle, null, ColorSchemes.onSurfaceVariant((ColorScheme) $composer.consume(localColors)), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, latestStyle, $composer, 0, 24960, 110586);
            $composer.endReplaceGroup();
         }

         String intro = null;
         for (SearchBook it : (List<SearchBook>)results) {
            String value = it.intro;
            // Null and blank intros are treated alike and skipped.
            if (value == null || StringsKt.isBlank(value)) {
               value = null;
            }

            if (value != null) {
               intro = value;
               break;
            }
         }

         // Only the group is opened here; the endReplaceGroup after the if/else closes whichever
         // branch ran.
         if (intro == null) {
            $composer.startReplaceGroup(-2127197667);
         } else {
            $composer.startReplaceGroup(-2127197666);
            SpacerKt.Spacer(Modifiers.height(modifier, spacing), $composer, 0);
            // The intro goes through cleanText before the lookup, and the spacer above it is added
            // only when an intro exists.
            Material3.Text(resolver.lookupTitle(NetworkErrorMessages.cleanText(intro)), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((Typography) $composer.consume(localTypography)).getBodySmall(), $composer, 0, 24960, 110590);
         }

         $composer.endReplaceGroup();
         // Closes the column first and then the row, the reverse of the order in which they were
         // opened.
         $composer.endNode();
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
