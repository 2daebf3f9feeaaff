/*
 * Reads a file as UTF-8 text inside a coroutine body and returns null when the file does not
 * exist. The two kinds run the same code; a kind other than 0 becomes 1 in copies made by create.
 * The read is blocking and happens in one step, with no suspension.
 */
package app.booksource2;

import kotlin.text.Charsets;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import java.io.File;

public final class ExistingFileCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    public final File file;

    public ExistingFileCoroutine(File file, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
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
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((ExistingFileCoroutine) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((ExistingFileCoroutine) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                {
                    // A failed resume value is rethrown before any file access.
                    kotlin.ResultKt.throwOnFailure(result);
                    File file = this.file;
                    // Existence is checked first so a missing file yields null instead of an
                    // exception from readText.
                    return file.exists() ? FilesKt.readText(file, Charsets.UTF_8) : null;
                }
            default:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    File file = this.file;
                    return file.exists() ? FilesKt.readText(file, Charsets.UTF_8) : null;
                }
        }
    }
}
