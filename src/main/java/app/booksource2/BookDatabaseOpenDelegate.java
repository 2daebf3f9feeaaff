/*
 * Describes the book database schema to Room: three tables, books, chapters and sources, plus
 * room_master_table, which holds the identity hash. createAllTables builds the tables and
 * dropAllTables removes them. onPreMigrate clears triggers with one name prefix, onValidateSchema
 * compares the live tables with the expected layout, and onOpen hands the connection to the
 * database's invalidation tracker. The schema is written out three times: in the CREATE
 * statements, in the TableInfo expectations, and as the hash string given to super and inserted
 * into room_master_table. Changing one of these without the others makes onValidateSchema report a
 * mismatch.
 */
package app.booksource2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import tw.pelrira.reader.data.AppDatabase_Impl;

public final class BookDatabaseOpenDelegate extends RoomOpenDelegate {
    public final AppDatabase_Impl database;

    /**
     * Keeps the generated database only so that onOpen can reach its invalidation tracker; the
     * version and hash strings are fixed constants in the super call.
     */
    public BookDatabaseOpenDelegate(AppDatabase_Impl database) {
        // The second and third arguments are identity hashes and 2 is the schema version; change the
        // first together with the INSERT in createAllTables() whenever any table definition changes.
        super(2, "d7c33ff91c5ddb6a74eae57566e418fd", "6b8e0fee1989729a53e8c05743553443");
        this.database = database;
    }

