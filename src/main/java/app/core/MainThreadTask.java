package app.core;

/**
 * The work PocketApp posts to the main thread once the container exists (R8 had merged this lambda
 * into a group of androidx.lifecycle's Runnables, so the tree names it androidx.lifecycle.z_2; its
 * body is not in the tree). Kind 5 builds the read-aloud player there, whose engine set-up and
 * callbacks run on the main thread.
 */
public final class MainThreadTask implements Runnable {
    public final CoroutineContextHolder container;
    public final int kind;

    public MainThreadTask(CoroutineContextHolder container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds other than 5 do nothing.
        if (kind == 5) {
            // The read forces the lazy player holder to build the player on this, the main,
            // thread. The returned value is not needed.
            container.getPlayer();
        }
    }
}
