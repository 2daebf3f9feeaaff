/*
 * Runs as a callback with a new layout object. It records the layout on ReaderState and, when
 * enabled, refreshes the selection and handle flags and pushes updated geometry to an input
 * session. The order is fixed: first the layout is attached and copied into the text layout
 * holder, then mode-specific state is set, then TextFieldHelper.update runs, and only after that
 * is the holder read again for forwarding. Forwarding happens only when every object in the chain
 * is present and the session check passes; otherwise invoke just returns.
 */
package app.ui;

import a.a_2;
import app.render.d0_2;
import app.render.q_2;
import app.render.x_2;
import j2.w_2;
import app.observe.t2_2;
import app.observe.z1_2;
import o0.v0_2;
import r1.c_2;
import r8.b_2;
import w2.k0_2;
import w2.n0_2;
import x0.d1_2;
import z6.l_2;

public final class SelectionHandler implements y6.c_2 {
    public final ReaderState state;
    public final boolean enabled;
    public final t2_2 textState;
    public final v0_2 selectionState;
    public final x_2 textLayoutInput;
    public final q_2 decorationState;

    public SelectionHandler(ReaderState state, boolean enabled, t2_2 textState, v0_2 selectionState,
            x_2 textLayoutInput, q_2 decorationState) {
        this.state = state;
        this.enabled = enabled;
        this.textState = textState;
        this.selectionState = selectionState;
        this.textLayoutInput = textLayoutInput;
        this.decorationState = decorationState;
    }

    @Override
    public final Object invoke(Object arg) {
        d1_2 pressedState = this.state.isPressed;
        // The argument is cast to w_2 and stored as attachedLayout in one expression. A non-w_2
        // argument throws ClassCastException before any state changes.
        w_2 layoutResult = this.state.attachedLayout = (w_2) arg;
        TextLayoutHolder textLayoutResult = this.state.getTextLayoutResult();
        // A missing holder is tolerated; in that case the new layout is kept only on state.
        if (textLayoutResult != null) {
            textLayoutResult.coordinates = layoutResult;
        }
        // With enabled false, only the layout bookkeeping above runs and no flags change.
        if (this.enabled) {
            if (this.state.getMode() == SelectionState.Selection) {
                boolean longPressed = ((Boolean) this.state.isLongPressed.getValue()).booleanValue();
                // r() runs only when both the long-press flag and textState's a value are true;
                // otherwise o() runs.
                if (longPressed && ((Boolean) ((z1_2) this.textState).a.getValue()).booleanValue()) {
                    this.selectionState.r();
                } else {
                    this.selectionState.o();
                }
                // a_2.B is called with true and then with false, and the two results are written
                // to isHovered and isHandleDragging in that order.
                boolean startHandleDragging = a_2.B(this.selectionState, true);
                this.state.isHovered.setValue(startHandleDragging);
                boolean endHandleDragging = a_2.B(this.selectionState, false);
                this.state.isHandleDragging.setValue(endHandleDragging);
                // In Selection mode pressedState comes from n0_2.c on textLayoutInput.b, whereas
                // Cursor mode sets it from a_2.B with true. Any other mode leaves it unchanged.
                pressedState.setValue(n0_2.c(this.textLayoutInput.b));
            } else if (this.state.getMode() == SelectionState.Cursor) {
                pressedState.setValue(a_2.B(this.selectionState, true));
            }
            // Runs on every enabled call regardless of mode, after the flags above have been set.
            TextFieldHelper.update(this.state, this.textLayoutInput, this.decorationState);
            // The holder is fetched again rather than reusing the earlier reference, so whatever
            // getTextLayoutResult returns after the update is what gets forwarded.
            TextLayoutHolder textLayoutResult2 = this.state.getTextLayoutResult();
            if (textLayoutResult2 != null) {
                d0_2 inputSession = this.state.pageLayout;
                if (inputSession != null) {
                    if (this.state.isDragging()) {
                        w_2 layoutStart = textLayoutResult2.coordinates;
                        if (layoutStart != null) {
                            // Forwarding also requires L() on the coordinates to be true and a
                            // non-null outerCoordinates.
                            if (layoutStart.L()) {
                                w_2 layoutNode = textLayoutResult2.outerCoordinates;
                                if (layoutNode != null) {
                                    k0_2 text = textLayoutResult2.layout;
                                    // The adapter is built with kind 0 around the coordinates and
                                    // passed on as the onTextPrepared argument.
                                    LambdaAdapter onTextPrepared = new LambdaAdapter(layoutStart, 0);
                                    c_2 startRect = b_2.U(layoutStart);
                                    c_2 endRect = layoutStart.A(layoutNode, false);
                                    // Only forward the update while this session is still the current one
                                    if (l_2.b(inputSession.a.b.get(), inputSession)) {
                                        // The arguments are passed in this order: input,
                                        // decoration state, layout, the adapter, then the rect
                                        // from b_2.U and the rect from A(layoutNode, false).
                                        inputSession.b.a(this.textLayoutInput, this.decorationState, text, onTextPrepared, startRect, endRect);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every path returns j6.z_2.a, so the caller gets the same value whether or not anything
        // was forwarded.
        return j6.z_2.a;
    }
}
