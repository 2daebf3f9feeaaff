package app.booksource2;

/**
 * Empty companion holder used only as BookKeyGenerator's static Companion.
 */
public final class BookKeyGeneratorCompanion {
}
