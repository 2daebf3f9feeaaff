/*
 * Factory that builds one of three repository types over a shared AppDatabase_Impl, chosen by
 * kind; each invoke creates a new instance.
 */
package app.booksource2;

import kotlin.jvm.functions.Function0;

import tw.pelrira.reader.data.AppDatabase_Impl;

public final class DaoFactory implements Function0 {
    public final AppDatabase_Impl database;
    public final int kind;

    public DaoFactory(final AppDatabase_Impl database, final int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new BookStore(database);
            case 1:
                return new BookSourceBatch(database);
            // Any kind other than 0 or 1, including negatives, yields a SourceRepository.
            default:
                return new SourceRepository(database);
        }
    }
}
