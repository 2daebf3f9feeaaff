package app.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

/**
 * StateUpdateLambda's kinds that are library lambdas R8 merged in (a palette colour pick, a float
 * callback forward, a disposable effect result, over obfuscated n0, w2, j6, y6, c); no app code builds
 * them. Moved here out of the build.
 */
final class StateUpdateLambdaLibraryCases {
    /**
     * The kind selects one of three bodies. Only 0 and 9 have their own case, so any other kind,
     * not just one value, builds the disposable effect result.
     */
    static Object invoke(int kind, MutableState state, Object argument) {
        switch (kind) {
            case 0:
                {
                    n0.h_2 readerThemePalette = (n0.h_2) argument;
                    // Flag c selects palette colour b; otherwise a is shown.
                    w2.g_2 shown = readerThemePalette.c ? readerThemePalette.b : readerThemePalette.a;
                    state.setValue(shown);
                    return j6.z_2.a;
                }
            case 9:
                {
                    Float number = (Float) argument;
                    // getClass() on the boxed Float throws NullPointerException for a null
                    // argument before the state is read.
                    number.getClass();
                    // Forwards to the current callback in state and unboxes its result to a float.
                    return ((Number) ((y6.c_2) state.getValue()).invoke(number)).floatValue();
                }
            default:
                {
                    // The default kind builds a disposable effect result bound to the same state.
                    DisposableEffectScope scope = (DisposableEffectScope) argument;
                    // A null scope fails here, under the Kotlin receiver name, before any result
                    // is built.
                    Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                    return new c.c_2(scope, state);
                }
        }
    }
}
