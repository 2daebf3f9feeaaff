/*
 * Runs one of two blocking file jobs for a BookRepository's app Context as a coroutine body,
 * picked by kind. Kind 0 adds up the bytes of every regular file under filesDir/books and under
 * the cache directory and returns the sum as a Long; any other kind deletes the books directory
 * and every entry inside the cache directory. Neither body suspends, so each finishes within one
 * invokeSuspend call.
 */
package app.booksource2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import java.io.File;
import java.util.Iterator;

public final class CacheUsageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final BookRepository repository;

    public CacheUsageCoroutine(BookRepository repository, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                return new CacheUsageCoroutine(repository, completion, 0);
            default:
                return new CacheUsageCoroutine(repository, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                // Both branches do the same: build a new instance and run it straight away with
                // Unit.
                return ((CacheUsageCoroutine) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((CacheUsageCoroutine) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                {
                    // Total size of downloaded books and the cache directory
                    kotlin.ResultKt.throwOnFailure(result);
                    Context context = repository.app;
                    Iterator iterator = CollectionsKt.listOf(new File[]{new File(context.getFilesDir(), "books"),
                            context.getCacheDir()}).iterator();
                    long total = 0L;
                    while (iterator.hasNext()) {
                        File dir = (File) iterator.next();
                        Intrinsics.checkNotNull(dir);
                        FileTreeWalk walk = FilesKt.walk(dir, FileWalkDirection.TOP_DOWN);
                        // Only regular files count; directories are walked but their own length is
                        // left out.
                        Function1<File, Boolean> filter = File::isFile;
                        Sequence files = SequencesKt.filter(walk, filter);
                        Iterator fileIterator = files.iterator();
                        long dirSize = 0L;
                        while (fileIterator.hasNext()) {
                            dirSize += ((File) fileIterator.next()).length();
                        }
                        // Per-directory totals are added in turn; with 3000 bytes under books and
                        // 500 in the cache, the result is 3500.
                        total += dirSize;
                    }
                    return new Long(total);
                }
            default:
                {
                    // Delete downloaded books and everything in the cache directory
                    kotlin.ResultKt.throwOnFailure(result);
                    Context context = repository.app;
                    // The books directory itself is removed, along with everything below it.
                    FilesKt.deleteRecursively(new File(context.getFilesDir(), "books"));
                    // The cache directory is emptied but kept: only its entries are deleted.
                    File[] files = context.getCacheDir().listFiles();
                    kotlin.Unit done;
                    if (files != null) {
                        for (File file : files) {
                            Intrinsics.checkNotNull(file);
                            FilesKt.deleteRecursively(file);
                        }
                        done = kotlin.Unit.INSTANCE;
                    } else {
                        // listFiles gives null when the cache directory cannot be listed, and the
                        // job then returns null instead of Unit.
                        done = null;
                    }
                    return done;
                }
        }
    }
}
