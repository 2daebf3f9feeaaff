/*
 * Runs one invoke(arg) call whose body is picked by a fixed kind, casting five captured objects to
 * what that kind needs. Kind 0 draws the wrapped content and then a text cursor line placed from
 * the layout result and selection. Kind 1 copies input settings and node state into an input
 * method request. Kind 3 takes at most one drag event, scrolls by it and reports through Ref
 * holders, and kind 4 hands a back-stack entry and the entries since the last handled one to an
 * entry handler. The Ref holders are shared with whoever built the instance, so their values carry
 * over between calls.
 */
package app.ui;

import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;

/**
 * Library case bodies R8 merged into MultiStepInvoker (kinds 0, 1, 3, 4; no code builds them), moved here unchanged;
 * out of the build, see README's left-out list.
 */
final class MultiStepInvokerLibraryCases {
    /**
     * The five Object fields are untyped slots whose contents depend on kind; case 1, for example,
     * reads a FieldValue from constraints and an ImeConfig from layoutResult.
     */
    private final int kind;
    private final Object constraints;
    private final Object source;
    private final Object layoutResult;
    private final Object owner;
    private final Object content;

    /**
     * The only constructor, and it always yields kind 1; this argument-to-field mapping must match
     * the casts in case 1 of invoke.
     */
    public MultiStepInvokerLibraryCases(input.FieldValue value, inputservice.InputServiceAdapter adapter, input.ImeConfig imeOptions, EditCommandHandler onEditCommand, Function1 onImeAction) {
        this.kind = 1;
        this.constraints = value;
        this.source = adapter;
        this.layoutResult = imeOptions;
        this.owner = onEditCommand;
        this.content = onImeAction;
    }

