/*
 * Plain holder for a title, author and untyped chapter list, stored without null checks and
 * compared by identity only.
 */
package app.localbook;

import java.util.ArrayList;

/**
 * 解析本地书籍的结果。
 */
public final class ParsedBook {
    public final String title;
    public final String author;
    public final ArrayList chapters;

    public ParsedBook(String title, String author, ArrayList chapters) {
        this.title = title;
        this.author = author;
        this.chapters = chapters;
    }
}
