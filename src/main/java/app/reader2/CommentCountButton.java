/*
 * Composable content for a text button that shows the comment label in the palette's text colour
 * and adds the count when it is positive.
 */
package app.reader2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.reader.theme.ReaderPalette;

public final class CommentCountButton implements Function3 {

    public final int commentCount;
    public final ReaderPalette theme;

    public CommentCountButton(int commentCount, ReaderPalette theme) {
        this.commentCount = commentCount;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // Skips drawing when bits 0 and 4 of the flags show no change and the composer allows
        // skipping.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            int count = commentCount;
            // Example: a count of 3 gives the label with 3 between the two escaped bracket
            // characters; 0 or a negative count gives the shorter label alone.
            app.adapters.Material3.Text(count > 0 ? "\u672c\u7ae0\u8a55\u8ad6\uff08" + count + "\uff09" : "\u672c\u7ae0\u8a55\u8ad6", null, theme.text, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
