package app.booksource2;

import android.content.Context;

/**
 * Holds the delegate that gives each Context one preferences DataStore named "settings"; every
 * caller shares that single store.
 */
public abstract class SettingsStore {
    public static final f7.i_2[] delegatedProperties;
    public static final e4.c_2 dataStoreDelegate;

    static {
        z6.q_2 property = new z6.q_2(SettingsStore.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        z6.x_2.a.getClass();
        delegatedProperties = new f7.i_2[]{property};
        dataStoreDelegate = u4.v_2.i0("settings");
    }

    /**
     * Passes the recorded property so the delegate serves the same DataStore instance on every
     * call.
     */
    public static final c4.g_2 getDataStore(Context context) {
        f7.i_2 property = delegatedProperties[0];
        return dataStoreDelegate.a(context, property);
    }
}
