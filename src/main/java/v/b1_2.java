/*
 * Element that builds and updates a c1_2 node with s set to a1_2.Max and t set to true; f creates
 * a new node, and h overwrites those two fields on an existing one.
 */
package v;

final class b1_2 extends l2.y0_2 {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other b1_2 is equal, which matches the constant hash below.
        return (Object)(other instanceof b1_2 ? (b1_2)other : null) != null;
    }

    @Override
    public final l1.q_2 f() {
        c1_2 node = new c1_2();
        node.s = a1_2.Max;
        node.t = true;
        return node;
    }

    @Override
    public final void h(l1.q_2 node) {
        c1_2 intrinsicNode = (c1_2) node;
        intrinsicNode.s = a1_2.Max;
        intrinsicNode.t = true;
    }

    @Override
    public final int hashCode() {
        int result = a1_2.Max.hashCode() * 31;
        return Boolean.hashCode(true) + result;
    }

    public b1_2() {}
}
