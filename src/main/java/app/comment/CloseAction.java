package app.comment;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

/**
 * Runs a wrapped action as a click or back handler, with the exact steps picked by classId. Kinds
 * 0, 1, 2, 6 and 7 clear a boolean state and then run the action, kinds 3 and 5 run it only while
 * the flag is false, and kind 4 cancels a stored Job first. The default kind steps a WebView back
 * through its history and falls back to the action only when no earlier page exists.
 */
public final class CloseAction implements Function0 {
    public final int classId;
    public final Function0 action;
    public final MutableState state;

    public CloseAction(Function0 function0, MutableState mutableState, int i) {
        this.classId = i;
        this.action = function0;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The flag is cleared before the action runs, so the action already sees the
                // closed state; in the comment menu this means expanded is false by the time the
                // item's handler runs.
                this.state.setValue(false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                // Acts as a guard: while the flag is true the call is ignored.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                Job job = (Job) this.state.getValue();
                // A null job means nothing is running; cancelling with a null cause uses the
                // default CancellationException.
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                WebView webView = (WebView) this.state.getValue();
                // A null WebView or one with an empty back history falls through to the action, so
                // back leaves the page only once no earlier page remains.
                if (webView == null || !webView.canGoBack()) {
                    this.action.invoke();
                } else {
                    webView.goBack();
                }
                return Unit.INSTANCE;
        }
    }
}
