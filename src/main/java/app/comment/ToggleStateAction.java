/*
 * Switches from one flag to another by writing false to the closing state and then true to the
 * opening state, the same way for every classId kind, and returns Unit.
 */
package app.comment;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final int classId;
    public final MutableState closingState;
    public final MutableState openingState;

    public ToggleStateAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.classId = i;
        this.closingState = mutableState;
        this.openingState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // In the comment menu the closing state is the menu's expanded flag, so one click
                // closes the menu and raises the other flag.
                this.closingState.setValue(false);
                this.openingState.setValue(true);
                return Unit.INSTANCE;
            case 1:
                this.closingState.setValue(false);
                this.openingState.setValue(true);
                return Unit.INSTANCE;
            case 2:
                this.closingState.setValue(false);
                this.openingState.setValue(true);
                return Unit.INSTANCE;
            case 3:
                this.closingState.setValue(false);
                this.openingState.setValue(true);
                return Unit.INSTANCE;
            case 4:
                this.closingState.setValue(false);
                this.openingState.setValue(true);
                return Unit.INSTANCE;
            // The default branch handles any classId outside 0 to 4 with the same two writes.
            default:
                this.closingState.setValue(false);
                this.openingState.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
