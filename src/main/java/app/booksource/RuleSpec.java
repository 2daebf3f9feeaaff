package app.booksource;

import java.util.LinkedHashMap;

public final class RuleSpec {
    public final String ruleName;
    /**
     * The kind is a plain int; its meaning is not set by this class.
     */
    public final int ruleKind;
    public final String ruleValue;
    /**
     * The options map is stored as given, with no copy taken.
     */
    public final LinkedHashMap ruleOptions;

    public RuleSpec(String ruleName, int ruleKind, String ruleValue, LinkedHashMap ruleOptions) {
        this.ruleName = ruleName;
        this.ruleKind = ruleKind;
        this.ruleValue = ruleValue;
        this.ruleOptions = ruleOptions;
    }
}
