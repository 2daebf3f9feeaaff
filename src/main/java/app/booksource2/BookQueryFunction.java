/*
 * Runs one of several small jobs through a single Function1, chosen by the operation code fixed at
 * construction, with key as its only parameter. Codes 0 to 5 expect a SQLiteConnection and run one
 * statement against books, chapters or sources, with key bound as its sole argument. They return
 * an entity or null, a list, a count, or Unit. Code 6 always throws. Codes 7 to 10 and every other
 * value expect a SemanticsPropertyReceiver and set accessibility properties from key. Each
 * statement is closed in a finally block, and any throwable is rethrown as the same object.
 */
package app.booksource2;

import kotlin.text.StringsKt;
import app.adapters.Semantics;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Single-argument callback; {@code operation} selects a book/chapter/source
 * statement keyed by {@code key}, a text merge, or a semantics setup.
 */
public final class BookQueryFunction implements Function1 {
    public final int operation;
    /**
     * Bound as the only SQL parameter in codes 0 to 5 and written as text into the semantics
     * receiver in the others; code 6 does not use it.
     */
    public final String key;

    /**
     * Takes key first and operation second, the reverse of field order. Both are fixed for the
     * life of the object, so each code needs its own instance.
     */
    public BookQueryFunction(String key, int operation) {
        this.operation = operation;
        this.key = key;
    }

