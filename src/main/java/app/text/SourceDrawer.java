package app.text;

import androidx.compose.runtime.Composer;
import app.adapters.Material3;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The sources screen's top-bar title (SourceScaffoldContent builds kind 1 with the source list):
 * the screen's name, as its navigation item labels it.
 */
public final class SourceDrawer implements Function2 {
    public final List sources;
    public final int kind;

    public SourceDrawer(List sources, int kind) {
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the caller marked its inputs unchanged ((changed & 3) == 2) and the
        // composer lets this group skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The title is a fixed label; the sources list is not read here.
            Material3.Text("書源", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        } else {
            // Skipping keeps the title composed last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
