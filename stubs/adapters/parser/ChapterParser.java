// Hands on to material-icons-extended: Icons.Outlined.SwapHoriz (horizontalPageIcon).
package parser;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SwapHorizKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ChapterParser {
    public static ImageVector horizontalPageIcon() {
        return SwapHorizKt.getSwapHoriz(Icons.Outlined.INSTANCE);
    }
}
