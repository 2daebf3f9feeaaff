/*
 * Creates app-wide objects from a shared container, choosing by a kind code. Kinds 0 and 1 give
 * settings and kind 2 the Room database. Kinds 3 to 7 give the book source repository, feed
 * manager, local storage, book repository and text-to-speech player, and a circle client covers
 * everything else. The database branch does by hand what Room's builder does: it gathers one
 * migration and empty callback, converter and spec lists, and checks migration versions against
 * the destructive-fallback set. It then picks a journal mode from the device's memory class, loads
 * the generated implementation class by name and initialises it with the assembled configuration.
 */
package app.di

import app.core.CoroutineContextHolder
import app.booksource2.BookRepository
import app.booksource2.BookSourceRepository
import app.booksource2.LocalStorage
import app.circle.CircleClient
import app.feed.FeedManager
import app.reader.tasks.TtsPlayer
import app.text.StringTransform
import android.app.ActivityManager
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.RoomDatabase.Callback
import androidx.room.RoomDatabase.JournalMode
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import tw.pelrira.reader.data.AppDatabase

/**
 * Each invoke runs the branch for the kind given at construction and keeps nothing between calls.
 */
class ProviderFactory(val container: CoroutineContextHolder, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 and 1 share one path: both return container.createSettings().
            0 -> return container.createSettings()
            1 -> return container.createSettings()
            2 -> {
                val context = container.app
                val name = "pelrira.db"
                if (name.isNullOrEmpty())
                    throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")

                val callbacks = ArrayList<Callback>()
                val typeConverters = ArrayList<Any>()
                // These builder collections are recreated on each call and handed straight to the
                // configuration. All of them except the migration container stay empty.
                val migrationList = RoomDatabase.MigrationContainer()
                val migrationsNotRequiredFrom = LinkedHashSet<Int>()
                val migrationVersions = LinkedHashSet<Int>()
                val autoMigrationSpecs = ArrayList<AutoMigrationSpec>()
                val migrations = arrayOf(AppDatabase.MIGRATION_1_2)
                // start and end version of the supplied migration
                migrationVersions.add(1)
                migrationVersions.add(2)

                for (migration in migrations) {
                    // MigrationContainer files each migration under its start and end version. A
                    // second migration with the same pair would replace the first.
                    migrationList.addMigration(migration)
                }

                // A version that is both a migration endpoint and in migrationsNotRequiredFrom
                // aborts the build with IllegalArgumentException.
                if (migrationVersions.isNotEmpty()) {
                    for (fromVersion in migrationVersions) {
                        if (migrationsNotRequiredFrom.contains(fromVersion))
                            throw IllegalArgumentException(
                                "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "
                                    .plus(
                                    fromVersion
                                )
                            )
                    }
                }

                val factory = FrameworkSQLiteOpenHelperFactory()

                // "activity" is the activity service name. If the service is missing or is not an
                // ActivityManager, the safe cast gives null and journaling falls back to TRUNCATE,
                // as on low-RAM devices; otherwise write-ahead logging is used.
                val activityManager = context.getSystemService("activity") as? ActivityManager
                val journalMode =
                    if (activityManager != null && !activityManager.isLowRamDevice) JournalMode.WRITE_AHEAD_LOGGING
                    else JournalMode.TRUNCATE
                // One IO executor serves as both the query and the transaction executor in the
                // configuration below.
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()

                // Migration not required, destructive fallback on downgrade and for all tables
                // (fallbackToDestructiveMigration(true)), as the first commit's arguments have it.
                val configuration = DatabaseConfiguration(
                    context,
                    name,
                    factory,
                    migrationList,
                    callbacks,
                    false,
                    journalMode,
                    ioExecutor,
                    ioExecutor,
                    null,
                    false,
                    true,
                    migrationsNotRequiredFrom,
                    null,
                    null,
                    null,
                    null,
                    typeConverters,
                    autoMigrationSpecs,
                    true,
                    null,
                    null,
                )
                val implementationClass =
                    AppDatabase::class.java
                // A class in the default package has no package, which gives an empty string here.
                // Then no prefix is stripped and the lookup name carries no package.
                val fullPackage: String =
                    implementationClass.`package`?.name
                        ?: ""
                // canonicalName is null for local and anonymous classes, and the !! turns that
                // into a NullPointerException.
                var canonical: String = implementationClass.canonicalName!!
                if (fullPackage.isNotEmpty()) {
                    // For tw.pelrira.reader.data.AppDatabase the package is 22 characters long, so
                    // the substring starts at 23 and leaves AppDatabase.
                    canonical = canonical.substring(
                        fullPackage.length + 1
                    )
                }
                // Nested class names become underscore-joined. For example,
                // tw.pelrira.reader.data.AppDatabase becomes AppDatabase_Impl, and Outer.Inner
                // would become Outer_Inner_Impl.
                val simpleImpl = canonical.replace('.', '_')
                    .plus("_Impl")

                val fqName =
                    if (fullPackage.isEmpty()) simpleImpl
                    else "$fullPackage.$simpleImpl"
                val instance = try {
                    // Class.forName with true runs the class's static initialisers, then the
                    // no-argument constructor is called reflectively. Only missing-class, access
                    // and instantiation failures are rewrapped; any other exception propagates as
                    // thrown.
                    Class.forName(fqName, true, implementationClass.classLoader)
                        .getDeclaredConstructor()
                        .newInstance()
                } catch (e: ClassNotFoundException) {
                    throw RuntimeException(
                        "Cannot find implementation for " + implementationClass.canonicalName + ". " + simpleImpl + " does not exist. Is Room annotation processor correctly configured?",
                        e
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Cannot access the constructor " + implementationClass.canonicalName,
                        e
                    )
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to create an instance of " + implementationClass.canonicalName,
                        e
                    )
                }
                // A loaded class that is not a RoomDatabase fails here with ClassCastException
                // before init runs.
                val db = instance as RoomDatabase

                // RoomDatabase.init sets up the connection manager, the invalidation tracker, the
                // auto migrations, the type converters and both executors from the configuration.
                // No auto migration specs are supplied here, so any required spec makes the
                // init call throw.
                // Every provided spec must be claimed by some required class. A single unclaimed
                // spec makes the build fail.
                // No converters are supplied here, so any required converter makes the init
                // call throw.
                // Both executors come from the same ioExecutor. The transaction side is
                // additionally wrapped in a TransactionExecutor.
                db.init(configuration)
                // Room's generated _Impl class extends AppDatabase, so the cast back holds.
                return db as AppDatabase
            }

            // The remaining kinds read their dependencies from the same container, using its
            // properties and its sources() and books() calls.
            3 -> return BookSourceRepository(
                container.database,
                container.settings,
            )

            4 -> return FeedManager(
                container.app,
                container.settings,
                container.sources(),
            )

            5 -> return LocalStorage(
                container.app,
                container.database,
            )

            6 -> return BookRepository(
                container.app,
                container.database,
                container.localStorage,
                container.engine,
                container.sources(),
                container.keys,
            )

            // TtsPlayer takes the books() result. Every kind outside 0 to 7 falls through to the
            // CircleClient on the next line.
            7 -> return TtsPlayer(container.app, container.books())
            else -> return CircleClient(container.app, StringTransform(container, 0))
        }
    }
}
