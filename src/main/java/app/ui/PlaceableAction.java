/*
 * Placement step that receives a j2.g1_2 scope and places the single captured placeable at offset
 * 0,0. The kind picks the call: 0, 4, 8, 9, 11 and 12 go through j2.g1_2.m, and kind 10 works out
 * its own position from the layout direction. Every other value, listed or not, goes through
 * j2.g1_2.j.
 */
package app.ui;

public final class PlaceableAction implements y6.c_2 {
    public final j2.h1_2 placeable;

    public final int kind;

    public PlaceableAction(j2.h1_2 result, int i) {
        this.kind = i;
        this.placeable = result;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        j2.g1_2 placeScope = (j2.g1_2) p1;
        j2.h1_2 placeable = this.placeable;
        switch (i) {
            case 2:

                 j2.g1_2.j(placeScope, placeable, 0, 0);
                break;
            case 3:

                j2.g1_2.j(placeScope, placeable, 0, 0);

                break;
            case 6:
                 j2.g1_2.j(placeScope, placeable, 0, 0);

                break;
            case 7:

                j2.g1_2.j(placeScope, placeable, 0, 0);

                break;
            case 0:

                 j2.g1_2.m(placeScope, placeable, 0, 0);

                break;
            case 4:


                j2.g1_2.m(placeScope, placeable, 0, 0);

                break;
            case 1:


                j2.g1_2.j(placeScope, placeable, 0, 0);

                break;
            case 5:
                j2.g1_2.j(placeScope, placeable, 0, 0);
                break;
            case 8:


                j2.g1_2.m(placeScope, placeable, 0, 0);



                break;
            case 9:
                j2.g1_2.m(placeScope, placeable, 0, 0);
                break;
            case 10:
                i3.m_2 direction = placeScope.e();
                i3.m_2 layoutDirection = i3.m_2.Ltr;

                // The position is mirrored only when the direction is not Ltr and the scope
                // reports a non-zero f(); otherwise the packed offset passed on is 0.
                if (direction != layoutDirection && placeScope.f() != 0) {
                    // The x offset is the scope's f() minus the placeable's a_3; for example, 300
                    // - 120 gives 180.
                    int i2 = placeScope.f() - placeable.a_3;
                    int start = (int) 0L;
                    j2.g1_2.a(placeScope, placeable);
                    // x is packed into the high 32 bits and y into the low 32 bits, and the
                    // 0xFFFFFFFF mask stops a negative y from sign-extending over x. With x = 180
                    // and y = 0, the packed value is 180L << 32.
                    long high = (long) (i2 - start) << 32;
                    long low = start & 0xFFFFFFFFL;
                    placeable.h0(i3.j_2.c(low | high, placeable.f), 0.0f, null);
                } else {
                    j2.g1_2.a(placeScope, placeable);
                    placeable.h0(i3.j_2.c(0L, placeable.f), 0.0f, null);
                }
                // This case returns at once instead of breaking, but the result is the same one
                // every other kind returns.
                return j6.z_2.a;
            case 11:

                j2.g1_2.m(placeScope, placeable, 0, 0);

                break;
            case 12:

                j2.g1_2.m(placeScope, placeable, 0, 0);

                break;
            default:
                j2.g1_2.j(placeScope, placeable, 0, 0);
                break;
        }
        return j6.z_2.a;
    }
}
