/*
 * Draws one text button in the comment sheet when called with a Composer and a changed-flags int.
 * The constructor fixes classId to 0 and stores the scope, client, comment, list, context holder,
 * two states and a callback in untyped fields, which invoke casts back. Each composition remembers
 * a ResetAndLoadAction built from those captures and reuses it until a key changes, so the button
 * keeps the same click handler across recompositions.
 */
package app.comment;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.circle.CircleClient;
import app.circle.CircleComment;
import app.core.CoroutineContextHolder;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


public final class RenderSheetLambda implements Function2 {
    public final int classId;
    /**
     * These Object fields hold captures whose real types come back through the casts in invoke;
     * the constructor and those casts must stay in matching order, for example owner is the
     * CoroutineScope and source is the CircleClient.
     */
    public final Object owner;
    public final Object source;
    public final Object item;
    public final Function callback;
    public final Object context;
    public final Object firstState;
    public final Object manager;
    public final Object secondState;

    public RenderSheetLambda(CoroutineContextHolder coroutineContextHolder, CircleComment circleComment, CircleClient circleClient, SnapshotStateList manager, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Function0 function0) {
        this.classId = 0;
        this.owner = coroutineScope;
        this.source = circleClient;
        this.item = circleComment;
        this.callback = function0;
        this.context = coroutineContextHolder;
        this.firstState = mutableState;
        this.manager = manager;
        this.secondState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                    CircleClient circleClient = (CircleClient) this.source;
                    CircleComment circleComment = (CircleComment) this.item;
                    Function0 function0 = (Function0) this.callback;
                    CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) this.context;
                    MutableState mutableState = (MutableState) this.firstState;
                    SnapshotStateList manager = (SnapshotStateList) this.manager;
                    MutableState mutableState2 = (MutableState) this.secondState;
                    Composer composer = (Composer) obj;
                    int iIntValue = (Integer) obj2;
                    // (flags & 3) == 2 means no parameter changed, so the work may be skipped,
                    // while bit 0 forces it to run; for example flags 2 give false and allow
                    // skipping, and flags 3 give true.
                    if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                        // The scope, client and holder are compared by identity and the comment
                        // and callback by equals, so a change in any of them rebuilds the handler;
                        // manager and the two states are not keys.
                        boolean zChangedInstance = composer.changedInstance(coroutineScope) | composer.changedInstance(circleClient) | composer.changed(circleComment) | composer.changed(function0) | composer.changedInstance(coroutineContextHolder);
                        Object objRememberedValue = composer.rememberedValue();
                        // The Empty sentinel marks the first composition, when nothing has been
                        // remembered yet.
                        if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                            ResetAndLoadAction submitAction = new ResetAndLoadAction(coroutineContextHolder, circleComment, circleClient, manager, coroutineScope, mutableState, mutableState2, function0);
                            composer.updateRememberedValue(submitAction);
                            objRememberedValue = submitAction;
                        }
                        ButtonKt.TextButton((Function0) objRememberedValue, null, false, null, null, null, null, null, null, CommentSheetStyles.quoteStyle, composer, 805306368, 510);
                    } else {
                        // When skipping, the previous button and its remembered handler stay as
                        // they are.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 1 (a library composable's restart lambda R8 merged in; no app code builds it) is
            // moved unchanged to RenderSheetLambdaLibraryCases, which stays out of the build.
            default:
                // Any other classId is an error, and the message names the kind number.
                throw new IllegalStateException("RenderSheetLambda kind " + this.classId);
        }
    }
}
