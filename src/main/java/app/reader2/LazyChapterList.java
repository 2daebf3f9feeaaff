/*
 * Fills a LazyColumn: given the LazyListScope, it registers one item per element of the captured
 * list. Each item's key comes from its ContentItem, and each row is rendered by
 * CommentListItemContent. That content receives the same list plus the palette, settings, anchor
 * id, view model and callbacks, all passed through unchanged, so it decides how they are used.
 */
package app.reader2;

import keys.ItemKeyLambda;

import app.booksource2.AppSettings;
import app.comment.ListIndexAccessor;
import app.reader.theme.ReaderPalette;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/** Builds the chapter list content of the LazyColumn. */
public final class LazyChapterList implements Function1 {
    public final List items;
    public final ReaderPalette layoutInfo;
    public final AppSettings paragraphData;
    public final long anchorId;
    public final Function1 onSelect;
    public final State selectedState;
    public final ReaderViewModel actions;
    public final Function0 onDismiss;
    public final Function1 onRetry;

    public LazyChapterList(List items, ReaderPalette layoutInfo, AppSettings paragraphData, long anchorId, Function1 onSelect, MutableState selectedState, ReaderViewModel actions, Function0 onDismiss, Function1 onRetry) {
        this.items = items;
        this.layoutInfo = layoutInfo;
        this.paragraphData = paragraphData;
        this.anchorId = anchorId;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
        this.actions = actions;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object p0) {
        LazyListScope LazyColumn = (LazyListScope) p0;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // Every list element must be a ContentItem or the key lookup throws ClassCastException,
        // and keys must be unique because LazyColumn rejects duplicate keys.
        Function1 s1 = item -> ((ContentItem) item).getKey();
        List list = this.items;
        // The size is read once per call, so the item count reflects the list as it stood when the
        // scope was built.
        final int count = list.size();
        ItemKeyLambda contentType = new ItemKeyLambda(s1, 7, list);
        ListIndexAccessor itemKey = new ListIndexAccessor(list, 2);
        CommentListItemContent itemContent = new CommentListItemContent(list, this.layoutInfo, this.paragraphData, this.anchorId, this.onSelect, this.selectedState, this.actions, this.onDismiss, this.onRetry);
        // Arguments follow items(count, key, contentType, itemContent): ItemKeyLambda fills the
        // key slot and ListIndexAccessor fills the content-type slot.
        LazyColumn.items(count, contentType, itemKey, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
        return Unit.INSTANCE;
    }
}
