/*
 * Adapts CommentDialogs.submitComment to a no-argument click callback. The constructor captures
 * every state, list, client and callback that submitComment takes. Each invoke forwards them all
 * in one call and returns Unit.
 */
package app.comment;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.circle.CircleClient;
import app.core.CoroutineContextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/** The comment sheet's send button: posts the draft through CommentDialogs.submitComment. */
public final class SubmitAction implements Function0 {
    /**
     * Each field feeds one argument of submitComment, in the same order as declared here.
     */
    public final CoroutineContextHolder appState;
    public final CircleClient client;
    public final SnapshotStateList comments;
    public final CoroutineScope scope;
    public final CommentTarget target;
    public final MutableState draftText;
    public final MutableState posting;
    public final MutableState showNicknameDialog;
    public final MutableState orderToggle;
    public final MutableState loading;
    public final MutableState loadJob;
    public final MutableState nextCursor;
    public final MutableState loadState;
    public final Function0 onChanged;

    /**
     * The values are stored as given, with no null checks, so every argument must already be what
     * submitComment expects.
     */
    public SubmitAction(CoroutineContextHolder appState, CircleClient client, SnapshotStateList comments, CoroutineScope scope, CommentTarget target, MutableState draftText, MutableState posting,
            MutableState showNicknameDialog, MutableState orderToggle, MutableState loading, MutableState loadJob, MutableState nextCursor, MutableState loadState, Function0 onChanged) {
        this.appState = appState;
        this.client = client;
        this.comments = comments;
        this.scope = scope;
        this.target = target;
        this.draftText = draftText;
        this.posting = posting;
        this.showNicknameDialog = showNicknameDialog;
        this.orderToggle = orderToggle;
        this.loading = loading;
        this.loadJob = loadJob;
        this.nextCursor = nextCursor;
        this.loadState = loadState;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke() {
        // No check is made here. Each press calls submitComment again with the same captured
        // objects, so what submitComment does on a repeated call decides the outcome.
        CommentDialogs.submitComment(this.appState, this.client, this.comments, this.scope, this.target, this.draftText, this.posting, this.showNicknameDialog, this.orderToggle, this.loading,
                this.loadJob, this.nextCursor, this.loadState, this.onChanged);
        return Unit.INSTANCE;
    }
}
