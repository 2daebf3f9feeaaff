/*
 * Dispatches on which to one of several two-argument callbacks over a single captured object. The
 * callbacks are composable restarts that re-enter content with fixed changed flags, a lock-free
 * merge of pending snapshot notifications, a fold that checks coroutine context elements, sheet
 * anchor computation, alignment offsets, rectangle matching, and remember bookkeeping. Each branch
 * casts captured, obj and obj2 to the types it expects, so callers must pair which with matching
 * arguments. Most branches return Unit; others return a label, a count, a Boolean, a Pair or an
 * IntOffset.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.graphics.RectF;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import app.anchors.MapAnchors;
import app.animation.MaterialContent;
import app.animation.SheetState;
import app.animation.SheetValue;
import app.collections.Collections2;
import app.common.ChapterParser;
import app.composition.RememberDispatcher;
import app.coroutines.ContextElement;
import app.coroutines.ContextKey;
import app.flowinternal.SafeCollector;
import app.foundation.BasicContent;
import app.geometry.ClickEvent;
import app.geometry.Rect;
import app.graphics.GraphicsConversions;
import app.input.PointerChange;
import app.jobs.ChildHandle;
import app.jobs.Job;
import app.jobs.JobKey;
import app.jobs.JobSupportFields;
import app.lookup.ObjectSet;
import app.lookup.ObjectSets;
import app.menu.MenuItem;
import app.novel.PageScroller;
import app.novel.ScrollToTask;
import app.platformtext.EaseCurve;
import app.reader.tasks.BoxAlignment;
import app.reader.tasks.HorizontalAlignment;
import app.reader.tasks.VerticalAlignment;
import app.reader.ui.ReaderUiState;
import app.runtime.NodeLifecycleCallback;
import app.runtime.RememberObserverHolder;
import app.runtime.RuntimeErrors;
import app.runtime.UpdateScope;
import app.scopes.ScopeCoroutine;
import app.snapshots.ObserverHolder;
import app.snapshots.Snapshot;
import app.tasks.TaskLambda;
import app.textinput.SelectionManager;
import app.unit.Constraints;
import app.unit.IntOffset;
import app.unit.IntSize;
import app.unit.LayoutDirection;
import kotlinCollections.CollectionUtils;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library bodies R8 merged into ComposableLambda (cases 0, 1, 2, 5, 9, 11, 15, 18, 20, 21, 24 to 27 and the default),
 * and case 16, the restart lambda of a composable found nowhere in the tree (ChapterParser.content over ReaderUiState,
 * names of the first commit that nothing declares); no app code builds any of them. Moved here unchanged. Out of the
 * build: see README's left-out list.
 */
final class ComposableLambdaLibraryCases {
    /**
     * Chooses the branch; any value without its own case, such as 3, 4, 6 or 28, goes to the
     * default remember branch.
     */
    public final int which;
    public final Object captured;

    /**
     * Stores the branch selector and its one captured object; neither changes afterwards.
     */
    ComposableLambdaLibraryCases(Object obj, int i) {
        this.which = i;
        this.captured = obj;
    }

