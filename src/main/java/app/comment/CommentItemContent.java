/*
 * Renders one lazy-list row per call. Compose invokes it with the item scope, the row index, the
 * composer and the changed bits, and it looks up the comment at that index. It then hands
 * CommentItem four remembered callbacks built from the fields captured at construction. The
 * callbacks are rebuilt only when the comment differs from the last composition, so a row whose
 * comment is unchanged keeps the same lambda instances.
 */
package app.comment;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.circle.CircleClient;
import app.circle.CircleComment;
import app.core.CoroutineContextHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

/**
 * One row of the comment list (LazyListContent's item content): the comment at the index, with its
 * like (LaunchVerifyAction 0, which asks for a nickname first when signed out), its report and block
 * menu entries (AssignValueAction 0 and 1 open the dialogs for it) and the delete of one's own
 * comment (LaunchVerifyAction 1, then onChanged).
 */
public final class CommentItemContent implements Function4 {
    /**
     * Indexed by the row index. An index beyond its size makes get throw
     * IndexOutOfBoundsException, and an element that is not a CircleComment makes the cast fail.
     */
    public final List items;
    public final CoroutineScope scope;
    public final CircleClient client;
    public final CoroutineContextHolder session;
    public final Function0 onChanged;
    public final SnapshotStateList comments;
    public final MutableState showNicknameDialog;
    public final MutableState reportTarget;
    public final MutableState confirmTarget;

    public CommentItemContent(List items, CoroutineScope scope, CircleClient client, CoroutineContextHolder session, Function0 onChanged, SnapshotStateList comments, MutableState showNicknameDialog,
            MutableState reportTarget, MutableState confirmTarget) {
        this.items = items;
        this.scope = scope;
        this.client = client;
        this.session = session;
        this.onChanged = onChanged;
        this.comments = comments;
        this.showNicknameDialog = showNicknameDialog;
        this.reportTarget = reportTarget;
        this.confirmTarget = confirmTarget;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // dirty starts from the caller's bits. For each input whose status the caller left
        // unknown, composer.changed compares it with the previous composition and ORs in a changed
        // or an unchanged flag.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // When neither the scope nor the index has changed and nothing forces a run, the whole row
        // is skipped and its previous content is kept.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            CircleComment comment = (CircleComment) this.items.get(index);
            Object empty = Composer.Companion.getEmpty();
            // Compared once and the result reused for all four callbacks, so the comment takes a
            // single comparison slot.
            boolean commentChanged = composer.changed(comment);
            // The four remembered values are read by position from the slot table, so their order
            // here must stay the same on every composition.
            Object onLike = composer.rememberedValue();
            if (commentChanged || onLike == empty) {
                onLike = new LaunchVerifyAction(comment, this.scope, this.client, this.comments, this.showNicknameDialog, this.session, 0);
                composer.updateRememberedValue(onLike);
            }
            Object onReport = composer.rememberedValue();
            if (commentChanged || onReport == empty) {
                onReport = new AssignValueAction(comment, this.reportTarget, 0);
                composer.updateRememberedValue(onReport);
            }
            Object onBlock = composer.rememberedValue();
            if (commentChanged || onBlock == empty) {
                onBlock = new AssignValueAction(comment, this.confirmTarget, 1);
                composer.updateRememberedValue(onBlock);
            }
            Object onDelete = composer.rememberedValue();
            if (commentChanged || onDelete == empty) {
                // Same class as onLike, but its payload is onChanged instead of the
                // nickname-dialog flag.
                onDelete = new LaunchVerifyAction(comment, this.scope, this.client, this.comments, this.onChanged, this.session, 1);
                composer.updateRememberedValue(onDelete);
            }
            CommentDialogs.CommentItem(comment, (Function0) onLike, (Function0) onReport, (Function0) onBlock, (Function0) onDelete, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
