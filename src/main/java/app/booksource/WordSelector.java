/*
 * KeySelector variant carrying a word; unlike TextSelector, null is not checked.
 */
package app.booksource;

public final class WordSelector extends KeySelector {
    public final String word;

    public WordSelector(String word) {
        this.word = word;
    }
}
