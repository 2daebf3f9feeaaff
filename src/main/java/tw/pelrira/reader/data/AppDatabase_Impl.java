package tw.pelrira.reader.data;

import collections.EmptyLists;

import app.booksource2.BookDatabaseOpenDelegate;
import app.booksource2.BookSourceBatch;
import app.booksource2.BookStore;
import app.booksource2.DaoFactory;
import app.booksource2.SourceRepository;

import database.TableTracker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lazyinit.CollectionSizes;
import lazyinit.ComposeRuntimeInit;

import runtime.ClassRef;
import runtime.ClassRefs;

import storage.DatabaseOpenHandler;

/**
 * Generated implementation. Each DAO is built lazily once and then reused for the life of this
 * instance.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * The DaoFactory index (0, 1, 2) selects which DAO is built. It must stay paired with the
     * accessor below that casts its value.
     */
    public final CollectionSizes bookDaoHolder = ComposeRuntimeInit.lazy(new DaoFactory(this, 0));
    public final CollectionSizes chapterDaoHolder = ComposeRuntimeInit.lazy(new DaoFactory(this, 1));
    public final CollectionSizes sourceDaoHolder = ComposeRuntimeInit.lazy(new DaoFactory(this, 2));

    @Override
    public final List createAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final TableTracker createTableTracker() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // The tracker watches exactly these table names. A table missing here gets no change
        // notifications.
        return new TableTracker(this, linkedHashMap, linkedHashMap2, "books", "chapters", "sources");
    }

    @Override
    public final DatabaseOpenHandler createOpenHandler() {
        return new BookDatabaseOpenDelegate(this);
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getTypeConverters() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ClassRef bookStoreKey = ClassRefs.of(BookStore.class);
        BookStore.Companion.getClass();
        linkedHashMap.put(bookStoreKey, EmptyLists.instance);
        ClassRef bookSourceBatchKey = ClassRefs.of(BookSourceBatch.class);
        BookSourceBatch.Companion.getClass();
        linkedHashMap.put(bookSourceBatchKey, EmptyLists.instance);
        ClassRef sourceRepositoryKey = ClassRefs.of(SourceRepository.class);
        SourceRepository.Companion.getClass();
        linkedHashMap.put(sourceRepositoryKey, EmptyLists.instance);
        return linkedHashMap;
    }

    @Override
    public final BookStore bookDao() {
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
