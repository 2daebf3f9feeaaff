package app.di

import android.app.ActivityManager
import app.booksource2.BookRepository
import app.booksource2.BookSourceRepository
import app.booksource2.LocalStorage
import app.circle.CircleClient
import app.connection.ConnectionManager
import app.context.ContextOps
import app.coroutines.ExecutorDispatcher
import app.coroutines.Scopes
import app.database.BaseDatabase
import app.database.DatabaseConfig
import app.database.DelegateWrapper
import app.database.ErrorMessages
import app.database.JournalMode
import app.database.TransactionCompat
import app.database.TransactionExecutor
import app.database.helper.DriverDelegate
import app.database.helper.HelperDelegate
import app.dispatch.DispatchLambda
import app.executors.TaskExecutors
import app.feed.FeedManager
import app.migration.MigrationContainer
import app.reader.tasks.TtsPlayer
import app.reflect.MethodReference
import app.schema.SchemaDelegate
import app.sqlite.OpenHelper
import app.support.SupportFactory
import app.text.StringEdits
import app.text.StringUtils
import app.types.TypeClass
import function.Function0
import kotlinStubs.NoisyReceiver
import tw.pelrira.reader.data.AppDatabase

/**
 * Kind selects what gets built. Kinds 0 and 1 both return createSettings(), and kind 2 builds the
 * Room database.
 */
