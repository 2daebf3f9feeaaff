package tasks;

import app.reader.theme.StatusColors;
import app.reader.theme.ThemeColors;

import kotlin.jvm.functions.Function0;

/**
 * The Function0 group the reader theme hands to staticCompositionLocalOf. Kind 3 gives the default
 * StatusColors: the four status colours ThemeColors declares after slate (success, error, warning,
 * info, in that order).
 */
public final class Callback implements Function0 {
    public final int kind;

    public Callback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // Argument order is success, error, warning, info; swapping them changes which
                // colour each status gets.
                return new StatusColors(ThemeColors.graphite, ThemeColors.cream, ThemeColors.ivory, ThemeColors.taupe);
            default:
                // Only kind 3 is built here; any other kind throws, naming the kind.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
