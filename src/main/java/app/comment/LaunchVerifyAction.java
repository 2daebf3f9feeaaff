/*
 * Starts a FeedLoadCoroutine on the captured scope when invoked. The payload field is read
 * according to classId: kind 0 treats it as a MutableState and builds the coroutine with kind 6,
 * and any other kind treats it as a Function0 and uses coroutine kind 5. The launched Job is not
 * kept, so invoke returns at once with Unit.
 */
package app.comment;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;

import app.circle.CircleClient;
import app.circle.CircleComment;
import app.core.CoroutineContextHolder;
import app.comment.FeedLoadCoroutine;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;


public final class LaunchVerifyAction implements Function0 {
    public final int classId;
    public final CircleComment comment;
    public final CoroutineScope scope;
    public final CircleClient client;
    public final SnapshotStateList manager;
    /**
     * Either a MutableState or a Function0, depending on classId; a payload whose type does not
     * match the kind makes the cast in invoke throw ClassCastException.
     */
    public final Object payload;
    public final CoroutineContextHolder holder;

    public LaunchVerifyAction(CircleComment circleComment, CoroutineScope coroutineScope, CircleClient circleClient, SnapshotStateList manager, Object obj, CoroutineContextHolder coroutineContextHolder, int i) {
        this.classId = i;
        this.comment = circleComment;
        this.scope = coroutineScope;
        this.client = circleClient;
        this.manager = manager;
        this.payload = obj;
        this.holder = coroutineContextHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                MutableState target = (MutableState) this.payload;
                List list = CommentDialogs.guidelines;
                // EmptyCoroutineContext adds nothing to the scope's own context, and
                // CoroutineStart.DEFAULT schedules the body right away; a null continuation gives
                // a fresh body that launch then starts.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedLoadCoroutine(this.client, this.comment, this.manager, target, this.scope, this.holder, null, 6));
                return Unit.INSTANCE;
            default:
                Function0 onLoggedIn = (Function0) this.payload;
                List list2 = CommentDialogs.guidelines;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedLoadCoroutine(this.client, this.comment, this.manager, onLoggedIn, this.scope, this.holder, null, 5));
                return Unit.INSTANCE;
        }
    }
}
