package app.ui.navigation;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * One tab of the bottom bar: the route it opens, its icon and its label.
 */
public final class ScreenHolder {
    /**
     * Compared for equality with the current destination's route to decide whether the bottom bar
     * is shown.
     */
    public final String route;
    public final ImageVector icon;
    public final String text;

    public ScreenHolder(String route, ImageVector icon, String text) {
        this.route = route;
        this.icon = icon;
        this.text = text;
    }
}
