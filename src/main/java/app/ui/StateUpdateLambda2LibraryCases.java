/*
 * Runs one step, chosen by variant, using four captured objects that invoke casts to different
 * types per case. Variant 0 opens an input session while dragging. Variant 1 clamps an animated
 * value and stops on a change. Variant 2 advances transition entries from the frame time scaled by
 * the duration scale. Variants 3 and 4 push animation deltas into scroll code and stop when too
 * much is unconsumed. Variant 6 sets a flag and loads a destination. The default sums placeable
 * extents along the pager's axis. The fields never change, but the holders they point to are
 * mutated, so repeated calls build on earlier ones.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.geometry.Offset;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.comment.ListIndexAccessor;
import app.dispatch.DispatchLambda;
import app.novel.DragTarget;
import app.novel.FlingHandler;
import app.novel.FloatChecks;
import app.novel.Orientation;
import app.novel.ScrollConsumer;
import app.novel.ScrollScope;
import app.reader.report.BookTitleCache;
import app.reader2.ContentItem;
import app.reader2.Para;
import app.reader2.ReaderViewModel;
import app.reader3.ReaderPagesLambda;
import app.sync.FileImporter;
import collection.ObjectVector;
import app.support.ObjectHolder;
import input.InputOptions;
import input.InputService;
import input.InputSession;
import input.InputSurface;
import input.InputValue;
import intrinsics.ContinuationScope;
import intrinsics.CounterHolder;
import intrinsics.FlagHolder;
import intrinsics.RefFloat;
import lambdas.KeyedItemLambda;
import layout.PlaceableGroup;
import measuring.MeasuredLine;
import motion.AnimationScope;
import motion.ChannelState;
import motion.FloatFactory;
import motion.TargetHolder;
import motion.TimeSource;
import motion.TransitionEntry;
import navhost.DestinationLoader;
import navigation.BackStackEntry;
import navigation.Destination;
import pager.PagerState;
import runtime.EffectScope;
import androidx.compose.runtime.State;

/**
 * Case bodies of StateUpdateLambda2 that no code builds, moved here unchanged: library bodies R8
 * merged in (0-4, 6 and default, with the default's constructor) and the app's 5 (a paragraph tap in
 * the tablet layout, reading a Para.position that Para does not hold). Out of the build.
 */
final class StateUpdateLambda2LibraryCases {
    /**
     * Picks the branch in invoke. The constructor shown always sets 8, which has no case and so
     * reaches the default.
     */
    private final int variant;
    /**
     * state, owner, dependency and extra mean different things per variant. invoke casts them, so
     * objects of the wrong type throw ClassCastException.
     */
    private final Object state;
    private final Object owner;
    private final Object dependency;
    private final Object extra;

