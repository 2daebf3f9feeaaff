/*
 * Runs one of two fixed queries, chosen by the kind given at construction, on a connection the
 * caller supplies, and maps each row to an entity. Each case prepares its statement and closes it
 * in finally, so the statement is released even when a column is missing or a row fails to map.
 * The readers look up every column index by name once, before stepping, so the result does not
 * depend on the table's column order.
 */
package app.reader;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.booksource2.BookEntity;
import app.booksource2.SourceEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Room query blocks the observing flows run on each change of their table (FlowUtil.createFlow):
 * kind 19 reads the shelf books (BooksViewModel), kind 26 every source in list order (FileImporter).
 */
public final class ActionDispatcher implements Function1 {
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        SQLiteConnection connection = (SQLiteConnection) input;
        // The failure message names the parameter as _connection.
        Intrinsics.checkNotNullParameter(connection, "_connection");
        switch (this.kind) {
            case 19: {
                // Most recently read first, then most recently added.
                SQLiteStatement statement = connection.prepare("SELECT * FROM books WHERE inShelf = ? ORDER BY lastReadAt DESC, addedAt DESC");
                // The try opens after prepare, so a failing prepare leaves nothing to close.
                try {
                    // inShelf is compared as an integer: binding 1 keeps only rows whose value is
                    // exactly 1, while readBooks treats any nonzero value as true.
                    statement.bindLong(1, 1L);
                    return readBooks(statement);
                } finally {
                    statement.close();
                }
            }
            case 26: {
                // Rows come in ascending sortOrder; rows that share a value come in no guaranteed
                // order.
                SQLiteStatement statement = connection.prepare("SELECT * FROM sources ORDER BY sortOrder");
                try {
                    return readSources(statement);
                } finally {
                    statement.close();
                }
            }
            default:
                // An unknown kind throws before any statement is prepared.
                throw new IllegalStateException("kind " + this.kind);
        }
    }

    /**
     * Nullable text columns go through here, so a SQL NULL becomes Java null instead of being read
     * as text.
     */
    private static String textOrNull(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    private static ArrayList readBooks(SQLiteStatement statement) {
        // A missing column throws here, before any row is stepped.
        int bookId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookId");
        int name = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
        int author = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
        int coverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "coverUrl");
        int intro = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "intro");
        int kind = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
        int wordCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wordCount");
        int latestChapterTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latestChapterTitle");
        int sourceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceUrl");
        int sourceName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceName");
        int bookUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookUrl");
        int tocUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tocUrl");
        int totalChapters = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalChapters");
        int durChapterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durChapterIndex");
        int durChapterPos = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durChapterPos");
        int durChapterTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durChapterTitle");
        int inShelf = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "inShelf");
        int addedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
        int lastReadAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastReadAt");
        int lastCheckAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastCheckAt");
        int newChapters = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newChapters");
        ArrayList result = new ArrayList();
        // step returns false after the last row, so a query with no rows gives an empty list, not
        // null.
        while (statement.step()) {
            // Integer columns are read as long and narrowed with (int), so a value beyond int
            // range wraps. inShelf maps 0 to false and any other value to true, and the timestamps
            // stay long.
            result.add(new BookEntity(statement.getText(bookId), statement.getText(name), statement.getText(author), textOrNull(statement, coverUrl), textOrNull(statement, intro), textOrNull(statement, kind), textOrNull(statement, wordCount), textOrNull(statement, latestChapterTitle), statement.getText(sourceUrl), statement.getText(sourceName), statement.getText(bookUrl), statement.getText(tocUrl), (int) statement.getLong(totalChapters), (int) statement.getLong(durChapterIndex), (int) statement.getLong(durChapterPos), textOrNull(statement, durChapterTitle), statement.getLong(inShelf) != 0, statement.getLong(addedAt), statement.getLong(lastReadAt), statement.getLong(lastCheckAt), (int) statement.getLong(newChapters)));
        }
        return result;
    }

    private static ArrayList readSources(SQLiteStatement statement) {
        int url = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
        int name = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
        int groupName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupName");
        int enabled = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enabled");
        int json = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "json");
        int sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
        int origin = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin");
        ArrayList result = new ArrayList();
        while (statement.step()) {
            // enabled follows the same nonzero rule, sortOrder is narrowed to int, and groupName
            // is the only nullable column.
            result.add(new SourceEntity(statement.getText(url), statement.getText(name), textOrNull(statement, groupName), statement.getLong(enabled) != 0, statement.getText(json), (int) statement.getLong(sortOrder), statement.getText(origin)));
        }
        return result;
    }
}
