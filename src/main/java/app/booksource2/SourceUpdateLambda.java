/*
 * Wraps two jobs behind one Function1, picked by kind. Kind 0 sets the enabled column of the
 * sources row with the captured URL; kind 1 sets a graphics layer's alpha from the enabled flag.
 * Any other kind throws IllegalStateException, and errors reach the caller unwrapped.
 */
package app.booksource2;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.math.MathKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.AccessibilityAction;
import kotlin.jvm.functions.Function0;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SourceUpdateLambda implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final Object captured;

    public SourceUpdateLambda(Object captured, int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            int kind = this.kind;
            Object captured = this.captured;
            // 1 or 0, used as the bound column value in kind 0 and as the branch test in kind 1.
            int enabled = this.enabled ? 1 : 0;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            switch (kind) {
                case 0:
                    {
                        String url = (String) captured;
                        SQLiteConnection connection = (SQLiteConnection) value;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        SQLiteStatement statement = connection.prepare("UPDATE sources SET enabled = ? WHERE url = ?");
                        long flag = enabled;
                        try {
                            statement.bindLong(1, flag);
                            statement.bindText(2, url);
                            statement.step();
                        } finally {
                            // Closing in finally frees the statement even when binding or stepping
                            // fails.
                            statement.close();
                        }
                        return unit;
                    }
                case 1:
                    {
                        // When enabled the alpha is 1.0 and the provider is not called; otherwise
                        // it is called each time, so one returning 0.5 gives alpha 0.5.
                        Function0 alphaProvider = (Function0) captured;
                        ((GraphicsLayerScope) value).setAlpha(enabled != 0 ? 1.0F : ((Number) alphaProvider.invoke()).floatValue());
                        return unit;
                    }
                default:
                    {
                        throw new IllegalStateException("kind " + kind);
                    }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws the given Throwable unchanged, checked or not; the return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
