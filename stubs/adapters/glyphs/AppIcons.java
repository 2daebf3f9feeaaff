// Hands on to material-icons-extended: Icons.Outlined.LightMode (dayIcon) and Icons.Outlined.Search (searchIcon).
package glyphs;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LightModeKt;
import androidx.compose.material.icons.outlined.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class AppIcons {
    public static ImageVector dayIcon() {
        return LightModeKt.getLightMode(Icons.Outlined.INSTANCE);
    }

    public static ImageVector searchIcon() {
        return SearchKt.getSearch(Icons.Outlined.INSTANCE);
    }
}
