package app.booksource2;

/**
 * Empty companion holder used only as SourceEntity's static Companion.
 */
public final class SourceEntityCompanion {
}
