// Hands on to material-icons-extended: Icons.Outlined.Source (sourceIcon, the empty source list) and
// Icons.Outlined.Info (defaultIcon, SearchComposablesKt.ActionBanner's icon when the caller gives none).
package lists;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.material.icons.outlined.SourceKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ListHelpers {
    public static ImageVector sourceIcon() {
        return SourceKt.getSource(Icons.Outlined.INSTANCE);
    }

    public static ImageVector defaultIcon() {
        return InfoKt.getInfo(Icons.Outlined.INSTANCE);
    }
}
