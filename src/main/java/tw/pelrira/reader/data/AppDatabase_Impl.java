/*
 * Implements AppDatabase for Room over the books, chapters and sources tables. Each DAO is built
 * lazily by a DaoFactory the first time its accessor is called and then reused. The overrides tell
 * Room there are no auto-migrations, which tables to track and clear, and which open delegate to
 * use.
 */
package tw.pelrira.reader.data;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import app.booksource2.BookDatabaseOpenDelegate;
import app.booksource2.BookSourceBatch;
import app.booksource2.BookStore;
import app.booksource2.DaoFactory;
import app.booksource2.SourceRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Kotlin's lazy defaults to synchronized mode, so each DAO is created at most once even if
     * accessors race on several threads; each holder gets its own factory index, 0, 1 or 2.
     */
    public final Lazy bookDaoHolder = LazyKt.lazy(new DaoFactory(this, 0));
    public final Lazy chapterDaoHolder = LazyKt.lazy(new DaoFactory(this, 1));
    public final Lazy sourceDaoHolder = LazyKt.lazy(new DaoFactory(this, 2));

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // These table names must match the list in clearAllTables; a table added to only one would
        // go either unobserved or uncleared.
        return new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "books", "chapters", "sources");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new BookDatabaseOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        KClass bookStoreKey = Reflection.getOrCreateKotlinClass(BookStore.class);
        BookStore.Companion.getClass();
        // Each DAO class maps to an empty list, so none of them declares a required type
        // converter.
        linkedHashMap.put(bookStoreKey, EmptyList.INSTANCE);
        KClass bookSourceBatchKey = Reflection.getOrCreateKotlinClass(BookSourceBatch.class);
        BookSourceBatch.Companion.getClass();
        linkedHashMap.put(bookSourceBatchKey, EmptyList.INSTANCE);
        KClass sourceRepositoryKey = Reflection.getOrCreateKotlinClass(SourceRepository.class);
        SourceRepository.Companion.getClass();
        linkedHashMap.put(sourceRepositoryKey, EmptyList.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "books", "chapters", "sources");
    }

    @Override
    public final BookStore bookDao() {
        // The first call builds the DAO through bookDaoHolder; later calls return the same
        // instance.
        return (BookStore) this.bookDaoHolder.getValue();
    }

    @Override
    public final BookSourceBatch chapterDao() {
        return (BookSourceBatch) this.chapterDaoHolder.getValue();
    }

    @Override
    public final SourceRepository sourceDao() {
        return (SourceRepository) this.sourceDaoHolder.getValue();
    }
}
