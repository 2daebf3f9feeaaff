/*
 * Captures everything SearchComposablesKt.ErrorMessage takes and replays that call each time it is
 * invoked with a Composer, returning Unit.
 */
package app.reader.report;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class SearchItemTextContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final boolean enabled;
    /**
     * Three callbacks, passed through in this order as ErrorMessage's three action arguments.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * Kept as a raw long and handed unchanged to ErrorMessage.
     */
    public final long color;

    public SearchItemTextContent(String title, Modifier modifier, String subtitle, boolean enabled, Function0 firstAction,
            Function0 secondAction, Function0 thirdAction, long color, int changed) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags for ErrorMessage come from the constant 1 alone, which sets only bit 0 before
        // updateChangedFlags. The incoming flag argument is only cast to check its type.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        SearchComposablesKt.ErrorMessage(title, modifier, this.subtitle, enabled, firstAction, secondAction,
                thirdAction, color, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
