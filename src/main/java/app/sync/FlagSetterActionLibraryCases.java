package app.sync;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

// Library cases R8 merged into FlagSetterAction (compose foundation lazy list/grid interval content and item provider lambdas), moved unchanged; out of the build (README's left-out list).
final class FlagSetterActionLibraryCases {
    public final int kind;
    public final MutableState state;

    FlagSetterActionLibraryCases(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 10:
                return new x.g_2((y6.c_2) this.state.getValue());
            case 11:
                return new y.h_2((y6.c_2) this.state.getValue());
            default:
                // The state must hold another action, whose result is returned.
                return (x_2) ((y6.a_2) this.state.getValue()).a();
        }
    }
}
