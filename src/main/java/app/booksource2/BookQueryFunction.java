package app.booksource2;

import java.util.ArrayList;

/**
 * Single-argument callback; {@code operation} selects a book/chapter/source
 * statement keyed by {@code key}, a text merge, or a semantics setup.
 */
public final class BookQueryFunction implements y6.c_2 {
    public final int operation;
    public final String key;

    public BookQueryFunction(String key, int operation) {
        this.operation = operation;
        this.key = key;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            // Cases 0 to 5 expect a connection as input, case 6 a String and the rest a semantics
            // state; a wrong input type fails with ClassCastException.
            switch (operation) {
                case 0: {
                    c5.a_2 _connection = (c5.a_2) input;
                    z6.l_2.f(_connection, "_connection");
                    String _sql = "SELECT * FROM books WHERE bookId = ?";
                    c5.c_2 _stmt = _connection.f0(_sql);
                    try {
                        _stmt.L(1, key);
                        int _columnIndexOfBookId = x3.d_2.e(_stmt, "bookId");
                        int _columnIndexOfName = x3.d_2.e(_stmt, "name");
                        int _columnIndexOfAuthor = x3.d_2.e(_stmt, "author");
                        int _columnIndexOfCoverUrl = x3.d_2.e(_stmt, "coverUrl");
                        int _columnIndexOfIntro = x3.d_2.e(_stmt, "intro");
                        int _columnIndexOfKind = x3.d_2.e(_stmt, "kind");
                        int _columnIndexOfWordCount = x3.d_2.e(_stmt, "wordCount");
                        int _columnIndexOfLatestChapterTitle = x3.d_2.e(_stmt, "latestChapterTitle");
                        int _columnIndexOfSourceUrl = x3.d_2.e(_stmt, "sourceUrl");
                        int _columnIndexOfSourceName = x3.d_2.e(_stmt, "sourceName");
                        int _columnIndexOfBookUrl = x3.d_2.e(_stmt, "bookUrl");
                        int _columnIndexOfTocUrl = x3.d_2.e(_stmt, "tocUrl");
                        int _columnIndexOfTotalChapters = x3.d_2.e(_stmt, "totalChapters");
                        int _columnIndexOfDurChapterIndex = x3.d_2.e(_stmt, "durChapterIndex");
                        int _columnIndexOfDurChapterPos = x3.d_2.e(_stmt, "durChapterPos");
                        int _columnIndexOfDurChapterTitle = x3.d_2.e(_stmt, "durChapterTitle");
                        int _columnIndexOfInShelf = x3.d_2.e(_stmt, "inShelf");
                        int _columnIndexOfAddedAt = x3.d_2.e(_stmt, "addedAt");
                        int _columnIndexOfLastReadAt = x3.d_2.e(_stmt, "lastReadAt");
                        int _columnIndexOfLastCheckAt = x3.d_2.e(_stmt, "lastCheckAt");
                        int _columnIndexOfNewChapters = x3.d_2.e(_stmt, "newChapters");
                        BookEntity _result;
                        // At most one row exists because bookId is the primary key; no match gives
                        // null, not an exception.
                        if (_stmt.W()) {
                            String _tmpBookId = _stmt.n(_columnIndexOfBookId);
                            String _tmpName = _stmt.n(_columnIndexOfName);
                            String _tmpAuthor = _stmt.n(_columnIndexOfAuthor);
                            String _tmpCoverUrl = null;
                            // Only the nullable columns are checked for NULL; the NOT NULL columns
                            // are read directly.
                            if (!_stmt.isNull(_columnIndexOfCoverUrl)) {
                                _tmpCoverUrl = _stmt.n(_columnIndexOfCoverUrl);
                            }
                            String _tmpIntro = null;
                            if (!_stmt.isNull(_columnIndexOfIntro)) {
                                _tmpIntro = _stmt.n(_columnIndexOfIntro);
                            }
                            String _tmpKind = null;
                            if (!_stmt.isNull(_columnIndexOfKind)) {
                                _tmpKind = _stmt.n(_columnIndexOfKind);
                            }
                            String _tmpWordCount = null;
                            if (!_stmt.isNull(_columnIndexOfWordCount)) {
                                _tmpWordCount = _stmt.n(_columnIndexOfWordCount);
                            }
                            String _tmpLatestChapterTitle = null;
                            if (!_stmt.isNull(_columnIndexOfLatestChapterTitle)) {
                                _tmpLatestChapterTitle = _stmt.n(_columnIndexOfLatestChapterTitle);
                            }
                            String _tmpSourceUrl = _stmt.n(_columnIndexOfSourceUrl);
                            String _tmpSourceName = _stmt.n(_columnIndexOfSourceName);
                            String _tmpBookUrl = _stmt.n(_columnIndexOfBookUrl);
                            String _tmpTocUrl = _stmt.n(_columnIndexOfTocUrl);
                            // INTEGER columns are read as long and narrowed to int, so values
                            // beyond the int range wrap.
                            int _tmpTotalChapters = (int) _stmt.getLong(_columnIndexOfTotalChapters);
                            int _tmpDurChapterIndex = (int) _stmt.getLong(_columnIndexOfDurChapterIndex);
                            int _tmpDurChapterPos = (int) _stmt.getLong(_columnIndexOfDurChapterPos);
                            String _tmpDurChapterTitle = null;
                            if (!_stmt.isNull(_columnIndexOfDurChapterTitle)) {
                                _tmpDurChapterTitle = _stmt.n(_columnIndexOfDurChapterTitle);
                            }
                            // Booleans are stored as 0 or 1; any nonzero value reads as true.
                            boolean _tmpInShelf = (int) _stmt.getLong(_columnIndexOfInShelf) != 0;
                            long _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt);
                            long _tmpLastReadAt = _stmt.getLong(_columnIndexOfLastReadAt);
                            long _tmpLastCheckAt = _stmt.getLong(_columnIndexOfLastCheckAt);
                            int _tmpNewChapters = (int) _stmt.getLong(_columnIndexOfNewChapters);
                            _result = new BookEntity(_tmpBookId, _tmpName, _tmpAuthor, _tmpCoverUrl, _tmpIntro, _tmpKind, _tmpWordCount, _tmpLatestChapterTitle, _tmpSourceUrl, _tmpSourceName, _tmpBookUrl, _tmpTocUrl, _tmpTotalChapters, _tmpDurChapterIndex, _tmpDurChapterPos, _tmpDurChapterTitle, _tmpInShelf, _tmpAddedAt, _tmpLastReadAt, _tmpLastCheckAt, _tmpNewChapters);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 1: {
                    c5.a_2 _connection = (c5.a_2) input;
                    z6.l_2.f(_connection, "_connection");
                    // Rows come back ordered by idx, and none for an unknown bookId gives an empty
                    // list.
                    String _sql = "SELECT * FROM chapters WHERE bookId = ? ORDER BY idx";
                    c5.c_2 _stmt = _connection.f0(_sql);
                    try {
                        _stmt.L(1, key);
                        int _columnIndexOfBookId = x3.d_2.e(_stmt, "bookId");
                        int _columnIndexOfIdx = x3.d_2.e(_stmt, "idx");
                        int _columnIndexOfTitle = x3.d_2.e(_stmt, "title");
                        int _columnIndexOfUrl = x3.d_2.e(_stmt, "url");
                        int _columnIndexOfIsVolume = x3.d_2.e(_stmt, "isVolume");
                        ArrayList _result = new ArrayList();
                        while (_stmt.W()) {
                            String _tmpBookId = _stmt.n(_columnIndexOfBookId);
                            int _tmpIdx = (int) _stmt.getLong(_columnIndexOfIdx);
                            String _tmpTitle = _stmt.n(_columnIndexOfTitle);
                            String _tmpUrl = _stmt.n(_columnIndexOfUrl);
                            boolean _tmpIsVolume = (int) _stmt.getLong(_columnIndexOfIsVolume) != 0;
                            ChapterEntity _item = new ChapterEntity(_tmpIdx, _tmpBookId, _tmpTitle, _tmpUrl, _tmpIsVolume);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 2: {
                    c5.a_2 _connection = (c5.a_2) input;
                    z6.l_2.f(_connection, "_connection");
                    String _sql = "DELETE FROM chapters WHERE bookId = ?";
                    c5.c_2 _stmt = _connection.f0(_sql);
                    try {
                        _stmt.L(1, key);
                        // A single step runs the delete; deleting no rows is not an error.
                        _stmt.W();
                        return j6.z_2.a;
                    } finally {
                        _stmt.close();
                    }
                }
                case 3: {
                    c5.a_2 _connection = (c5.a_2) input;
                    z6.l_2.f(_connection, "_connection");
                    String _sql = "SELECT COUNT(*) FROM chapters WHERE bookId = ?";
                    c5.c_2 _stmt = _connection.f0(_sql);
                    try {
                        _stmt.L(1, key);
                        int _result = 0;
                        // COUNT(*) always returns one row, so the default of 0 is only a guard.
                        if (_stmt.W()) {
                            _result = (int) _stmt.getLong(0);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 4: {
                    c5.a_2 _connection = (c5.a_2) input;
                    z6.l_2.f(_connection, "_connection");
                    String _sql = "SELECT * FROM sources WHERE url = ?";
                    c5.c_2 _stmt = _connection.f0(_sql);
                    try {
                        _stmt.L(1, key);
                        int _columnIndexOfUrl = x3.d_2.e(_stmt, "url");
                        int _columnIndexOfName = x3.d_2.e(_stmt, "name");
                        int _columnIndexOfGroupName = x3.d_2.e(_stmt, "groupName");
                        int _columnIndexOfEnabled = x3.d_2.e(_stmt, "enabled");
                        int _columnIndexOfJson = x3.d_2.e(_stmt, "json");
                        int _columnIndexOfSortOrder = x3.d_2.e(_stmt, "sortOrder");
                        int _columnIndexOfOrigin = x3.d_2.e(_stmt, "origin");
                        SourceEntity _result;
                        if (_stmt.W()) {
                            String _tmpUrl = _stmt.n(_columnIndexOfUrl);
                            String _tmpName = _stmt.n(_columnIndexOfName);
                            String _tmpGroupName = null;
                            if (!_stmt.isNull(_columnIndexOfGroupName)) {
                                _tmpGroupName = _stmt.n(_columnIndexOfGroupName);
                            }
                            boolean _tmpEnabled = (int) _stmt.getLong(_columnIndexOfEnabled) != 0;
                            String _tmpJson = _stmt.n(_columnIndexOfJson);
                            int _tmpSortOrder = (int) _stmt.getLong(_columnIndexOfSortOrder);
                            String _tmpOrigin = _stmt.n(_columnIndexOfOrigin);
                            _result = new SourceEntity(_tmpUrl, _tmpName, _tmpGroupName, _tmpEnabled, _tmpJson, _tmpSortOrder, _tmpOrigin);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 5: {
                    c5.a_2 _connection = (c5.a_2) input;
                    z6.l_2.f(_connection, "_connection");
                    String _sql = "DELETE FROM sources WHERE url = ?";
                    c5.c_2 _stmt = _connection.f0(_sql);
                    try {
                        _stmt.L(1, key);
                        _stmt.W();
                        return j6.z_2.a;
                    } finally {
                        _stmt.close();
                    }
                }
                case 6: {
                    String it = (String) input;
                    z6.l_2.f(it, "it");
                    // A blank input is replaced by the longer of input and key; otherwise both are
                    // combined through the helper.
                    return h7.o_2.j0(it) ? (it.length() >= key.length() ? it : key) : a9.d_2.k(key, it);
                }
                case 7: {
                    t2.z_2 state = (t2.z_2) input;
                    t2.x_2.c(state, key);
                    return j6.z_2.a;
                }
                case 8: {
                    t2.z_2 state = (t2.z_2) input;
                    t2.x_2.d(state, key);
                    return j6.z_2.a;
                }
                case 9: {
                    t2.z_2 state = (t2.z_2) input;
                    t2.x_2.c(state, key);
                    // Sets the description, then applies the setting with value 5.
                    t2.x_2.f(state, 5);
                    return j6.z_2.a;
                }
                case 10: {
                    t2.z_2 state = (t2.z_2) input;
                    t2.x_2.d(state, key);
                    t2.y_2 state0 = t2.v_2.t;
                    f7.i_2 property = t2.x_2.a[11];
                    // The property lookup result is unused; the state is updated directly with 0F.
                    state.a(state0, 0F);
                    return j6.z_2.a;
                }
                default: {
                    t2.z_2 state = (t2.z_2) input;
                    t2.y_2 state0 = t2.v_2.j;
                    f7.i_2 property = t2.x_2.a[3];
                    // Applies t2.g_2(1) before setting the text from key.
                    state.a(state0, new t2.g_2(1));
                    t2.x_2.d(state, key);
                    return j6.z_2.a;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged, because invoke cannot declare them.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
