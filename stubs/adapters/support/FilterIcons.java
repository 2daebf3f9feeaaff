// Hands on to material-icons-extended: Icons.Outlined.SearchOff (noResults, no source matches the filter).
package support;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SearchOffKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class FilterIcons {
    public static ImageVector noResults() {
        return SearchOffKt.getSearchOff(Icons.Outlined.INSTANCE);
    }
}
