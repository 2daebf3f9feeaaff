package app.circle;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import tw.pelrira.reader.PocketApp;

public abstract class CircleStores {

    /**
     * A single store delegate for the name "circle"; the property array below is the key it is
     * read through.
     */
    public static final e4.c_2 circleStoreDelegate = u4.v_2.i0("circle");
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(CircleStores.class, "circleStore", "getCircleStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};

    /**
     * Always passes the first and only delegated property, so every caller gets the same store.
     */
    public static final c4.g_2 getCircleStore2(PocketApp app) {
        return circleStoreDelegate.a(app, delegatedProperties[0]);
    }
}
