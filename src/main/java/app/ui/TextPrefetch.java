/*
 * Starts text measuring on a background executor taken from a composition local, when the text is
 * eligible. runOnExecutor remembers a MeasureTask built from the text, style, font resolver, list,
 * layout direction and density, and rebuilds it when any input changes. The task is then submitted
 * to the executor on each run. isAsyncEligible decides by API level, text length and core count,
 * and caches the core check.
 */
package app.ui;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import jvminternal.Intrinsics;

public abstract class TextPrefetch {

    public static final runtime.CompositionLocalKey defaultExecutorKey = new runtime.CompositionLocalKey(new defaults.ExecutorFactory(3));
    /**
     * Null until the first length check that passes, then reused for as long as the class stays
     * loaded.
     */
    public static Boolean cachedHasManyCores;

    public static final void runOnExecutor(final richtext.StyledText text, final richtext.TextStyle textStyle, final font.FontResolver fontResolver, final List list, runtime.Composer composer, int changed) {
        final Executor executor = (Executor) composer.consume(defaultExecutorKey);
        // Without an executor, or for ineligible text, an empty group is still opened and closed,
        // so the group structure matches on both paths.
        if (executor == null || !isAsyncEligible(text.text.length())) {
            composer.startReplaceGroup(-523310345);
            composer.end(false);
            return;
        }
        composer.startReplaceGroup(-518761746);
        final metrics.LayoutDirection direction = (metrics.LayoutDirection) composer.consume(platform.PlatformLocals.layoutDirection);
        final metrics.Density density = (metrics.Density) composer.consume(platform.PlatformLocals.density);
        int styleFlags = changed & 0x70 ^ 0x30;
        boolean textChanged = true;
        try {
            // Each input counts as changed either from the caller's flag bits or from the
            // composer's own comparison.
            boolean inputsChanged = ((styleFlags > 32 && composer.changed(textStyle)) || (changed & 48) == 32) | composer.changedInt(direction.ordinal()) | composer.changedInstance(list);
            if ((14 & changed ^ 6) <= 4 || !composer.changed(text)) {
                textChanged = (changed & 6) == 4;
            }
            boolean anyChanged = inputsChanged | textChanged | composer.changed(density) | composer.changedInstance(fontResolver);
            Object task = composer.rememberedValue();
            if (anyChanged || task == runtime.ComposerCompanion.empty) {
                task = new MeasureTask(textStyle, direction, list, text, density, fontResolver);
                composer.updateRememberedValue(task);
            }
            // The task is submitted on every pass through this branch, even when the remembered
            // instance is reused. A rejection by the executor is ignored, and the group still
            // closes.
            executor.execute((Runnable) task);
        } catch (RejectedExecutionException ignored) {
        }
        composer.end(false);
    }

    // Background measuring only on API 28+, for mid-length text and with at least four cores.
    public static final boolean isAsyncEligible(int length) {
        // For example, a length of 7 or 1000 returns false, while 500 on API 28 with four cores
        // returns true.
        if (Build.VERSION.SDK_INT < 28 || length < 8 || length >= 1000) {
            return false;
        }
        if (cachedHasManyCores == null) {
            cachedHasManyCores = Boolean.valueOf(Runtime.getRuntime().availableProcessors() >= 4);
        }
        Boolean bool = cachedHasManyCores;
        Intrinsics.checkNotNull(bool);
        return bool.booleanValue();
    }
}
