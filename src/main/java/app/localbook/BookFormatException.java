/*
 * Checked exception that carries only a message string, passed unchanged to Exception.
 */
package app.localbook;

public final class BookFormatException extends Exception {
    public BookFormatException(String msg) {
        super(msg);
    }
}
