/*
 * Runs one small step of drawing, layout, coroutine or state work, chosen by kind. first and
 * second are captured at construction, and invoke casts them and arg to the types its branch
 * needs. Kind 6 scales a layer and sets its pivot, kind 8 draws a ring with an optional dot, and
 * kinds 13 and 14 cache an outline and draw it. Kinds 20 and 21 build grid span constraints, while
 * 17 and 23 register something and return a DisposeAction for it. The shown constructor builds
 * kind 12, which maps a gesture offset into a MutableState.
 */
package app.reader2;

import animation.AnimatedFloat;
import app.preload.PreloadTask;
import app.ui.DisposeAction;
import collections.ReadObserver;
import coroutines.Resumable;
import drawing.DrawingScope;
import drawing.FillStyle;
import drawing.StrokeStyle;
import foundation.OffsetNode;
import androidx.compose.ui.geometry.Offset;
import graphics.ColorValue;
import graphics.LayerScope;
import graphics.Outlines;
import grid.GridItemSpan;
import grid.GridLineProvider;
import grid.GridMeasureScope;
import holders.PendingRequest;
import holders.RegistryHolder;
import holders.SelectionNode;
import input.InputEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import layout.Placeable;
import layout.PlacementScope;
import lines.LineInfo;
import material.AnchorState;
import material.IndicatorDefaults;
import material.LayerScales;
import material.PreloadState;
import material.ZoomHost;
import platform.PlatformEvent;
import platform.PlatformSession;
import runtime.CompositionImpl;
import saveable.RegistryEntry;
import saveable.SaveableHolder;
import spans.SpanLayoutProvider;
import tokens.IndicatorTokens;
import units.DpValue;
import units.PackedConstraints;
import wrappers.FunctionAdapter;

/**
 * Library cases of the LambdaDispatcher lambda group (R8 merged them in: material3 pull-to-refresh indicator scale and radio button drawing, lazy layout prefetch, zoom offset, background outline drawing, foundation offset placement, WindowInsetsHolder, CompositionImpl read observer, Recomposer shutdown, lazy grid spans, text input session, SaveableStateHolder registry), moved here unchanged: they use library-internal API and no app code builds these kinds.
 * Stays out of the build (README's left-out list).
 */
final class LambdaDispatcherLibraryCases {
    /**
     * Selects the branch in invoke; the meaning and type of first and second depend on it.
     */
    final int kind;
    final Object first;
    final Object second;

