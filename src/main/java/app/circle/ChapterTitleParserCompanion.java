package app.circle;

/**
 * Empty companion holder used only as ChapterTitleParser's static Companion.
 */
public final class ChapterTitleParserCompanion {
}
