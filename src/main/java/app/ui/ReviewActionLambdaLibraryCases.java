/*
 * Runs one step of a fold, save or merge, chosen by kind, over two untyped arguments that each
 * case casts to the types it needs. Kind 2 walks a hash table's metadata words eight slots at a
 * time and copies each non-empty nested map into a shared result map. Kind 8 builds a
 * comma-separated string. Kind 9 merges an element into an accumulator and puts the n6.e_2 found
 * under n6.d_2.a outermost. Kinds 23 to 27 count, find or record elements of type p7.v_2. A cast
 * that does not match throws ClassCastException. The method keeps no state, so the callers'
 * objects carry everything between steps.
 */
package app.ui;

import app.ui.navigation.ScreenRenderer;
import java.util.Map;

/**
 * ReviewActionLambda's kinds that are library lambdas R8 merged in (a scroll-position saver, the
 * saveable-state registry's save walk, CoroutineContext fold/plus steps and its toString fold, over
 * obfuscated classes i1, k, n6, r, j8, z6), kinds 23-27 (more CoroutineContext folds and saver steps,
 * over n6, i1, p, p7), and kinds 1 and 7, the restart lambdas of a ScreenRenderer.render(int, Composer)
 * that the tree does not hold (ScreenRenderer.render takes the container); no app code invokes them.
 * Moved here out of the build.
 */
final class ReviewActionLambdaLibraryCases {
    /**
     * Kinds 1, 7 and 10 to 22 have no case. Like any unknown kind, they reach the default and
     * return null rather than throw.
     */
    static Object invoke(int kind, Object first, Object second) {
        switch (kind) {
case 0:
                {
                    i1.b_2 scope = (i1.b_2) first;
                    s2_2 position = (s2_2) second;
                    // The boolean argument is true only when position.f holds the r.n1_2.Vertical
                    // constant, compared by identity. The first argument is only cast.
                    return j8.d_2.y(position.a_3.g(), (r.n1_2) position.f.getValue() == r.n1_2.Vertical);
                }
case 2:
                {
                    i1.b_2 scope = (i1.b_2) first;
                    i1.e_2 holder = (i1.e_2) second;
                    // holder.a is changed in place and is also the map returned, so the caller's
                    // own map receives every put and remove.
                    Map saved = holder.a;
                    k.l0_2 registries = holder.b;
                    Object[] keys = registries.b;
                    Object[] values = registries.c;
                    long[] metadata = registries.a;
                    // Each metadata long covers eight slots, one byte each. A metadata array of
                    // length 1 gives lastGroup -1 and skips the walk. Length 2 gives lastGroup 0,
                    // so only the first word and 7 of its slots are read.
                    int lastGroup = metadata.length - 2;
                    // Walks the occupied slots of the registry map and keeps only the non-empty saved maps.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            // word is shifted right by 8 after every slot, so its low byte always
                            // belongs to the slot being tested.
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
                                        // Each value must be an i1.g_2. The map from its e() is
                                        // stored itself, not copied, under the same key.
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
                            // A group whose full-slot test fails still reaches this check, so the
                            // walk ends after lastGroup either way.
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
                    // Returns second unchanged; first is only cast.
                    return second;
                }
case 4:
                // Kinds 4 and 5 run the same call, first.j(second), after casting both.
                return ((n6.h_2) first).j((n6.f_2) second);
case 5:
                return ((n6.h_2) first).j((n6.f_2) second);
case 6:
                {
                    Boolean flag = (Boolean) first;
                    flag.booleanValue();
                    n6.f_2 element = (n6.f_2) second;
                    // The flag comes back unchanged whatever the element is, so the fold keeps its
                    // starting value.
                    return flag;
                }
case 8:
                {
                    String text = (String) first;
                    n6.f_2 element = (n6.f_2) second;
                    // Both arguments go to z6.l_2.f, with the names acc and element, before any
                    // other use.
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
                    // The remainder is compared by identity with the single instance n6.i_2.a, not
                    // by equals.
                    n6.i_2 empty = n6.i_2.a;
                    // When the remainder is empty, the element alone is the result.
                    if (removed != empty) {
                        n6.d_2 interceptorKey = n6.d_2.a;
                        // If an interceptor-keyed element exists, it is pulled out and placed
                        // outermost.
                        n6.e_2 interceptor = (n6.e_2) removed.e0(interceptorKey);
                        if (interceptor == null) {
                            // With no such element the result is one n6.b_2 of the new element and
                            // the remainder, e.g. element b with remainder a gives new n6.b_2(b,
                            // a).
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
case 23:
                {
                    // Counts the elements folded so far; the element itself is ignored.
                    int count = (Integer) first;
                    n6.f_2 element = (n6.f_2) second;
                    // E.g. an accumulator of 3 returns 4. Unboxing a null accumulator throws
                    // NullPointerException.
                    return count + 1;
                }
case 24:
                {
                    i1.b_2 scope = (i1.b_2) first;
                    // Returns second.a.g(), with second cast to p.x1_2; first is only cast.
                    return ((p.x1_2) second).a.g();
                }
case 25:
                {
                    n6.f_2 element = (n6.f_2) second;
                    Object result = first;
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
                    // A null accumulator with an element of another type stays null, so the fold
                    // ends with null when no p7.v_2 occurs.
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
                    // The same p7.y_2 is returned, so every step of the fold writes into one state
                    // object and its arrays b and c. Each c call receives the same state.a.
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
            default:
                return null;
        }
    }
}
