/*
 * OutputStream that forwards every write and flush to a wrapped FileOutputStream, so code that
 * closes this wrapper cannot close the file stream owned by someone else.
 */
package app.library;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import support.Checks;

public final class FileOutput extends OutputStream {
    public final FileOutputStream stream;

    public FileOutput(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
    }

    @Override
    public final void write(int i) throws IOException {
        this.stream.write(i);
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        Checks.checkParameter(bArr, "b");
        this.stream.write(bArr);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        Checks.checkParameter(bArr, "bytes");
        // Offset and length pass through unchanged, so FileOutputStream does the range checking
        // and throws IndexOutOfBoundsException for a bad range.
        this.stream.write(bArr, i, i2);
    }

    // Leaves the wrapped stream open.
    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.stream.flush();
    }
}
