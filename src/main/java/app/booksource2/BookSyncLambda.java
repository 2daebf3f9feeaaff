/*
 * Wraps two jobs behind one Function1, picked by kind. Kind 0 runs a single SQL statement on the
 * connection it is given, binding the enabled flag first and then each captured URL; kind 2
 * launches a FlagDispatch coroutine in a captured scope with the Boolean it receives. Every other
 * kind throws IllegalStateException. Failures reach the caller unwrapped through rethrow.
 */
package app.booksource2;

import app.adapters.Semantics;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.AccessibilityAction;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.flow.FlagDispatch;
import app.core.CoroutineContextHolder;

import java.util.Iterator;
import java.util.List;


public final class BookSyncLambda implements Function1 {
    public final int kind;
    public final Object subject;
    public final boolean enabled;
    public final Object captured;

    public BookSyncLambda(Object subject, boolean enabled, List captured, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.enabled = enabled;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            int kind = this.kind;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object captured = this.captured;
            Object subject = this.subject;
            // The flag becomes 1 or 0 so kind 0 can bind it as a long.
            int enabled = this.enabled ? 1 : 0;
            switch (kind) {
                case 0:
                    {
                        // Here subject holds the SQL text, which needs one placeholder for the
                        // flag plus one per URL.
                        String sql = (String) subject;
                        List urls = (List) captured;
                        SQLiteConnection connection = (SQLiteConnection) value;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        SQLiteStatement statement = connection.prepare(sql);
                        long flag = enabled;
                        try {
                            statement.bindLong(1, flag);
                            Iterator iterator = urls.iterator();
                            // URLs fill parameters from 2 on: with enabled true and URLs [a, b],
                            // parameter 1 gets 1, 2 gets a and 3 gets b.
                            int index = 2;
                            while (iterator.hasNext()) {
                                statement.bindText(index, (String) iterator.next());
                                index++;
                            }
                            statement.step();
                        } finally {
                            // Closing in finally frees the statement even when a bind or the step
                            // throws.
                            statement.close();
                        }
                        return unit;
                    }
                case 1:
                    {
                        throw new IllegalStateException("kind " + kind);
                    }
                case 2:
                    {
                        CoroutineScope scope = (CoroutineScope) subject;
                        CoroutineContextHolder holder = (CoroutineContextHolder) captured;
                        boolean checked = (Boolean) value;
                        // The coroutine starts at once on the scope's own context; the value
                        // passed to invoke must be a non-null Boolean or the cast throws.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagDispatch(holder, checked, enabled != 0, null));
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
     * Fixes kind at 2, the coroutine-launching path.
     */
    public BookSyncLambda(CoroutineScope subject, CoroutineContextHolder captured, boolean enabled) {
        kind = 2;
        this.subject = subject;
        this.captured = captured;
        this.enabled = enabled;
    }

    /**
     * Throws the given Throwable as it is, checked or not, with no wrapping; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
