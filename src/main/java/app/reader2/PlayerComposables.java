package app.reader2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.reader.ui.ReaderActionLambda;
import app.ui.ComposeLambdaSwitch;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The read-aloud controls' fixed composable contents (app.settings.compose.SettingsComposeLambda):
 * the previous-paragraph, next-paragraph and stop icons of variant 5 (ReaderActionLambda kinds 22,
 * 23 and 24) and, for the top bar of variant 4, the back icon (kind 11) and the change-source icon
 * and label (ComposeLambdaSwitch 28).
 */
public final class PlayerComposables {
    /**
     * Each lambda is built once per process, so every use shares the same instance and key. With
     * the tracked flag false, these lambdas are not tracked for recomposition.
     */
    public static final Function2 leadingIcon = new ComposableLambdaImpl(611288347, false, new ReaderActionLambda(11, (byte) 0));
    public static final Function3 trailingIcon = new ComposableLambdaImpl(-1611322437, false, new ComposeLambdaSwitch(28));
    public static final Function2 previousIcon = new ComposableLambdaImpl(-1964201417, false, new ReaderActionLambda(22, (byte) 0));
    public static final Function2 nextIcon = new ComposableLambdaImpl(1337164856, false, new ReaderActionLambda(23, (byte) 0));
    public static final Function2 stopIcon = new ComposableLambdaImpl(-956523111, false, new ReaderActionLambda(24, (byte) 0));
}
