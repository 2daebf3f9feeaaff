/*
 * Groups the reader state's UI callbacks into one Function1 that picks its body by kind: 0 stores
 * scroll info, 1 records focus, 2 handles a new text value, and 3 and higher run an IME action.
 * All bodies read and write the same ReaderState.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.input.ImeActions;
import app.input.SearchInput;
import app.layout.ScrollInfo;
import app.runtime.LibraryScope;
import app.runtime.LibraryState;
import app.runtime.MutableState;
import app.text.Snapshot;
import app.text.TextRanges;

public final class ViewModelCallback implements Function1 {
    public final int kind;
    public final ReaderState first;

    public ViewModelCallback(ReaderState state, int kind) {
        this.kind = kind;
        this.first = state;
    }

    /**
     * Any kind above 3, or below 0, takes the final branch and returns the result of runAction
     * instead of Unit.
     */
    @Override
    public final Object invoke(Object input) {
        if (kind == 0) {
            ScrollInfo info = (ScrollInfo) input;
            ViewStateHolder holder = this.first.viewState();
            // With no view-state holder present, the scroll info is dropped.
            if (holder != null) {
                holder.info = info;
            }
            return Unit.INSTANCE;
        } else if (kind == 1) {
            Boolean focused = (Boolean) input;
            // Unboxing throws NullPointerException before the state write if the input is null.
            focused.booleanValue();
            this.first.hasFocus.setValue(focused);

            return Unit.INSTANCE;
        } else {
            if (kind == 2) {
                ReaderState state = this.first;
                MutableState endVisible = state.endHandleVisible;
                SearchInput newValue = (SearchInput) input;
                String newText = newValue.annotated.text;
                Snapshot.Key current = state.currentText;
                // A null current snapshot counts as different from any non-null new text, so the
                // handles are reset. The same text leaves the handles as they are.
                if (!Intrinsics.areEqual(newText, current != null ? current.text : null)) {
                    LoadState none = LoadState.None;
                    state.handleState.setValue(none);
                    // Only one flag is cleared: the end handle when it is visible, otherwise the
                    // start handle.
                    if ((Boolean) endVisible.getValue()) {
                        endVisible.setValue(Boolean.FALSE);
                    } else {
                        state.startHandleVisible.setValue(Boolean.FALSE);
                    }
                }
                // Highlight and preview are cleared on every change, even when the text is
                // unchanged, and before the owner's onValueChange runs.
                long empty = TextRanges.EMPTY;
                state.setHighlightRange(empty);
                state.setPreviewRange(empty);
                state.onValueChange.invoke(newValue);
                LibraryScope scope = state.scope;
                LibraryState owner = scope.owner;
                // The scope is invalidated only if it is attached to an owner.
                if (owner != null) {
                    owner.invalidate(scope, null);
                }
                return Unit.INSTANCE;
            } else if (kind == 3) {
                ImeActions action = (ImeActions) input;
                this.first.actionRunner.runAction(action.value);
                return Unit.INSTANCE;
            } else {
                ImeActions action = (ImeActions) input;
                return this.first.actionRunner.runAction(action.value);
            }
        }
    }
}
