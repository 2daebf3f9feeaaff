package app.flow;

import j2.w_2;

import j6.z_2;

import x0.u0_2;

import y6.a_2;

/**
 * One callback class shared by many call sites. kind chooses which write to state happens when it
 * is invoked.
 */
public final class FlagResetAction implements a_2 {
    public final int kind;
    public final u0_2 state;

    public FlagResetAction(u0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override public final Object a() {
        // Most kinds clear a Boolean flag. Kinds 6, 7 and 15 toggle it, and 17, 19, 22, 23 and 28
        // set it true.
        switch (kind) {
            case 0: state.setValue(Boolean.FALSE); return z_2.a;
            case 1: state.setValue(Boolean.FALSE); return z_2.a;
            case 2: state.setValue(Boolean.FALSE); return z_2.a;
            case 3: state.setValue(Boolean.FALSE); return z_2.a;
            case 4: state.setValue(Boolean.FALSE); return z_2.a;
            case 5: state.setValue(Boolean.FALSE); return z_2.a;
            // Unboxing throws if state holds null or a non-Boolean, so state must hold a Boolean
            // before a toggle kind is used.
            case 6: state.setValue(!((Boolean) state.getValue())); return z_2.a;
            case 7: state.setValue(!((Boolean) state.getValue())); return z_2.a;
            case 8: state.setValue(Boolean.FALSE); return z_2.a;
            case 9: state.setValue(Boolean.FALSE); return z_2.a;
            case 10: state.setValue(Boolean.FALSE); return z_2.a;
            case 11: state.setValue(null); return z_2.a;
            case 12: state.setValue(Boolean.FALSE); return z_2.a;
            case 13: state.setValue(Boolean.FALSE); return z_2.a;
            case 14: state.setValue(Boolean.FALSE); return z_2.a;
            case 15: state.setValue(!((Boolean) state.getValue())); return z_2.a;
            case 16: state.setValue(Boolean.FALSE); return z_2.a;
            case 17: state.setValue(Boolean.TRUE); return z_2.a;
            // Any kind not listed, below 0 or above 28, clears the flag like the common case. The
            // position of default among the cases has no effect.
            default: state.setValue(Boolean.FALSE); return z_2.a;
            case 18: state.setValue(Boolean.FALSE); return z_2.a;
            case 19: state.setValue(Boolean.TRUE); return z_2.a;
            // Unlike the others, kind 20 writes nothing and returns the current value cast to w_2.
            case 20: return (w_2) state.getValue();
            case 21: state.setValue(null); return z_2.a;
            case 22: state.setValue(Boolean.TRUE); return z_2.a;
            case 23: state.setValue(Boolean.TRUE); return z_2.a;
            case 24: state.setValue(Boolean.FALSE); return z_2.a;
            case 25: state.setValue(null); return z_2.a;
            case 26: state.setValue(Boolean.FALSE); return z_2.a;
            // Kind 27 stores an empty string, so its state must hold text rather than a Boolean.
            case 27: state.setValue(""); return z_2.a;
            case 28: state.setValue(Boolean.TRUE); return z_2.a;
        }
    }
}
