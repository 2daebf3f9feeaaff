// Hands on to material-icons-extended: Icons.AutoMirrored.Outlined.MenuBook (readIcon, the detail screen's read button).
package resources;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.MenuBookKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ResourceProvider {
    public static ImageVector readIcon() {
        return MenuBookKt.getMenuBook(Icons.AutoMirrored.Outlined.INSTANCE);
    }
}