    /**
     * Every CREATE uses IF NOT EXISTS, so running this on a database that already holds a table
     * leaves that table and its rows as they are instead of failing. books is keyed by bookId
     * alone and sources by url alone, so each table holds at most one row per key.
     */
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        SQLite.execSQL(
            connection,
            "CREATE TABLE IF NOT EXISTS `books` (`bookId` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `coverUrl` TEXT, `intro` TEXT, `kind` TEXT, `wordCount` TEXT, `latestChapterTitle` TEXT, `sourceUrl` TEXT NOT NULL, `sourceName` TEXT NOT NULL, `bookUrl` TEXT NOT NULL, `tocUrl` TEXT NOT NULL, `totalChapters` INTEGER NOT NULL, `durChapterIndex` INTEGER NOT NULL, `durChapterPos` INTEGER NOT NULL, `durChapterTitle` TEXT, `inShelf` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, `lastReadAt` INTEGER NOT NULL, `lastCheckAt` INTEGER NOT NULL, `newChapters` INTEGER NOT NULL, PRIMARY KEY(`bookId`))"
        );
        // The composite key (bookId, idx) allows the same idx in different books but only one row
        // per idx within a book. For example, (b1, 0) and (b2, 0) can coexist, while a second (b1,
        // 0) violates the key.
        SQLite.execSQL(
            connection,
            "CREATE TABLE IF NOT EXISTS `chapters` (`bookId` TEXT NOT NULL, `idx` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `isVolume` INTEGER NOT NULL, PRIMARY KEY(`bookId`, `idx`))"
        );
        // The origin default 'user' must stay in step with the default value checked in onValidateSchema(), or
        // validation fails on every open.
        SQLite.execSQL(
            connection,
            "CREATE TABLE IF NOT EXISTS `sources` (`url` TEXT NOT NULL, `name` TEXT NOT NULL, `groupName` TEXT, `enabled` INTEGER NOT NULL, `json` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `origin` TEXT NOT NULL DEFAULT 'user', PRIMARY KEY(`url`))"
        );
        // The hash row uses the fixed id 42 with INSERT OR REPLACE, so repeated runs overwrite
        // that one row instead of adding more. The stored string matches the second argument given
        // to super.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7c33ff91c5ddb6a74eae57566e418fd')");
    }

    /**
     * Drops only the three data tables and leaves room_master_table in place; IF EXISTS lets this
     * run when some or all of the tables are already gone.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `books`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chapters`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sources`");
    }

    /**
     * Only checks the connection for null; no rows are seeded here.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Drops any leftover log so tracking starts with no stale invalidation flags.
        // When the flag is off the TEMP keyword is stripped, so the log becomes an ordinary
        // table instead of a temporary one.
        // The flag is set under the tracker's lock so other threads see the log as ready only
        // after it exists.
        this.database.getInvalidationTracker().internalInit$room_runtime_release(connection);
    }

    /**
     * Like onCreate, this does no work after a migration apart from the null check.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    /**
     * Reads every trigger name from sqlite_master into a list and closes that statement before
     * running any DROP, so the schema is not changed while the query over it is still stepping.
     * Only names that start with room_fts_content_sync_ are dropped. The match is case-sensitive
     * because ignoreCase is false, so an upper-case name or any other prefix is kept. With no
     * triggers, nothing runs.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        List list = CollectionsKt.createListBuilder();
        SQLiteStatement stmt = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (stmt.step()) {
                list.add(stmt.getText(0));
            }
        } catch (Throwable ex1) {
            // Rethrows the original failure while closeFinally still closes the statement and
            // attaches any close error to it as suppressed, so the first error is the one
            // reported.
            try {
                throw ex1;
            } finally {
                AutoCloseableKt.closeFinally(stmt, ex1);
            }
        }
        // Reached only when the loop ends normally; it closes the statement before the list is
        // used.
        AutoCloseableKt.closeFinally(stmt, null);
        ListIterator iterator$iv = CollectionsKt.build(list).listIterator(0);
        while (iterator$iv.hasNext()) {
            String trigger = (String) iterator$iv.next();
            if (StringsKt.startsWith(trigger, "room_fts_content_sync_", false)) {
                SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }

    /**
     * Checks books, then chapters, then sources, and returns at the first table whose live layout
     * differs. The returned message holds the entity class name and both layouts, so a mismatch in
     * books hides any mismatch in the later tables. TableInfo.read takes the layout from the open
     * connection. Only when all three tables equal their expectations is the result valid, with a
     * null message.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");

        // In each Column the third argument is the NOT NULL flag and the fourth is the 1-based
        // position in the primary key, with 0 for none. Nullable columns such as coverUrl and
        // intro pass false, matching their lack of NOT NULL in the CREATE statement.
        Map<String, TableInfo.Column> columnsBooks = new LinkedHashMap<>();
        // Arguments: name, type, primary-key position (0 when not part of the key), default SQL,
        // with NOT NULL third; these must match the CREATE statements in createAllTables().
        columnsBooks.put(
            "bookId", new TableInfo.Column("bookId", "TEXT", true, 1, null, 1)
        );
        columnsBooks.put(
            "name", new TableInfo.Column("name", "TEXT", true, 0, null, 1)
        );
        columnsBooks.put(
            "author", new TableInfo.Column("author", "TEXT", true, 0, null, 1)
        );
        columnsBooks.put(
            "coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1)
        );
        columnsBooks.put(
            "intro", new TableInfo.Column("intro", "TEXT", false, 0, null, 1)
        );
        columnsBooks.put(
            "kind", new TableInfo.Column("kind", "TEXT", false, 0, null, 1)
        );
        columnsBooks.put(
            "wordCount", new TableInfo.Column("wordCount", "TEXT", false, 0, null, 1)
        );
        columnsBooks.put(
            "latestChapterTitle", new TableInfo.Column("latestChapterTitle", "TEXT", false, 0, null, 1)
        );
        columnsBooks.put(
            "sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", true, 0, null, 1)
        );
        columnsBooks.put(
            "sourceName", new TableInfo.Column("sourceName", "TEXT", true, 0, null, 1)
        );
        columnsBooks.put(
            "bookUrl", new TableInfo.Column("bookUrl", "TEXT", true, 0, null, 1)
        );
        columnsBooks.put(
            "tocUrl", new TableInfo.Column("tocUrl", "TEXT", true, 0, null, 1)
        );
        columnsBooks.put(
            "totalChapters", new TableInfo.Column("totalChapters", "INTEGER", true, 0, null, 1)
        );
        columnsBooks.put(
            "durChapterIndex", new TableInfo.Column("durChapterIndex", "INTEGER", true, 0, null, 1)
        );
        columnsBooks.put(
            "durChapterPos", new TableInfo.Column("durChapterPos", "INTEGER", true, 0, null, 1)
        );
        columnsBooks.put(
            "durChapterTitle", new TableInfo.Column("durChapterTitle", "TEXT", false, 0, null, 1)
        );
        columnsBooks.put(
            "inShelf", new TableInfo.Column("inShelf", "INTEGER", true, 0, null, 1)
        );
        columnsBooks.put(
            "addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, 1)
        );
        columnsBooks.put(
            "lastReadAt", new TableInfo.Column("lastReadAt", "INTEGER", true, 0, null, 1)
        );
        columnsBooks.put(
            "lastCheckAt", new TableInfo.Column("lastCheckAt", "INTEGER", true, 0, null, 1)
        );
        columnsBooks.put(
            "newChapters", new TableInfo.Column("newChapters", "INTEGER", true, 0, null, 1)
        );

        // Empty sets mean the expected books table has no foreign keys and no indices.
        LinkedHashSet fksBooks = new LinkedHashSet<>();
        LinkedHashSet indicesBooks = new LinkedHashSet<>();
        TableInfo _foreignKeysBooks = new TableInfo("books", columnsBooks, fksBooks, indicesBooks);
        TableInfo _existingBooks = TableInfo.read(connection, "books");

        // On a mismatch the message shows Expected before Found, each on its own line, so the two
        // layouts can be compared by eye.
        if (!_foreignKeysBooks.equals(_existingBooks)) {
            return new RoomOpenDelegate.ValidationResult(
                false,
                "books(tw.pelrira.reader.data.BookEntity).\n Expected:\n" + _foreignKeysBooks + "\n Found:\n" + _existingBooks
            );
        }

        Map<String, TableInfo.Column> columnsChapters = new LinkedHashMap<>();
        columnsChapters.put(
            "bookId", new TableInfo.Column("bookId", "TEXT", true, 1, null, 1)
        );
        // idx takes key position 2 after bookId at 1, the order of PRIMARY KEY(`bookId`, `idx`);
        // with the positions swapped the expectation would no longer equal the live table.
        columnsChapters.put(
            "idx", new TableInfo.Column("idx", "INTEGER", true, 2, null, 1)
        );
        columnsChapters.put(
            "title", new TableInfo.Column("title", "TEXT", true, 0, null, 1)
        );
        columnsChapters.put(
            "url", new TableInfo.Column("url", "TEXT", true, 0, null, 1)
        );
        columnsChapters.put(
            "isVolume", new TableInfo.Column("isVolume", "INTEGER", true, 0, null, 1)
        );

        LinkedHashSet fksChapters = new LinkedHashSet<>();
        LinkedHashSet indicesChapters = new LinkedHashSet<>();
        TableInfo _foreignKeysChapters = new TableInfo("chapters", columnsChapters, fksChapters, indicesChapters);
        TableInfo _existingChapters = TableInfo.read(connection, "chapters");

        if (!_foreignKeysChapters.equals(_existingChapters)) {
            return new RoomOpenDelegate.ValidationResult(
                false,
                "chapters(tw.pelrira.reader.data.ChapterEntity).\n Expected:\n" + _foreignKeysChapters + "\n Found:\n" + _existingChapters
            );
        }

        Map<String, TableInfo.Column> columnsSources = new LinkedHashMap<>();
        columnsSources.put(
            "url", new TableInfo.Column("url", "TEXT", true, 1, null, 1)
        );
        columnsSources.put(
            "name", new TableInfo.Column("name", "TEXT", true, 0, null, 1)
        );
        columnsSources.put(
            "groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, 1)
        );
        columnsSources.put(
            "enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1)
        );
        columnsSources.put(
            "json", new TableInfo.Column("json", "TEXT", true, 0, null, 1)
        );
        columnsSources.put(
            "sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1)
        );
        // The default is given as SQL text with its quotes, 'user' rather than user, matching the
        // DEFAULT clause as written in the CREATE statement.
        columnsSources.put(
            "origin", new TableInfo.Column("origin", "TEXT", true, 0, "'user'", 1)
        );

        LinkedHashSet fksSources = new LinkedHashSet<>();
        LinkedHashSet indicesSources = new LinkedHashSet<>();
        TableInfo _foreignKeysSources = new TableInfo("sources", columnsSources, fksSources, indicesSources);
        TableInfo _existingSources = TableInfo.read(connection, "sources");

        if (!_foreignKeysSources.equals(_existingSources)) {
            return new RoomOpenDelegate.ValidationResult(
                false,
                "sources(tw.pelrira.reader.data.SourceEntity).\n Expected:\n" + _foreignKeysSources + "\n Found:\n" + _existingSources
            );
        }

        // Reached only after all three tables have matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
