package dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * AppDatabase.MIGRATION_1_2: schema version 2 adds the sources' origin column, defaulting to 'user'
 * as the schema check of version 2 expects.
 */
public final class DatabaseMigrations extends Migration {

    public DatabaseMigrations() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // SQLite needs a default to add a NOT NULL column, and existing rows take 'user'.
        db.execSQL("ALTER TABLE `sources` ADD COLUMN `origin` TEXT NOT NULL DEFAULT 'user'");
    }
}
