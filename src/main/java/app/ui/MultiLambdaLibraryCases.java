/*
 * Runs one of many small callbacks chosen by kind: first and second are captured values, and input
 * is the call's argument, whose type also depends on kind. The branches draw over content, place
 * playback keys at time offsets, merge layered style records, clip a scroll scope to a text
 * range's path, remove or release pending work, set navigation options and route scroll deltas to
 * their consumers. Most branches return Unit, while kinds 12 and 13 return the object kept for
 * disposal. The only constructor shown builds kind 3.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.animation.DeltaTarget;
import app.animation.FloatSink;
import app.base.PendingTask;
import app.dispatch.Handler;
import app.draw.DrawHelper;
import app.geometry.Range;
import app.geometry.ScrollMath;
import app.gesture.ScrollConsumer;
import app.gesture.ScrollDispatch;
import app.graphics.PaintHolder;
import app.graphics.ScrollScope;
import app.layout.PlaybackKey;
import app.layout.PlaybackScope;
import app.model.ViewModelCallbackHolder;
import app.model.ViewModelHolder;
import app.model.ViewModelLambda;
import app.model.ViewModelState;
import app.navigation.NavOptionsBuilder;
import app.navigation.NavOptionsScope;
import app.navigation.NavRoute;
import app.navigation.PopUpOptions;
import app.navigation.NavHostScope;
import app.navstate.NavHostState;
import app.overlay.CloseableHandle;
import app.runtime.FlagState;
import app.novel.Orientation;
import app.scroll.ResourceHolder;
import app.scroll.ResourceKey;
import app.scroll.ScrollCallback;
import app.scroll.ScrollController;
import app.scroll.ScrollDelta;
import app.scroll.ScrollHolder;
import app.scroll.ScrollScopeHolder;
import app.scroll.ScrollScopes;
import app.scroll.ScrollState;
import app.text.Snapshot;
import app.unit.TimeValue;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Library bodies R8 merged into MultiLambda (kinds 0, 1, 3, 4, 5, 9, 12, 13, 17, 19, 20, 22, 26, 27, 28 and the
 * default; no app code builds them), moved here unchanged. Out of the build: see README's left-out list.
 */
final class MultiLambdaLibraryCases {
    /**
     * Chooses the branch in invoke and so decides how first, second and input are cast; a value
     * whose type doesn't match the kind fails with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores range as first and the metrics holder as second, the pair that case 3 reads.
     */
    public MultiLambdaLibraryCases(SupportHolder support, Snapshot range, MetricsHolder metrics) {
        kind = 3;
        first = range;
        second = metrics;
    }

