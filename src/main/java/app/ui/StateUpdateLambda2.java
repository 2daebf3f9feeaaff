/*
 * A Function1 whose four captured objects are read differently per variant. Variant 7 fills a
 * LazyColumn scope with one item per list entry, building keys, an index accessor and item content
 * from the list plus the captured importer, cache and state. Variant 5 handles a tap offset: on
 * tablet layout it finds the visible list item under the tap's y position, looks up the content
 * item at that index, and, if it is a Para, reports its chapter and start to the callback. Every
 * other variant throws IllegalStateException.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import app.reader2.ContentItem;
import app.reader2.Para;
import app.reader2.ReaderViewModel;
import app.comment.ListIndexAccessor;
import app.dispatch.DispatchLambda;
import app.reader.report.BookTitleCache;
import app.reader3.ReaderPagesLambda;
import app.sync.FileImporter;
import keys.ItemKeyLambda;

public final class StateUpdateLambda2 implements Function1 {
    public final int variant;
    public final Object state;
    public final Object owner;
    public final Object dependency;
    public final Object extra;

    public StateUpdateLambda2(Object state, Object owner, Object dependency, Object extra, int variant) {
        this.variant = variant;
        this.state = state;
        this.owner = owner;
        this.dependency = dependency;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (variant) {
            case 7: {
                List items = (List) state;
                FileImporter importer = (FileImporter) owner;
                BookTitleCache cache = (BookTitleCache) dependency;
                MutableState state2 = (MutableState) extra;
                LazyListScope scope = (LazyListScope) argument;
                // Fails immediately with the receiver's name if the scope is null.
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                DispatchLambda lambda = new DispatchLambda(24);
                int size = items.size();
                ItemKeyLambda keys = new ItemKeyLambda(lambda, 13, items);
                ListIndexAccessor accessor = new ListIndexAccessor(items, 6);
                ReaderPagesLambda pages = new ReaderPagesLambda(items, importer, cache, state2, 2);
                // The content lambda is wrapped in a tracked ComposableLambdaImpl so the lazy list
                // can compose it for each index.
                scope.items(size, keys, accessor, (Function4) new ComposableLambdaImpl(802480018, true, pages));
                return Unit.INSTANCE;
            }
            case 5: {
                ReaderViewModel viewModel = (ReaderViewModel) state;
                LazyListState capture = (LazyListState) owner;
                Function2 onParagraph = (Function2) dependency;
                State contentState = (MutableState) extra;
                Offset click = (Offset) argument;
                // Taps on a non-tablet layout are ignored and just return Unit.
                if (viewModel.isTabletLayout()) {
                    LazyListLayoutInfo snapshot = capture.getLayoutInfo();
                    // The low 32 bits of the packed offset hold y as float bits; it is truncated
                    // to int, then the viewport start offset is added, e.g. y 120.7 with start
                    // offset -40 gives 80.
                    int y = (int) Float.intBitsToFloat((int) (click.getPackedValue() & 0xFFFFFFFFL)) + snapshot.getViewportStartOffset();
                    Iterator iterator = ((Iterable) snapshot.getVisibleItemsInfo()).iterator();
                    Para para;
                    Object item;
                    LazyListItemInfo segment;
                    int start;
                    // Find the segment that contains the tapped y position
                    do {
                        // Stops at the first visible item whose span from offset to offset plus
                        // size (end excluded) holds y, e.g. offset 60 and size 50 cover 60 to 109,
                        // so y 80 matches. If none matches, item ends as null.
                        boolean hasNext = iterator.hasNext();
                        para = null;
                        if (!hasNext) {
                            item = null;
                            break;
                        }
                        item = iterator.next();
                        segment = (LazyListItemInfo) item;
                        start = segment.getOffset();
                    } while (y >= segment.getSize() + start || start > y);
                    LazyListItemInfo found;
                    found = (LazyListItemInfo) item;
                    ContentItem contentItem;
                    if (found != null) {
                        // getOrNull yields null when the layout index is past the end of the
                        // current content list, so a stale index does not throw.
                        contentItem = (ContentItem) CollectionsKt.getOrNull((List) contentState.getValue(), found.getIndex());
                    } else {
                        contentItem = null;
                    }
                    // Null and any non-Para item leave para null, so the callback is not called.
                    if (contentItem instanceof Para) {
                        para = (Para) contentItem;
                    }
                    if (para != null) {
                        onParagraph.invoke(para.chapter, para.start);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("StateUpdateLambda2 variant " + variant + ": library case, moved to StateUpdateLambda2LibraryCases");
        }
    }
}
