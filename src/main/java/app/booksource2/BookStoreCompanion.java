package app.booksource2;

/**
 * Empty companion holder used only as BookStore's static Companion.
 */
public final class BookStoreCompanion {
}
