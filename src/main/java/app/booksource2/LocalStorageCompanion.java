package app.booksource2;

/**
 * Empty companion holder used only as LocalStorage's static Companion.
 */
public final class LocalStorageCompanion {
}
