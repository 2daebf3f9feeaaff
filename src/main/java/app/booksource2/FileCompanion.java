/*
 * Declares an empty final class with no fields or methods.
 */
package app.booksource2;

public final class FileCompanion {
}
