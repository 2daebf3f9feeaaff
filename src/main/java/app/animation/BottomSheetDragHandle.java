/*
 * Declares a drag-handle padding of 22 and an animation spec built once in the static block from
 * n.d_2.p(300, 2, n.w_2.a), plus dragHandle, which wraps the caller's content in a tooltip that
 * carries the drag handle's description string resource. dragHandle opens a node with an alignment
 * modifier, sets its fields on composer, and then builds or reuses a position provider and a
 * tooltip state before calling t0.g8_2.b. Whether or not the body runs, the end of the call stores
 * a t0.d_2 holding content and changed into the scope's d field.
 */
package app.animation;

import app.util.BuilderUtils;
import tw.pelrira.reader.beta.R;

public abstract class BottomSheetDragHandle {
    public static final float DRAG_HANDLE_PADDING;
    public static final n.x1_2 ANIMATION_SPEC;

    static {
        DRAG_HANDLE_PADDING = 22;
        ANIMATION_SPEC = n.d_2.p(300, 2, n.w_2.a);
    }

    /**
     * Internal component that displays the drag handle inside a tooltip box
     * carrying the handle's description.
     */
    public static final void dragHandle(f1.g_2 content, x0.p_2 composer, int changed) {
        composer.Y(1033612924);
        // The first argument passes bit 0 of changed. The second is false only when the bits under
        // 0x13 equal exactly 18; for example, changed = 0x12 gives false and changed = 0x13 gives
        // true. When O returns false, composer.R() runs instead of the body.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            String description = u0.i_2.i(R.string.m3c_bottom_sheet_drag_handle_description, composer);
            l1.h_2 alignment = l1.c_2.r;
            v.r0 alignModifier = new v.r0(alignment);
            j2.s0_2 measurePolicy = v.n_2.d(l1.c_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            x0.i1_2 localMap = composer.l();
            l1.r_2 materialized = l1.a_2.c(alignModifier, composer);
            l2.f_2 constructor = l2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            x0.q_2.E(measurePolicy, composer, l2.g_2.f);
            x0.q_2.E(localMap, composer, l2.g_2.e);
            l2.e_2 setCompositeKeyHash = l2.g_2.g;
            // The stored hash is rewritten when composer.S is set or when the value read back
            // differs from compositeKeyHash, so an unchanged hash costs no write.
            if (composer.S || !z6.l_2.b(composer.L(), compositeKeyHash)) {
                BuilderUtils.updateHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            x0.q_2.E(materialized, composer, l2.g_2.d);
            float defaultSpacing = t0.d8_2.a;
            float spacing = t0.g8_2.a;
            // The spacing is converted to an int through K on the value that composer.j returns,
            // and that int is what gets compared and stored.
            int spacingPx = ((i3.c_2) composer.j(m2.m1_2.h)).K(spacing);
            boolean spacingChanged = composer.d(spacingPx);
            Object positionProvider = composer.L();
            x0.e_2 empty = x0.l_2.a;
            // The provider is rebuilt only when spacingPx differs from the last call or the slot
            // holds the empty sentinel, so equal spacing reuses the stored instance.
            if (spacingChanged || positionProvider == empty) {
                positionProvider = new t0.h8_2(spacingPx);
                composer.h0(positionProvider);
            }
            t0.h8_2 provider = (t0.h8_2) positionProvider;
            f1.g_2 tooltip = f1.m_2.c(2059851063, new i0.l_2(description, 3), composer);
            p.k1_2 mutex = u0.q_2.a;
            // The non-short-circuit | makes both composer.g and composer.f run every time, even
            // when the first already reports a change.
            boolean stateChanged = composer.g(false) | composer.f(mutex);
            Object tooltipState = composer.L();
            if (stateChanged || tooltipState == empty) {
                tooltipState = new t0.j8_2(mutex);
                composer.h0(tooltipState);
            }
            t0.g8_2.b(provider, tooltip, (t0.j8_2) tooltipState, null, false, content, composer, 100663344);
            composer.p(true);
        } else {
            composer.R();
        }
        // r() may return null, and then no d_2 is attached.
        x0.n1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new t0.d_2(content, changed, 1);
        }
    }
}
