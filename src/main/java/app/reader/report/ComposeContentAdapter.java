/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and a flag value, returning Unit. Which constructor ran fixes the variant, and the
 * variant picks the call: 0 draws SearchComposablesKt.ActionBanner and 1 draws a Material 3 Card.
 * The generic fields first, second, third and content change type with the variant, so invoke
 * casts them back to the types that constructor took.
 */
package app.reader.report;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.CardElevation;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;


public final class ComposeContentAdapter implements Function2 {
    public final int variant;
    /**
     * In variant 0 this holds a String and in variant 1 a Shape. Likewise, second and third switch
     * between String and CardColors, and between ImageVector and CardElevation.
     */
    public final Object first;
    public final Modifier modifier;
    public final Object third;
    public final Object second;
    public final kotlin.Function content;
    /**
     * The flag bits and default-parameter mask of the original call. invoke reuses these instead
     * of the incoming flag argument.
     */
    public final int changed;
    public final int defaults;

    public ComposeContentAdapter(String first, Modifier modifier, ImageVector third, String second, Function0 content,
            int changed, int defaults) {
        variant = 0;
        this.first = first;
        this.modifier = modifier;
        this.third = third;
        this.second = second;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    String first = (String) this.first;
                    ImageVector third = (ImageVector) this.third;
                    String second = (String) this.second;
                    Function0 content = (Function0) this.content;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming flag argument is only cast to check its type. Bit 0, the force
                    // bit of Compose's changed flags, is set on the stored flags before
                    // updateChangedFlags, so the replayed call runs as a forced recomposition.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Arguments go out as first, modifier, third, second, so the stored
                    // ImageVector becomes ActionBanner's third parameter.
                    SearchComposablesKt.ActionBanner(first, modifier, third, second, content, composer, updatedChanged,
                            defaults);
                    break;
                }
            default:
                {
                    Shape first = (Shape) this.first;
                    CardColors second = (CardColors) this.second;
                    CardElevation third = (CardElevation) this.third;
                    ComposableLambda content = (ComposableLambda) this.content;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The null fills Card's border parameter, so the card is drawn without a
                    // border. content is the card body, cast to the three-argument form that Card
                    // takes.
                    CardKt.Card(modifier, first, second, third, null, (Function3) content, composer, updatedChanged, defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ComposeContentAdapter(Modifier modifier, Shape first, CardColors second, CardElevation third, ComposableLambda content, int changed,
            int defaults) {
        variant = 1;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
