// Hands on to material-icons-extended: Icons.Outlined.AccountCircle (accountIcon, the Me screen's book-circle account row).
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.AccountCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ColorOps {
    public static ImageVector accountIcon() {
        return AccountCircleKt.getAccountCircle(Icons.Outlined.INSTANCE);
    }
}
