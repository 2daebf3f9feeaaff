/*
 * Selector variant wrapping an xpath string, which is rejected when null at construction.
 */
package app.booksource;

import kotlin.jvm.internal.Intrinsics;

public final class XPathQuery extends Selector {
    public final String xpath;

    public XPathQuery(String xpath) {
        Intrinsics.checkNotNullParameter(xpath, "xpath");
        this.xpath = xpath;
    }
}
