package app.animation;

import app.sync.SyncScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each instance runs one branch of invoke, chosen by kind; most branches render a single label or
 * icon into a composer and return Unit.
 */
public final class ActionDispatcher implements Function2
{
    /**
     * Selects the branch of invoke; values 0 to 28 have their own branch and any other value falls
     * through to the layout-offset computation at the end.
     */
    public final int kind;

    public ActionDispatcher(int value)
    {
        // The argument is ignored; this constructor always selects the source list screen entry.
        this.kind = 28;
    }

    @Override
    public final Object invoke(Object args1, Object args2)
    {
        // The direction default of -1 makes the final offset 0 unless the layout direction check
        // flips it.
        int kind = this.kind;
        float direction = -1f;
        Unit defaultValue = Unit.INSTANCE;

        switch (kind)
        {
            case 0:
                return ((j2.r0) args1).f((Integer) args2);

            case 1:
                return ((j2.r0) args1).U((Integer) args2);

            case 2:
                return ((ValueProvider) args2).source.lazyValue.getValue();

            case 3:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                // The low bit of changed and whether its two low bits differ from 2 decide whether
                // the content is emitted; otherwise R() is called on the composer, so the previous
                // output is kept.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("書架", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 4:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The vector is built once and stored in a shared static field, so later calls
                    // and other users of that field reuse the same instance instead of rebuilding
                    // the path.
                    y1.f_2 icon = u4.v_2.c;
                    if (icon == null) {
                        // Declares a 24 by 24 canvas and viewport; the path coordinates below are
                        // in that 24-unit space, so changing these sizes rescales the drawing.
                        y1.e_2 builder = new y1.e_2("Outlined.FileOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        // Read but not used afterwards in this branch.
                        int fillType = y1.g0_2.a;
                        s1.k0_2 fill = new s1.k0_2(s1.r_2.b);
                        b8.o_2 path = new b8.o_2(1);
                        path.j(15.0F, 22.0F);
                        path.f(6.0F);
                        path.e(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        path.n(4.0F);
                        path.e(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                        path.g(8.0F);
                        path.i(6.0F, 6.0F);
                        path.o(6.0F);
                        path.g(-2.0F);
                        path.n(9.0F);
                        path.g(-5.0F);
                        path.n(4.0F);
                        path.f(6.0F);
                        path.o(16.0F);
                        path.g(9.0F);
                        path.n(22.0F);
                        // Closes the first subpath; the second subpath starting at the next move
                        // is drawn with the same fill.
                        path.c();
                        path.j(19.0F, 21.66F);
                        path.i(0.0F, -2.24F);
                        path.i(2.95F, 2.95F);
                        path.i(1.41F, -1.41F);
                        path.h(20.41F, 18.0F);
                        path.g(2.24F);
                        path.o(-2.0F);
                        path.f(17.0F);
                        path.o(5.66F);
                        path.f(19.0F);
                        path.c();
                        // The path is added to the builder before it is built, so the icon stored
                        // below already contains it.
                        y1.e_2.a(builder, path.a, fill);
                        icon = builder.b();
                        u4.v_2.c = icon;
                    }
                    // The description string is passed as the icon's content description, so
                    // assistive services read it aloud; changing it alters that label.
                    IconViews.icon(icon, "匯入 TXT 或 EPUB", null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 5:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Shares its cache field's holder with case 9 but uses a different field, so
                    // the two icons never overwrite each other.
                    y1.f_2 icon = b7.a_2.e;
                    if (icon == null) {
                        y1.e_2 builder = new y1.e_2("Outlined.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = y1.g0_2.a;
                        s1.k0_2 fill = new s1.k0_2(s1.r_2.b);
                        b8.o_2 path = new b8.o_2(1);
                        path.j(17.65F, 6.35F);
                        path.d(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                        path.e(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                        path.l(3.57F, 8.0F, 7.99F, 8.0F);
                        path.e(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                        path.g(-2.08F);
                        path.e(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                        path.e(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                        path.l(2.69F, -6.0F, 6.0F, -6.0F);
                        path.e(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                        path.h(13.0F, 11.0F);
                        path.g(7.0F);
                        path.n(4.0F);
                        path.i(-2.35F, 2.35F);
                        path.c();
                        y1.e_2.a(builder, path.a, fill);
                        icon = builder.b();
                        b7.a_2.e = icon;
                    }
                    IconViews.icon(icon, "檢查更新", null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 6:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("移出書架", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 7:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("查看詳情", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 8:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("移出書架", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 9:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // A separate cache field from case 5; storing the Sync icon here leaves the
                    // Refresh icon untouched.
                    y1.f_2 icon = b7.a_2.f;
                    if (icon == null) {
                        y1.e_2 builder = new y1.e_2("Outlined.Sync", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = y1.g0_2.a;
                        s1.k0_2 fill = new s1.k0_2(s1.r_2.b);
                        b8.o_2 path = new b8.o_2(1);
                        path.j(12.0F, 4.0F);
                        path.h(12.0F, 1.0F);
                        path.h(8.0F, 5.0F);
                        path.i(4.0F, 4.0F);
                        path.h(12.0F, 6.0F);
                        path.e(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                        path.e(0.0F, 1.01F, -0.25F, 1.97F, -0.7F, 2.8F);
                        path.i(1.46F, 1.46F);
                        path.d(19.54F, 15.03F, 20.0F, 13.57F, 20.0F, 12.0F);
                        path.e(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                        path.c();
                        path.j(12.0F, 18.0F);
                        path.e(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                        path.e(0.0F, -1.01F, 0.25F, -1.97F, 0.7F, -2.8F);
                        path.h(5.24F, 7.74F);
                        path.d(4.46F, 8.97F, 4.0F, 10.43F, 4.0F, 12.0F);
                        path.e(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                        path.o(3.0F);
                        path.i(4.0F, -4.0F);
                        path.i(-4.0F, -4.0F);
                        path.o(3.0F);
                        path.c();
                        y1.e_2.a(builder, path.a, fill);
                        icon = builder.b();
                        b7.a_2.f = icon;
                    }
                    IconViews.icon(icon, "同步官方書源", null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 10:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    y1.f_2 icon = j8.l_2.c_3;
                    if (icon == null) {
                        y1.e_2 builder = new y1.e_2("Outlined.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = y1.g0_2.a;
                        s1.k0_2 fill = new s1.k0_2(s1.r_2.b);
                        b8.o_2 path = new b8.o_2(1);
                        path.j(19.0F, 13.0F);
                        path.g(-6.0F);
                        path.o(6.0F);
                        path.g(-2.0F);
                        path.o(-6.0F);
                        path.f(5.0F);
                        path.o(-2.0F);
                        path.g(6.0F);
                        path.n(5.0F);
                        path.g(2.0F);
                        path.o(6.0F);
                        path.g(6.0F);
                        path.o(2.0F);
                        path.c();
                        y1.e_2.a(builder, path.a, fill);
                        icon = builder.b();
                        j8.l_2.c_3 = icon;
                    }
                    IconViews.icon(icon, "匯入書源", null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 11:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("還原預設書源", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 12:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The text explains that restoring reapplies the official sources, re-adds
                    // deleted official ones and overwrites custom sources with the same address,
                    // while other custom sources stay as they are.
                    TextViews.text("會重新套用官方書源，並加回您刪除過的官方書源；與官方同網址的自訂書源會被覆蓋，其他自訂書源不受影響。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 13:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("刪除書源", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 14:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("從網址匯入", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 15:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("從剪貼簿匯入", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 16:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("從檔案匯入", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 17:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // No content description is passed, so assistive services get no label for
                    // this icon.
                    IconViews.icon(j8.l_2.v(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 18:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    IconViews.icon(r8.b_2.C(), "更多", null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 19:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("全部啟用（目前篩選）", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 20:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("全部停用（目前篩選）", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 21:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("還原預設書源", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 22:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("搜尋名稱、網址或分組", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 23:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    IconViews.icon(a.a_2.w(), "清除", null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 24:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("全部", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 25:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    y1.f_2 icon = j8.d_2.c_3;
                    if (icon == null) {
                        y1.e_2 builder = new y1.e_2("Outlined.DeleteOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = y1.g0_2.a;
                        s1.k0_2 fill = new s1.k0_2(s1.r_2.b);
                        b8.o_2 path = new b8.o_2(1);
                        path.j(6.0F, 19.0F);
                        path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.g(8.0F);
                        path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.h(18.0F, 7.0F);
                        path.h(6.0F, 7.0F);
                        path.o(12.0F);
                        path.c();
                        path.j(8.0F, 9.0F);
                        path.g(8.0F);
                        path.o(10.0F);
                        path.h(8.0F, 19.0F);
                        path.h(8.0F, 9.0F);
                        path.c();
                        path.j(15.5F, 4.0F);
                        path.i(-1.0F, -1.0F);
                        path.g(-5.0F);
                        path.i(-1.0F, 1.0F);
                        path.h(5.0F, 4.0F);
                        path.o(2.0F);
                        path.g(14.0F);
                        path.h(19.0F, 4.0F);
                        path.g(-3.5F);
                        path.c();
                        y1.e_2.a(builder, path.a, fill);
                        icon = builder.b();
                        j8.d_2.c_3 = icon;
                    }
                    IconViews.icon(icon, "刪除", null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 26:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("從網址匯入", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 27:
            {
                x0.p_2 composer = (x0.p_2) args1;
                int changed = (Integer) args2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("https://", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return defaultValue;
            }

            case 28:
                // The composer comes from args1; args2 is not read in this branch, and the flag
                // word 0x01 goes through x0.q_2.H before it is passed on.
                SyncScreens.SourceListScreen(x0.q_2.H(0x01), (x0.p_2)args1);
                return defaultValue;
        }

        // Reached only when kind has no case of its own; here args1 must be an Integer size and
        // args2 a layout direction.
        int size = (Integer) args1;

        // Offset is 0 for left-to-right layouts and the full size otherwise.
        if (((i3.m_2)args2) != i3.m_2.Ltr){
            // Flips direction to +1 for any direction other than left-to-right.
            direction = -1f*-1;
        }
        return (int) Math.round((1f + direction) * (size / 2f));
    }

    /**
     * The byte parameter only tells this overload apart from the one-argument constructor, which
     * ignores its argument; here value becomes kind unchanged.
     */
    public ActionDispatcher(int value, byte marker)
    {
        this.kind = value;
    }
}
