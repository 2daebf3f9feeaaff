package app.circle;

import kotlin.jvm.internal.Intrinsics;

/**
 * 帶有代碼與細節的失敗.
 *
 * @param code 失敗代碼.
 * @param detail 失敗細節，可能為 null.
 */
public final class ReportException extends Exception {

    public final int code;
    public final String detail;

    /**
     * message must be non-null; detail may be null.
     */
    public ReportException(String message, int code, String detail) {
        super(message);
        // The message is checked after super runs.
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.detail = detail;
    }
}
