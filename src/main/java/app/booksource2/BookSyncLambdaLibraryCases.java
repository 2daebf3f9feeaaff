package app.booksource2;

import app.animation.b7_2;
import app.ui.n2;
import java.util.List;

/**
 * BookSyncLambda's kinds 1 and 3 (library lambdas R8 merged in: a navigation-compose lifecycle
 * observer effect and snackbar semantics, over obfuscated classes p4, q4, x0, t2, f7, p), with the
 * kind-3 constructor; no app code builds them. Moved here out of the build.
 */
final class BookSyncLambdaLibraryCases {
    final int kind;
    final boolean enabled;
    final Object subject;
    final Object captured;

    /**
     * Kind 1 registers the observer and returns the n2 handle. Every other kind, 3 included, fills
     * the semantics and returns unit. The int enabled counts as true when nonzero.
     */
    static Object invoke(int kind, Object subject, Object captured, Object value, int enabled, kotlin.Unit unit) {
        switch (kind) {
            case 1:
                    {
                        p4.j_2 entry = (p4.j_2) subject;
                        List list = (List) captured;
                        x0.g0_2 effectScope = (x0.g0_2) value;
                        // The observer gets enabled as a boolean, the captured list and the entry,
                        // so one observer serves only this entry.
                        q4.k_2 observer = new q4.k_2(enabled != 0, list, entry);
                        // The returned n2 holds the entry and observer so the effect can
                        // unregister it on dispose.
                        entry.l.j.a(observer);
                        return new n2(entry, 9, observer);
                    }
            default:
                    {
                        String description = (String) subject;
                        b7_2 state = (b7_2) captured;
                        t2.z_2 semantics = (t2.z_2) value;
                        // The extra semantics entry is set only when enabled is true.
                        if (enabled != 0) {
                            f7.i_2[] properties = t2.x_2.a;
                            t2.y_2 key = t2.v_2.j;
                            f7.i_2 property = t2.x_2.a[3];
                            semantics.a(key, new t2.g_2(0));
                        }
                        // The action over state is added under t2.m_2.v before the description,
                        // and it is added whether enabled is set or not.
                        p.z1_2 action = new p.z1_2(state, 15);
                        f7.i_2[] properties = t2.x_2.a;
                        semantics.a(t2.m_2.v, new t2.a_2(null, action));
                        t2.x_2.d(semantics, description);
                        return unit;
                    }
        }
    }

    /**
     * Kind 3 constructor with a description string and a b7_2 state.
     */
    public BookSyncLambdaLibraryCases(boolean enabled, String subject, b7_2 captured) {
        // kind is always 3 here, which invoke handles in its default branch.
        kind = 3;
        this.enabled = enabled;
        this.subject = subject;
        this.captured = captured;
    }
}
