package app.comment;

/**
 * The reason a comment is reported with (its name is the key RequestBuilder.reportComment sends).
 * The tree names only SPAM, the report dialog's starting reason; no other reason and no label of
 * one is in it.
 */
public enum ReportReason {
    /**
     * The report picker draws one row per constant, in declaration order, so each constant added
     * here adds a row.
     */
    SPAM
}
