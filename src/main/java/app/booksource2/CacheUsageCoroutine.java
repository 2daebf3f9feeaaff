package app.booksource2;

import android.content.Context;

import java.io.File;
import java.util.Iterator;

/**
 * Kind 0 sums the bytes of downloaded books plus the cache directory; any other kind deletes them.
 * Runs as a coroutine body taking a scope and a continuation.
 */
public final class CacheUsageCoroutine extends p6.i_2 implements y6.e_2 {
    public final int kind;
    public final BookRepository repository;

    public CacheUsageCoroutine(BookRepository repository, n6.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final n6.c_2 create(Object value, n6.c_2 completion) {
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
        k7.y_2 coroutineScope = (k7.y_2) scope;
        n6.c_2 continuation = (n6.c_2) completion;
        switch (kind) {
            case 0:
                return ((CacheUsageCoroutine) create(coroutineScope, continuation)).invokeSuspend(j6.z_2.a);
            default:
                return ((CacheUsageCoroutine) create(coroutineScope, continuation)).invokeSuspend(j6.z_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                {
                    // Total size of downloaded books and the cache directory
                    j6.a_2.e(result);
                    Context context = repository.app;
                    Iterator iterator = j8.d_2.y(new File[]{new File(context.getFilesDir(), "books"),
                            context.getCacheDir()}).iterator();
                    long total = 0L;
                    while (iterator.hasNext()) {
                        File dir = (File) iterator.next();
                        z6.l_2.c(dir);
                        g7.h_2 walk = new g7.h_2(dir, u6.h_2.TOP_DOWN);
                        // The walk is top-down and filtered, so only matching entries add their
                        // length to the total.
                        b0.b_2 filter = new b0.b_2(23);
                        g7.g_2 files = new g7.g_2(walk, true, filter);
                        g7.f_2 fileIterator = new g7.f_2(files);
                        long dirSize = 0L;
                        while (fileIterator.hasNext()) {
                            dirSize += ((File) fileIterator.next()).length();
                        }
                        total += dirSize;
                    }
                    // Example: 3 MB of books plus 1 MB of cache returns 4194304.
                    return new Long(total);
                }
            default:
                {
                    // Delete downloaded books and everything in the cache directory
                    j6.a_2.e(result);
                    Context context = repository.app;
                    // The books directory itself is removed, while the cache directory is kept and
                    // only its children are deleted.
                    u6.i_2.K(new File(context.getFilesDir(), "books"));
                    File[] files = context.getCacheDir().listFiles();
                    j6.z_2 done;
                    // listFiles returns null when the cache directory cannot be read, and then the
                    // result is null instead of Unit.
                    if (files != null) {
                        for (File file : files) {
                            z6.l_2.c(file);
                            u6.i_2.K(file);
                        }
                        done = j6.z_2.a;
                    } else {
                        done = null;
                    }
                    return done;
                }
        }
    }
}
