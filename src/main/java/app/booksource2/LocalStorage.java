/*
 * Holds the application and its database, and maps a relative path onto a File under a local/
 * subfolder of the app's files directory.
 */
package app.booksource2;

import app.util.BuilderUtils;
import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import tw.pelrira.reader.PocketApp;
import tw.pelrira.reader.data.AppDatabase;

public final class LocalStorage {
    public static final LocalStorageCompanion Companion = new LocalStorageCompanion();
    public final PocketApp app;
    public final AppDatabase database;

    public LocalStorage(PocketApp app, AppDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.app = app;
        this.database = db;
    }

    public final File localFile(String relativePath) {
        return new File(this.app.getFilesDir(), BuilderUtils.concat("local/", relativePath));
    }
}
