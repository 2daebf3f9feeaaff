/*
 * Selector variant wrapping a rule string; a null rule is rejected at construction.
 */
package app.booksource;

import kotlin.jvm.internal.Intrinsics;

public final class RuleQuery extends Selector {
    public final String rule;

    public RuleQuery(String rule) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        this.rule = rule;
    }
}