    /**
     * An input of the wrong type for the chosen code fails at its cast with ClassCastException,
     * which the catch below rethrows unchanged.
     */
    @Override
    public final Object invoke(Object input) {
        try {
            switch (operation) {
                // Fetches one book by bookId, the primary key of books, so at most one row can
                // match; a single step() reads it, and no match returns null.
                case 0: {
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    String _sql = "SELECT * FROM books WHERE bookId = ?";
                    SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        _stmt.bindText(1, key);
                        // Columns are looked up by name, not by position, so the reads below do
                        // not depend on the column order of SELECT *; a missing column throws
                        // before any row is read.
                        int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                        int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
                        int _columnIndexOfIntro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "intro");
                        int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind");
                        int _columnIndexOfWordCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordCount");
                        int _columnIndexOfLatestChapterTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latestChapterTitle");
                        int _columnIndexOfSourceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceUrl");
                        int _columnIndexOfSourceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceName");
                        int _columnIndexOfBookUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookUrl");
                        int _columnIndexOfTocUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tocUrl");
                        int _columnIndexOfTotalChapters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalChapters");
                        int _columnIndexOfDurChapterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durChapterIndex");
                        int _columnIndexOfDurChapterPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durChapterPos");
                        int _columnIndexOfDurChapterTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durChapterTitle");
                        int _columnIndexOfInShelf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inShelf");
                        int _columnIndexOfAddedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedAt");
                        int _columnIndexOfLastReadAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastReadAt");
                        int _columnIndexOfLastCheckAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastCheckAt");
                        int _columnIndexOfNewChapters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newChapters");
                        BookEntity _result;
                        if (_stmt.step()) {
                            String _tmpBookId = _stmt.getText(_columnIndexOfBookId);
                            String _tmpName = _stmt.getText(_columnIndexOfName);
                            String _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
                            // Nullable columns are checked with isNull first and stay null when
                            // the stored value is NULL; NOT NULL columns are read directly.
                            String _tmpCoverUrl = null;
                            if (!_stmt.isNull(_columnIndexOfCoverUrl)) {
                                _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
                            }
                            String _tmpIntro = null;
                            if (!_stmt.isNull(_columnIndexOfIntro)) {
                                _tmpIntro = _stmt.getText(_columnIndexOfIntro);
                            }
                            String _tmpKind = null;
                            if (!_stmt.isNull(_columnIndexOfKind)) {
                                _tmpKind = _stmt.getText(_columnIndexOfKind);
                            }
                            String _tmpWordCount = null;
                            if (!_stmt.isNull(_columnIndexOfWordCount)) {
                                _tmpWordCount = _stmt.getText(_columnIndexOfWordCount);
                            }
                            String _tmpLatestChapterTitle = null;
                            if (!_stmt.isNull(_columnIndexOfLatestChapterTitle)) {
                                _tmpLatestChapterTitle = _stmt.getText(_columnIndexOfLatestChapterTitle);
                            }
                            String _tmpSourceUrl = _stmt.getText(_columnIndexOfSourceUrl);
                            String _tmpSourceName = _stmt.getText(_columnIndexOfSourceName);
                            String _tmpBookUrl = _stmt.getText(_columnIndexOfBookUrl);
                            String _tmpTocUrl = _stmt.getText(_columnIndexOfTocUrl);
                            // INTEGER values come back as long and are narrowed to int, which
                            // keeps only the low 32 bits; values within int range pass through
                            // unchanged.
                            int _tmpTotalChapters = (int) _stmt.getLong(_columnIndexOfTotalChapters);
                            int _tmpDurChapterIndex = (int) _stmt.getLong(_columnIndexOfDurChapterIndex);
                            int _tmpDurChapterPos = (int) _stmt.getLong(_columnIndexOfDurChapterPos);
                            String _tmpDurChapterTitle = null;
                            if (!_stmt.isNull(_columnIndexOfDurChapterTitle)) {
                                _tmpDurChapterTitle = _stmt.getText(_columnIndexOfDurChapterTitle);
                            }
                            // Booleans are stored as INTEGER: 0 reads as false, and 1 or any other
                            // nonzero int reads as true.
                            boolean _tmpInShelf = (int) _stmt.getLong(_columnIndexOfInShelf) != 0;
                            // The three timestamps stay long and are not narrowed.
                            long _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt);
                            long _tmpLastReadAt = _stmt.getLong(_columnIndexOfLastReadAt);
                            long _tmpLastCheckAt = _stmt.getLong(_columnIndexOfLastCheckAt);
                            int _tmpNewChapters = (int) _stmt.getLong(_columnIndexOfNewChapters);
                            // The arguments follow the column order of the books table.
                            _result = new BookEntity(_tmpBookId, _tmpName, _tmpAuthor, _tmpCoverUrl, _tmpIntro, _tmpKind, _tmpWordCount, _tmpLatestChapterTitle, _tmpSourceUrl, _tmpSourceName, _tmpBookUrl, _tmpTocUrl, _tmpTotalChapters, _tmpDurChapterIndex, _tmpDurChapterPos, _tmpDurChapterTitle, _tmpInShelf, _tmpAddedAt, _tmpLastReadAt, _tmpLastCheckAt, _tmpNewChapters);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Lists every chapter of the book in ascending idx order, so index 0 comes first;
                // an unknown bookId gives an empty list, never null.
                case 1: {
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    String _sql = "SELECT * FROM chapters WHERE bookId = ? ORDER BY idx";
                    SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        _stmt.bindText(1, key);
                        int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
                        int _columnIndexOfIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idx");
                        int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                        int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                        int _columnIndexOfIsVolume = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVolume");
                        // The list is filled in the order step() returns rows, and ORDER BY idx
                        // fixes that order.
                        ArrayList _result = new ArrayList();
                        while (_stmt.step()) {
                            String _tmpBookId = _stmt.getText(_columnIndexOfBookId);
                            int _tmpIdx = (int) _stmt.getLong(_columnIndexOfIdx);
                            String _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            String _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                            boolean _tmpIsVolume = (int) _stmt.getLong(_columnIndexOfIsVolume) != 0;
                            // ChapterEntity takes idx before bookId, unlike the table's column
                            // order; since one is an int and the other a String, passing them in
                            // the wrong order does not compile.
                            ChapterEntity _item = new ChapterEntity(_tmpIdx, _tmpBookId, _tmpTitle, _tmpUrl, _tmpIsVolume);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Removes every chapter row of the book and returns Unit whether zero or many rows
                // were deleted, so callers get no count back.
                case 2: {
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    String _sql = "DELETE FROM chapters WHERE bookId = ?";
                    SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        _stmt.bindText(1, key);
                        // A single step() runs the whole DELETE; there are no result rows to read.
                        _stmt.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                // COUNT(*) yields exactly one row, so step() returns true and the count is read
                // from column 0; a book with no chapters gives 0. The result is returned boxed as
                // an Integer.
                case 3: {
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    String _sql = "SELECT COUNT(*) FROM chapters WHERE bookId = ?";
                    SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        _stmt.bindText(1, key);
                        int _result = 0;
                        if (_stmt.step()) {
                            _result = (int) _stmt.getLong(0);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Fetches one source by url, its primary key, and returns null when no row
                // matches.
                case 4: {
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    String _sql = "SELECT * FROM sources WHERE url = ?";
                    SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        _stmt.bindText(1, key);
                        int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupName");
                        int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
                        int _columnIndexOfJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "json");
                        int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
                        int _columnIndexOfOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origin");
                        SourceEntity _result;
                        if (_stmt.step()) {
                            String _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                            String _tmpName = _stmt.getText(_columnIndexOfName);
                            String _tmpGroupName = null;
                            if (!_stmt.isNull(_columnIndexOfGroupName)) {
                                _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
                            }
                            boolean _tmpEnabled = (int) _stmt.getLong(_columnIndexOfEnabled) != 0;
                            String _tmpJson = _stmt.getText(_columnIndexOfJson);
                            int _tmpSortOrder = (int) _stmt.getLong(_columnIndexOfSortOrder);
                            // origin is read without an isNull check because the column is
                            // declared NOT NULL with default 'user'.
                            String _tmpOrigin = _stmt.getText(_columnIndexOfOrigin);
                            _result = new SourceEntity(_tmpUrl, _tmpName, _tmpGroupName, _tmpEnabled, _tmpJson, _tmpSortOrder, _tmpOrigin);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Deletes the source row with this url and, like case 2, returns Unit with no
                // count.
                case 5: {
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    String _sql = "DELETE FROM sources WHERE url = ?";
                    SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        _stmt.bindText(1, key);
                        _stmt.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                // Always throws IllegalStateException, and the catch below passes it on as it is.
                case 6: {
                    throw new IllegalStateException("kind 6");
                }
                // The semantics codes ignore any connection; each one casts the input to the
                // receiver and writes key into it.
                case 7: {
                    SemanticsPropertyReceiver state = (SemanticsPropertyReceiver) input;
                    SemanticsPropertiesKt.setContentDescription(state, key);
                    return kotlin.Unit.INSTANCE;
                }
                case 8: {
                    SemanticsPropertyReceiver state = (SemanticsPropertyReceiver) input;
                    SemanticsPropertiesKt.setPaneTitle(state, key);
                    return Unit.INSTANCE;
                }
                case 9: {
                    SemanticsPropertyReceiver state = (SemanticsPropertyReceiver) input;
                    SemanticsPropertiesKt.setContentDescription(state, key);
                    // Sets the description, then applies role Image with value 5.
                    Semantics.setRole(state, 5);
                    return Unit.INSTANCE;
                }
                case 10: {
                    SemanticsPropertyReceiver state = (SemanticsPropertyReceiver) input;
                    SemanticsPropertiesKt.setPaneTitle(state, key);
                    // The traversal index needs no lookup; the state is updated directly with 0F.
                    state.set(SemanticsProperties.INSTANCE.getTraversalIndex(), 0F);
                    return Unit.INSTANCE;
                }
                // Reached by every code above 10 and by any negative code.
                default: {
                    SemanticsPropertyReceiver state = (SemanticsPropertyReceiver) input;
                    // Applies LiveRegion.Assertive(1) before setting the title from key.
                    Semantics.setLiveRegion(state, 1);
                    SemanticsPropertiesKt.setPaneTitle(state, key);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Catches every throwable, including the IllegalStateException of case 6 and any
            // ClassCastException. It rethrows that same object without wrapping it, so callers see
            // the original type even for checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never fails and the original
        // throwable is thrown. The RuntimeException return type is never produced; it only lets
        // callers write throw before the call, so the compiler treats the path as ending there.
        throw (T) thrown;
    }
}
