package app.ui;

import function.Function0;
import graphics.ColorOps;
import graphics.ColorUtils;

public final class SeedProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Each call returns a new ColorOps built from the same fixed color.
        long color = ColorUtils.toColorLong(1308617531);
        return new ColorOps(color);
    }

    public static final SeedProvider Instance = new SeedProvider();
}
