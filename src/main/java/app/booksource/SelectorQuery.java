/*
 * Selector variant holding a selector string, checked for null when the object is built.
 */
package app.booksource;

import kotlin.jvm.internal.Intrinsics;

public final class SelectorQuery extends Selector {
    public final String selector;

    public SelectorQuery(String selector) {
        Intrinsics.checkNotNullParameter(selector, "selector");
        this.selector = selector;
    }
}
