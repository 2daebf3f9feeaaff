package bar;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.adapters.Material3;
import app.detail.DetailScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The detail screen's top bar (a Function2 composable by kind): kind 4 is the TopAppBar with the
 * "book details" title (DetailScreen.contentLambdaOne) and a back button; kind 5 is that back
 * button, an IconButton running onBack around the back arrow (DetailScreen.contentLambdaTwo).
 */
public final class TopBarLambda implements Function2 {
    public final Function0 onBack;
    public final int kind;

    // The byte parameter only tells this constructor apart from other Function2 groups' (x, int).
    public TopBarLambda(Function0 onBack, int kind, byte marker) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Low bits equal to 2 mean nothing changed for this lambda, so the composer may skip the
        // group. Bit 0 forces it to run.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 4:
                // Title and navigation icon are given; modifier, actions, height, insets, colors
                // and scroll behaviour keep their defaults (mask 250).
                Material3.TopAppBar((Function2) DetailScreen.contentLambdaOne, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1437604312, true, new TopBarLambda(this.onBack, 5, (byte) 0), composer, 54), null, 0.0F, null, null, null, composer, 390, 250);
                break;
            case 5:
                IconButtonKt.IconButton(this.onBack, null, false, null, null, null, (Function2) DetailScreen.contentLambdaTwo, composer, 1572864, 62);
                break;
            default:
                // Only kinds 4 and 5 are built. Any other kind fails at its first composition.
                throw new IllegalStateException("kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
