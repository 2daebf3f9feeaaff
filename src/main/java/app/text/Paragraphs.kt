package app.text

/**
 * A chapter's text as the reader's paragraphs (PageText lines): one per line, trimmed (full-width
 * spaces included), blank lines dropped.
 */
fun splitParagraphs(text: String): ArrayList<String> =
    text.lines().map { it.trim() }.filterTo(ArrayList()) { it.isNotEmpty() }
