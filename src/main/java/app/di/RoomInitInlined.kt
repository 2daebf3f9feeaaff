// Repeats androidx.room.RoomDatabase.init(configuration) as R8 inlined it into ProviderFactory
// kind 2, under the tree's made-up names. ProviderFactory now calls db.init(configuration); this
// body reads Room's private and internal members, so it stays out of the build (README).
package app.di

import app.connection.ConnectionManager
import app.context.ContextOps
import app.coroutines.ExecutorDispatcher
import app.coroutines.Scopes
import app.database.BaseDatabase
import app.database.DatabaseConfig
import app.database.DelegateWrapper
import app.database.TransactionCompat
import app.database.TransactionExecutor
import app.database.helper.DriverDelegate
import app.database.helper.HelperDelegate
import app.dispatch.DispatchLambda
import app.reflect.MethodReference
import app.schema.SchemaDelegate
import app.sqlite.OpenHelper
import app.types.TypeClass
import kotlinStubs.NoisyReceiver

/**
 * Sets up db from configuration in this order: the connection manager, the tracker, the
 * auto-migration specs and migrations, the type converters, the executors, and then the coroutine
 * scope and transaction context.
 */
internal fun initAsInlined(db: BaseDatabase, configuration: DatabaseConfig) {
            run {
                // The flag is set first, so it stays true even when a later step throws.
                db.isConfigured = true

                var lambdaExecutor: SchemaDelegate?
                try {
                    // A NoisyReceiver thrown here counts the same as having no open delegate.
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
                    // The manager takes the configuration, the open delegate and a reference to
                    // compatTransactionCoroutineExecute bound to db.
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
                val requiredAutoSpecs = db.requiredAutoMigrationSpecs()
                val providedSpecs = configuration.autoMigrationSpecs
                val specsUsed = BooleanArray(providedSpecs.size)
                for (requiredKClass in requiredAutoSpecs) {
                    val requiredClass =
                        requiredKClass as TypeClass
                    // Each required spec class is matched to the last provided object that is an
                    // instance of it. With provided [A1, B, A2] and required A, index 2 is chosen,
                    // marked used, and A maps to A2. A class with no instance fails require with
                    // IllegalArgumentException.
                    val matchedIndex = providedSpecs.indexOfLast {
                        requiredClass.isInstance(it)
                    }
                    require(matchedIndex >= 0) {
                        "A required auto migration spec (" + requiredClass.simpleName + ") is missing in the database configuration."
                    }

                    specsUsed[matchedIndex] = true
                    autoMigrationsMap[requiredClass] = providedSpecs[matchedIndex]
                }

                // Every provided spec must have been matched. Because the scan runs from the end,
                // [A1, B, A2] with only A required fails at index 1 on B.
                for (i in providedSpecs.indices.reversed()) {
                    require(i < specsUsed.size && specsUsed[i]) {
                        "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
                    }
                }

                // createAutoMigrations receives only the required classes and the spec objects
                // matched to them.
                val autoMigrations = db.createAutoMigrations(autoMigrationsMap)

                for (migInst in autoMigrations) {
                    // every auto migration goes from version 1 to 2
                    val isRequired = configuration.migrationContainer.migrations.containsKey(1) && (
                            configuration.migrationContainer.migrations[1]?.containsKey(2)
                                ?: false
                            )

                    // An auto migration is added only while the container holds no migration from
                    // 1 to 2, so one already registered for that step is kept.
                    if (!isRequired) configuration.migrationContainer.addMigration(migInst)
                }

                val typeConvertersMap = db.requiredTypeConverters()
                val providedConverters = configuration.typeConverters
                val usedByIndex = BooleanArray(providedConverters.size)
                for (entry in typeConvertersMap.entries) {
                    val typeKey = entry.key as TypeClass
                    for (converterKClass in entry.value as List<TypeClass>) {
                        // Each converter class a type requires resolves to the last provided
                        // instance and is stored under the converter class. A class required by
                        // two types maps to the same object.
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
                    // Any provided converter that no type required fails here; the scan from the
                    // last index down names the highest unmatched converter.
                    require(usedByIndex[i]) {
                        "Unexpected type converter " + providedConverters[i] + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                    }
                }

                db.internalQueryExecutor = configuration.queryExecutor
                db.internalTransactionExecutor = TransactionExecutor(
                    configuration.transactionExecutor
                )

                val queryExecutor =
                    db.internalQueryExecutor

                // The scope dispatches on the query executor with a new job, so coroutines
                // launched in it run on that executor.
                val scope = Scopes.create(
                    ContextOps.combine(ExecutorDispatcher(queryExecutor), Scopes.newJob())
                )
                db.coroutineScope = scope

                val txExecutor =
                    db.internalTransactionExecutor

                // This context is built from the scope's context, so it needs coroutineScope
                // assigned first; work run in it goes to the transaction executor.
                db.transactionContext = scope.context.plus(ExecutorDispatcher(txExecutor))

                var walDelegate = db.connectionManager.openHelper as OpenHelper?
                while (walDelegate != null && walDelegate !is HelperDelegate) {
                    // DelegateWrapper layers are unwrapped until a HelperDelegate appears; any
                    // other helper type ends the walk with null.
                    walDelegate = if (walDelegate is DelegateWrapper) walDelegate.delegate() else null
                }
                val closingHelper =
                    walDelegate as HelperDelegate?

                var delegate = db.connectionManager.openHelper as OpenHelper?
                while (delegate != null && delegate !is DriverDelegate) {
                    // The same walk as above, this time looking for a DriverDelegate.
                    delegate = if (delegate is DelegateWrapper) delegate.delegate() else null
                }
                val sqliteDelegate =
                    delegate as DriverDelegate?
            }
}
