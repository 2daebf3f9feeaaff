package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.core.CoroutineContextHolder;

/**
 * One callback class serving several behaviours picked by kind. The five fields are reinterpreted
 * per kind, so callers must pass values in the order that kind's branch casts them.
 */
public final class MultiStepInvoker implements Function1 {

    public final int kind;
    public final Object constraints;
    public final Object source;
    public final Object layoutResult;
    public final Object owner;
    public final Object content;

    /**
     * First goes to source, second to layoutResult and third to constraints, which is not the
     * field declaration order.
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
        Object content = this.content;
        Object owner = this.owner;
        Object constraints = this.constraints;
        Object layoutResult = this.layoutResult;
        Object source = this.source;
        // Any kind other than 0 to 5 falls to the default branch, which builds a web view.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                throw new IllegalStateException("MultiStepInvoker kind " + this.kind + ": library case, moved to MultiStepInvokerLibraryCases");
            default:
                CoroutineContextHolder sessionSettings = (CoroutineContextHolder) source;
                String url = (String) layoutResult;
                MutableState loadingState = (MutableState) constraints;
                MutableState pageState = (MutableState) owner;
                MutableState webViewState = (MutableState) content;
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "ctx");
                WebView view = new WebView(context);
                // Cookies, including third-party cookies for this view, are enabled before any
                // page loads.
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.setAcceptThirdPartyCookies(view, true);
                view.getSettings().setJavaScriptEnabled(true);
                view.getSettings().setDomStorageEnabled(true);
                view.getSettings().setLoadWithOverviewMode(true);
                view.getSettings().setUseWideViewPort(true);
                String userAgent = sessionSettings.userAgent();
                // A custom user agent is applied only when the settings supply one.
                if (userAgent != null) {
                    view.getSettings().setUserAgentString(userAgent);
                }
                view.setWebViewClient(new webclient.CookieWebViewClient(loadingState, pageState, cookieManager));
                view.loadUrl(url);
                // The view is stored in state after the load starts and is also returned to the
                // caller.
                webViewState.setValue(view);
                return view;
        }
    }
}
