/*
 * Lazily produces values for a RuleEngine, with the branch chosen by lambda. Value 0 returns the
 * handle of the engine's current store; any other value builds a new Store for the file held by
 * the engine's registry. Before building, the file's canonical path is registered in
 * StoreRegistry's shared set under its lock, and a path that is already present is refused with
 * IllegalStateException, so only one active store can serve a given file.
 */
package app.library;

import functions.Func0;
import functions.Func1;

import java.io.File;
import java.util.Set;

import platform.FileProvider;

import support.Checks;
import support.SuspendRef;

public final class LazyStore extends SuspendRef implements Func0 {
    public final RuleEngine holder;
    public final int lambda;

    public LazyStore(RuleEngine holder, int i) {
        super(0);
        this.lambda = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.lambda) {
                default:
                    StoreRegistry serializationBuilder = holder.registry;
                    File file = (File) serializationBuilder.serializer.getFile();
                    // Canonicalizing first makes different spellings of the same file collide in
                    // the active-path check.
                    File canonicalFile = file.getCanonicalFile();
                    // The check and the insert happen under one lock, so two threads cannot both
                    // pass the check for the same path.
                    synchronized (StoreRegistry.lock) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set linkedHashSet = StoreRegistry.activePaths;
                        if (linkedHashSet.contains(absolutePath)) {
                            String message = "There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                            throw new IllegalStateException(message.toString());
                        }
                        Checks.checkExpression(absolutePath, "path");
                        linkedHashSet.add(absolutePath);
                    }
                    Func1 function1 = serializationBuilder.factory;
                    // The registry's factory maps the canonical file to a FilePath, and the Store
                    // is built from the file, that path and a FileProvider of kind 4.
                    return new Store(canonicalFile, (FilePath) function1.invoke(canonicalFile), new FileProvider(canonicalFile, 4));
                case 0:
                    return ((Store) holder.state.getValue()).handle;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
