/*
 * Maps IME action codes to behaviour. Only code 3 can reach a user callback, taken from
 * keyboardActions; when that callback is null or the code is another one, code 6 and code 5 move
 * focus through focusManager, code 7 disposes platformView, and the rest return false. Both
 * keyboardActions and focusManager must be assigned before they are needed, since reading either
 * while unset throws through Intrinsics.throwUninitializedProperty.
 */
package app.ui;

import app.observe.Disposable;
import app.observe.DisposableImpl;
import focus.ClosableHelper;
import focus.FocusOwner;
import intrinsics.Intrinsics;
import function.Function1;

public final class KeyboardActionsHandler {
    public final Disposable platformView;
    public ClosableHelper focusManager;
    public CallbackWrapper keyboardActions;

    public KeyboardActionsHandler(Disposable platformView) {
        this.platformView = platformView;
    }

    public final CallbackWrapper getKeyboardActions() {
        CallbackWrapper actions = this.keyboardActions;
        if (actions == null) {
            Intrinsics.throwUninitializedProperty("keyboardActions");
            throw null;
        }
        return actions;
    }

    public final boolean performImeAction(int imeAction) {
        Function1 action;
        // Codes 7, 2, 6, 5 and 4 still read keyboardActions and discard the value, so they throw
        // if it was never assigned, even though no callback is used.
        if (imeAction == 7) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 2) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 6) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 5) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 3) {
            action = getKeyboardActions().action;
        } else {
            if (imeAction == 4) {
                getKeyboardActions();
                action = null;
            } else if (imeAction != 1 && imeAction != 0) {
                throw new IllegalStateException("invalid ImeAction");
            } else {
                action = null;
            }
        }
        // A non-null callback consumes the event: it receives this handler and the method returns
        // true without any focus or dispose fallback.
        if (action != null) {
            action.invoke(this);
            return true;
        } else {
            if (imeAction == 6) {
                ClosableHelper focus = this.focusManager;
                if (focus != null) {
                    ((FocusOwner) focus).moveFocus(1, true);
                    return true;
                } else {
                    Intrinsics.throwUninitializedProperty("focusManager");
                    throw null;
                }
            } else if (imeAction == 5) {
                ClosableHelper focus = this.focusManager;
                if (focus != null) {
                    ((FocusOwner) focus).moveFocus(2, true);
                    return true;
                } else {
                    Intrinsics.throwUninitializedProperty("focusManager");
                    throw null;
                }
            } else if (imeAction == 7) {
                Disposable disposable = this.platformView;
                // If platformView is null, code 7 falls through and returns false.
                if (disposable != null) {
                    ((DisposableImpl) disposable).dispose();
                    return true;
                }
            }
            return false;
        }
    }
}
