// Adapter: hands on to androidx.datastore.preferences.preferencesDataStore(name) (its default arguments are Kotlin-only)
@file:JvmName("DataStores")

package app.adapters

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import kotlin.properties.ReadOnlyProperty

fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    androidx.datastore.preferences.preferencesDataStore(name = name)
