/*
 * Holds the list, coroutine scope, client, target and five MutableStates captured by a comment
 * screen, and hands them to CommentDialogs.loadComments in a fixed order each time it is invoked.
 */
package app.comment;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import app.circle.CircleClient;

/**
 * Click action that loads the comments; mode fixes only the final boolean passed to loadComments,
 * so both modes share every captured state.
 */

public final class FlaggedCallAction implements Function0 {
    public final SnapshotStateList list;
    public final CoroutineScope scope;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final CircleClient items;
    public final CommentTarget callback;
    public final MutableState flagState;
    public final int mode;    // 0 refreshes with true, any other value with false

    /**
     * Arguments are positional and five of them share the MutableState type, so swapping two of
     * them still compiles and silently passes the wrong state to loadComments.
     */
    public FlaggedCallAction(SnapshotStateList list, CoroutineScope scope, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, CircleClient items, CommentTarget callback, MutableState flagState, int mode) {
        this.mode = mode;
        this.list = list;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.items = items;
        this.callback = callback;
        this.flagState = flagState;
    }
    @Override
    public final Object invoke() {
        // Each invocation makes exactly one loadComments call and returns Unit whatever mode is;
        // repeated clicks simply call it again.
        switch (mode) {
            case 0:
                CommentDialogs.loadComments(list, scope, stateA, stateB, stateC, stateD, items, callback, flagState, true);
                break;
            default:
                CommentDialogs.loadComments(list, scope, stateA, stateB, stateC, stateD, items, callback, flagState, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
