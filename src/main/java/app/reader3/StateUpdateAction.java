package app.reader3;

import app.booksource2.BookEntity;

import j6.z_2;

import x0.u0_2;

/**
 * Sets the state to the stored book; every kind behaves alike. A null value clears the selection.
 */
public final class StateUpdateAction implements y6.a_2 {
    public final int kind;
    public final BookEntity value;
    public final u0_2 state;

    public StateUpdateAction(BookEntity bookEntity, u0_2 mutableState, int i) {
        this.kind = i;
        this.value = bookEntity;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.value);
                return z_2.a;
            default:
                this.state.setValue(this.value);
                return z_2.a;
        }
    }
}
