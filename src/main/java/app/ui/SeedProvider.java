package app.ui;

import androidx.compose.ui.graphics.ColorKt;
import app.adapters.Colors;
import kotlin.jvm.functions.Function0;

public final class SeedProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Each call returns a new Color built from the same fixed color.
        long color = ColorKt.Color(1308617531);
        return Colors.box(color);
    }

    public static final SeedProvider Instance = new SeedProvider();
}
