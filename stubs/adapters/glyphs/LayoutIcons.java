// Hands on to material-icons-extended: Icons.Outlined.FormatSize (layoutIcon); reportIcon is the
// cache of the Outlined.ReportProblem vector its caller builds.
package glyphs;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.FormatSizeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class LayoutIcons {
    /**
     * Null until a caller sets it.
     */
    public static ImageVector reportIcon;

    public static ImageVector layoutIcon() {
        return FormatSizeKt.getFormatSize(Icons.Outlined.INSTANCE);
    }
}
