package app.reader2;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import text.TextMetrics;
import androidx.compose.ui.text.TextStyle;
import toc.TocEntry;

/**
 * Deferred call to ShowChapterList with fixed arguments; the constructor's flags argument is not
 * stored.
 */
public final class ReaderPageContent implements Function2 {

    public final TocEntry navigation;
    public final TextStyle startTime;
    public final TextStyle endTime;
    public final TextMetrics progress;
    public final List chapters;
    public final long position;

    public ReaderPageContent(TocEntry navigation, TextStyle startTime, TextStyle endTime, TextMetrics progress, List chapters, long position, int flags) {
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
        // Ignores the incoming changed value and always passes updated flags computed from 1,
        // forcing the list to recompose with its own defaults.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ReaderScreensKt.ShowChapterList(navigation, startTime, endTime, progress, chapters, position, composer, flags);
        return Unit.INSTANCE;
    }
}
