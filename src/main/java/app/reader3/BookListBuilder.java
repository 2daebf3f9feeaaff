/*
 * Registers the item section of a lazy book grid or a lazy book column, choosing between them by
 * mode, from one shared list. invoke receives the receiver scope and registers list.size() items.
 * Each item gets a key function and a per-index accessor over the same list, and its body is a
 * ReaderPagesLambda wrapped in a tracked composable lambda. The two callbacks and the selection
 * state are passed unchanged to every item body. Mode 0 expects a LazyGridScope and any other mode
 * expects a LazyListScope, so the receiver passed in must match the mode or the cast fails.
 */
package app.reader3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.comment.ListIndexAccessor;
import app.dispatch.DispatchLambda;
import keys.ItemKeyLambda;

import java.util.List;


public final class BookListBuilder implements Function1 {
    /**
     * 0 selects the grid branch; every other value falls to the list branch.
     */
    public final int mode;
    public final List items;
    public final Function1 onOpenReader;
    public final Function1 onOpenDetail;
    /**
     * Shared selection state that this class only forwards to each item body.
     */
    public final MutableState selectedState;

    public BookListBuilder(List list, Function1 onOpenReader, Function1 onOpenDetail, MutableState selectedState, int mode) {
        this.mode = mode;
        this.items = list;
        this.onOpenReader = onOpenReader;
        this.onOpenDetail = onOpenDetail;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    LazyGridScope gridScope = (LazyGridScope) obj;
                    // A null scope throws here, naming the receiver in the message.
                    Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                    DispatchLambda dispatchLambda = new DispatchLambda(14);
                    List list = this.items;
                    // The count is read once per invoke, so the scope is given the list's size as
                    // it stood when this builder ran.
                    int size = list.size();
                    ItemKeyLambda keyLambda = new ItemKeyLambda(dispatchLambda, 9, list);
                    ListIndexAccessor listIndexAccessor = new ListIndexAccessor(list, 4);
                    // The trailing 0 here and 1 in the list branch is the only difference between
                    // the item bodies the two branches build.
                    ReaderPagesLambda itemContent = new ReaderPagesLambda(list, this.onOpenReader, this.onOpenDetail, this.selectedState, 0);
                    ComposableLambda itemLambda = new ComposableLambdaImpl(-1117249557, true, itemContent);
                    // The null fills the grid's span slot, so every item uses the grid's default
                    // span; the accessor fills the content-type slot.
                    gridScope.items(size, keyLambda, null, listIndexAccessor, (Function4) itemLambda);
                    break;
                }
            default:
                {
                    LazyListScope listScope = (LazyListScope) obj;
                    Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                    DispatchLambda dispatchLambda = new DispatchLambda(13);
                    List list = this.items;
                    int size = list.size();
                    ItemKeyLambda keyLambda = new ItemKeyLambda(dispatchLambda, 10, list);
                    ListIndexAccessor listIndexAccessor = new ListIndexAccessor(list, 5);
                    ReaderPagesLambda itemContent = new ReaderPagesLambda(list, this.onOpenReader, this.onOpenDetail, this.selectedState, 1);
                    // LazyListScope.items has no span parameter, so the accessor sits directly
                    // after the key function here.
                    listScope.items(size, keyLambda, listIndexAccessor, (Function4) new ComposableLambdaImpl(802480018, true, itemContent));
                    break;
                }
        }
        // The result is always Unit; the real effect is the items registered on the scope.
        return Unit.INSTANCE;
    }
}
