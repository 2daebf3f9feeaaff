/*
 * Draws a navigation bar only while isLoading is true, its content a ScreenContent lambda built
 * from the message and controller; otherwise it draws nothing but still opens and closes a group.
 */
package app.ui.navigation;

import app.adapters.Material3;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.ScreenContent;

public final class ConditionalContentLambda implements Function2 {
    public final boolean isLoading;
    public final String message;
    public final NavHostController navController;

    public ConditionalContentLambda(boolean isLoading, String message, NavHostController navController) {
        this.isLoading = isLoading;
        this.message = message;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // With changed = 2 the low two bits equal 2, so the first argument is false and the
        // composer may skip; 0 or 1 forces the body to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (this.isLoading) {
                // Each branch opens a replace group under its own key, so flipping isLoading
                // replaces the bar's slots instead of reusing them.
                composer.startReplaceGroup(-1541800202);
                Material3.NavigationBar(null, 0L, 0L, 0.0F, null, (Function3) ComposableLambdaKt.rememberComposableLambda(155178543, true, new ScreenContent(this.message, 3, this.navController), composer, 54), composer, 196608, 31);
            } else {
                composer.startReplaceGroup(-1547004079);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
