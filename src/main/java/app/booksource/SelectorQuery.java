package app.booksource;

import lists.Collections2;
import runtime.Intrinsics;

public final class SelectorQuery extends Collections2 {
    public final String selector;

    public SelectorQuery(String selector) {
        Intrinsics.checkNotNullParameter(selector, "selector");
        this.selector = selector;
    }
}
