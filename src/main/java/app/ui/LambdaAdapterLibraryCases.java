/*
 * Maps a stored kind to one of four single-argument callbacks, each returning the shared j6.z_2.a
 * value. Kind 0 applies a matrix to a layout, kind 1 calls d() on the captured object, kind 2
 * stores a Boolean into a captured c0_2, and any other kind cancels the captured f_2.
 */
package app.ui;

import f2.c0_2;
import app.core.i_2;
import j2.w_2;
import j2.z_2;
import app.reader.report.m_2;
import s1.b0_2;
import x0.f_2;
import z6.l_2;

/**
 * Library case bodies R8 merged into LambdaAdapter, moved here unchanged (no app code builds these kinds);
 * out of the build, see README's left-out list.
 */
final class LambdaAdapterLibraryCases {
    private final int kind;
    private Object captured;

    /**
     * This form fixes kind at 2 and leaves captured null, which branch 2 tolerates by skipping the
     * assignment.
     */
    public LambdaAdapterLibraryCases() {
        this.kind = 2;
    }

    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                float[] matrix = ((b0_2) arg).a;
                w_2 layout = (w_2) this.captured;
                // The matrix is applied only when layout.L() is true; otherwise the argument has
                // no effect.
                if (layout.L()) {
                    z_2.h(layout).R(layout, matrix);
                }
                return j6.z_2.a;
            }
            case 1: {
                Throwable it = (Throwable) arg;
                ((i_2) this.captured).d();
                return j6.z_2.a;
            }
            case 2: {
                boolean bool = (Boolean) arg;
                c0_2 lambda = (c0_2) this.captured;
                if (lambda != null) {
                    // Only the d flag is written; the captured object is otherwise untouched.
                    lambda.d = bool;
                }
                return j6.z_2.a;
            }
            default: {
                // This branch serves every kind other than 0, 1 and 2.
                Throwable cause = (Throwable) arg;
                ((f_2) this.captured).cancel();
                return j6.z_2.a;
            }
        }
    }
}
