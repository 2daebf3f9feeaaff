package tw.pelrira.reader.data;

import dao.AppDatabaseCompanion;
import app.booksource2.BookSourceBatch;
import app.booksource2.BookStore;
import dao.DatabaseMigrations;
import app.booksource2.SourceRepository;

import database.DatabaseBase;

/**
 * Database entry point. Each abstract accessor hands out one DAO, and the generated subclass
 * supplies them.
 */
public abstract class AppDatabase extends DatabaseBase {

    public static final AppDatabaseCompanion Companion = new AppDatabaseCompanion();
    public static final DatabaseMigrations migrations = new DatabaseMigrations();

    public abstract BookStore bookDao();

    public abstract BookSourceBatch chapterDao();

    public abstract SourceRepository sourceDao();
}
