package app.booksource;

import lists.Collections2;
import runtime.Intrinsics;

public final class XPathQuery extends Collections2 {
    public final String xpath;

    public XPathQuery(String xpath) {
        Intrinsics.checkNotNullParameter(xpath, "xpath");
        this.xpath = xpath;
    }
}
