package app.booksource;

/** One sub-rule of a rule, by its query language (RuleEvaluator.toSelector). */
public abstract sealed class Selector permits PathQuery, RuleQuery, SelectorQuery, XPathQuery {
}