    /**
     * Several branches share these locals: index is the loop counter for cases 1 and 5, zero is
     * case 4's left edge for multi-line ranges, fallback is case 17's answer when no shouldClose
     * is given, and result carries the merged record in case 3 or the shape in case 4.
     */
    public final Object invoke(Object input) {
        int mode = kind;
        float positive = 1.0F;
        float zero = 0.0F;
        ViewStateFactory factory = null;
        Snapshot.StateRecord tertiaryRecord = null;
        Object result = null;
        int index = 0;
        boolean fallback = true;
        Unit unit = Unit.INSTANCE;

        Object secondValue = second;
        Object firstValue = first;

        switch (mode) {
            case 0: {

                LegacyTextFieldState state = (LegacyTextFieldState) firstValue;
                Brush paint = (Brush) secondValue;
                ContentDrawScope scope = (ContentDrawScope) input;
                // Content is drawn first so the highlight rectangle lands on top of it; the
                // rectangle appears only while the highlight flag is on or just after autofill.
                scope.drawContent();
                if (state.getAutofillHighlightOn() || state.getJustAutofilled()) {
                    DrawHelper.drawRect(scope, paint);
                }
                return unit;
            }

            case 1: {
                List list = (List) firstValue;
                ReceiverState receiver = (ReceiverState) secondValue;
                PlaybackScope scope = (PlaybackScope) input;
                // collect may return null, and then nothing is placed; otherwise each key is
                // placed at the time its function returns, or at 0 when the pair holds no
                // function.
                ArrayList resolved = ListHelper.collect(list, (Function0) receiver.provider);
                if (resolved != null) {
                    int size = resolved.size();
                    for (; index < size; index++) {
                        Pair pair = (Pair) resolved.get(index);
                        PlaybackKey key = (PlaybackKey) pair.getFirst();
                        Function0 offset = (Function0) pair.getSecond();
                        PlaybackScope.place(scope, key, offset != null ? ((TimeValue) offset.invoke()).value : 0L);
                    }
                }
                return unit;
            }

            case 3: {
                Snapshot range = (Snapshot) firstValue;
                FlagState flags = ((MetricsHolder) secondValue).flagState;
                SnapshotHolder holder = (SnapshotHolder) input;
                // A layer's record joins the merge only when its flag bit is set: bit 1 adds
                // primary, bit 2 secondary and bit 4 tertiary, each on top of the base. With flags
                // 3 and a base, result is base.merge(primary).merge(secondary).merge(null); with
                // flags 4 and no base, merged and combined stay null and result is the tertiary
                // record alone.
                Snapshot.Node node = (Snapshot.Node) range.item;
                Snapshot.Layer layer = node.layer();
                Snapshot.StateRecord base;
                if (layer != null) {
                    base = layer.base;
                } else {
                    base = null;
                }

                Snapshot.Layer primaryLayer;
                Snapshot.StateRecord merged;
                if ((flags.getFlags() & 1) != 0 && (primaryLayer = node.layer()) != null) {
                    merged = primaryLayer.primary;
                } else {
                    merged = null;
                }

                // Without a base, merged stays the primary record as it is, or null when bit 1 is
                // clear.
                if (base != null) {
                    merged = base.merge(merged);
                }

                Snapshot.Layer secondaryLayer;
                Snapshot.StateRecord combined;
                if ((flags.getFlags() & 2) != 0 && (secondaryLayer = node.layer()) != null) {
                    combined = secondaryLayer.secondary;
                } else {
                    combined = null;
                }

                if (merged != null) {
                    combined = merged.merge(combined);
                }

                if ((flags.getFlags() & 4) != 0) {
                    Snapshot.Layer tertiaryLayer = node.layer();
                    if (tertiaryLayer != null) {
                        result = tertiaryRecord = tertiaryLayer.tertiary;
                    }
                }

                if (combined != null) {
                    result = combined.merge(tertiaryRecord);
                }

                // Each run hands the observer a fresh reference, and the handle that observe
                // returns replaces holder.handle.
                Ref.ObjectRef previous = new Ref.ObjectRef();
                holder.handle = holder.source.observe(new PlaybackState(previous, range, result, 2));
                return unit;
            }

            case 4: {
                SupportHolder support = (SupportHolder) firstValue;
                Snapshot range = (Snapshot) secondValue;
                ScrollScope scope = (ScrollScope) input;
                Snapshot.Key text = support.text;
                MutableState layoutState = support.layoutState;
                Snapshot.Value value = (Snapshot.Value) layoutState.getValue();
                Snapshot.Meta meta;
                Snapshot.Key currentText;
                if (value != null && (meta = value.meta) != null) {
                    currentText = meta.key;
                } else {
                    currentText = null;
                }

                ScrollHandle handle;
                // A clip shape is built only when the layout's current text key equals
                // support.text, a layout value exists and findRange locates the range in it;
                // otherwise handle stays null and the scope is left as it was.
                if (Intrinsics.areEqual(text, currentText)) {
                    Snapshot.Value current = (Snapshot.Value) layoutState.getValue();
                    if (current != null) {
                        Snapshot.Table table = current.table;
                        Snapshot found = SupportHolder.findRange(range, current);
                        if (found != null) {
                            int end = found.end;
                            int start = found.start;
                            handle = current.rangePath(start, end);
                            Range startBounds = current.boundsAt(start);
                            int last = end - 1;
                            Range endBounds = current.boundsAt(last);
                            // Only when the first and last characters share a line is the left
                            // edge the smaller of their lefts; a range spanning lines uses 0.
                            float left = table.lineOf(start) == table.lineOf(last)
                                    ? Math.min(endBounds.left, startBounds.left)
                                    : zero;
                            float top = startBounds.top;
                            // Packs left and top into one offset; the xor negates both halves.
                            long packed = (Float.floatToRawIntBits(top) & 0xffffffffL) | ((long) Float.floatToRawIntBits(left) << 32);
                            // For example, left 12 and top 30 move the path by -12 and -30, so the
                            // range's top-left point lands at the origin.
                            handle.translate(packed ^ -9223372034707292160L);
                        } else {
                            handle = null;
                        }
                    } else {
                        handle = null;
                    }
                } else {
                    handle = null;
                }

                if (handle != null) {
                    factory = new ViewStateFactory(handle);
                    result = factory;
                }

                // result is non-null only when factory was just set, so shape and clip are applied
                // together or not at all.
                if (result != null) {
                    scope.setShape(factory);
                    scope.setClip(true);
                }
                return unit;
            }

            case 5: {
                List placed = (List) firstValue;
                List pending = (List) secondValue;
                PlaybackScope scope = (PlaybackScope) input;
                // Pairs in placed already hold a time value and are placed first; pairs in pending
                // hold a function that is called now, and a missing function means time 0. Either
                // list may be null and is then skipped.
                if (placed != null) {
                    int size = placed.size();

                    for (int i = 0; i < size; i++) {
                        Pair pair = (Pair) placed.get(i);
                        PlaybackScope.place(scope, (PlaybackKey) pair.getFirst(), ((TimeValue) (pair.getSecond())).value);
                    }
                }

                if (pending != null) {
                    int size = pending.size();

                    for (; index < size; index++) {
                        Pair pair = (Pair) pending.get(index);
                        PlaybackKey key = (PlaybackKey) pair.getFirst();
                        Function0 offset = (Function0) pair.getSecond();
                        PlaybackScope.place(scope, key, offset != null ? ((TimeValue) offset.invoke()).value : 0L);
                    }
                }

                return unit;
            }

            case 9: {
                Handler dispatcher = (Handler) firstValue;
                PendingTask task = (PendingTask) secondValue;
                Throwable cause = (Throwable) input;
                // The cause is not consulted: the task is removed from the handler whatever value
                // is passed.
                dispatcher.handler.removeCallbacks(task);
                return unit;
            }

            case 12: {
                ViewModelHolder holder = (ViewModelHolder) firstValue;
                ViewModelCallbackHolder callback = (ViewModelCallbackHolder) secondValue;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                // The callback is registered before active becomes true; the returned
                // DisposeEffect of kind 5 keeps holder and callback for when the effect leaves.
                holder.registry.register(callback);
                holder.active.setValue(Boolean.TRUE);
                return new DisposeEffect(holder, 5, callback);
            }

            case 13: {
                CoroutineScope scope = (CoroutineScope) firstValue;
                ViewModelState state = (ViewModelState) secondValue;
                DisposableEffectScope snapshotScope = (DisposableEffectScope) input;
                // A DEFAULT start schedules the lambda on the scope's dispatcher rather than
                // running it before launch returns, unlike the UNDISPATCHED launches in
                // FetchCoroutine.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelLambda(state, null));
                return new EmptyCallback();
            }

            case 17: {
                Function0 onClose = (Function0) firstValue;
                Function0 shouldClose = (Function0) secondValue;
                CloseableHandle handle = (CloseableHandle) input;
                // onClose always runs first; the handle is then closed when shouldClose is missing
                // or returns true.
                onClose.invoke();
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : fallback) {
                    handle.close();
                }

                return unit;
            }

            case 19: {
                Path path = (Path) firstValue;
                Brush paint = (Brush) secondValue;
                ContentDrawScope scope = (ContentDrawScope) input;
                // drawContent comes first so the path is painted over the content; case 20 differs
                // only in taking the path from the holder.
                scope.drawContent();
                DrawHelper.drawPath(scope, path, paint);
                return unit;
            }

            case 20: {
                PaintHolder holder = (PaintHolder) firstValue;
                Brush paint = (Brush) secondValue;
                ContentDrawScope scope = (ContentDrawScope) input;
                scope.drawContent();
                DrawHelper.drawPath(scope, holder.path, paint);
                return unit;
            }

            case 22: {
                NavOptionsBuilder destination = (NavOptionsBuilder) firstValue;
                NavHostState state = ((NavHostScope) secondValue).state;
                NavOptionsScope options = (NavOptionsScope) input;
                Intrinsics.checkNotNullParameter(options, "$this$navOptions");
                NavOptionsScope.Config config = options.config;
                // Enter and exit are zeroed before the route check, so they hold even when
                // destination is not a NavRoute and nothing else is set.
                config.enter = 0;
                config.exit = 0;
                if (! (destination instanceof NavRoute)) {
                    return unit;
                }

                int baseId = NavOptionsBuilder.baseId;
                // The loop walks the destination's hierarchy and returns with no pop-up settings
                // as soon as an entry equals the current destination's parent. Only a walk with no
                // match pops up to the graph's start destination, with inclusive taken from a
                // fresh PopUpOptions and saveState true.
                Iterator iterator = NavArgs.hierarchy(destination).iterator();
                NavOptionsBuilder entry;
                NavOptionsBuilder current;

                do {
                    if ( !iterator.hasNext()) {
                        int graphId = NavRoute.graphId;
                        options.popUpTo = NavArgs.findStart(state.graph()).destination.id;
                        options.inclusive = false;
                        PopUpOptions popUp = new PopUpOptions();
                        popUp.saveState = true;
                        options.inclusive = popUp.inclusive;
                        options.saveState = popUp.saveState;
                        return unit;
                    }
                    entry = (NavOptionsBuilder) iterator.next();
                    // The current destination is read again on each step; when there is none, the
                    // entry is compared with null.
                    current = state.currentDestination();
                } while ( !Intrinsics.areEqual(entry, current != null ? current.parent : null));

                return unit;
            }

            case 26: {
                ResourceHolder holder = (ResourceHolder) firstValue;
                ResourceKey key = (ResourceKey) secondValue;
                Throwable cause = (Throwable) input;
                // The key is released from the channel whatever cause is passed.
                holder.channel.release(key);
                return unit;
            }

            case 27: {
                DeltaTarget target = (DeltaTarget) firstValue;
                ScrollState state = (ScrollState) secondValue;
                long offset = ((ScrollDelta) input).offset;
                long scaled;
                // A reversed state multiplies the offset by -1, otherwise by 1, before one half is
                // read as the float delta.
                if (state.reversed) {
                    scaled = ScrollMath.times(offset, (float) -1.0);
                } else {
                    scaled = ScrollMath.times(offset, (float) 1.0);
                }

                Orientation orientation = state.orientation;
                ScrollScopeHolder defaults = ScrollScopes.DEFAULT;
                // Vertical scrolling reads the low half of the packed offset, horizontal the high half.
                float delta = Float.intBitsToFloat(orientation == Orientation.Vertical
                        ? (int) (scaled & 4294967295L)
                        : (int) (scaled >> 32));

                // A kind 0 target takes the delta as it is; any other kind goes through the
                // consumer's scaled before ScrollDispatch.dispatch sends it to the consumer's
                // target.
                switch (target.kind) {
                    case 0:
                        ((FloatSink) target.target).accept(delta);
                        break;
                    default: {
                        ScrollConsumer consumer = (ScrollConsumer) target.target;
                        ScrollDispatch.dispatch(consumer.target, consumer.scaled(delta));
                        break;
                    }
                }

                return unit;
            }

            case 28: {
                ScrollController controller = (ScrollController) firstValue;
                ScrollHolder holder = (ScrollHolder) secondValue;
                ScrollDelta delta = (ScrollDelta) input;
                // sign is -1 for an inverted delta and 1 otherwise; the offset is copied with mode
                // 1 when horizontal and mode 2 otherwise, then multiplied by sign and dispatched
                // with 1.
                float sign = delta.inverted ? -1.0F : positive;
                long offset = delta.offset;

                long axisOffset;
                if (holder.orientation == Orientation.Horizontal) {
                    axisOffset = ScrollMath.copy(offset, 0.0F, 1);
                } else {
                    axisOffset = ScrollMath.copy(offset, 0.0F, 2);
                }

                controller.dispatch(ScrollMath.times(axisOffset, sign), 1);
                return unit;
            }

            default: {

                // input must be a Long; it is only unboxed and not used further.
                ScrollCallback callback = (ScrollCallback) firstValue;
                Function1 consumer = (Function1) secondValue;
                ((Long) input).longValue();
                float pending = callback.pending;
                // pending is cleared before the consumer runs, so each accumulated amount is
                // handed on once and the next call delivers only what is added after this point.
                callback.pending = 0.0F;
                consumer.invoke(pending);
                return unit;
            }
        }
    }
}
