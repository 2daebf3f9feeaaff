/*
 * Insets value for one side mask a, labelled b in toString, whose current s3.c_2 and Boolean flag
 * live in the snapshot states c and d and are updated by g. The four e2_2 getters read components
 * of the stored s3.c_2 and ignore density and layout direction. Equality and hashing use only the
 * side mask.
 */
package v;

import app.util.BuilderUtils;

public final class a_2 implements e2_2 {
    public final int a;
    public final String b;
    public final x0.d1_2 c;
    public final x0.d1_2 d;

    public a_2(int side, String label) {
        this.a = side;
        this.b = label;
        // The states start at s3.c_2.e and true until the first call to g.
        this.c = x0.q_2.y(s3.c_2.e);
        this.d = x0.q_2.y(Boolean.TRUE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof a_2)) {
            return false;
        }
        a_2 insetsValue = (a_2) other;
        // The label and current insets are ignored, so two values with the same side are equal
        // even when their stored insets differ.
        if (this.a != insetsValue.a) {
            return false;
        }
        return true;
    }

    /**
     * Getter a returns component c, getter c returns component d and getter d returns component a
     * of the stored value; getter b returns component b.
     */
    @Override
    public final int a(i3.c_2 density, i3.m_2 layoutDirection) {
        return e().c;
    }

    @Override
    public final int b(i3.c_2 density) {
        return e().b;
    }

    @Override
    public final int c(i3.c_2 density) {
        return e().d;
    }

    @Override
    public final int d(i3.c_2 density, i3.m_2 layoutDirection) {
        return e().a;
    }

    public final s3.c_2 e() {
        return (s3.c_2) this.c.getValue();
    }

    public final void f(boolean value) {
        this.d.setValue(value);
    }

    public final void g(x3.s0_2 snapshot, int flags) {
        // For example, side 2 with flags 6 gives 2 & 6 = 2 and updates, flags 1 gives 0 and
        // returns, and flags 0 always updates.
        int sideValue = this.a;
        // Only react to changes that include this side, unless all sides changed.
        if (!(flags == 0) && (sideValue & flags) == 0) {
            return;
        }
        // Both the insets and the flag are read from snapshot.a for this side mask.
        s3.c_2 newInsets = snapshot.a.g(sideValue);
        this.c.setValue(newInsets);
        f(snapshot.a.q(sideValue));
    }

    @Override
    public final int hashCode() {
        return this.a;
    }

    @Override
    public final String toString() {
        // Writes the label, '(' and components a, b and c separated by ", ", then
        // BuilderUtils.appendRest adds component d and ')'.
        StringBuilder builder = new StringBuilder();
        builder.append(this.b);
        builder.append('(');
        builder.append(e().a);
        builder.append(", ");
        builder.append(e().b);
        builder.append(", ");
        builder.append(e().c);
        builder.append(", ");
        return BuilderUtils.appendRest(builder, e().d, ')');
    }
}
