package d0;

import java.util.List;

/**
 * Single-argument lambda whose behaviour is picked by kind; most kinds write
 * the argument into the shared state, some only when a length limit holds.
 */
public final class r_2 implements y6.c_2 {
    public final int kind;
    public final x0.u0_2 state;

    public r_2(x0.u0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                {
                    n0.h_2 readerThemePalette = (n0.h_2) argument;
                    // Flag c selects palette colour b; otherwise a is shown.
                    w2.g_2 shown = readerThemePalette.c ? readerThemePalette.b : readerThemePalette.a;
                    this.state.setValue(shown);
                    return j6.z_2.a;
                }
            case 1:
                {
                    List list = (List) argument;
                    x0.u0_2 target = this.state;
                    // A null state is allowed here, and then the list is dropped.
                    if (target != null) {
                        target.setValue(list);
                    }
                    return j6.z_2.a;
                }
            case 2:
                {
                    r1.b_2 event = (r1.b_2) argument;
                    ((y6.c_2) this.state.getValue()).invoke(event);
                    return j6.z_2.a;
                }
            case 3:
                this.state.setValue((j2.w_2) argument);
                return j6.z_2.a;
            case 4:
                this.state.setValue((j2.w_2) argument);
                return j6.z_2.a;
            case 5:
                this.state.setValue((j2.w_2) argument);
                return j6.z_2.a;
            case 6:
                {
                    String text = (String) argument;
                    z6.l_2.f(text, "it");
                    // Text longer than 500 characters is rejected and the previous value kept, so
                    // the input stops growing rather than being truncated.
                    if (text.length() <= 500) {
                        this.state.setValue(text);
                    }
                    return j6.z_2.a;
                }
            case 7:
                {
                    String text = (String) argument;
                    z6.l_2.f(text, "it");
                    // The limit here is 20 characters; longer input is ignored.
                    if (text.length() <= 20) {
                        this.state.setValue(text);
                    }
                    return j6.z_2.a;
                }
            case 8:
                {
                    Boolean flag = (Boolean) argument;
                    flag.booleanValue();
                    this.state.setValue(flag);
                    return j6.z_2.a;
                }
            case 9:
                {
                    Float number = (Float) argument;
                    number.getClass();
                    // Forwards to the current callback in state and unboxes its result to a float.
                    return ((Number) ((y6.c_2) this.state.getValue()).invoke(number)).floatValue();
                }
            case 10:
                {
                    String text = (String) argument;
                    z6.l_2.f(text, "it");
                    // The limit here is 300 characters; longer input is ignored.
                    if (text.length() <= 300) {
                        this.state.setValue(text);
                    }
                    return j6.z_2.a;
                }
            case 11:
                this.state.setValue((j2.w_2) argument);
                return j6.z_2.a;
            case 12:
                {
                    String text = (String) argument;
                    z6.l_2.f(text, "it");
                    this.state.setValue(text);
                    return j6.z_2.a;
                }
            case 13:
                {
                    String text = (String) argument;
                    z6.l_2.f(text, "it");
                    this.state.setValue(text);
                    return j6.z_2.a;
                }
            default:
                {
                    // The default kind builds a disposable effect result bound to the same state.
                    x0.g0_2 scope = (x0.g0_2) argument;
                    z6.l_2.f(scope, "$this$DisposableEffect");
                    return new c.c_2(scope, this.state);
                }
        }
    }
}
