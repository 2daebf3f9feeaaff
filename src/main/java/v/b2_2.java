/*
 * Element carrying two float offsets, b and c. Method f creates a c2_2 with s = b and t = c, h
 * copies both onto an existing node, and equality compares each offset with i3.f_2.b.
 */
package v;

final class b2_2 extends l2.y0_2 {
    public final float b;
    public final float c;

    public b2_2(float offsetX, float offsetY) {
        this.b = offsetX;
        this.c = offsetY;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof b2_2) {
            b2_2 otherOffset = (b2_2) other;
            float otherX = otherOffset.b;
            if (!i3.f_2.b(this.b, otherX)) {
                return false;
            }
            return i3.f_2.b(this.c, otherOffset.c);
        }
        return false;
    }

    @Override
    public final l1.q_2 f() {
        c2_2 node = new c2_2();
        node.s = this.b;
        node.t = this.c;
        return node;
    }

    @Override
    public final void h(l1.q_2 node) {
        c2_2 offsetNode = (c2_2) node;
        offsetNode.s = this.b;
        offsetNode.t = this.c;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * hash(b) + hash(c), so swapping the offsets usually
        // changes the hash.
        int result = Float.hashCode(this.b) * 31;
        return Float.hashCode(this.c) + result;
    }
}
