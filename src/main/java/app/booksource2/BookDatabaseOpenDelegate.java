package app.booksource2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import tw.pelrira.reader.data.AppDatabase_Impl;

/**
 * Room open callbacks for the three-table schema; the hash passed to the superclass must match the
 * one written into room_master_table, or the stored schema is treated as changed.
 */
public final class BookDatabaseOpenDelegate extends g4.g_2 {
    public final AppDatabase_Impl database;

    public BookDatabaseOpenDelegate(AppDatabase_Impl database) {
        // The first and last strings are identity hashes and 2 is the schema version; change the
        // first together with the INSERT in a() whenever any table definition changes.
        super("d7c33ff91c5ddb6a74eae57566e418fd", 2, "6bcd3db7ed1d5b329f4107eeccd4839a");
        this.database = database;
    }

    @Override
    public final void a(c5.a_2 connection) {
        z6.l_2.f(connection, "connection");
        a.a_2.s(
            connection,
            "CREATE TABLE IF NOT EXISTS `books` (`bookId` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `coverUrl` TEXT, `intro` TEXT, `kind` TEXT, `wordCount` TEXT, `latestChapterTitle` TEXT, `sourceUrl` TEXT NOT NULL, `sourceName` TEXT NOT NULL, `bookUrl` TEXT NOT NULL, `tocUrl` TEXT NOT NULL, `totalChapters` INTEGER NOT NULL, `durChapterIndex` INTEGER NOT NULL, `durChapterPos` INTEGER NOT NULL, `durChapterTitle` TEXT, `inShelf` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, `lastReadAt` INTEGER NOT NULL, `lastCheckAt` INTEGER NOT NULL, `newChapters` INTEGER NOT NULL, PRIMARY KEY(`bookId`))"
        );
        a.a_2.s(
            connection,
            "CREATE TABLE IF NOT EXISTS `chapters` (`bookId` TEXT NOT NULL, `idx` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `isVolume` INTEGER NOT NULL, PRIMARY KEY(`bookId`, `idx`))"
        );
        // The origin default 'user' must stay in step with the default value checked in g(), or
        // validation fails on every open.
        a.a_2.s(
            connection,
            "CREATE TABLE IF NOT EXISTS `sources` (`url` TEXT NOT NULL, `name` TEXT NOT NULL, `groupName` TEXT, `enabled` INTEGER NOT NULL, `json` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `origin` TEXT NOT NULL DEFAULT 'user', PRIMARY KEY(`url`))"
        );
        a.a_2.s(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash; INSERT OR REPLACE keeps exactly one such row however
        // often this runs.
        a.a_2.s(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7c33ff91c5ddb6a74eae57566e418fd')");
    }

    @Override
    public final void b(c5.a_2 connection) {
        z6.l_2.f(connection, "connection");
        a.a_2.s(connection, "DROP TABLE IF EXISTS `books`");
        a.a_2.s(connection, "DROP TABLE IF EXISTS `chapters`");
        a.a_2.s(connection, "DROP TABLE IF EXISTS `sources`");
    }

    @Override
    public final void c(c5.a_2 connection) {
        z6.l_2.f(connection, "connection");
    }

    @Override
    public final void d(c5.a_2 connection) {
        z6.l_2.f(connection, "connection");

        u4.h_2 tracker = this.database.d();
        u4.l0_2 tracker0 = tracker.b;
        tracker0.getClass();

        c5.c_2 queryOnly$tw_pelrira_reader = connection.f0("PRAGMA query_only");

        boolean queryOnly = false;
        try {
            queryOnly$tw_pelrira_reader.W();
            queryOnly = queryOnly$tw_pelrira_reader.O();
        } catch (Throwable ex1) {
            try {
                throw ex1;
            } finally {
                j8.l_2.f(queryOnly$tw_pelrira_reader, ex1);
            }
        }
        j8.l_2.f(queryOnly$tw_pelrira_reader, null);

        if (!queryOnly) {
            a.a_2.s(connection, "PRAGMA temp_store = MEMORY");
            a.a_2.s(connection, "PRAGMA recursive_triggers = 1");
            // Drops any leftover log so tracking starts with no stale invalidation flags.
            a.a_2.s(connection, "DROP TABLE IF EXISTS room_table_modification_log");

            // When the flag is off the TEMP keyword is stripped, so the log becomes an ordinary
            // table instead of a temporary one.
            if (tracker0.d) {
                a.a_2.s(
                    connection,
                    "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)"
                );
            } else {
                a.a_2.s(
                    connection,
                    h7.v_2.V(
                        "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)",
                        "TEMP",
                        ""
                    )
                );
            }

            u4.l_2 tracker1 = tracker0.h;
            ReentrantLock lock = tracker1.a;
            // The flag is set under the tracker's lock so other threads see the log as ready only
            // after it exists.
            lock.lock();

            try {
                tracker1.d = true;
            } finally {
                lock.unlock();
            }
        }

        synchronized (tracker.g) {
        }
    }

    @Override
    public final void e(c5.a_2 connection) {
        z6.l_2.f(connection, "connection");
    }

    @Override
    public final void f(c5.a_2 connection) {
        z6.l_2.f(connection, "connection");

        l6.b_2 list = j8.d_2.n();
        // Names are collected first and dropped afterwards, so sqlite_master is not changed while
        // it is still being read.
        c5.c_2 stmt = connection.f0("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (stmt.W()) {
                list.add(stmt.n(0));
            }
        } catch (Throwable ex1) {
            try {
                throw ex1;
            } finally {
                j8.l_2.f(stmt, ex1);
            }
        }
        j8.l_2.f(stmt, null);

        ListIterator iterator$iv = j8.d_2.g(list).listIterator(0);

        while (iterator$iv.hasNext()) {
            String trigger = (String) iterator$iv.next();
            if (h7.v_2.X(trigger, "room_fts_content_sync_", false)) {
                a.a_2.s(connection, "DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }

    @Override
    public final u4.x_2 g(c5.a_2 connection) {
        z6.l_2.f(connection, "connection");

        Map<String, y4.g_2> columnsBooks = new LinkedHashMap<>();
        // Arguments: name, type, primary-key position (0 when not part of the key), default SQL,
        // then NOT NULL last; these must match the CREATE statements in a().
        columnsBooks.put(
            "bookId", new y4.g_2("bookId", "TEXT", 1, null, 1, true)
        );
        columnsBooks.put(
            "name", new y4.g_2("name", "TEXT", 0, null, 1, true)
        );
        columnsBooks.put(
            "author", new y4.g_2("author", "TEXT", 0, null, 1, true)
        );
        columnsBooks.put(
            "coverUrl", new y4.g_2("coverUrl", "TEXT", 0, null, 1, false)
        );
        columnsBooks.put(
            "intro", new y4.g_2("intro", "TEXT", 0, null, 1, false)
        );
        columnsBooks.put(
            "kind", new y4.g_2("kind", "TEXT", 0, null, 1, false)
        );
        columnsBooks.put(
            "wordCount", new y4.g_2("wordCount", "TEXT", 0, null, 1, false)
        );
        columnsBooks.put(
            "latestChapterTitle", new y4.g_2("latestChapterTitle", "TEXT", 0, null, 1, false)
        );
        columnsBooks.put(
            "sourceUrl", new y4.g_2("sourceUrl", "TEXT", 0, null, 1, true)
        );
        columnsBooks.put(
            "sourceName", new y4.g_2("sourceName", "TEXT", 0, null, 1, true)
        );
        columnsBooks.put(
            "bookUrl", new y4.g_2("bookUrl", "TEXT", 0, null, 1, true)
        );
        columnsBooks.put(
            "tocUrl", new y4.g_2("tocUrl", "TEXT", 0, null, 1, true)
        );
        columnsBooks.put(
            "totalChapters", new y4.g_2("totalChapters", "INTEGER", 0, null, 1, true)
        );
        columnsBooks.put(
            "durChapterIndex", new y4.g_2("durChapterIndex", "INTEGER", 0, null, 1, true)
        );
        columnsBooks.put(
            "durChapterPos", new y4.g_2("durChapterPos", "INTEGER", 0, null, 1, true)
        );
        columnsBooks.put(
            "durChapterTitle", new y4.g_2("durChapterTitle", "TEXT", 0, null, 1, false)
        );
        columnsBooks.put(
            "inShelf", new y4.g_2("inShelf", "INTEGER", 0, null, 1, true)
        );
        columnsBooks.put(
            "addedAt", new y4.g_2("addedAt", "INTEGER", 0, null, 1, true)
        );
        columnsBooks.put(
            "lastReadAt", new y4.g_2("lastReadAt", "INTEGER", 0, null, 1, true)
        );
        columnsBooks.put(
            "lastCheckAt", new y4.g_2("lastCheckAt", "INTEGER", 0, null, 1, true)
        );
        columnsBooks.put(
            "newChapters", new y4.g_2("newChapters", "INTEGER", 0, null, 1, true)
        );

        LinkedHashSet fksBooks = new LinkedHashSet<>();
        LinkedHashSet indicesBooks = new LinkedHashSet<>();
        y4.j_2 _foreignKeysBooks = new y4.j_2("books", columnsBooks, fksBooks, indicesBooks);
        y4.j_2 _existingBooks = x3.w0_2.h(connection, "books");

        if (!_foreignKeysBooks.equals(_existingBooks)) {
            return new u4.x_2(
                "books(tw.pelrira.reader.data.BookEntity).\n Expected:\n" + _foreignKeysBooks + "\n Found:\n" + _existingBooks,
                false
            );
        }

        Map<String, y4.g_2> columnsChapters = new LinkedHashMap<>();
        columnsChapters.put(
            "bookId", new y4.g_2("bookId", "TEXT", 1, null, 1, true)
        );
        columnsChapters.put(
            "idx", new y4.g_2("idx", "INTEGER", 2, null, 1, true)
        );
        columnsChapters.put(
            "title", new y4.g_2("title", "TEXT", 0, null, 1, true)
        );
        columnsChapters.put(
            "url", new y4.g_2("url", "TEXT", 0, null, 1, true)
        );
        columnsChapters.put(
            "isVolume", new y4.g_2("isVolume", "INTEGER", 0, null, 1, true)
        );

        LinkedHashSet fksChapters = new LinkedHashSet<>();
        LinkedHashSet indicesChapters = new LinkedHashSet<>();
        y4.j_2 _foreignKeysChapters = new y4.j_2("chapters", columnsChapters, fksChapters, indicesChapters);
        y4.j_2 _existingChapters = x3.w0_2.h(connection, "chapters");

        if (!_foreignKeysChapters.equals(_existingChapters)) {
            return new u4.x_2(
                "chapters(tw.pelrira.reader.data.ChapterEntity).\n Expected:\n" + _foreignKeysChapters + "\n Found:\n" + _existingChapters,
                false
            );
        }

        Map<String, y4.g_2> columnsSources = new LinkedHashMap<>();
        columnsSources.put(
            "url", new y4.g_2("url", "TEXT", 1, null, 1, true)
        );
        columnsSources.put(
            "name", new y4.g_2("name", "TEXT", 0, null, 1, true)
        );
        columnsSources.put(
            "groupName", new y4.g_2("groupName", "TEXT", 0, null, 1, false)
        );
        columnsSources.put(
            "enabled", new y4.g_2("enabled", "INTEGER", 0, null, 1, true)
        );
        columnsSources.put(
            "json", new y4.g_2("json", "TEXT", 0, null, 1, true)
        );
        columnsSources.put(
            "sortOrder", new y4.g_2("sortOrder", "INTEGER", 0, null, 1, true)
        );
        columnsSources.put(
            "origin", new y4.g_2("origin", "TEXT", 0, "'user'", 1, true)
        );

        LinkedHashSet fksSources = new LinkedHashSet<>();
        LinkedHashSet indicesSources = new LinkedHashSet<>();
        y4.j_2 _foreignKeysSources = new y4.j_2("sources", columnsSources, fksSources, indicesSources);
        y4.j_2 _existingSources = x3.w0_2.h(connection, "sources");

        if (!_foreignKeysSources.equals(_existingSources)) {
            return new u4.x_2(
                "sources(tw.pelrira.reader.data.SourceEntity).\n Expected:\n" + _foreignKeysSources + "\n Found:\n" + _existingSources,
                false
            );
        }

        return new u4.x_2(null, true);
    }
}
