/*
 * Gives the app one preferences DataStore, stored under the name settings, through a property
 * delegate set up once when the class loads. The delegate runs its work on the IO dispatcher under
 * a SupervisorJob, so one failed child job does not cancel the others, and it has no migrations.
 */
package app.booksource2;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class SettingsStore {
    public static final KProperty[] delegatedProperties;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(SettingsStore.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        // The delegate's getValue needs a KProperty, so the reflected property is built once here
        // and reused by getDataStore.
        delegatedProperties = new KProperty[]{Reflection.property1(property)};
        dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null,
                context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public static final DataStore<Preferences> getDataStore(Context context) {
        KProperty property = delegatedProperties[0];
        return dataStoreDelegate.getValue(context, property);
    }
}
