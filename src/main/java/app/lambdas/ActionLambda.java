/*
 * Pairs a payload with an integer kind and, when invoked without arguments, runs the action that
 * kind selects on that payload, returning Unit. Kinds 3, 7 and 10 act on a book view model, an int
 * state and a search view model; any other kind throws.
 */
package app.lambdas;

import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;



import app.detail.BookViewModel;
import app.booksource2.BookEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.dispatch.SearchViewModel;
import app.tasks.BackgroundTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionLambda implements Function0<Object> {
    /**
     * Cast inside invoke to the type that kind expects, so a mismatched pair fails with
     * ClassCastException only when invoked.
     */
    public final Object payload;
    public final int kind;

    public ActionLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }


    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            float fullAlpha = 1f;
            Unit unit = Unit.INSTANCE;
            Object payload = this.payload;

            switch (kind) {
                case 3: {
                    final BookViewModel viewModel = (BookViewModel) payload;
                    final BookEntity value = viewModel.book;
                    // With no book loaded or a book without an id, nothing is launched and Unit is
                    // still returned.
                    if (value != null) {
                        String id = value.bookId;
                        if (id != null) {
                            // Launched in the view model's own scope, so the task is cancelled
                            // when that view model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask(viewModel, id, null, 19));
                        }
                    }
                    return unit;
                }
                case 7: {
                    final MutableIntState theMutable = (MutableIntState) payload;
                    // Read-then-write increment, e.g. 4 becomes 5.
                    theMutable.setIntValue(theMutable.getIntValue() + 1);
                    return unit;
                }
                case 10: {
                    final SearchViewModel viewModel = (SearchViewModel) payload;
                    viewModel.setQuery("");
                    return unit;
                }
                default:
                    throw new IllegalStateException("ActionLambda kind " + kind + ": library case (or one no code builds), moved to ActionLambdaLibraryCases");
            }
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unwrapped, checked or not.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The method never returns normally; its return type only lets callers write throw.
        throw (T)thrown;
    }
}
