/*
 * Handles pointer input by creating fresh helpers on each call and running one pointer-handling
 * coroutine inside coroutineScope. A PointerTracker is built from the coroutine scope, the gesture
 * state and the interaction holder, and a StateUpdateLambda is built from the click state with
 * kind 2. Both go to a PointerCoroutine that receives the pointer scope. The result is Unit once
 * that coroutine finishes, or the suspension marker while it is still running.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import app.coroutines.CoroutineBuilders;
import app.interaction.StateHolder;
import app.pointer.PointerCoroutine;
import app.runtime.StateUpdateHolder;
import app.scroll.DragScopes;
import app.scroll.PointerScopeHolder;
import app.scroll.ScrollScopeHolder;

public final class PointerHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final StateUpdateHolder gestureState;
    public final StateHolder interactions;
    public final StateUpdateHolder clickState;

    public PointerHandler(
            CoroutineScope scope,
            StateUpdateHolder gestureState,
            StateHolder interactions,
            StateUpdateHolder clickState) {
        this.scope = scope;
        this.gestureState = gestureState;
        this.interactions = interactions;
        this.clickState = clickState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        StateHolder interactions = this.interactions;
        CoroutineScope scope = this.scope;
        StateUpdateHolder gestureState = this.gestureState;
        // New helpers are made on every invoke, so no tracker state carries over between calls.
        PointerTracker tracker = new PointerTracker(scope, gestureState, interactions, null);
        StateUpdateHolder clickState = this.clickState;
        StateUpdateLambda update = new StateUpdateLambda(clickState, 2);
        ScrollScopeHolder dragDefaults = DragScopes.DEFAULT;
        PointerScopeHolder scopeHolder = new PointerScopeHolder(pointerScope);
        // coroutineScope either finishes and returns a value, or returns COROUTINE_SUSPENDED and
        // later resumes the given continuation.
        Object outcome = CoroutineBuilders.coroutineScope(new PointerCoroutine(pointerScope, tracker, update, scopeHolder, null), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any finished result, whatever its value, becomes Unit. Only the suspension marker is
        // passed back to the caller unchanged.
        if (outcome != suspended) {
            outcome = unit;
        }


        if (outcome == suspended) {
            return outcome;
        }
        return unit;
    }
}