    /**
     * Builds the kind 12 form: first holds the scale State and second the MutableState of Offset
     * that the branch writes.
     */
    public LambdaDispatcherLibraryCases(ZoomHost zoomHost, State scale, MutableState offset) {
        this.kind = 12;
        this.first = scale;
        this.second = offset;
    }
    /**
     * Most branches return Unit. Kind 13 returns the draw result, 17 and 23 return a
     * DisposeAction, 20 returns a list of index/constraints pairs, 21 returns a measured item, and
     * the default returns a RegistryHolder.
     */
    Object invoke(Object arg) {
        switch (this.kind) {
            case 6: {
                AnchorState m = (AnchorState) this.first;
                AnimatedFloat nowMillis = (AnimatedFloat) this.second;
                LayerScope line = (LayerScope) arg;
                float f = m.state.offset.getFloat();
                // f2 is the float packed in the low 32 bits of the layer size. A NaN value or a
                // zero f2 returns early, which keeps the division in the pivot below from going
                // through with zero.
                float f2 = Float.intBitsToFloat((int) (line.size & 4294967295L));
                if (Float.isNaN(f) || Float.isNaN(f2) || f2 == 0.0f) {
                    return Unit.INSTANCE;
                }
                float f3 = ((Number) nowMillis.getValue()).floatValue();
                line.setScaleX(LayerScales.scaleX(line, f3));
                line.setScaleY(LayerScales.scaleY(line, f3));
                // The pivot sits at x 0.5 and at y (f + f2) / f2. With f = -50 and f2 = 100, for
                // example, y is 0.5.
                line.setTransformOrigin(Outlines.transformOrigin(0.5f, (f + f2) / f2));
                return Unit.INSTANCE;
            }
            case 8: {
                final ReadableState w1 = (ReadableState) this.first;
                final ReadableState w2 = (ReadableState) this.second;
                DrawingScope uVar = (DrawingScope) arg;
                float floatValue = uVar.toPx(IndicatorDefaults.strokeWidth);
                long j = ((ColorValue) w1.getValue()).packed;
                float size = IndicatorTokens.size;
                float half = 2;
                // The radius is half the indicator size minus half the stroke, so the stroke stays
                // inside the size. With a 20 px size and a 2 px stroke, the ring radius is 9.
                float radius = uVar.toPx(size / half);
                float halfStroke = floatValue / half;
                StrokeStyle lVar = new StrokeStyle(floatValue, 0.0F, 0, 0, 30);
                DrawingScope.drawCircle(uVar, j, radius - halfStroke, 0L, lVar, 108);
                // The filled inner circle is drawn only when the second state's dp value is above
                // zero; its radius is that value in px minus half the stroke.
                if (DpValue.compare(((DpValue) w2.getValue()).value, 0) > 0) {
                    DrawingScope.drawCircle(uVar, ((ColorValue) w1.getValue()).packed,
                            uVar.toPx(((DpValue) w2.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final CoroutineScope scope = (CoroutineScope) this.first;
                final PreloadState preloadState = (PreloadState) this.second;
                InputEvent layout = (InputEvent) arg;
                // Each call launches a fresh preload task in the captured scope for the incoming
                // event.
                PreloadTask scope2 = new PreloadTask(layout, preloadState, null, 13);
                CoroutineBuildersKt.launch(scope, null, scope2, 3);
                return Unit.INSTANCE;
            }
            case 12: {
                final State scale = (State) this.first;
                final MutableState offset = (MutableState) this.second;
                Offset gestureScaleAccumulator = (Offset) arg;
                float longValue2 = ((Number) scale.getValue()).floatValue();
                // x comes from the high 32 bits and y from the low 32 bits of the packed offset,
                // each multiplied by the scale. An offset of (10, 4) at scale 2, for example,
                // gives (20, 8).
                float baseX = Float.intBitsToFloat((int) (gestureScaleAccumulator.getPackedValue() >> 32)) * longValue2;
                float baseY = Float.intBitsToFloat((int) (gestureScaleAccumulator.getPackedValue() & 0xffffffffL)) * longValue2;
                // The state is written only when x or y differs, so an unchanged offset causes no
                // snapshot write.
                if (Float.intBitsToFloat((int) (((Offset) offset.getValue()).getPackedValue() >> 32)) != baseX
                        || Float.intBitsToFloat((int) (((Offset) offset.getValue()).getPackedValue() & 0xffffffffL)) != baseY) {
                    // y's bits are masked to 32 before the OR; without the mask, a negative y
                    // would sign-extend and overwrite the x half.
                    long packedValue = (((long) Float.floatToRawIntBits(baseX)) << 32) | (((long) Float.floatToRawIntBits(baseY)) & 0xffffffffL);
                    offset.setValue(app.adapters.Offsets.offset(packedValue));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.ui.graphics.Shape adapter = (androidx.compose.ui.graphics.Shape) this.first;
                androidx.compose.ui.graphics.ColorProducer saver = (androidx.compose.ui.graphics.ColorProducer) this.second;
                androidx.compose.ui.draw.CacheDrawScope scope3 = (androidx.compose.ui.draw.CacheDrawScope) arg;
                androidx.compose.ui.graphics.Outline support = app.adapters.Outlines.createOutline(adapter, scope3);
                androidx.compose.ui.graphics.Outline pollInfo = support;
                // The outline is built once per cache pass and kind 14 redraws it, reading the
                // colour anew on each draw.
                LambdaDispatcher userCallback = new LambdaDispatcher(pollInfo, 14, saver);
                return scope3.onDrawBehind(new FunctionAdapter(userCallback, 20));
            }
            case 14: {
                final androidx.compose.ui.graphics.Outline provider = (androidx.compose.ui.graphics.Outline) this.first;
                final androidx.compose.ui.graphics.ColorProducer saver = (androidx.compose.ui.graphics.ColorProducer) this.second;
                androidx.compose.ui.graphics.drawscope.DrawScope dx = (androidx.compose.ui.graphics.drawscope.DrawScope) arg;
                // Draws the cached outline, taking the colour from the ColorProducer at draw time.
                app.adapters.Outlines.drawOutline(dx, provider, saver);
                return Unit.INSTANCE;
            }
            case 16: {
                OffsetNode callback = (OffsetNode) this.first;
                Placeable brush = (Placeable) this.second;
                PlacementScope overscroll = (PlacementScope) arg;
                // An rtlAware node is placed with placeRelative, which mirrors the position in
                // right-to-left layouts. Otherwise the position is used as given. Both offsets are
                // rounded to whole pixels first.
                if (callback.rtlAware)
                    PlacementScope.placeRelative(overscroll, brush, overscroll.roundToPx(callback.offsetX),
                            overscroll.roundToPx(callback.offsetY));
                else
                    overscroll.place(brush, overscroll.roundToPx(callback.offsetX),
                            overscroll.roundToPx(callback.offsetY), 0.0f);
                return Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.foundation.layout.WindowInsetsHolder view2 = (androidx.compose.foundation.layout.WindowInsetsHolder) this.first;
                View view = (View) this.second;
                DisposableEffectScope rectBounds = (DisposableEffectScope) arg;
                // The accessor count on the insets holder for this view goes up on entry, and the
                // returned DisposeAction carries the same holder and view.
                view2.incrementAccessors(view);
                return new DisposeAction(view2, 11, (View) this.second);
            }
            case 18: {
                CompositionImpl view2 = (CompositionImpl) this.first;
                ReadObserver protocol = (ReadObserver) this.second;
                // Every read is recorded in the composition and, when an observer is present,
                // passed on to it as well.
                view2.recordRead(arg);
                if (protocol != null) protocol.onRead(arg);
                return Unit.INSTANCE;
            }
            case 19: {
                ComposeScheduler view2 = (ComposeScheduler) this.first;
                Throwable state = (Throwable) this.second;
                Throwable throwable = (Throwable) arg;
                // All of this runs under the scheduler's lock. When both a prior cause and a new
                // throwable exist, a non-cancellation throwable is attached as suppressed to the
                // prior cause. closeCause is set to the captured cause, and the state moves to
                // ShutDown only if it is still null.
                synchronized (view2.lock) {
                    Throwable other = state;
                    if (other != null && throwable != null) {
                        if (throwable instanceof CancellationException)
                            throwable = null;
                        if (throwable != null) Exceptions.addSuppressed(other, throwable);
                    }
                    view2.closeCause = other;
                    view2.state.compareAndSet(null, SchedulerState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                SpanLayoutProvider wrapper = (SpanLayoutProvider) this.first;
                GridLineProvider callback2 = (GridLineProvider) this.second;
                // Item indices run on from the line's first index, and each span gets constraints
                // at the running offset. For example, spans [1, 2] at firstIndex 4 give (4,
                // constraints(0, 1)) and (5, constraints(1, 2)).
                LineInfo line2 = wrapper.getLine((Integer) arg);
                int itemIndex = line2.firstIndex;
                List spans = line2.spans;
                ArrayList out = new ArrayList<>(spans.size());
                int count = spans.size();
                int offset = 0;
                for (int i = 0; i < count; i++) {
                    int size = (int) ((GridItemSpan) spans.get(i)).span;
                    Integer index = itemIndex;
                    long j3 = callback2.constraintsFor(offset, size);
                    out.add(new Pair(index, new PackedConstraints(j3)));
                    itemIndex++;
                    offset += size;
                }
                return out;
            }
            case 21: {
                GridLineProvider snapshotIndex = (GridLineProvider) this.first;
                GridMeasureScope state2 = (GridMeasureScope) this.second;
                int index = ((Integer) arg).intValue();
                SpanLayoutProvider userIndex = snapshotIndex.spanLayout;
                int estimatedIndex = index;
                int value2 = userIndex.lineCount;
                int pageSize = userIndex.lineSpan(estimatedIndex);
                // The item is measured with constraints from offset 0 across the line span that
                // the span layout reports for this index, using the scope's spacing.
                return state2.measureItem(estimatedIndex, snapshotIndex.constraintsFor(0, pageSize), 0, pageSize, state2.spacing);
            }
            case 22: {
                SelectionNode text = (SelectionNode) this.first;
                PendingRequest state3 = (PendingRequest) this.second;
                PlatformEvent i = (PlatformEvent) arg;
                Unit unit = Unit.INSTANCE;
                // Any open session is disposed and cleared. A waiting continuation is then resumed
                // with Unit and cleared, so this branch resumes it at most once.
                PlatformSession selection = text.session;
                if (selection != null) {
                    selection.dispose();
                }
                text.session = null;
                Resumable continuation = state3.waiter;
                if (continuation != null) continuation.resume(unit);
                state3.waiter = null;
                return unit;
            }
            case 23: {
                RegistryHolder consume = (RegistryHolder) this.first;
                Object t = this.second;
                DisposableEffectScope it = (DisposableEffectScope) arg;
                // The captured key is added to the holder's keys; the returned DisposeAction keeps
                // both the holder and that key.
                consume.keys.add(t);
                return new DisposeAction(consume, 12, t);
            }
            default: {
                SaveableHolder source = (SaveableHolder) this.first;
                RegistryEntry measure = (RegistryEntry) this.second;
                Map map = (Map) arg;
                // Any kind not listed above lands here and builds a RegistryHolder from the
                // captured holder, the arg map and the entry.
                return new RegistryHolder(source, map, measure);
            }
        }
    }
}
