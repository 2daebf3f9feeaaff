/*
 * One invoke dispatches on kind, each case casting the two operands first and second to what it
 * needs and keeping no state between calls: case 2 may release a chapter writer, case 3 passes set
 * elements to a collector, cases 4 and 5 build an item provider and an input handler, and every
 * other kind maps a serial descriptor's alternative names to element indexes, throwing on a clash.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.library.ProgressTask;
import androidx.collection.ScatterSet;
import collections.EmptyMap;
import collections.MapLookups;
import composable.AtomicCounter;
import errors.NamingException;
import gesture.InputHandler;
import input.InputCallback;
import input.InputSource;
import json.AlternativeNames;
import json.JsonFormat;
import json.JsonSettings;
import jsonsupport.NamingChecks;
import keys.KeyIndexMap;
import kinds.EnumKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import lazylist.IntervalContent;
import lazylist.ItemProvider;
import lazylist.ListState;
import ranges.IndexRange;
import runtime.ChapterWriter;
import runtime.DerivedState;
import runtime.ValueCollector;
import tracking.BookEntity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

// Library cases R8 merged into DispatchAction (kotlinx.serialization, compose foundation lazy list / runtime internals), moved unchanged; out of the build (README's left-out list).
final class DispatchActionLibraryCases {
    /**
     * Selects the case in invoke; any kind other than 2 to 5 runs the descriptor branch, so no
     * kind is rejected.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public final Object invoke() {
        switch (this.kind) {
            case 2:
                BookEntity book = (BookEntity) this.first;
                ChapterWriter writer = (ChapterWriter) this.second;
                // The writer is released only when the book's counter reads zero at this moment;
                // any other count leaves it untouched.
                if (((AtomicCounter) book.counter).get() == 0) {
                    writer.release();
                }
                return Unit.instance;
            case 3:
                ElementSet set = (ElementSet) this.first;
                ValueCollector collector = (ValueCollector) this.second;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                // length is the index of the last metadata word scanned; with fewer than two words
                // it is negative and nothing is visited.
                int length = metadata.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long word = metadata[i];
                        // A word failing this mask test is skipped whole, without reading its
                        // bytes.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Eight slots are scanned per word except at i == length, which gets
                            // seven: there the complement of 0 is -1, whose shifted sign bit gives
                            // 1, while any earlier i gives 0.
                            int slots = 8 - ((~(i - length)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // Bytes are read lowest first; a byte under 128 adds the element
                                // at index i * 8 + slot, e.g. word 2, slot 3 gives elements[19].
                                if ((255 & word) < 128) {
                                    collector.add(elements[(i << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (i != length) {
                            i++;
                        } else {
                            break;
                        }
                    }
                }
                return Unit.instance;
            case 4:
                DerivedState derivedState = (DerivedState) this.first;
                ListState listState = (ListState) this.second;
                IntervalContent content = (IntervalContent) derivedState.getValue();
                IndexRange range = (IndexRange) listState.position.nearestRange.getValue();
                // The key map is built from the nearest range, read once per call from the list
                // state.
                KeyIndexMap keyIndexMap = new KeyIndexMap(range, content);
                return new ItemProvider(listState, content, keyIndexMap);
            case 5:
                InputSource source = (InputSource) this.first;
                InputCallback callback = (InputCallback) this.second;
                return new InputHandler(source, EmptyMap.instance, callback);
            default:
                SerialDescriptor descriptor = (SerialDescriptor) this.first;
                JsonFormat json = (JsonFormat) this.second;
                Map map = new LinkedHashMap();
                JsonSettings settings = json.configuration;
                NamingChecks.check(descriptor, json);
                int elementCount = descriptor.getElementsCount();
                for (int index = 0; index < elementCount; index++) {
                    Iterable annotations = descriptor.getElementAnnotations(index);
                    ArrayList matching = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof AlternativeNames) {
                            matching.add(annotation);
                        }
                    }
                    // An element counts as having alternative names only when exactly one such
                    // annotation is present; none or several are treated alike and skipped.
                    AlternativeNames alternativeNames = (AlternativeNames) (matching.size() == 1 ? matching.get(0) : null);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String name : names) {
                                String entity = "property";
                                if (Intrinsics.areEqual(descriptor.getKind(), EnumKind.instance)) {
                                    entity = "enum value";
                                }
                                // Names are shared across all elements, so a name already mapped
                                // throws. Example: element 0 lists {a, b} and element 2 lists {b};
                                // on reaching b for element 2 the map holds b -> 0, and the
                                // message names element 0 as its owner.
                                if (map.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + entity + " " + descriptor.getElementName(index) + " is already one of the names for " + entity + " " + descriptor.getElementName(((Number) MapLookups.getValue(map, name)).intValue()) + " in " + descriptor;
                                    Intrinsics.checkNotNullParameter(message, "message");
                                    throw new NamingException(message);
                                }
                                map.put(name, Integer.valueOf(index));
                            }
                        }
                    }
                }
                // With no alternative names anywhere, the shared empty map is returned instead of
                // the new one.
                return map.isEmpty() ? EmptyMap.instance : map;
        }
    }
}