class ProviderFactory(val container: CoroutineContextHolder, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return container.createSettings()
            1 -> return container.createSettings()
            2 -> {
                val context = container.app
                val name = "pelrira.db"
                // The name is a fixed non-empty literal, so this check never throws here.
                if (StringUtils.isNullOrEmpty(name))
                    throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")

                val callbacks = ArrayList<Any>()
                val typeConverters = ArrayList<Any>()
                val migrationList = MigrationContainer(2)
                val migrationsNotRequiredFrom = LinkedHashSet<Int>()
                val migrationVersions = LinkedHashSet<Int>()
                val autoMigrationSpecs = ArrayList<Any>()
                val migrations = arrayOf(AppDatabase.MIGRATION_1_2)
                // start and end version of the supplied migration
                migrationVersions.add(1)
                migrationVersions.add(2)

                for (migration in migrations) {
                    migrationList.addMigration(migration)
                }

                // migrationsNotRequiredFrom is left empty, so this loop never throws here.
                if (migrationVersions.isNotEmpty()) {
                    for (fromVersion in migrationVersions) {
                        if (migrationsNotRequiredFrom.contains(fromVersion))
                            throw IllegalArgumentException(
                                ErrorMessages.withValue(
                                    fromVersion,
                                    "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "
                                )
                            )
                    }
                }

                val factory = SupportFactory(18)

                val activityManager = context.getSystemService("activity") as? ActivityManager
                // WAL is used unless the system gives no ActivityManager or the device reports low
                // RAM. In those cases TRUNCATE is used.
                val journalMode =
                    if (activityManager != null && !activityManager.isLowRamDevice) JournalMode.WRITE_AHEAD_LOGGING
                    else JournalMode.TRUNCATE
                val ioExecutor = TaskExecutors.ioExecutor

                val configuration = DatabaseConfig(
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
                    typeConverters,
                    autoMigrationSpecs,
                    true,
                    null,
                    null,
                )
                val implementationClass =
                    AppDatabase::class.java
                // A class in the default package has no package name, so the result is an empty
                // string.
                val fullPackage: String =
                    implementationClass.`package`?.name
                        ?: ""
                var canonical: String = implementationClass.canonicalName!!
                if (fullPackage.isNotEmpty()) {
                    // The +1 skips the dot between the package and the class name.
                    canonical = canonical.substring(
                        fullPackage.length + 1
                    )
                }
                // Nested class names become underscore-joined. For example,
                // tw.pelrira.reader.data.AppDatabase becomes AppDatabase_Impl, and Outer.Inner
                // would become Outer_Inner_Impl.
                val simpleImpl = StringEdits.replace(canonical, '.', '_')
                    .plus("_Impl")

                val fqName =
                    if (fullPackage.isEmpty()) simpleImpl
                    else "$fullPackage.$simpleImpl"
                val instance = try {
                    // The generated class is initialized with AppDatabase's class loader and needs
                    // a no-argument constructor. Exceptions other than the three caught below
                    // propagate unchanged.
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
                val db = instance as BaseDatabase

                // The flag is set before createOpenDelegate is called.
                db.isConfigured = true

                var lambdaExecutor: SchemaDelegate?
                try {
                    // A NoisyReceiver thrown here is treated the same as having no open delegate.
                    lambdaExecutor = db.createOpenDelegate()
                } catch (e: NoisyReceiver) {
                    lambdaExecutor = null
                }

                if (lambdaExecutor == null) {
                    ConnectionManager(
                        configuration,
                        DispatchLambda(db),
                        MethodReference(
                            2,
                            db,
                            TransactionCompat::class.java,
                            "compatTransactionCoroutineExecute",
                            "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            1,
                            2
                        )
                    )
                    // without an open delegate the build ends here
                    throw NullPointerException()
                } else {
                    // connectionManager must be set before createTracker and before the openHelper
                    // walks below, because both read it.
                    db.connectionManager = ConnectionManager(
                        configuration,
                        lambdaExecutor,
                        MethodReference(
                            2,
                            db,
                            TransactionCompat::class.java,
                            "compatTransactionCoroutineExecute",
                            "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            1,
                            3
                        )
                    )
                }

                db.tracker = db.createTracker()

                val autoMigrationsMap = LinkedHashMap<TypeClass, Any?>()
                // No auto migration specs are supplied here, so any required spec makes the
                // require below throw.
                val requiredAutoSpecs = db.requiredAutoMigrationSpecs()
                val providedSpecs = configuration.autoMigrationSpecs
                val specsUsed = BooleanArray(providedSpecs.size)
                for (requiredKClass in requiredAutoSpecs) {
                    val requiredClass =
                        requiredKClass as TypeClass
                    // When several provided specs match, the last one in the list is used.
                    val matchedIndex = providedSpecs.indexOfLast {
                        requiredClass.isInstance(it)
                    }
                    require(matchedIndex >= 0) {
                        "A required auto migration spec (" + requiredClass.simpleName + ") is missing in the database configuration."
                    }

                    specsUsed[matchedIndex] = true
                    autoMigrationsMap[requiredClass] = providedSpecs[matchedIndex]
                }

                // Every provided spec must be claimed by some required class. A single unclaimed
                // spec makes the build fail.
                for (i in providedSpecs.indices.reversed()) {
                    require(i < specsUsed.size && specsUsed[i]) {
                        "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
                    }
                }

                val autoMigrations = db.createAutoMigrations(autoMigrationsMap)

                for (migInst in autoMigrations) {
                    // every auto migration goes from version 1 to 2
                    val isRequired = configuration.migrationContainer.migrations.containsKey(1) && (
                            configuration.migrationContainer.migrations[1]?.containsKey(2)
                                ?: false
                            )

                    if (!isRequired) configuration.migrationContainer.addMigration(migInst)
                }

                // No converters are supplied here, so any required converter makes the require
                // below throw.
                val typeConvertersMap = db.requiredTypeConverters()
                val providedConverters = configuration.typeConverters
                val usedByIndex = BooleanArray(providedConverters.size)
                for (entry in typeConvertersMap.entries) {
                    val typeKey = entry.key as TypeClass
                    for (converterKClass in entry.value as List<TypeClass>) {
                        // As with the specs, the last matching converter wins. That instance is
                        // stored under the converter class.
                        val converterIndex = providedConverters.indexOfLast {
                            converterKClass.isInstance(it)
                        }
                        require(converterIndex >= 0) {
                            "A required type converter (" + converterKClass.simpleName + ") for " + typeKey.simpleName + " is missing in the database configuration."
                        }

                        usedByIndex[converterIndex] = true
                        db.typeConverters[converterKClass] = providedConverters[converterIndex]
                    }
                }

                for (i in providedConverters.indices.reversed()) {
                    // usedByIndex is sized from providedConverters, so the index is always in
                    // range. Any converter that was not claimed fails the build.
                    require(usedByIndex[i]) {
                        "Unexpected type converter " + providedConverters[i] + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                    }
                }

                // Both executors come from the same ioExecutor. The transaction side is
                // additionally wrapped in a TransactionExecutor.
                db.internalQueryExecutor = configuration.queryExecutor
                db.internalTransactionExecutor = TransactionExecutor(
                    configuration.transactionExecutor
                )

                val queryExecutor =
                    db.internalQueryExecutor

                // The scope dispatches on the query executor and owns a fresh Job.
                val scope = Scopes.create(
                    ContextOps.combine(ExecutorDispatcher(queryExecutor), Scopes.newJob())
                )
                db.coroutineScope = scope

                val txExecutor =
                    db.internalTransactionExecutor

                // transactionContext keeps the scope's context, including its Job, and adds a
                // dispatcher on the transaction executor.
                db.transactionContext = scope.context.plus(ExecutorDispatcher(txExecutor))

                // This unwraps DelegateWrapper layers until a HelperDelegate is found. It yields
                // null when a layer is neither type.
                var walDelegate = db.connectionManager.openHelper as OpenHelper?
                while (walDelegate != null && walDelegate !is HelperDelegate) {
                    walDelegate = if (walDelegate is DelegateWrapper) walDelegate.delegate() else null
                }
                val closingHelper =
                    walDelegate as HelperDelegate?

                var delegate = db.connectionManager.openHelper as OpenHelper?
                while (delegate != null && delegate !is DriverDelegate) {
                    delegate = if (delegate is DelegateWrapper) delegate.delegate() else null
                }
                val sqliteDelegate =
                    delegate as DriverDelegate?
                return db as AppDatabase
            }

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

            7 -> return TtsPlayer(container.app, container.books())
            else -> return CircleClient(container.app, ContainerLambda(container, 0))
        }
    }
}
