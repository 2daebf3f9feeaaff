/*
 * Unchecked wrapper that lets an IOException pass through code that cannot declare it, with
 * getCause also returning the wrapped exception.
 */
package app.core;

import java.io.IOException;

/**
 * 包装 IOException 的非受检异常。ioCause 为最初的异常，lastIoError 初始与其相同，可被替换。
 */
public final class WrappedIoException extends RuntimeException {
    public final IOException ioCause;
    public IOException lastIoError;

    public WrappedIoException(IOException cause) {
        super(cause);
        this.ioCause = cause;
        this.lastIoError = cause;
    }
}
