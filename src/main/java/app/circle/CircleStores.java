/*
 * Gives access to a Preferences DataStore named "circle" through a Kotlin property delegate, with
 * the matching KProperty built by reflection so that plain Java code can read the delegate.
 */
package app.circle;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import app.adapters.DataStores;
import kotlin.properties.ReadOnlyProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import tw.pelrira.reader.PocketApp;

public abstract class CircleStores {

    public static final ReadOnlyProperty<Context, DataStore<Preferences>> circleStoreDelegate = DataStores.preferencesDataStore("circle");
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(CircleStores.class, "circleStore", "getCircleStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};

    public static final DataStore<Preferences> getCircleStore2(PocketApp app) {
        // The app is passed as the delegate's receiver and delegatedProperties[0] as the property,
        // the pair a Kotlin ReadOnlyProperty expects.
        return circleStoreDelegate.getValue(app, delegatedProperties[0]);
    }
}
