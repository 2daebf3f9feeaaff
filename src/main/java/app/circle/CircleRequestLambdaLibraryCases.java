/*
 * Runs a suspend body that acts once a transition's current value matches the selected back-stack
 * entry. It passes every entry of a listed value to the object held in client, then deletes from a
 * hash map every key other than the selected entry's j. The constructor fixes label at 1 and
 * stores its six arguments in fields whose names do not match what they hold. create and invoke
 * only copy these fields into a new instance with a fresh continuation and run it. invokeSuspend
 * has no suspension point, so invoke returns Unit.
 */
package app.circle;

import androidx.collection.MutableObjectFloatMap;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Label 1 of the CircleRequestLambda group, moved here unchanged: a navigation-compose NavHost body R8
 * merged in (once a transition settles on the selected back-stack entry, it marks the listed entries'
 * transitions complete in ComposeNavigator and drops the other entries' z-index keys of the
 * MutableObjectFloatMap). No app code builds label 1; it uses library internals. Stays out of the build.
 */
public final class CircleRequestLambdaLibraryCases extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public Object scope;
    public final Object url;
    public final Object method;
    public final Object body;
    public final Object client;
    public final Object token;

    public CircleRequestLambdaLibraryCases(s1_2 state, p4.a0_2 chunkId, p4.j_2 textRange, k.c0_2 chunkIndices, r2_2 page, q4.i_2 scrollState, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.scope = state;
        this.url = chunkId;
        this.method = textRange;
        this.token = chunkIndices;
        this.body = page;
        this.client = scrollState;
    }

    public final Continuation create(Object value, Continuation continuation) {
        switch (this.label) {
            default:
                return new CircleRequestLambdaLibraryCases((s1_2) this.scope, (p4.a0_2) this.url, (p4.j_2) this.method, (k.c0_2) this.token, (r2_2) this.body, (q4.i_2) this.client, continuation);
        }
    }

    public final Object invoke(Object scope, Object options) {
        Continuation continuation = (Continuation) options;
        switch (this.label) {
            default:
                CircleRequestLambdaLibraryCases c = (CircleRequestLambdaLibraryCases) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                c.invokeSuspend(unit);
                return unit;
        }
    }

    public final Object invokeSuspend(Object obj) {
            switch (this.label) {
                default: {
                    j6.a_2.e(obj);
                    s1_2 state = (s1_2) this.scope;
                    Object current = state.a.c();
                    d1_2 selected = state.d;
                    // Nothing changes unless current equals the selected value and, in addition,
                    // either the entry read through url is null or the selected value is the one
                    // stored in method.
                    if (Intrinsics.areEqual(current, selected.getValue())
                            && ((p4.j_2) ((p4.a0_2) this.url).b.f.h() == null || Intrinsics.areEqual(selected.getValue(), (p4.j_2) this.method))) {
                        Iterable entries = (List) ((r2_2) this.body).getValue();
                        m0_2 navigator = (q4.i_2) this.client;
                        for (p4.j_2 entry : (Iterable<p4.j_2>) entries) {
                            navigator.b().c(entry);
                        }
                        // Remove every key of the map other than the selected entry's
                        k.c0_2 map = (k.c0_2) this.token;
                        // The metadata array holds one long per group of eight slots, and
                        // lastGroup is its length minus 2. An array of length 3, for example,
                        // gives groups 0 and 1, while a length below 2 skips the scan.
                        long[] metadata = map.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // A group that fails this bit test skips the slot loop but still
                                // reaches the lastGroup check below.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // The last group scans 7 slots and every earlier group scans
                                    // 8. With lastGroup 1, group 0 gives ~(-1)>>>31 = 0 and 8
                                    // slots, while group 1 gives ~0>>>31 = 1 and 7 slots.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            int index = (group << 3) + slot;
                                            Object key = map.b[index];
                                            float value = map.c[index];
                                            if (!Intrinsics.areEqual((String) key, ((p4.j_2) selected.getValue()).j)) {
                                                // For each key other than the selected entry's j,
                                                // the map's e field drops by one and its key slot in
                                                // b is nulled below.
                                                map.e--;
                                                long[] meta = map.a;
                                                int capacity = map.d;
                                                int metaIndex = index >> 3;
                                                int shift = (index & 7) << 3;
                                                // The slot's byte is set to 254 both at
                                                // meta[metaIndex] and at a second index computed
                                                // from capacity. For index 3 and capacity 15 that is
                                                // shift 24, metaIndex 0, and ((3-7)&15)+7 >> 3 = 2.
                                                meta[(index - 7 & capacity) + (capacity & 7) >> 3] = meta[metaIndex] = meta[metaIndex] & ~(255L << shift)
                                                        | 254L << shift;
                                                map.b[index] = null;
                                            }
                                        }
                                        // Shifting by 8 brings the next slot's byte into the low
                                        // bits tested above.
                                        slots >>= 8;
                                    }
                                    // Only the last group has fewer than 8 slots, so the scan
                                    // stops there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
    }
}
