package d0;

import java.util.List;
import java.util.Map;

import app.comment.CommentDialogs;
import app.ui.navigation.ScreenRenderer;
import app.animation.o8_2;
import app.animation.p8_2;
import app.animation.z7_2;

/**
 * Two-argument lambda whose behaviour is picked by kind. Composable kinds take a composer and a
 * changed mask, and return j6.z_2.a. Fold kinds take an accumulator and an n6.f_2 element.
 */
public final class r2_2 implements y6.e_2 {
    public final int kind;

    // This overload ignores its argument and always selects kind 7.
    public r2_2(int kind) {
        this.kind = 7;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = first;
        switch (kind) {
            case 0:
                {
                    i1.b_2 scope = (i1.b_2) first;
                    s2_2 position = (s2_2) second;
                    return j8.d_2.y(position.a_3.g(), (r.n1_2) position.f.getValue() == r.n1_2.Vertical);
                }
            case 1:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    int changed = (Integer) second;
                    // The draw runs only when the low bit is forced, or when bits 0–1 are not the
                    // skip pattern 2. Otherwise the composer skips this group.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        ScreenRenderer.render(0, composer);
                    } else {
                        composer.R();
                    }
                    return j6.z_2.a;
                }
            case 2:
                {
                    i1.b_2 scope = (i1.b_2) first;
                    i1.e_2 holder = (i1.e_2) second;
                    Map saved = holder.a;
                    k.l0_2 registries = holder.b;
                    Object[] keys = registries.b;
                    Object[] values = registries.c;
                    long[] metadata = registries.a;
                    int lastGroup = metadata.length - 2;
                    // Walks the occupied slots of the registry map and keeps only the non-empty saved maps.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The test is true when the group holds at least one full slot. It is
                            // skipped only when every byte has its high bit set, which is the
                            // constant on the right.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // For the last group this gives 8 minus 1, so 7 slots. Every
                                // earlier group scans all 8 slots. The shift extracts the sign of
                                // (group - lastGroup), which is negative before the last group.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A metadata byte below 128 marks an occupied slot; 128 and
                                    // above means empty or deleted. Bit 7 is clear only for full
                                    // slots.
                                    if ((0xffL & word) < 128L) {
                                        // Slot index is group * 8 + slot. For example, group 2,
                                        // slot 3 gives 19.
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        Map map = ((i1.g_2) values[index]).e();
                                        // Empty maps are removed so that stale keys do not remain
                                        // in the saved map.
                                        if (map.isEmpty()) {
                                            saved.remove(key);
                                        } else {
                                            saved.put(key, map);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // A partial group is only the last one, so scanning stops there.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Null, rather than an empty map, is returned when nothing is left to save.
                    return saved.isEmpty() ? null : saved;
                }
            case 3:
                {
                    i1.b_2 scope = (i1.b_2) first;
                    return second;
                }
            case 4:
                return ((n6.h_2) first).j((n6.f_2) second);
            case 5:
                return ((n6.h_2) first).j((n6.f_2) second);
            case 6:
                {
                    Boolean flag = (Boolean) first;
                    flag.booleanValue();
                    n6.f_2 element = (n6.f_2) second;
                    return flag;
                }
            case 7:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    ((Integer) second).getClass();
                    // The changed mask is forced to 1, so this always recomposes and ignores the
                    // incoming value.
                    ScreenRenderer.render(x0.q_2.H(1), composer);
                    return j6.z_2.a;
                }
            case 8:
                {
                    String text = (String) first;
                    n6.f_2 element = (n6.f_2) second;
                    z6.l_2.f(text, "acc");
                    z6.l_2.f(element, "element");
                    // The first element starts the list with no separator. Later ones are joined
                    // with ", ". For example, "a" and b give "a, b".
                    return text.length() == 0 ? element.toString() : text + ", " + element;
                }
            case 9:
                {
                    n6.h_2 acc = (n6.h_2) first;
                    n6.f_2 element = (n6.f_2) second;
                    n6.h_2 combined = element;
                    z6.l_2.f(acc, "acc");
                    z6.l_2.f(combined, "element");
                    // Any existing element with the same key is dropped, so the new element
                    // replaces it.
                    n6.h_2 removed = acc.m(element.getKey());
                    n6.i_2 empty = n6.i_2.a;
                    // When the remainder is empty, the element alone is the result.
                    if (removed != empty) {
                        n6.d_2 interceptorKey = n6.d_2.a;
                        // If an interceptor-keyed element exists, it is pulled out and placed
                        // outermost.
                        n6.e_2 interceptor = (n6.e_2) removed.e0(interceptorKey);
                        if (interceptor == null) {
                            combined = new n6.b_2(element, removed);
                        } else {
                            n6.h_2 left = removed.m(interceptorKey);
                            if (left == empty) {
                                // The remainder was only the interceptor, so the result is the
                                // interceptor wrapping the element.
                                combined = new n6.b_2(interceptor, combined);
                            } else {
                                // The remaining elements sit innermost, then the new element, then
                                // the interceptor outermost.
                                combined = new n6.b_2(interceptor, new n6.b_2(element, left));
                            }
                        }
                    }
                    return combined;
                }
            case 10:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        z7_2.b("最新", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return j6.z_2.a;
                }
            case 11:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        z7_2.b("1 到 20 個字", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return j6.z_2.a;
                }
            case 12:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        z7_2.b("熱門", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return j6.z_2.a;
                }
            case 13:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        z7_2.b("書圈社群規範", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return j6.z_2.a;
                }
            case 14:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Scrollable column listing each guideline title with its body text.
                        p.x1_2 scrollState = p.o_2.m(composer);
                        l1.o_2 modifier = l1.o_2.b;
                        l1.r_2 scrollModifier = p.o_2.n(modifier, scrollState, true);
                        v.w_2 measurePolicy = v.u_2.a(v.h_2.c, l1.c_2.q, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        x0.i1_2 locals = composer.l();
                        l1.r_2 materialized = l1.a_2.c(scrollModifier, composer);
                        l2.h_2.g.getClass();
                        l2.f_2 factory = l2.g_2.b;
                        // Start of the node group, which is closed by the composer.p(true) call
                        // below. During insertion a new node is created from factory; otherwise
                        // the existing node is reused.
                        composer.a0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.k0();
                        }
                        // Measure policy, locals, key hash, and modifier are applied to the node
                        // in that sequence.
                        x0.q_2.E(measurePolicy, composer, l2.g_2.f);
                        x0.q_2.E(locals, composer, l2.g_2.e);
                        x0.q_2.w(composer, keyHash, l2.g_2.g);
                        x0.q_2.A(composer, l2.g_2.h);
                        x0.q_2.E(materialized, composer, l2.g_2.d);
                        // A fixed group key marks the guideline loop. It is closed by
                        // composer.p(false).
                        composer.X(-501915049);
                        for (j6.i_2 pair : (List<j6.i_2>) CommentDialogs.guidelines) {
                            String title = (String) pair.a;
                            String body = (String) pair.b;
                            x0.s2_2 typographyLocal = p8_2.a;
                            w2.o0_2 titleStyle = ((o8_2) composer.j(typographyLocal)).i;
                            // Each title gets 8 units of top padding and the title style. Its body
                            // uses the k text style.
                            z7_2.b(title, v.b_2.B(modifier, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    titleStyle, composer, 48, 0, 131068);
                            z7_2.b(body, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o8_2) composer.j(typographyLocal)).k,
                                    composer, 0, 0, 131070);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return j6.z_2.a;
                }
            case 15:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        z7_2.b("封鎖此使用者", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return j6.z_2.a;
                }
            case 16:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        z7_2.b("封鎖後，你將不會再看到這位使用者的評論。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return j6.z_2.a;
                }
            case 17:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        t0.o2.b(r8.b_2.C(), "更多", null, 0L, composer, 48, 12);
                    } else {
                        composer.R();
                    }
                    return j6.z_2.a;
                }
            case 18:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        z7_2.b("刪除", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return j6.z_2.a;
                }
            case 19:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        z7_2.b("檢舉", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return j6.z_2.a;
                }
            case 20:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        z7_2.b("刪除評論", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return j6.z_2.a;
                }
            case 21:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        z7_2.b("確定要刪除這則評論嗎？刪除後無法復原。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return j6.z_2.a;
                }
            case 22:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        z7_2.b("檢舉評論", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return j6.z_2.a;
                }
            case 23:
                {
                    // Counts the elements folded so far; the element itself is ignored.
                    int count = (Integer) first;
                    n6.f_2 element = (n6.f_2) second;
                    return count + 1;
                }
            case 24:
                {
                    i1.b_2 scope = (i1.b_2) first;
                    return ((p.x1_2) second).a.g();
                }
            case 25:
                {
                    n6.f_2 element = (n6.f_2) second;
                    if (element instanceof p7.v_2) {
                        Integer integer;
                        if (first instanceof Integer) {
                            integer = (Integer) first;
                        } else {
                            integer = null;
                        }
                        int count;
                        if (integer != null) {
                            count = integer;
                        } else {
                            count = 1;
                        }
                        // With a p7.v_2 element: a count of 0 returns the element itself. Any
                        // other count becomes count + 1, and a non-Integer accumulator counts as
                        // 1, giving 2. Elements of other types pass the accumulator through
                        // unchanged.
                        result = count == 0 ? element : Integer.valueOf(count + 1);
                    }
                    return result;
                }
            case 26:
                {
                    // Keeps the first p7.v_2 seen. Later elements do not replace a non-null
                    // result.
                    p7.v_2 found = (p7.v_2) first;
                    n6.f_2 element = (n6.f_2) second;
                    if (found == null) {
                        if (element instanceof p7.v_2) {
                            found = (p7.v_2) element;
                        } else {
                            found = null;
                        }
                    }
                    return found;
                }
            case 27:
                {
                    p7.y_2 state = (p7.y_2) first;
                    n6.f_2 element = (n6.f_2) second;
                    if (element instanceof p7.v_2) {
                        p7.v_2 contextElement = (p7.v_2) element;
                        // The old value is saved at the same index as its element so the two
                        // arrays stay aligned. Index d advances by one per p7.v_2, so the arrays
                        // must be sized to the number of such elements.
                        Object oldValue = contextElement.c(state.a);
                        Object[] values = state.b;
                        int index = state.d;
                        values[index] = oldValue;
                        p7.v_2[] elements = state.c;
                        state.d = index + 1;
                        elements[index] = contextElement;
                    }
                    return state;
                }
            case 28:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        z7_2.b("書籍詳情", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return j6.z_2.a;
                }
            default:
                {
                    x0.p_2 composer = (x0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        t0.o2.b(a.a_2.v(), "返回", null, 0L, composer, 48, 12);
                    } else {
                        composer.R();
                    }
                    return j6.z_2.a;
                }
        }
    }

    /**
     * The marker argument only separates this overload from the single-int one; its value is
     * unused.
     */
    public r2_2(int kind, byte marker) {
        this.kind = kind;
    }
}
