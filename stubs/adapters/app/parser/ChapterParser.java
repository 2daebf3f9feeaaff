// Hands on to material-icons: Icons.AutoMirrored.Filled.ArrowBack (navIcon, back/close), Icons.Filled.MoreVert (overflowIcon), Icons.Filled.Close (actionIcon, stop/clear).
package app.parser;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ChapterParser {
    public static ImageVector navIcon() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector overflowIcon() {
        return MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
    }

    public static ImageVector actionIcon() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
