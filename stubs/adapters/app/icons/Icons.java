// Hands on to material-icons: Icons.Filled.Search (defaultIcon, the leading icon of the title-or-author field).
package app.icons;

import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class Icons {
    public static ImageVector defaultIcon() {
        return SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
