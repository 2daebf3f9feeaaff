/*
 * Serves as the confirm action of two dialogs, chosen by kind, which each constructor sets. Kind 0
 * jumps to a chapter and kind 1 starts text-to-speech. Both kinds first hide the dialog through
 * dialogVisible. The two Object fields hold different types per kind and invoke casts them back,
 * so an instance only works for the use matching its constructor.
 */
package app.reader2;

import android.content.Context;
import android.os.Build;

/**
 * 對話框確認後的動作：跳至章節，或在取得通知權限後開始朗讀
 */
public final class NotificationPermissionAction implements kotlin.jvm.functions.Function0 {
    /**
     * 0 from the constructor taking five arguments with two extra states, 1 from the one taking a
     * Context. invoke treats any value other than 0 like 1.
     */
    public final int kind;
    /**
     * A MutableState when kind is 0, a Context when kind is 1.
     */
    public final Object stateOrContext;
    /**
     * A MutableState when kind is 0, a permission launcher taking a permission string when kind is
     * 1.
     */
    public final Object stateOrLauncher;
    public final ReaderViewModel viewModel;
    public final androidx.compose.runtime.MutableState dialogVisible;
    public final app.core.CoroutineContextHolder contextHolder;

    public NotificationPermissionAction(androidx.compose.runtime.MutableState mutableState, Context context, androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher, ReaderViewModel viewModel, app.core.CoroutineContextHolder holder) {
        this.kind = 1;
        this.dialogVisible = mutableState;
        this.stateOrContext = context;
        this.stateOrLauncher = permissionLauncher;
        this.viewModel = viewModel;
        this.contextHolder = holder;
    }

    public NotificationPermissionAction(ReaderViewModel viewModel, androidx.compose.runtime.MutableState mutableState, app.core.CoroutineContextHolder holder, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.dialogVisible = mutableState;
        this.contextHolder = holder;
        this.stateOrContext = firstState;
        this.stateOrLauncher = secondState;
    }

    /*
     * 根據 kind 切換同一個實例的行為。
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.dialogVisible.setValue(Boolean.FALSE);
                ReaderViewModel readerViewModel = this.viewModel;
                // The page shown when the dialog is confirmed is passed to selectChapter along
                // with both stored states.
                int currentPage = ((Number) readerViewModel.currentPage.getValue()).intValue();
                ReaderScreensKt.selectChapter(readerViewModel, this.contextHolder, (androidx.compose.runtime.MutableState) this.stateOrContext, (androidx.compose.runtime.MutableState) this.stateOrLauncher, currentPage, null);
                return kotlin.Unit.INSTANCE;
            default:
                this.dialogVisible.setValue(Boolean.FALSE);
                // Below API 33, speech starts without a permission check. From 33 on, it starts at
                // once only when checkSelfPermission returns 0 (PERMISSION_GRANTED). Otherwise the
                // launcher asks the user, and this call does not start speech.
                if (Build.VERSION.SDK_INT < 33 || androidx.core.content.ContextCompat.checkSelfPermission((Context) this.stateOrContext, "android.permission.POST_NOTIFICATIONS") == 0) {
                    ReaderScreensKt.startTts(this.viewModel, this.contextHolder);
                } else {
                    ((androidx.activity.compose.ManagedActivityResultLauncher) this.stateOrLauncher).launch("android.permission.POST_NOTIFICATIONS");
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
