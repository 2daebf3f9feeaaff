package app.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * DelegatingLambda's kind 1, material3's IconButton restart lambda (R8 merged it into the group; no
 * app code builds it), moved here unchanged with its constructor. It names made-up library classes
 * (ButtonColors, SuspendFunction2, Updater, Button) and stays out of the build.
 */
final class DelegatingLambdaLibraryCases {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 content;
    public final int changedBits;
    public final int changedBitsNext;

    public DelegatingLambdaLibraryCases(Function0 onClick, Modifier modifier, boolean isSelected, ButtonColors colors, Shape shape, SuspendFunction2 content, int changedBits, int changedBitsNext) {
        // kind is always 1 here. Only this constructor sets onClick, content and the two changed
        // masks.
        this.kind = 1;
        this.onClick = onClick;
        this.first = modifier;
        // isSelected is stored as enabled and reaches iconButton as its enabled argument.
        this.enabled = isSelected;
        this.second = colors;
        this.third = shape;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBitsNext = changedBitsNext;
    }

    public final Object invoke(Object p1, Object p2) {
        // Every kind takes the default branch, so only kind 1's body can run here.
        switch (kind) {
            default: {
                // For kind 1, first, second and third hold the modifier, colours and shape, unlike
                // kind 0 where they hold three strings.
                Modifier modifier = (Modifier) first;
                ButtonColors colors = (ButtonColors) second;
                Shape shape = (Shape) third;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Bit 0, the force flag, is set before the restart. changedBitsNext is passed on
                // unchanged.
                int i1 = Updater.updateChangedFlags(changedBits | 1);
                Button.iconButton(onClick, modifier, enabled, colors, shape, content, composer, i1, changedBitsNext);
                return Unit.INSTANCE;
            }
        }
    }
}
