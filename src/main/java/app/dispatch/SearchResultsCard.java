package app.dispatch;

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

import l1.o_2;

import app.animation.j1_2;
import app.animation.k1_2;
import app.animation.o8_2;
import app.animation.p8_2;

import tw.pelrira.engine.model.SearchBook;

import v.e1_2;
import v.p1_2;
import v.q1_2;
import v.u1_2;
import v.u_2;
import v.w_2;

import x0.q_2;
import x0.s2_2;

public final class SearchResultsCard implements Function3 {
   public final SearchGroup item;
   public final BookTitleCache resolver;

   public SearchResultsCard(SearchGroup item, BookTitleCache resolver) {
      this.item = item;
      this.resolver = resolver;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Composer $composer = (Composer)composerArg;
      int $changed = ((Number)changedArg).intValue();
      // Skips the whole body when the composer reports no relevant change and allows skipping; the
      // else branch then skips the group.
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         o_2 modifier = o_2.b;
         Modifier modifier$iv = v.b_2.x(modifier, 12);
         q1_2 measurePolicy$iv = p1_2.a(v.h_2.a, l1.c_2.n, $composer, 0);
         int rowHash = Long.hashCode($composer.T);
         CompositionLocalMap $composer$iv = $composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier$iv = l1.a_2.c(modifier$iv, $composer);
         l2.f_2 constructor = l2.g_2.b;
         // Creating a new layout node or reusing the existing one must come before the setters
         // below, which write into that node.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         l2.e_2 setMeasurePolicy = l2.g_2.f;
         q_2.E(measurePolicy$iv, $composer, setMeasurePolicy);
         l2.e_2 setLocalMap = l2.g_2.e;
         q_2.E($composer$iv, $composer, setLocalMap);
         Integer rowHashValue = rowHash;
         l2.e_2 setCompositeKeyHash$iv = l2.g_2.g;
         q_2.w($composer, rowHashValue, setCompositeKeyHash$iv);
         l2.d_2 init = l2.g_2.h;
         q_2.A($composer, init);
         l2.e_2 setModifier = l2.g_2.d;
         q_2.E(materializedModifier$iv, $composer, setModifier);
         // A group's results are read in list order, so every "first non-blank" field below comes
         // from the earliest result that has it.
         SearchGroup item = this.item;
         List results = item.results;

         // First non-blank cover among the grouped results.
         Iterator coverIterator = results.iterator();
         String imageUrl = null;
         while (coverIterator.hasNext()) {
            SearchBook it = (SearchBook)coverIterator.next();
            String cover = it.coverUrl;
            if (cover != null && !h7.o_2.j0(cover)) {
               imageUrl = cover;
               break;
            }
         }

         String name = item.name;
         BookTitleCache resolver = this.resolver;
         // The header gets null as its image when no result has a non-blank cover.
         SearchComposablesKt.TitledImageHeader(imageUrl, resolver.lookupTitle(name), u1_2.c(u1_2.m(modifier, 60), 84), $composer, 384);
         v.b_2.g(u1_2.m(modifier, 16), $composer);
         // The weight is the constant 1.0, so this check always passes; it remains as the weight
         // precondition.
         if (!(1.0F > 0.0)) {
            w.a_2.a("invalid weight; must be greater than zero");
         }

         e1_2 columnScopeInstance = new e1_2(1.0F, true);
         w_2 columnMeasurePolicy = u_2.a(v.h_2.c, l1.c_2.q, $composer, 0);
         int columnHash = Long.hashCode($composer.T);
         CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier columnMaterializedModifier = l1.a_2.c(columnScopeInstance, $composer);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         q_2.E(columnMeasurePolicy, $composer, setMeasurePolicy);
         q_2.E(columnLocalMap, $composer, setLocalMap);
         a9.d_2.u(columnHash, $composer, setCompositeKeyHash$iv, $composer, init);
         q_2.E(columnMaterializedModifier, $composer, setModifier);
         String title = resolver.lookupTitle(name);
         s2_2 localTypography = p8_2.a;
         Material3.Text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((o8_2)$composer.consume(localTypography)).h, $composer, 0, 24960, 110590);
         float spacing = 4;
         v.b_2.g(u1_2.c(modifier, spacing), $composer);
         String authorName = item.author;
         // A blank author is turned into null so it drops out of the subtitle rather than leaving
         // an empty segment.
         if (h7.o_2.j0(authorName)) {
            authorName = null;
         }

         String authorLabel = authorName != null ? resolver.lookupTitle(authorName) : null;
         Iterator kindIterator = results.iterator();
         String kind = null;
         while (kindIterator.hasNext()) {
            SearchBook it = (SearchBook)kindIterator.next();
            String value = it.kind;
            if (value != null && !h7.o_2.j0(value)) {
               kind = value;
               break;
            }
         }

         String categoryLabel = kind != null ? resolver.lookupTitle(kind) : null;
         // Null parts are dropped before joining with "．". For example, with no author, kind "玄幻"
         // and 3 results this gives "玄幻．3 個來源". The source count is always present.
         String subTitle = k6.m_2.o0(k6.l_2.h0(new String[]{authorLabel, categoryLabel, results.size() + " 個來源"}), "．", null, null, null, 62);
         TextStyle subTitleStyle = ((o8_2)$composer.consume(localTypography)).l;
         s2_2 localColors = k1_2.a;
         Material3.Text(subTitle, null, ((j1_2)$composer.consume(localColors)).s, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subTitleStyle, $composer, 0, 24960, 110586);
         Iterator chapterIterator = results.iterator();
         String latestChapter = null;
         while (chapterIterator.hasNext()) {
            SearchBook it = (SearchBook)chapterIterator.next();
            String value = it.latestChapter;
            if (value != null && !h7.o_2.j0(value)) {
               latestChapter = value;
               break;
            }
         }

         // Each branch opens its own replaceable group with a distinct key and closes it, so the
         // slot layout stays consistent when a latest chapter appears or disappears.
         if (latestChapter == null) {
            $composer.startReplaceGroup(-2127489997);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-2127489996);
            String latestTitle = "最新：".concat(resolver.lookupTitle(latestChapter));
            TextStyle latestStyle = ((o8_2)$composer.consume(localTypography)).l;
            Material3.Text(latestTitle, null, ((j1_2)$composer.consume(localColors)).s, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, latestStyle, $composer, 0, 24960, 110586);
            $composer.endReplaceGroup();
         }

         String intro = null;
         // Same first-non-blank rule as the other fields, with blank values mapped to null before
         // the check.
         for (SearchBook it : (List<SearchBook>)results) {
            String value = it.intro;
            if (value == null || h7.o_2.j0(value)) {
               value = null;
            }

            if (value != null) {
               intro = value;
               break;
            }
         }

         // The group opened in either branch is closed by the shared call after this if/else.
         if (intro == null) {
            $composer.startReplaceGroup(-2127197667);
         } else {
            $composer.startReplaceGroup(-2127197666);
            v.b_2.g(u1_2.c(modifier, spacing), $composer);
            // The intro is cleaned before title lookup and is the only text here given 2 rather
            // than 1 in that argument position.
            Material3.Text(resolver.lookupTitle(NetworkErrorMessages.cleanText(intro)), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((o8_2)$composer.consume(localTypography)).l, $composer, 0, 24960, 110590);
         }

         // Closes the intro group, then the column and the row, in reverse of the order they were
         // opened.
         $composer.endReplaceGroup();
         $composer.endNode();
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