    public final Object invoke(Object argument) {
        switch (variant) {
            case 0: {
                ReaderState readerState = (ReaderState) state;
                InputService renderer = (InputService) owner;
                InputValue dependencyNode = (InputValue) dependency;
                InputOptions extraNode = (InputOptions) extra;
                EffectScope scope = (EffectScope) argument;
                // A session is created only while dragging. Both paths return a fresh
                // EmptyCallback.
                if (readerState.isDragging()) {
                    ObjectHolder holder = readerState.textDelegate;
                    ViewModelCallback tapHandler = readerState.tapHandler;
                    ViewModelCallback scrollHandler = readerState.scrollHandler;
                    ContinuationScope scopeRef = new ContinuationScope();
                    PlaybackState playback = new PlaybackState(holder, tapHandler, scopeRef, 3);
                    InputSurface surface = renderer.surface;
                    // surface.draw runs before the session is made, with the two captured inputs,
                    // the playback wrapper and the scroll handler.
                    surface.draw(dependencyNode, extraNode, playback, scrollHandler);
                    InputSession result = new InputSession(renderer, surface);
                    // The same session ends up stored three times: in renderer.ref, in
                    // scopeRef.value and as readerState.pageLayout.
                    renderer.ref.set(result);
                    // The session exists only after surface.draw, so the holder given to
                    // PlaybackState is filled in afterwards.
                    scopeRef.value = result;
                    readerState.pageLayout = result;
                }
                return new EmptyCallback();
            }
            case 1: {
                TimeSource timeSource = (TimeSource) state;
                TargetHolder holder = (TargetHolder) owner;
                Function1 callback = (Function1) dependency;
                FlagHolder flag = (FlagHolder) extra;
                AnimationScope scope = (AnimationScope) argument;
                FloatFactory.updateState(scope, timeSource.state);
                MutableState e = scope.valueState;
                // Equality is tested with Intrinsics.areEqual, so equal boxed values count as
                // unchanged and null stays equal to null.
                Object clamped = TimeSource.clamp(timeSource, e.getValue());
                // When clamp changes the value, the clamped value is written to both states, the
                // animation is stopped, and flag records the early stop.
                if (!Intrinsics.areEqual(clamped, e.getValue())) {
                    timeSource.state.valueState.setValue(clamped);
                    holder.valueState.setValue(clamped);
                    if (callback != null) {
                        // The callback, when not null, runs in both branches. On a change it runs
                        // after both states hold the clamped value and before the animation stops.
                        callback.invoke(timeSource);
                    }
                    // Stopping sets runningState to false and then calls onCancel. Variants 3 and
                    // 4 stop an animation the same way.
                    scope.runningState.setValue(Boolean.FALSE);
                    scope.onCancel.invoke();
                    flag.value = true;
                } else if (callback != null) {
                    callback.invoke(timeSource);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                State mutableState = (MutableState) state;
                ChannelState channelState = (ChannelState) owner;
                RefFloat ref = (RefFloat) dependency;
                CoroutineScope scope = (CoroutineScope) extra;
                // argument is the frame time, unboxed from a Long, so a null argument throws
                // NullPointerException.
                long time = (Long) argument;
                State value = (State) mutableState.getValue();
                // If no cell is stored, the frame time itself serves as the current time.
                long current = value != null ? ((Number) value.getValue()).longValue() : time;
                // A startTime of Long.MIN_VALUE marks a channel that has not started yet.
                long startTime = channelState.startTime;
                ObjectVector list = channelState.entries;
                int i = 0;
                // Restart all entries when first run or when the duration scale changed
                if (startTime == Long.MIN_VALUE || ref.value != FloatFactory.durationScale(scope.getCoroutineContext())) {
                    // The restart uses the raw frame time, while elapsed below uses current, and
                    // the two differ when a cell is stored.
                    channelState.startTime = time;
                    Object[] entries = list.items;
                    int count = list.count;
                    for (int index = 0; index < count; ++index) {
                        ((TransitionEntry) entries[index]).dirty = true;
                    }
                    // Saving the scale means the next frame restarts only if the scale changes
                    // again.
                    ref.value = FloatFactory.durationScale(scope.getCoroutineContext());
                }
                // speed is either the scale just saved or the one carried over from an earlier
                // frame.
                float speed = ref.value;
                // A scale of zero would divide by zero below, so every entry jumps straight to its
                // target. The entries stay dirty so their offsets are rebased once the scale is
                // nonzero. runningState is left unchanged in this branch.
                if (speed == 0.0F) {
                    Object[] entries = list.items;
                    int count = list.count;
                    for (; i < count; ++i) {
                        TransitionEntry entry = (TransitionEntry) entries[i];
                        Object target = entry.animation.targetValue;
                        entry.valueState.setValue(target);
                        entry.dirty = true;
                    }
                } else {
                    // Scaled time, e.g. 1000 elapsed with speed 2 gives 500.
                    long elapsed = (long) ((current - channelState.startTime) / speed);
                    Object[] entries = list.items;
                    int count = list.count;
                    boolean allDone = true;
                    for (int index = 0; index < count; ++index) {
                        TransitionEntry entry = (TransitionEntry) entries[index];
                        if (!entry.done) {
                            // pendingState is set to false on each frame for every entry still
                            // running.
                            entry.stateHolder.pendingState.setValue(Boolean.FALSE);
                            // A dirty entry rebases its offset so its play time starts at 0 on
                            // this frame.
                            if (entry.dirty) {
                                entry.dirty = false;
                                entry.offset = elapsed;
                            }
                            // E.g. elapsed 700 with offset 500 gives a play time of 200.
                            long playTime = elapsed - entry.offset;
                            Object animated = entry.animation.valueAt(playTime);
                            entry.valueState.setValue(animated);
                            // Once done is true, later frames skip the entry and leave its value
                            // as last set.
                            entry.done = entry.animation.isFinishedAt(playTime);
                        }
                        if (!entry.done) {
                            allDone = false;
                        }
                    }
                    // With an empty list allDone stays true, so running becomes false.
                    channelState.runningState.setValue(!allDone);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RefFloat previous = (RefFloat) state;
                ScrollConsumer consumer = (ScrollConsumer) owner;
                RefFloat dependencyRef = (RefFloat) dependency;
                DragTarget extraNode = (DragTarget) extra;
                AnimationScope scope = (AnimationScope) argument;
                // delta is the move since the last frame, e.g. a value of 30 after 22 gives 8.
                float delta = ((Number) scope.valueState.getValue()).floatValue() - previous.value;
                float consumed = consumer.consume(delta);
                // previous advances to the current value even when part of the delta was not
                // consumed.
                previous.value = ((Number) scope.valueState.getValue()).floatValue();
                // The velocity is converted back from scope.velocityVector through
                // converter.fromVector and kept in dependencyRef.
                dependencyRef.value = ((Number) scope.converter.fromVector.invoke(scope.velocityVector)).floatValue();
                // Stops when more than 0.5 of the delta went unconsumed, e.g. delta 10 with 9.2
                // consumed leaves 0.8.
                if (Math.abs(delta - consumed) > 0.5F) {
                    scope.runningState.setValue(Boolean.FALSE);
                    scope.onCancel.invoke();
                }
                // Throws NullPointerException if extra is null; nothing else reads it.
                extraNode.getClass();
                return Unit.INSTANCE;
            }
            case 4: {
                RefFloat previous = (RefFloat) state;
                FlingHandler handler = (FlingHandler) owner;
                ScrollScope scrollScope = (ScrollScope) dependency;
                // check is called with previous.value after any advance, and its result must be a
                // Boolean. A true result stops the animation.
                MultiStepInvoker check = (MultiStepInvoker) extra;
                AnimationScope scope = (AnimationScope) argument;
                MutableState e = scope.valueState;
                Function0 cancel = scope.onCancel;
                MutableState running = scope.runningState;
                // E.g. a value of 50 with previous 45 gives a delta of 5, which is handed to
                // handler.performScroll.
                float delta = ((Number) e.getValue()).floatValue() - previous.value;
                if (!FloatChecks.isNegligible(delta)) {
                    // If the scroll leaves a non-negligible remainder, the animation is stopped
                    // and previous is not advanced.
                    if (!FloatChecks.isNegligible(delta - handler.performScroll(scrollScope, delta))) {
                        running.setValue(Boolean.FALSE);
                        cancel.invoke();
                        return Unit.INSTANCE;
                    }
                    // Reached only when the scroll left a negligible remainder, so previous moves
                    // by the whole delta.
                    previous.value += delta;
                }
                // The check runs even when the delta was negligible.
                if (((Boolean) check.invoke(previous.value)).booleanValue()) {
                    running.setValue(Boolean.FALSE);
                    cancel.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                FlagHolder flagHolder = (FlagHolder) state;
                DestinationLoader loader = (DestinationLoader) owner;
                Destination request = (Destination) dependency;
                Bundle bundle = (Bundle) extra;
                BackStackEntry event = (BackStackEntry) argument;
                // A null event throws before the flag is set or the loader runs.
                Intrinsics.checkNotNullParameter(event, "it");
                // The flag is set before load runs.
                flagHolder.value = true;
                // The loader gets the destination and bundle captured at construction, plus an
                // empty list.
                loader.load(request, bundle, event, CollectionsKt.emptyList());
                return Unit.INSTANCE;
            }
            default: {
                List total = (List) state;
                CounterHolder counter = (CounterHolder) owner;
                List list = (List) dependency;
                PagerState pager = (PagerState) extra;
                MeasuredLine measure = (MeasuredLine) argument;
                // placeables may be null. The count and each sizeAt read fall back to 0 in that
                // case.
                PlaceableGroup e = measure.placeables;
                // With no placeables, sum stays 0 and is still recorded.
                int count = e != null ? e.count() : 0;
                int sum = 0;
                for (int index = 0; index < count; ++index) {
                    Orientation orientation = pager.orientation;
                    Orientation vertical = Orientation.Vertical;
                    long packed;
                    long extent;
                    // Packed size: width in the high 32 bits, height in the low 32 bits
                    if (orientation == vertical) {
                        PlaceableGroup group = measure.placeables;
                        packed = group != null ? group.sizeAt(index) : 0L;
                        // Vertical sums heights from the low 32 bits, horizontal sums widths from
                        // the high 32 bits. E.g. packed 0x00000064_00000032 gives width 100 and
                        // height 50.
                        extent = 0xFFFFFFFFL & packed;
                    } else {
                        PlaceableGroup group = measure.placeables;
                        packed = group != null ? group.sizeAt(index) : 0L;
                        // The arithmetic shift takes the high word as a signed width.
                        extent = packed >> 32;
                    }
                    // Each extent is narrowed to int before adding, e.g. heights 50 and 70 sum to
                    // 120. The int addition wraps past Integer.MAX_VALUE.
                    sum += (int) extent;
                }
                // A null total means the sum is computed but not kept.
                if (total != null) {
                    total.add(Integer.valueOf(sum));
                }
                // Advances by one per call while it differs from list.size().
                if (counter.value != list.size()) {
                    // E.g. counter 2 with a list of size 5 becomes 3. Once the two are equal, the
                    // counter stays put.
                    ++counter.value;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always selects the default branch. The int argument is ignored.
     */
    public StateUpdateLambda2LibraryCases(ArrayList total, CounterHolder counter, List list, int unused, PagerState pager) {
        this.variant = 8;
        this.state = total;
        this.owner = counter;
        this.dependency = list;
        this.extra = pager;
    }
}
