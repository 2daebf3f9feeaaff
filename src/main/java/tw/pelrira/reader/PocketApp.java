/*
 * Sets up the process-wide CoroutineContextHolder when the application starts and keeps it in the
 * public container field. After storing it, onCreate posts a MainThreadTask to the main looper,
 * launches two coroutines on the holder's scope and registers the holder's activity lifecycle
 * callbacks.
 */
package tw.pelrira.reader;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.core.MainThreadTask;

import app.core.CoroutineContextHolder;
import app.library.BookTaskLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import app.tasks.SuspendTask2;

public final class PocketApp extends Application {

    /**
     * Null until onCreate runs; it is assigned before any task is created.
     */
    public CoroutineContextHolder container;

    @Override
    public final void onCreate() {
        super.onCreate();

        CoroutineContextHolder container = new CoroutineContextHolder(this);
        this.container = container;

        // Post work to the main thread.
        new Handler(Looper.getMainLooper()).post(new MainThreadTask(container, 5));

        // Start background work on the container's scope.
        BuildersKt.launch(
                container.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new BookTaskLambda(1, null, container));

        BuildersKt.launch(
                container.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new SuspendTask2(container, null, 6));

        CoroutineContextHolder registeredContainer = this.container;
        if (registeredContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            throw null;
        }
        // Registered during application startup, so activities started afterwards report to the
        // tracker.
        registerActivityLifecycleCallbacks(registeredContainer.activityTracker.callbacks);
    }
}
