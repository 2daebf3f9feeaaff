/*
 * Holds the speed and sleep-timer choices for read-aloud playback, plus the composable that shows
 * its settings panel. showSettings remembers two Boolean flags, both false at first. It passes
 * them, with the playback state and player, into a full-width Surface whose content
 * SettingsComposeLambda builds. When nothing changed and the composer allows skipping, it reuses
 * its earlier output. It also registers itself to restart with the same arguments.
 */
package app.reader2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import app.settings.compose.SettingsComposeLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import app.ui.ComposeScreenLambda;
import speech.PlaybackState;
import app.reader.tasks.TtsPlayer;
import androidx.compose.ui.Modifier;

public abstract class PlaybackOptions {

    /**
     * Playback rate multipliers, slowest first.
     */
    public static final List speedOptions = CollectionsKt.listOf(new Float[]{0.75F, 1.0F, 1.25F, 1.5F, 2.0F});
    /**
     * Pairs of minutes and label; 0 and -1 have their own labels rather than a minute count.
     */
    public static final List timerOptions;

    static {
        Pair[] pairs = new Pair[5];
        Integer integer = 0;
        pairs[0] = new Pair(integer, "\u4e0d\u5b9a\u6642");
        Integer integer1 = 15;
        pairs[1] = new Pair(integer1, "15 \u5206\u9418");
        Integer integer2 = 30;
        pairs[2] = new Pair(integer2, "30 \u5206\u9418");
        Integer integer3 = 60;
        pairs[3] = new Pair(integer3, "60 \u5206\u9418");
        Integer integer4 = -1;
        pairs[4] = new Pair(integer4, "\u672c\u7ae0\u7d50\u675f");
        timerOptions = CollectionsKt.listOf(pairs);
    }

    public static final void showSettings(PlaybackState state, TtsPlayer player, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(player, "player");
        composer.startRestartGroup(102360409);
        // Each parameter adds 4, 32 or 256 to the caller's flags when it changed, and 2, 16 or 128
        // when it did not.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(player) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // 146 is 2 + 16 + 128, so the body is skipped only when all three parameters are
        // unchanged, bit 0 is clear and the composer allows skipping.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object firstCached = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The two remembered flags are read in a fixed order; swapping them would swap their
            // states between recompositions.
            if (firstCached == empty) {
                firstCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(firstCached);
            }
            MutableState firstFlag = (MutableState) firstCached;
            Object secondCached = composer.rememberedValue();
            if (secondCached == empty) {
                secondCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(secondCached);
            }
            MutableState secondFlag = (MutableState) secondCached;
            // The Surface fills the width of the given modifier.
            app.adapters.Material3.Surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), null, 0L, 0L, 3, 6, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1872865524, true, new SettingsComposeLambda(state, player, firstFlag, secondFlag, 5), composer, 54), composer, 12804096, 78);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart, the same state, player and modifier are replayed with the caller's
            // original flags.
            scope.updateScope(new ComposeScreenLambda(state, player, modifier, changed, 13));
        }
    }
}