    public final Object invoke(Object arg) {
        // Stays null; case 1 stores it as the view configuration when the adapter has no input
        // node.
        platform.ViewConfig missingConfig = null;
        kotlinStubs.Unit unit = kotlinStubs.Unit.INSTANCE;
        Object content = this.content;
        Object owner = this.owner;
        Object constraints = this.constraints;
        Object layoutResult = this.layoutResult;
        Object source = this.source;
        // Any kind not handled here falls to the default branch, which returns Unit.
        switch (this.kind) {
            // Content is drawn first so the cursor lies on top; when the cursor alpha is 0, only
            // the content is drawn.
            case 0:
                inputservice.CursorAnimation cursorAnimation = (inputservice.CursorAnimation) source;
                input.OffsetMapper offsetMapper = (input.OffsetMapper) layoutResult;
                input.FieldValue fieldValue = (input.FieldValue) constraints;
                FieldState fieldState = (FieldState) owner;
                graphics.Brush brush = (graphics.Brush) content;
                node.NodeDrawScope drawScope = (node.NodeDrawScope) arg;
                drawScope.drawContent();
                drawing.CanvasScope canvasScope = drawScope.canvasScope;
                float alpha = cursorAnimation.alpha.getFloatValue();
                if (alpha != 0.0f) {
                    long selection = fieldValue.selection;
                    int rangeBase = richtext.TextRangeConstants.base;
                    // The upper 32 bits of the packed selection are mapped through the offset
                    // mapper before the layout is asked for a cursor rectangle; with no layout
                    // yet, an empty rect at the origin is used.
                    int transformedOffset = offsetMapper.toTransformed((int) (selection >> 32));
                    LayoutResultProxy layoutProxy = fieldState.getLayoutResult();
                    geometry.Rect cursorRect = layoutProxy != null ? layoutProxy.value.cursorRect(transformedOffset) : new geometry.Rect(0.0f, 0.0f, 0.0f, 0.0f);
                    // Thickness in pixels, rounded down but never below 1: 2.7 px becomes 2 and
                    // 0.4 px becomes 1.
                    float strokeWidth = (float) Math.floor(drawScope.toPx(CursorDefaults.thickness));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float left = cursorRect.left;
                    float halfWidth = strokeWidth / 2;
                    long size = canvasScope.getSize();
                    int widthBits = (int) (size >> 32);
                    // The line's x is clamped to [half, width - half] so the whole stroke stays on
                    // the canvas, and halfWidth is reused to hold the result; width comes from the
                    // upper 32 bits of the packed size. With width 100, stroke 3 and left 99,
                    // shiftedX 100.5 exceeds maxX 98.5, so 98.5 is kept.
                    float maxX = Float.intBitsToFloat(widthBits) - halfWidth;
                    float shiftedX = left + halfWidth;
                    if (!(shiftedX > maxX)) {
                        maxX = shiftedX;
                    }
                    // If the canvas is narrower than one stroke, width - half falls below half and
                    // x becomes half.
                    if (!(maxX < halfWidth)) {
                        halfWidth = maxX;
                    }
                    // Odd stroke widths are centred on a half pixel to stay crisp.
                    float lineX = ((int) strokeWidth) % 2 == 1 ? ((float) Math.floor(halfWidth)) + 0.5f : (float) Math.rint(halfWidth);
                    // Points are packed into longs with x in the upper 32 bits and y in the lower
                    // 32, masked so y's sign bits cannot spill into x. In the example above the
                    // odd stroke gives x = floor(98.5) + 0.5 = 98.5.
                    long topBits = ((long) Float.floatToRawIntBits(cursorRect.top)) & 4294967295L;
                    float bottom = cursorRect.bottom;
                    long xBits = ((long) Float.floatToRawIntBits(lineX)) << 32;
                    graphics.Canvas canvas = canvasScope.drawParams.canvas;
                    graphics.PaintWrapper paintWrapper = canvasScope.strokePaint;
                    // The stroke paint is created once and cached on the canvas scope, so later
                    // cursor draws reuse it.
                    if (paintWrapper == null) {
                        paintWrapper = graphics.GraphicsHelpers.newPaint();
                        paintWrapper.setStyle(1);
                        canvasScope.strokePaint = paintWrapper;
                    }
                    // After the brush applies the cursor alpha and canvas size, each property
                    // below is written only when it differs, so an already configured cached paint
                    // is left as it is.
                    Paint paint = (Paint) paintWrapper.nativePaint;
                    brush.applyTo(alpha, canvasScope.getSize(), paintWrapper);
                    if (!Intrinsics.areEqual((graphics.ColorFilter) paintWrapper.colorFilter, null)) {
                        paintWrapper.setColorFilter(null);
                    }
                    if (paintWrapper.blendMode != 3) {
                        paintWrapper.setBlendMode(3);
                    }
                    if (paint.getStrokeWidth() != strokeWidth) {
                        paintWrapper.setStrokeWidth(strokeWidth);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (paintWrapper.getStrokeCap() != 0) {
                        paintWrapper.setStrokeCap(0);
                    }
                    if (paintWrapper.getStrokeJoin() != 0) {
                        paintWrapper.setStrokeJoin(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintWrapper.setFilterQuality(1);
                    }
                    canvas.drawLine(topBits | (((long) Float.floatToRawIntBits(lineX)) << 32), (((long) Float.floatToRawIntBits(bottom)) & 4294967295L) | xBits, paintWrapper);
                }
                return unit;
            // fieldState, selectionManager and viewConfiguration come from the adapter's current
            // input node and are all null when it has none.
            case 1:
                input.FieldValue value = (input.FieldValue) constraints;
                inputservice.InputServiceAdapter adapter = (inputservice.InputServiceAdapter) source;
                input.ImeConfig imeOptions = (input.ImeConfig) layoutResult;
                EditCommandHandler editHandler = (EditCommandHandler) owner;
                Function1 onImeAction = (Function1) content;
                inputservice.InputMethodRequest request = (inputservice.InputMethodRequest) arg;
                inputservice.InputModifierNode inputNode = adapter.inputNode;
                request.value = value;
                request.imeOptions = imeOptions;
                request.onEditCommand = editHandler;
                request.onImeAction = onImeAction;
                request.fieldState = inputNode != null ? inputNode.fieldState : null;
                request.selectionManager = inputNode != null ? inputNode.selectionManager : null;
                request.viewConfiguration = inputNode != null ? (platform.ViewConfig) node.NodeLocals.currentValueOf(inputNode, platform.PlatformLocals.viewConfiguration) : missingConfig;
                return unit;
            // Handles at most one queued drag event per call and returns whether one was found;
            // with no event the Ref holders keep their values.
            case 3:
                animation.DragNode dragNode = (animation.DragNode) source;
                Ref.ObjectRef totalDelta = (Ref.ObjectRef) layoutResult;
                Ref.FloatRef consumed = (Ref.FloatRef) constraints;
                animation.ScrollLogic scrollLogic = (animation.ScrollLogic) owner;
                Ref.BooleanRef notSettled = (Ref.BooleanRef) content;
                float requested = ((Float) arg).floatValue();
                animation.DragDelta delta = animation.DragNode.pollEvent((channels.EventChannel) dragNode.events);
                if (delta != null) {
                    dragNode.onEvent(delta);
                    // totalDelta sums every event delta across calls.
                    animation.DragDelta sum = ((animation.DragDelta) totalDelta.element).plus(delta);
                    totalDelta.element = sum;
                    // Scrolls by this event's delta (the total is kept for the caller); notSettled
                    // stays true while the consumed amount differs from the requested one.
                    consumed.element = scrollLogic.scrollBy(scrollLogic.toFloat(delta.offset));
                    // With requested 10, a scrollBy result of 10 leaves a difference of 0 and sets
                    // notSettled false; a result of 6 leaves 4 and sets it true.
                    notSettled.element = !animation.FloatChecks.isZero(consumed.element - requested);
                }
                return Boolean.valueOf(delta != null);
            // Passes the handler the entries from nextStart up to and including this one, then
            // moves nextStart past it. With entries [A, B, C, D] and nextStart 0, entry B gives
            // [A, B] and nextStart 2, then D gives [C, D] and nextStart 4.
            case 4:
                Ref.BooleanRef navigated = (Ref.BooleanRef) source;
                ArrayList entries = (ArrayList) layoutResult;
                Ref.IntRef nextStart = (Ref.IntRef) constraints;
                navigators.EntryHandler entryHandler = (navigators.EntryHandler) owner;
                Bundle bundle = (Bundle) content;
                navigation.BackStackEntry entry = (navigation.BackStackEntry) arg;
                // A null entry throws NullPointerException here, before navigated is set.
                Intrinsics.checkNotNullParameter(entry, "entry");
                navigated.element = true;
                int index = entries.indexOf(entry);
                List entrySlice;
                // An entry missing from the list gets an empty slice and leaves nextStart
                // unchanged; a found entry must lie at or after nextStart, or subList throws.
                if (index != -1) {
                    int start = nextStart.element;
                    int end = index + 1;
                    // subList gives a view backed by entries rather than a copy.
                    entrySlice = entries.subList(start, end);
                    nextStart.element = end;
                } else {
                    entrySlice = CollectionsKt.emptyList();
                }
                entryHandler.handle(entry.destination, bundle, entry, entrySlice);
                return unit;
            default:
                return unit;
        }
    }
}
