/*
 * Fixed set of three value kinds: STRING, STRINGS and ELEMENTS.
 */
package app.booksource;

public enum ValueKind {
    STRING, STRINGS, ELEMENTS
}
