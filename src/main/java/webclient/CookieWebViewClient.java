package webclient;

import android.graphics.Bitmap;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

/**
 * The verify page's WebView client: keeps the loading flag and the current page address up to date
 * and writes the cookies the site set (its human check) to storage once a page has finished, so the
 * app's own requests to that host carry them.
 */
public final class CookieWebViewClient extends WebViewClient {
    public final MutableState loadingState;
    public final MutableState pageState;
    public final CookieManager cookieManager;

    public CookieWebViewClient(MutableState loadingState, MutableState pageState, CookieManager cookieManager) {
        this.loadingState = loadingState;
        this.pageState = pageState;
        this.cookieManager = cookieManager;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The loading flag is raised before the address changes, so a reader of both values never
        // sees the new page paired with a finished flag.
        this.loadingState.setValue(Boolean.TRUE);
        this.pageState.setValue(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Cookies are flushed to storage before the loading flag drops. Anything that waits for
        // loading to end then finds them persisted.
        this.cookieManager.flush();
        // The address is written again because a redirect can finish on a different address than
        // the one onPageStarted reported.
        this.pageState.setValue(url);
        this.loadingState.setValue(Boolean.FALSE);
    }
}
