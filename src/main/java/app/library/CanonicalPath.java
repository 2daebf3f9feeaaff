/*
 * Function object that maps a File to a FilePath built from its canonical absolute path. The
 * shared INSTANCE is the factory StoreRegistry installs for every registry.
 */
package app.library;

import functions.Func1;

import java.io.File;

import support.Checks;
import support.SuspendRef;

public final class CanonicalPath extends SuspendRef implements Func1 {
    public static final CanonicalPath INSTANCE = new CanonicalPath(1);

    public CanonicalPath(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            File file = (File) obj;
            Checks.checkParameter(file, "it");
            // getCanonicalFile resolves symbolic links and dot segments, so two spellings of one
            // file give the same path; its IOException reaches the caller unchecked through
            // rethrow.
            String absolutePath = file.getCanonicalFile().getAbsolutePath();
            Checks.checkExpression(absolutePath, "file.canonicalFile.absolutePath");
            return new FilePath(absolutePath);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
