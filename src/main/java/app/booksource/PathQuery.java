package app.booksource;

import lists.Collections2;
import runtime.Intrinsics;

public final class PathQuery extends Collections2 {
    public final String path;

    public PathQuery(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }
}
