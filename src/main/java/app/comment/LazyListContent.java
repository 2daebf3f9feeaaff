/*
 * Builds the LazyColumn body for the comment list: one row per element of list, rendered by
 * CommentItemContent, followed by a single SearchContent item when errorState holds a message. The
 * captured scope, client, session and states are only passed through to those two content objects.
 * Each is wrapped with composableLambdaInstance before being handed to the LazyListScope.
 */
package app.comment;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.ui.navigation.NavLambdaDispatcher;

import keys.ItemKeyLambda;

import app.core.CoroutineContextHolder;

import app.circle.CircleClient;


public final class LazyListContent implements Function1 {
    public final SnapshotStateList list;
    public final CircleClient items;
    public final CoroutineScope scope;
    public final Function0 onRefresh;
    public final MutableState searchText;
    public final MutableState selection;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final CommentTarget onRetry;
    public final MutableState pageState;
    public final MutableState filterState;
    public final MutableState sortState;
    public final MutableState expandedState;
    public final CoroutineContextHolder session;

    public LazyListContent(CoroutineContextHolder session, CircleClient items, SnapshotStateList list, CoroutineScope scope, CommentTarget onRetry, MutableState searchText, MutableState selection, MutableState loadingState, MutableState errorState, MutableState pageState, MutableState filterState, MutableState sortState, MutableState expandedState, Function0 onRefresh) {
        this.list = list;
        this.scope = scope;
        this.items = items;
        this.session = session;
        this.onRefresh = onRefresh;
        this.searchText = searchText;
        this.selection = selection;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.onRetry = onRetry;
        this.pageState = pageState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.expandedState = expandedState;
    }

    @Override public final Object invoke(Object p1) {
        // The receiver is the LazyColumn scope, and checkNotNullParameter throws at once if it is
        // null.
        LazyListScope lazyListScope = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        NavLambdaDispatcher navLambdaDispatcher = new NavLambdaDispatcher(26);
        SnapshotStateList contentResolverHolder = list;
        // The item count is read once per invocation, so rows are declared for the list size at
        // this moment. With 3 comments, indices 0 to 2 go to the key, content-type and content
        // lambdas.
        int size = contentResolverHolder.size();
        // The key lambda and the content-type lambda both capture the same list that the row
        // content reads.
        ItemKeyLambda ttsCompanion = new ItemKeyLambda(navLambdaDispatcher, 5,  contentResolverHolder);
        ListIndexAccessor drawerKt$DrawerContent$5$1 = new ListIndexAccessor(contentResolverHolder, 0);
        CommentItemContent itemContent = new CommentItemContent(contentResolverHolder, scope, items, session, onRefresh, contentResolverHolder, searchText, selection, loadingState);
        // Wraps the row content in a tracked composable lambda; the fixed key lets Compose match
        // the same lambda on later passes.
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent);
        lazyListScope.items(size, ttsCompanion, drawerKt$DrawerContent$5$1, (Function4) composableLambda);
        MutableState mutableState = errorState;
        // a trailing item is only added while an error message is present
        if (((String)mutableState.getValue()) != null) {
            // The trailing item receives its own set of states, pageState, filterState, sortState
            // and expandedState, plus errorState itself.
            SearchContent searchContent = new SearchContent(scope, items, onRetry, pageState, contentResolverHolder, filterState, sortState, mutableState, expandedState);
            ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-1377023230, true, searchContent);
            // Added with a null key and content type, after all comment rows.
            lazyListScope.item(null, null, (Function3) composableLambda2);
        }
        return Unit.INSTANCE;
    }
}
