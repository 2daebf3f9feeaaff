/*
 * Declares a settings data contract: two per-source queries plus one accessor.
 */
package app.settings.compose;

import j2.w_2;

public interface SettingsDataSource {
    r1.c_2 lookup(w_2 source);

    long byteCount(w_2 source);

    g0.c_2 data();
}
