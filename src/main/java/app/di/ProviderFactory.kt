package app.di

import app.core.CoroutineContextHolder
import app.booksource2.BookRepository
import app.booksource2.BookSourceRepository
import app.booksource2.LocalStorage
import app.circle.CircleClient
import app.feed.FeedManager
import app.reader.tasks.TtsPlayer
import androidx.room.Room
import tw.pelrira.reader.data.AppDatabase

/**
 * Kind selects what gets built. Kinds 0 and 1 both return createSettings(), and kind 2 builds the
 * Room database.
 */
class ProviderFactory(val container: CoroutineContextHolder, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return container.createSettings()
            1 -> return container.createSettings()
            2 -> {
                // Room "pelrira.db" at schema version 2, with the one migration from version 1.
                return Room.databaseBuilder(container.app, AppDatabase::class.java, "pelrira.db")
                    .addMigrations(AppDatabase.MIGRATION_1_2)
                    .build()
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
