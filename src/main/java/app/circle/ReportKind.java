package app.circle;

import java.util.List;

/**
 * What is wrong with a chapter of a book source, as the chapter problem report names it: [label]
 * is shown in the report dialog's picker and in the shared report text; the name is the key the
 * circle API receives (RequestBuilder.sendReport).
 */
public enum ReportKind {
    /**
     * Reordering constants reorders entries and the picker. Renaming one changes its name()
     * string.
     */
    CONTENT_MISSING("內容空白或缺失"),
    GARBLED("亂碼或排版錯誤"),
    WRONG_CHAPTER("章節內容不符"),
    TOC_ERROR("目錄錯誤或缺章"),
    OTHER("其他");

    /** The kinds in declaration order, for the picker. */
    public static final List<ReportKind> entries = List.of(values());

    public final String label;

    ReportKind(String label) {
        this.label = label;
    }
}
