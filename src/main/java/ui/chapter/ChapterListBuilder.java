/*
 * Builds the lazy column's content by registering one item per chapter. Each item is handed to a
 * ChapterItemContent made from the captured list, selection, click callback, colors, title cache
 * and cached check. The count is read from the same list the items index into, so no position runs
 * past its end.
 */
package ui.chapter;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import keys.ItemKeyLambda;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import java.util.List;

import app.comment.ListIndexAccessor;

import app.reader.report.BookTitleCache;

import w2.SingletonLambda;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterListBuilder implements Function1 {
    public final List $chapters;
    public final int $selectedIndex;
    public final Function1 $onClick;
    public final long $colorTitle;
    public final long $colorOnSurface;
    public final BookTitleCache $style;
    public final long $colorAccent;
    public final Function1 $isCached;

    public ChapterListBuilder(List list, int i2, Function1 function1, long j, long j2, BookTitleCache bookTitleCache, long j3, Function1 function12) {
        this.$chapters = list;
        this.$selectedIndex = i2;
        this.$onClick = function1;
        this.$colorTitle = j;
        this.$colorOnSurface = j2;
        this.$style = bookTitleCache;
        this.$colorAccent = j3;
        this.$isCached = function12;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListScope lazyListScope = (LazyListScope) o;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        SingletonLambda singletonLambda = new SingletonLambda(11);
        List chapters = this.$chapters;
        int size = chapters.size();
        // Supplies the item key for each position from the chapter list.
        ItemKeyLambda chapterKeyLambda = new ItemKeyLambda(singletonLambda, 14, chapters);
        // Supplies the content type for each position from the same list.
        ListIndexAccessor listIndexAccessor = new ListIndexAccessor(chapters, 7);
        ChapterItemContent chapterItemContent = new ChapterItemContent(chapters, this.$selectedIndex, this.$onClick, this.$colorTitle, this.$colorOnSurface, this.$style, this.$colorAccent, this.$isCached);
        // The row content is wrapped once as a tracked composable lambda with a fixed key, and
        // that one instance serves every row.
        lazyListScope.items(size, chapterKeyLambda, listIndexAccessor, (Function4) new ComposableLambdaImpl(2039820996, true, chapterItemContent));
        return Unit.INSTANCE;
    }
}
