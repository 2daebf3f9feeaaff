package app.booksource;

import lists.Collections2;
import runtime.Intrinsics;

public final class RuleQuery extends Collections2 {
    public final String rule;

    public RuleQuery(String rule) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        this.rule = rule;
    }
}
