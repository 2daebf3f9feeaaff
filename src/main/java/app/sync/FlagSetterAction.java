package app.sync;

import j6.z_2;

import x0.u0_2;

import z.x_2;

/**
 * One action class whose behaviour and expected state type depend on kind. A kind not listed falls
 * through to the default branch.
 */
public final class FlagSetterAction implements y6.a_2 {
    public final int kind;
    public final u0_2 state;

    public FlagSetterAction(u0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return z_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return z_2.a;
            case 2:
                this.state.setValue(null);
                return z_2.a;
            case 3:
                this.state.setValue(null);
                return z_2.a;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return z_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return z_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return z_2.a;
            case 7:
                this.state.setValue(null);
                return z_2.a;
            case 8:
                // The state must hold a Number, or the cast fails. Example: 4 becomes 5, and
                // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                u0_2 counter = this.state;
                counter.setValue(Integer.valueOf(((Number)counter.getValue()).intValue() + 1));
                return z_2.a;
            case 9:
                u0_2 toggle = this.state;
                // A null value fails when it is unboxed.
                toggle.setValue(Boolean.valueOf(!(Boolean)toggle.getValue()));
                return z_2.a;
            case 10:
                return new x.g_2((y6.c_2) this.state.getValue());
            case 11:
                return new y.h_2((y6.c_2) this.state.getValue());
            default:
                // The state must hold another action, whose result is returned.
                return (x_2) ((y6.a_2) this.state.getValue()).a();
        }
    }
}
