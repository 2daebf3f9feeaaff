/*
 * Immutable holder for a rule's URL, integer kind, body text and insertion-ordered option map, all
 * fixed at construction.
 */
package app.booksource;

import java.util.LinkedHashMap;

public final class RuleSpec {
    public final String url;
    public final int ruleKind;
    public final String body;
    public final LinkedHashMap ruleOptions;

    public RuleSpec(String url, int ruleKind, String body, LinkedHashMap ruleOptions) {
        this.url = url;
        this.ruleKind = ruleKind;
        this.body = body;
        this.ruleOptions = ruleOptions;
    }
}
