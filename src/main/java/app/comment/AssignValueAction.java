/*
 * Stores the captured comment into a Compose MutableState when invoked and returns Unit, doing the
 * same thing for every classId kind.
 */
package app.comment;

import androidx.compose.runtime.MutableState;

import app.circle.CircleComment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AssignValueAction implements Function0 {
    public final int classId;
    public final CircleComment comment;
    public final MutableState state;

    public AssignValueAction(CircleComment circleComment, MutableState mutableState, int i) {
        this.classId = i;
        this.comment = circleComment;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                List list = CommentDialogs.guidelines;
                // Writing the state notifies Compose snapshot readers, so any composable that
                // reads this state recomposes with the chosen comment.
                this.state.setValue(this.comment);
                return Unit.INSTANCE;
            default:
                List list2 = CommentDialogs.guidelines;
                this.state.setValue(this.comment);
                return Unit.INSTANCE;
        }
    }
}
