/*
 * Builds a zero-argument callback that starts one of two activity-result requests through the
 * stored launcher. Kind 0 launches with a fixed JSON file name. Kind 1 launches with an array of
 * MIME types. If the launch throws, the error is wrapped as a Kotlin Result failure and a message
 * is shown through the holder instead of propagating.
 */
package app.flow;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.core.CoroutineContextHolder;


public final class FileActionCallback implements Function0 {
    /**
     * Set to 0 by the two-argument constructor and to 1 by the three-argument one; invoke treats
     * every non-zero value as the MIME-type variant.
     */
    public final int kind;
    public final ManagedActivityResultLauncher store;
    /**
     * Used only to show a message when a launch fails; it is never touched on success.
     */
    public final CoroutineContextHolder messenger;

    public FileActionCallback(ManagedActivityResultLauncher store, CoroutineContextHolder messenger) {
        kind = 0;
        this.store = store;
        this.messenger = messenger;
    }

    // The marker parameter only selects the file-picker variant.
    public FileActionCallback(RowScope marker, ManagedActivityResultLauncher store, CoroutineContextHolder messenger) {
        kind = 1;
        this.store = store;
        this.messenger = messenger;
    }

    /**
     * Always returns Unit, whether or not launch succeeded, so callers cannot tell a failure from
     * the return value.
     */
    @Override public Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object result;
        switch (kind) {
            case 0:
                try {
                    store.launch("pelrira_sources.json");
                    result = unit;
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                // The exception is pulled back out of the failure; a successful launch leaves
                // result as Unit, which is not a Result.Failure, so no message is shown.
                if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
                    messenger.showMessage("無法開啟檔案儲存");
                }
                return unit;
            default:
                try {
                    // The three types are passed as one array, so the launcher receives all of
                    // them in a single request.
                    store.launch(new String[]{"text/plain", "application/epub+zip", "application/octet-stream"});
                    result = unit;
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
                    messenger.showMessage("無法開啟檔案選擇器");
                }
                return unit;
        }
    }
}
