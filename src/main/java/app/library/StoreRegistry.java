/*
 * Holds the factory and file provider used to build a store, plus a static set of the canonical
 * paths of active stores and the static lock that guards that set.
 */
package app.library;

import functions.Func1;

import java.util.LinkedHashSet;

import platform.FileProvider;

public final class StoreRegistry {
    public static final LinkedHashSet activePaths = new LinkedHashSet();
    public static final Object lock = new Object();
    public final Func1 factory;
    public final FileProvider serializer;

    public StoreRegistry(FileProvider fileProvider) {
        // Every registry uses CanonicalPath.INSTANCE as its factory.
        this.factory = CanonicalPath.INSTANCE;
        this.serializer = fileProvider;
    }
}
