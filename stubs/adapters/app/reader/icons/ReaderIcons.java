// Hands on to material-icons-extended: Icons.Outlined.MyLocation (currentChapterIcon, jump to the current chapter).
package app.reader.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.MyLocationKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ReaderIcons {
    public static ImageVector currentChapterIcon() {
        return MyLocationKt.getMyLocation(Icons.Outlined.INSTANCE);
    }
}
