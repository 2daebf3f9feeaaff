package app.animation;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import app.adapters.Material3;
import app.adapters.Vectors;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.sync.SyncScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Library case bodies R8 merged into ActionDispatcher, moved here unchanged (no app code builds these kinds);
 * out of the build, see README's left-out list.
 */
final class ActionDispatcherLibraryCases {
    @Override
    public final Object invoke(Object args1, Object args2)
    {
        // The direction default of -1 makes the final offset 0 unless the layout direction check
        // flips it.
        int kind = this.kind;
        float direction = -1f;
        Unit defaultValue = Unit.INSTANCE;
        // Only kinds 0 to 2 return here. Every other kind value, checked or not, takes the offset
        // path below.
        switch (kind) {
            case 0:
                // args2 must be an Integer. A value of another type throws ClassCastException.
                return ((j2.r0) args1).f((Integer) args2);

            case 1:
                // As in case 0, args2 must be an Integer.
                return ((j2.r0) args1).U((Integer) args2);

            case 2:
                return ((ValueProvider) args2).source.lazyValue.getValue();

        }
        // Reached only when kind has no case of its own; here args1 must be an Integer size and
        // args2 a layout direction.
        int size = (Integer) args1;

        // Offset is 0 for left-to-right layouts and the full size otherwise.
        if (((i3.m_2)args2) != i3.m_2.Ltr){
            // Flips direction to +1 for any direction other than left-to-right.
            direction = -1f*-1;
        }
        // For example, size 101 right-to-left gives (1 + 1) * 50.5 = 101, and left-to-right gives
        // 0 * 50.5 = 0.
        return (int) Math.round((1f + direction) * (size / 2f));
    }
}
