/*
 * Applies one conversion to a single argument, chosen by the kind fixed at construction. Most
 * kinds unpack a value type whose 64-bit field holds two 32-bit halves into an m_2 pair or pack a
 * pair back, or copy one or four fields between wrapper types. Kind 7 advances a timer object and
 * updates its linked record when its time changes. Kind 5 only checks the argument's type, and
 * kinds without a body throw.
 */
package app.ui.navigation;

import kotlin.Unit;

/**
 * Library bodies R8 merged into NavLambdaDispatcher (kinds 5, 7 to 25, 27 and 28; no app code builds them), moved
 * here unchanged. Out of the build: see README's left-out list.
 */
final class NavLambdaDispatcherLibraryCases {
    /**
     * Set once by the constructor; every invoke call branches on it.
     */
    public final int kind;

    NavLambdaDispatcherLibraryCases(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 5:
                n.i_2 item = (n.i_2) arg;
                return Unit.INSTANCE;
            case 7:
                y0_2 playbackTimer = (y0_2) arg;
                // Reading f before and after the d call shows whether the call moved the time;
                // nothing else runs when it did not.
                long previousTime = playbackTimer.f;
                ((x_2) ((j6.f_2) w1_2.b).getValue()).d(playbackTimer, w1_2.a, playbackTimer.g);
                long currentTime = playbackTimer.f;
                if (previousTime != currentTime) {
                    r0 clickTimer = playbackTimer.n_3;
                    if (clickTimer != null) {
                        if (clickTimer.a > currentTime) {
                            playbackTimer.o();
                        } else {
                            clickTimer.g = currentTime;
                            if (clickTimer.b == null) {
                                clickTimer.h = b7.a_2.I((1.0 - clickTimer.e.a(0)) * playbackTimer.f);
                            }
                        }
                    } else if (currentTime != 0L) {
                        // With no linked record, r() runs only once the time is nonzero.
                        playbackTimer.r();
                    }
                }
                return Unit.INSTANCE;
            case 8:
                float floatValue = (Float) arg;
                return new n.l_2(floatValue);
            case 9:
                int intValue = (Integer) arg;
                return new n.l_2(intValue);
            case 10:
                // The int cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf((int) ((n.l_2) arg).a);
            case 11:
                return new n.l_2(((i3.f_2) arg).a);
            case 12:
                return new i3.f_2(((n.l_2) arg).a);
            case 13:
                long packed = ((i3.g_2) arg).a;
                // The upper 32 bits become x and the lower 32 bits become y, each read as raw
                // float bits; the int cast keeps only the low half for y.
                return new m_2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            case 14:
                m_2 vec2 = (m_2) arg;
                float x = vec2.a;
                float y = vec2.b;
                // Masking y's bits with 0xffffffffL stops a negative y from sign-extending over
                // x's half; x = 1.0f (0x3f800000) and y = 2.0f (0x40000000) pack to
                // 0x3f80000040000000.
                return new i3.g_2((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
            case 15:
                long packed2 = ((r1.e_2) arg).a;
                // Kinds 15 to 18 repeat the packing of kinds 13 and 14 for r1.e_2 and r1.b_2.
                return new m_2(Float.intBitsToFloat((int) (packed2 >> 32)), Float.intBitsToFloat((int) (packed2 & 0xffffffffL)));
            case 16:
                m_2 vec22 = (m_2) arg;
                float x2 = vec22.a;
                float y2 = vec22.b;
                return new r1.e_2((long) Float.floatToRawIntBits(x2) << 32 | Float.floatToRawIntBits(y2) & 0xffffffffL);
            case 17:
                long packed3 = ((r1.b_2) arg).a;
                return new m_2(Float.intBitsToFloat((int) (packed3 >> 32)), Float.intBitsToFloat((int) (packed3 & 0xffffffffL)));
            case 18:
                m_2 vec23 = (m_2) arg;
                float x3 = vec23.a;
                float y3 = vec23.b;
                return new r1.b_2((long) Float.floatToRawIntBits(x3) << 32 | Float.floatToRawIntBits(y3) & 0xffffffffL);
            case 19:
                long packed4 = ((i3.j_2) arg).a;
                // Here the halves are read as ints, not float bits, so 0x0000000300000004 gives
                // (3, 4).
                return new m_2((int) (packed4 >> 32), (int) (packed4 & 0xffffffffL));
            case 20:
                m_2 vec24 = (m_2) arg;
                // Each coordinate is rounded before packing: (2.6, -1.4) puts 3 in the upper half
                // and -1, masked to 0xffffffff, in the lower half.
                return new i3.j_2((long) Math.round(vec24.a) << 32 | Math.round(vec24.b) & 0xffffffffL);
            case 21:
                long packed5 = ((i3.l_2) arg).a;
                return new m_2((int) (packed5 >> 32), (int) (packed5 & 0xffffffffL));
            case 22:
                m_2 vec25 = (m_2) arg;
                int round = Math.round(vec25.a);
                // Negative sizes are clamped to zero: (-3.2, 4.5) rounds to -3 and 5 and packs
                // width 0 and height 5.
                int width = round < 0 ? 0 : round;
                int round2 = Math.round(vec25.b);
                int height = round2 >= 0 ? round2 : 0;
                // Width goes in the upper half and height in the lower half, whatever the order of
                // the terms.
                return new i3.l_2(height & 0xffffffffL | (long) width << 32);
            case 23:
                r1.c_2 bounds = (r1.c_2) arg;
                // Copies a, b, c and d in order; kind 24 does the reverse.
                return new n.o_2(bounds.a, bounds.b, bounds.c, bounds.d);
            case 24:
                n.o_2 vec4 = (n.o_2) arg;
                return new r1.c_2(vec4.a, vec4.b, vec4.c, vec4.d);
            case 25:
                return Float.valueOf(((n.l_2) arg).a);
            case 27:
                r1.b_2 offset = (r1.b_2) arg;
                // The mask clears the sign bit of each 32-bit half, so the test ignores the sign
                // of either coordinate.
                long packed6 = offset.a;
                // Unspecified offsets map to the shared unspecified vector
                return (0x7fffffff7fffffffL & packed6) != 9205357640488583168L
                        ? new m_2(Float.intBitsToFloat((int) (packed6 >> 32)),
                                Float.intBitsToFloat((int) (offset.a & 0xffffffffL)))
                        : h0_2.a;
            case 28:
                m_2 vec26 = (m_2) arg;
                float x4 = vec26.a;
                float y4 = vec26.b;
                return new r1.b_2((long) Float.floatToRawIntBits(x4) << 32 | Float.floatToRawIntBits(y4) & 0xffffffffL);
            default:
                // Kinds 0 to 4, 6, 26 and any other value end here.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
