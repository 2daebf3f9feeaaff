/*
 * Bundles several single-argument callbacks into one class, selected by kind and fed by five
 * untyped fields that each branch casts to its own types. Kind 2 fills a lazy list with one item
 * per entry of a snapshot list. Kind 5 launches a chapter-opening coroutine for the clicked
 * chapter. Every remaining kind builds a WebView, configures it, loads a URL into it and returns
 * it.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.booksource2.ChapterEntity;
import app.comment.ListIndexAccessor;
import app.core.CoroutineContextHolder;
import app.reader.report.BookTitleCache;
import app.reader.report.SearchResultItemContent;
import app.ui.navigation.NavLambdaDispatcher;
import keys.ItemKeyLambda;
import ui.chapter.ChapterOpenLambda;

public final class MultiStepInvoker implements Function1 {

    public final int kind;
    public final Object constraints;
    public final Object source;
    public final Object layoutResult;
    public final Object owner;
    public final Object content;

    /**
     * Arguments are stored by position: the first goes to source, the second to layoutResult and
     * the third to constraints. The field names don't describe what each branch keeps in them.
     */
    public MultiStepInvoker(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.source = first;
        this.layoutResult = second;
        this.constraints = third;
        this.owner = fourth;
        this.content = fifth;
    }

    @Override
    public final Object invoke(Object arg) {
        // These are copied to locals once, and each branch then casts them to the types it
        // expects.
        Object content = this.content;
        Object owner = this.owner;
        Object constraints = this.constraints;
        Object layoutResult = this.layoutResult;
        Object source = this.source;
        switch (this.kind) {
            case 0:
            case 1:
            case 3:
            case 4:
                throw new IllegalStateException("MultiStepInvoker kind " + this.kind + ": library case, moved to MultiStepInvokerLibraryCases");
            case 2:
                SnapshotStateList items = (SnapshotStateList) source;
                String query = (String) layoutResult;
                Function1 onSelect = (Function1) constraints;
                MutableState itemState = (MutableState) owner;
                BookTitleCache itemHandler = (BookTitleCache) content;
                LazyListScope lazyScope = (LazyListScope) arg;
                // The lambda's receiver is the LazyColumn scope, and the null check names it
                // accordingly.
                Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
                NavLambdaDispatcher keyFunction = new NavLambdaDispatcher(29);
                // The count is read once here. The key, content-type and item-content helpers all
                // receive the same list.
                int itemCount = items.size();
                ItemKeyLambda keyAdapter = new ItemKeyLambda(keyFunction, 6, items);
                ListIndexAccessor contentType = new ListIndexAccessor(items, 1);
                SearchResultItemContent itemContent = new SearchResultItemContent(items, query, onSelect, itemState, itemHandler, 0);
                // The item content is wrapped as a tracked composable lambda with a fixed key, so
                // it can be invoked for each list position.
                lazyScope.items(itemCount, keyAdapter, contentType, (Function4) new ComposableLambdaImpl(802480018, true, itemContent));
                return Unit.INSTANCE;
            case 5:
                CoroutineScope scope = (CoroutineScope) source;
                Function1 onResult = (Function1) layoutResult;
                String label = (String) constraints;
                CoroutineContextHolder taskSettings = (CoroutineContextHolder) owner;
                Pair payload = (Pair) content;
                // The row's click hands on its chapter; the task takes the chapter's index.
                int position = ((ChapterEntity) arg).idx;
                // The coroutine is launched with the scope's own context and default start, and
                // the click returns without waiting, so each click starts a separate task.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChapterOpenLambda(onResult, label, taskSettings, position, payload, null));
                return Unit.INSTANCE;
            // Every kind not matched above, including negative ones, takes this branch.
            default:
                CoroutineContextHolder sessionSettings = (CoroutineContextHolder) source;
                String url = (String) layoutResult;
                MutableState loadingState = (MutableState) constraints;
                MutableState pageState = (MutableState) owner;
                MutableState webViewState = (MutableState) content;
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "ctx");
                WebView view = new WebView(context);
                // The process-wide cookie manager is set to accept cookies, including third-party
                // ones for this view, and is then handed to the client below.
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.setAcceptThirdPartyCookies(view, true);
                view.getSettings().setJavaScriptEnabled(true);
                view.getSettings().setDomStorageEnabled(true);
                view.getSettings().setLoadWithOverviewMode(true);
                view.getSettings().setUseWideViewPort(true);
                // A null user agent leaves the WebView's default string in place.
                String userAgent = sessionSettings.userAgent();
                if (userAgent != null) {
                    view.getSettings().setUserAgentString(userAgent);
                }
                // The client is installed before loadUrl, so it already sees this first load.
                view.setWebViewClient(new webclient.CookieWebViewClient(loadingState, pageState, cookieManager));
                view.loadUrl(url);
                // The view is both stored in state and returned, so the caller gets it directly
                // and other code can reach it through the state.
                webViewState.setValue(view);
                return view;
        }
    }
}
