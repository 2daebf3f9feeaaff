package app.errors;

import app.localbook.BookFormatException;

/**
 * 匯入本機書籍時的錯誤。
 */
public abstract class ImportErrors {
    /** The file read past [limit] bytes. */
    public static BookFormatException sizeLimitExceeded(long limit) {
        // Whole MB by integer division: 52428800 bytes shows 50, a limit under 1 MB shows 0.
        return new BookFormatException("檔案超過 " + limit / 1048576 + " MB 上限，無法匯入");
    }
}
