package app.settings.compose;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Source of settings data: lookup and byte count take the same source value.
 */
public interface SettingsDataSource {
    r1.c_2 lookup(LayoutCoordinates source);

    long byteCount(LayoutCoordinates source);

    g0.c_2 data();
}
