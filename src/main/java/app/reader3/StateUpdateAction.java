/*
 * A no-argument callback that writes the captured BookEntity into the captured MutableState and
 * returns Unit. Both kind branches do the same, so kind has no effect. Writing to Compose state
 * invalidates every scope that read it, which is how the click takes visible effect.
 */
package app.reader3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.booksource2.BookEntity;


public final class StateUpdateAction implements Function0 {
    public final int kind;
    /**
     * The same object is written on every invocation; a state already holding it receives it
     * again.
     */
    public final BookEntity value;
    public final MutableState state;

    public StateUpdateAction(BookEntity bookEntity, MutableState mutableState, int i) {
        this.kind = i;
        this.value = bookEntity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
