/*
 * M0 wraps the incoming insets in a new y1_2 together with the current value of u.
 */
package v;

public final class a2_2 extends u0_2 {

    @Override
    public final e2_2 M0(e2_2 insets) {
        y1_2 node = new y1_2(insets, this.u);
        return node;
    }

    /**
     * Public and mutable; M0 reads it at call time, so a later change affects only nodes built
     * afterwards.
     */
    public g0_2 u;
}
