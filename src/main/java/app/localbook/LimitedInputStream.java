/*
 * Wraps an input stream and counts every byte actually delivered by reads and skips. It throws the
 * error built by ImportErrors.sizeLimitExceeded once the running total passes the fixed limit set
 * in the constructor. Each of the three overrides delegates to the wrapped stream first and then
 * feeds the count into countBytes, which keeps the shared total in bytesRead.
 */
package app.localbook;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.errors.ImportErrors;
import kotlin.jvm.internal.Intrinsics;

/**
 * 在读取时拦截超过 [limit] 字节的内容。
 */
public final class LimitedInputStream extends FilterInputStream {
    public long bytesRead;
    public final long limit;

    public LimitedInputStream(InputStream stream) {
        super(stream);
        this.limit = 31457280L;
    }

    /** 累计已读字节数，超过 limit 时抛异常。 */
    public final void countBytes(long delta) {
        bytesRead += delta;
        // This throws only when the total goes past limit, so reading exactly limit bytes succeeds
        // and the next byte fails; the error leaves unchecked, so callers need no throws clause.
        if (bytesRead > limit) throw sneakyThrow(ImportErrors.sizeLimitExceeded(limit));
    }

    /**
     * 累计单字节读取，超过 limit 则抛异常。
     * 实际工作委托给父类的 int read()。
     */
    @Override
    public final int read() throws IOException {
        final int b = super.read();
        // End of stream returns -1 and adds nothing to the count.
        if (b >= 0) countBytes(1);
        return b;
    }

    /**
     * 跳过 n 字节并计入累计，超过 limit 则抛异常。
     */
    @Override
    public final long skip(long n) throws IOException {
        final long skipped = super.skip(n);
        if (skipped > 0) countBytes(skipped);
        return skipped;
    }

    /**
     * 读取一次并累计读取的字节数，超过 limit 则抛异常。
     * 实际工作委托给父类的 int read(byte[], int, int)。
     */
    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");

        final int n = super.read(b, off, len);
        // The bytes are already copied into b when the check throws; a return of -1 or 0 is not
        // counted, and FilterInputStream.read(byte[]) also routes through this method.
        if (n > 0) countBytes(n);
        return n;
    }

    // 不声明受检异常地抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable, checked or not, leaves unchanged; the
        // declared return type lets callers write throw, though the method never returns.
        throw (T) thrown;
    }
}
