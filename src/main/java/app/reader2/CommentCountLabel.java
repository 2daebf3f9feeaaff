/*
 * Renders the label inside the chapter-end TextButton in the palette's secondary color. The
 * comment count is fixed when the instance is created.
 */
package app.reader2;

import app.reader.theme.ReaderPalette;
import androidx.compose.foundation.layout.RowScope;

/**
 * 本章評論按鈕文字，評論數大於 0 時附上數量
 */
public final class CommentCountLabel implements kotlin.jvm.functions.Function3 {
    public final int commentCount;
    public final ReaderPalette palette;

    public CommentCountLabel(int count, ReaderPalette readerPalette) {
        this.commentCount = count;
        this.palette = readerPalette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope $this$TextButton = (RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // The Text call is skipped only when the bits under mask 17 equal 16, so bit 0 set always
        // forces it. Example: a count of 12 gives "本章評論（12）", while 0 or a negative count gives
        // the bare label.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            int count = this.commentCount;
            app.adapters.Material3.Text(count > 0 ? "本章評論（" + count + "）" : "本章評論", null, this.palette.secondary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
