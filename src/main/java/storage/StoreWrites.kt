package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

/**
 * Applies one settings write to [store] as DataStore.edit does. [writer] is the app's edit block in
 * its R8 suspend-lambda shape (MutablePreferences, Continuation), e.g. WriteBooleanLambda.
 */
@Suppress("UNCHECKED_CAST")
suspend fun withStore(store: DataStore<Preferences>, writer: Function2<MutablePreferences, Continuation<Unit>, Any?>): Preferences =
    store.edit(writer as suspend (MutablePreferences) -> Unit)
