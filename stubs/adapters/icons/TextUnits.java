// Hands on to material-icons-extended: Icons.Outlined.DarkMode (nightIcon); formatListIcon is the
// cache of the AutoMirrored.Outlined.FormatListBulleted vector its caller builds.
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DarkModeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TextUnits {
    /**
     * Null until a caller sets it.
     */
    public static ImageVector formatListIcon;

    public static ImageVector nightIcon() {
        return DarkModeKt.getDarkMode(Icons.Outlined.INSTANCE);
    }
}
