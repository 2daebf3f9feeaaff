/*
 * Declares the Room database and its three DAO accessors, which AppDatabase_Impl implements; the
 * static fields expose a companion and a migration object.
 */
package tw.pelrira.reader.data;

import dao.AppDatabaseCompanion;
import app.booksource2.BookSourceBatch;
import app.booksource2.BookDao;
import dao.DatabaseMigrations;
import app.booksource2.SourceRepository;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public static final AppDatabaseCompanion Companion = new AppDatabaseCompanion();
    public static final DatabaseMigrations MIGRATION_1_2 = new DatabaseMigrations();

    /**
     * AppDatabase_Impl narrows this return type to BookStore.
     */
    public abstract BookDao bookDao();

    public abstract BookSourceBatch chapterDao();

    public abstract SourceRepository sourceDao();
}
