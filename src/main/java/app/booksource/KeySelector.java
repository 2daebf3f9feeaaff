package app.booksource;

/** One piece of a rule split at its script markers (RuleParser.splitScriptRules): text or script. */
public abstract sealed class KeySelector permits TextSelector, WordSelector {
}
