/*
 * Restart lambda that calls ShowChapterList again with the line segment, two text styles, text
 * measurer, list and position it captured.
 */
package app.reader2;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import pages.LineSegment;

public final class ReaderPageContent implements Function2 {

    public final LineSegment navigation;
    public final TextStyle startTime;
    public final TextStyle endTime;
    public final TextMeasurer progress;
    public final List chapters;
    public final long position;

    public ReaderPageContent(LineSegment navigation, TextStyle startTime, TextStyle endTime, TextMeasurer progress, List chapters, long position, int flags) {
        this.navigation = navigation;
        this.startTime = startTime;
        this.endTime = endTime;
        this.progress = progress;
        this.chapters = chapters;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags of 1 make ShowChapterList recompose instead of skipping; the incoming flags are
        // only unboxed.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ReaderScreensKt.ShowChapterList(navigation, startTime, endTime, progress, chapters, position, composer, flags);
        return Unit.INSTANCE;
    }
}
