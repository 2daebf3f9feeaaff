/*
 * Selector variant holding a path string; the constructor rejects a null path.
 */
package app.booksource;

import kotlin.jvm.internal.Intrinsics;

public final class PathQuery extends Selector {
    public final String path;

    public PathQuery(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }
}
