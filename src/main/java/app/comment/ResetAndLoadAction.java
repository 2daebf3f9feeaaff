/*
 * Click action that resets one state to null and then starts a SettingsObserverCoroutine in the
 * captured scope. The coroutine receives the client, repository, list, completion callback,
 * loading state and session.
 */
package app.comment;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.comment.SettingsObserverCoroutine;

import app.circle.CircleClient;
import app.circle.CircleComment;

import app.core.CoroutineContextHolder;


public final class ResetAndLoadAction implements Function0 {
    public final CircleComment repository;
    public final CircleClient items;
    public final SnapshotStateList list;
    public final MutableState state;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final CoroutineContextHolder session;
    public final Function0 onDone;

    /**
     * progressPercent is stored as items and chapterIndex as list, and the body refers to them by
     * these field names.
     */
    public ResetAndLoadAction(CoroutineContextHolder session, CircleComment repository, CircleClient progressPercent, SnapshotStateList chapterIndex, CoroutineScope scope, MutableState state, MutableState loadingState, Function0 onDone) {
        this.scope = scope;
        this.state = state;
        this.items = progressPercent;
        this.repository = repository;
        this.list = chapterIndex;
        this.onDone = onDone;
        this.loadingState = loadingState;
        this.session = session;
    }

    @Override public final Object invoke() {
        // The reset happens synchronously before launch, so the coroutine body never starts while
        // state still holds its old value.
        this.state.setValue(null);
        // launch returns at once with default start and no extra context. The returned Job is not
        // kept, so this action cannot cancel or await the load.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsObserverCoroutine(items, repository, list, onDone, loadingState, scope, session, null));
        return Unit.INSTANCE;
    }
}