    public final Object invoke(Object obj, Object obj2) {
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.captured;
        switch (this.which) {
            case 0: {
                SelectionManager selectionManager = (SelectionManager) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The second argument is unboxed and ignored, yet its cast still requires an
                // Integer; the content is re-entered with flags from updateChangedFlags(1).
                SelectionLayer.show(selectionManager, composer, ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                PointerTracker tracker = (PointerTracker) obj3;
                PointerChange change = (PointerChange) obj;
                // The tracker is updated with the ClickEvent's position.
                tracker.update(((ClickEvent) obj2).position);
                return unit;
            }
            case 2: {
                ContextMenu contextMenu = (ContextMenu) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                contextMenu.content(ComposerKt.updateChangedFlags(1), composer2);
                return unit;
            }
            case 5: {
                MenuItem menuItem = (MenuItem) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The label is read inside a replace group that is closed right after, and it is
                // returned as the branch result instead of Unit.
                composer3.startReplaceGroup(666084174);
                String str2 = menuItem.label;
                composer3.end(false);
                return str2;
            }
            case 9: {
                ObserverHolder holder = (ObserverHolder) this.captured;
                Set currentScopes = (Set) obj;
                Snapshot snapshot = (Snapshot) obj2;
                // pending holds null, one Set or a List of Sets; each notification is merged in
                // without a lock.
                AtomicReference pending = holder.pending;
                while (true) {
                    Object previousValue = pending.get();
                    Collection nextValue;
                    // Null adopts the new set itself, a single Set becomes a two-element list, and
                    // a List gets the new set appended; any other value is a runtime error.
                    if (previousValue == null) {
                        nextValue = (Collection) currentScopes;
                    } else if (previousValue instanceof Set) {
                        nextValue = Collections2.listOfAll(new Set[]{(Set) previousValue, currentScopes});
                    } else {
                        if (!(previousValue instanceof List)) {
                            RuntimeErrors.composeRuntimeError("Unexpected notification");
                            throw new NoWhenBranchMatchedException();
                        }
                        nextValue = CollectionUtils.plus((Collection) previousValue, Collections2.listOfOne(currentScopes));
                    }
                    // Retry the swap while nobody else changed the value; otherwise recompute it.
                    do {
                        if (pending.compareAndSet(previousValue, nextValue)) {
                            // The scheduler is asked to run only when the holder is active;
                            // otherwise the merged notifications stay pending.
                            if (holder.isActive()) {
                                holder.scheduler.invoke(new TaskLambda(holder, 19));
                            }
                            return unit;
                        }
                    } while (pending.get() == previousValue);
                }
            }
            case 11: {
                BasicContent content = (BasicContent) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                content.content(ComposerKt.updateChangedFlags(1), composer5);
                return unit;
            }
            case 15: {
                SafeCollector collector = (SafeCollector) this.captured;
                // obj is the running count of a context fold, and obj2 is the element being
                // visited.
                int count = (Integer) obj;
                ContextElement element = (ContextElement) obj2;
                ContextKey key = element.getKey();
                ContextElement collectElement = collector.collectContext.get(key);
                // For the Job element, the emitting job is walked up through ScopeCoroutine
                // parents via their parent handles. The walk stops when it reaches the collector's
                // job, meets a job that is not a ScopeCoroutine, or runs out of parents.
                if (key == JobKey.KEY) {
                    Job collectJob = (Job) collectElement;
                    Job emissionJob = (Job) element;
                    // Walk up through scope coroutines until the collector's job or a foreign job is found.
                    while (true) {
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                            break;
                        }
                        ScopeCoroutine scope = (ScopeCoroutine) emissionJob;
                        ChildHandle parentHandle = (ChildHandle) JobSupportFields.PARENT_HANDLE.get(scope);
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // Any job other than the collector's, including null when the collector has
                    // one, raises the flow invariant error.
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // A non-job element that differs from the collector's sets the count to
                    // Integer.MIN_VALUE, so later increments keep it negative for any realistic
                    // number of elements.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 16: {
                ReaderUiState uiState = (ReaderUiState) this.captured;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The ui state goes back into ChapterParser.content with flags from
                // updateChangedFlags(1); the integer argument is ignored.
                ChapterParser.content(uiState, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 18: {
                PageScroller scroller = (PageScroller) this.captured;
                float x = (Float) obj;
                float y = (Float) obj2;
                // Starts the scroll in the scroller's own scope and returns TRUE without waiting
                // for it.
                BuildersKt.launch(scroller.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToTask(scroller, x, y, null));
                return Boolean.TRUE;
            }
            case 20: {
                MaterialContent content = (MaterialContent) obj3;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                content.content(ComposerKt.updateChangedFlags(1), composer9);
                return unit;
            }
            case 21: {
                SheetState sheetState = (SheetState) this.captured;
                IntSize sheetSize = (IntSize) obj;
                // Hidden sits at the full available height. PartiallyExpanded sits at half of it
                // when the sheet is taller than half and not skipped. Expanded sits at full height
                // minus sheet height, floored at 0, when the sheet has any height. For example,
                // 1000 and 700 give 1000, 500 and 300.
                float fullHeight = Constraints.maxHeight(((Constraints) obj2).value);
                Map anchors = new LinkedHashMap<>();
                Float hiddenOffset = fullHeight;
                SheetValue target = SheetValue.Hidden;
                anchors.put(target, hiddenOffset);
                // The sheet height is the low 32 bits of the packed size.
                float sheetHeight = (int) (sheetSize.packedValue & 0xffffffffL);
                float halfHeight = fullHeight / 2;
                SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                if (sheetHeight > halfHeight && !sheetState.skipPartiallyExpanded) {
                    anchors.put(partiallyExpanded, fullHeight / 2.0F);
                }
                int height = (int) (sheetSize.packedValue & 0xffffffffL);
                SheetValue expanded = SheetValue.Expanded;
                if (height != 0) {
                    anchors.put(expanded, Math.max(0.0F, fullHeight - height));
                }
                MapAnchors draggableAnchors = new MapAnchors(anchors);
                // Ordinal 0 keeps Hidden, ordinal 1 picks Expanded if present, and ordinal 2
                // prefers PartiallyExpanded, then Expanded; a missing anchor falls back to Hidden.
                int position = ((SheetValue) sheetState.anchoredState.currentValue.getValue()).ordinal();
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        if (anchors.containsKey(partiallyExpanded)) {
                            target = partiallyExpanded;
                        } else if (anchors.containsKey(expanded)) {
                            target = expanded;
                        }
                    } else if (anchors.containsKey(expanded)) {
                        target = expanded;
                    }
                }
                // Returns the anchors together with the value the sheet should settle on.
                return new Pair(draggableAnchors, target);
            }
            case 24: {
                HorizontalAlignment alignment = (HorizontalAlignment) this.captured;
                IntSize size = (IntSize) obj;
                LayoutDirection direction = (LayoutDirection) obj2;
                // Only the horizontal position is aligned, between 0 and the width in the high 32
                // bits; y is packed as 0 in the low 32 bits.
                long packed = (long) alignment.align(0, (int) (size.packedValue >> 32), direction) << 32 | 0 & 0xffffffffL;
                return new IntOffset(packed);
            }
            case 25: {
                VerticalAlignment alignment = (VerticalAlignment) this.captured;
                IntSize size = (IntSize) obj;
                LayoutDirection direction = (LayoutDirection) obj2;
                // Only the vertical position is aligned, against the height in the low 32 bits; x
                // is packed as 0.
                long packed = (long) 0 << 32 | alignment.align(0, (int) (size.packedValue & 0xffffffffL)) & 0xffffffffL;
                return new IntOffset(packed);
            }
            case 26: {
                BoxAlignment alignment = (BoxAlignment) this.captured;
                IntSize size = (IntSize) obj;
                LayoutDirection direction = (LayoutDirection) obj2;
                // The box alignment takes the whole packed size and returns a packed offset
                // directly.
                long packed = alignment.align(0L, size.packedValue, direction);
                return new IntOffset(packed);
            }
            case 27: {
                EaseCurve curve = (EaseCurve) this.captured;
                Rect first = GraphicsConversions.toRect((RectF) obj);
                Rect second = GraphicsConversions.toRect((RectF) obj2);
                boolean matches;
                // Curve kind 18 tests whether the two rectangles overlap; every other kind tests
                // whether the second contains the first's center.
                switch (curve.kind) {
                    case 18:
                        matches = first.overlaps(second);
                        break;
                    default:
                        matches = second.contains(first.getCenter());
                        break;
                }
                return matches;
            }
            default: {
                RememberDispatcher dispatcher = (RememberDispatcher) obj3;
                ((Integer) obj).intValue();
                // The three instanceof checks are independent, so an object of several of these
                // types is handled by each matching check.
                if (obj2 instanceof NodeLifecycleCallback) {
                    NodeLifecycleCallback callback = (NodeLifecycleCallback) obj2;
                    ObjectSet abandoning = dispatcher.abandoning;
                    // The abandoning set is created on first use and kept on the dispatcher; a
                    // lifecycle callback is added both to it and to released.
                    if (abandoning == null) {
                        ObjectSet emptySet = ObjectSets.EMPTY;
                        abandoning = new ObjectSet();
                        dispatcher.abandoning = abandoning;
                    }
                    abandoning.add(callback);
                    dispatcher.released.add(callback);
                }
                if (obj2 instanceof RememberObserverHolder) {
                    dispatcher.remember((RememberObserverHolder) obj2);
                }
                if (obj2 instanceof UpdateScope) {
                    ((UpdateScope) obj2).release();
                }
                return unit;
            }
        }
    }
}
