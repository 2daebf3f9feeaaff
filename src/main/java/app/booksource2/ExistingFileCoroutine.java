package app.booksource2;

import java.io.File;

/**
 * Coroutine returning the file's read contents, or null when the file does not exist; both kinds
 * behave the same.
 */
public final class ExistingFileCoroutine extends p6.i_2 implements y6.e_2 {
    public final int kind;
    public final File file;

    public ExistingFileCoroutine(File file, n6.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final n6.c_2 create(Object value, n6.c_2 completion) {
        switch (kind) {
            case 0:
                return new ExistingFileCoroutine(file, completion, 0);
            default:
                return new ExistingFileCoroutine(file, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        k7.y_2 coroutineScope = (k7.y_2) scope;
        n6.c_2 continuation = (n6.c_2) completion;
        switch (kind) {
            case 0:
                return ((ExistingFileCoroutine) create(coroutineScope, continuation)).invokeSuspend(j6.z_2.a);
            default:
                return ((ExistingFileCoroutine) create(coroutineScope, continuation)).invokeSuspend(j6.z_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                {
                    j6.a_2.e(result);
                    File file = this.file;
                    // The existence check avoids a read exception, though the file can still
                    // vanish between the check and the read.
                    return file.exists() ? u6.i_2.L(file) : null;
                }
            default:
                {
                    j6.a_2.e(result);
                    File file = this.file;
                    return file.exists() ? u6.i_2.L(file) : null;
                }
        }
    }
}
