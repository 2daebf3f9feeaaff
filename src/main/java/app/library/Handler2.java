/*
 * A single one-argument function whose behaviour is fixed by kind at construction: target is the
 * captured object each branch casts and acts on, and invoke casts args to the type that branch
 * expects. Branches cover closing an engine's store on completion, forwarding motion events,
 * cancelling pending work, pushing alignment line values up a coordinator chain, clamping an Oklab
 * color sample, placing inset lines in a layout scope, unregistering a listener, walking layout
 * nodes toward the root, and setting painter properties. Any kind outside 0 to 27 takes the
 * default gesture branch. A mismatched kind, target and argument fails with ClassCastException at
 * the first cast.
 */
package app.library;

import adapters.Adapter;
import adapters.Box;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.MotionEvent;

import app.observe.Gate;
import app.observe.HostView;
import app.observe.InsetsHost;
import app.observe.MetricsHolder;
import app.observe.Renderer;
import app.observe.ResourceLoader;
import app.observe.SourceEntity;

import bridge.Callback;

import channels.Emitter;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import app.adapters.Colors;

import app.lookup.EventBuffer;
import containers.InsetsSet;
import containers.Lookup;
import containers.Resolver;

import app.reader2.LambdaDispatcher;

import drawing.Frame;

import c.DisposableEffectResult;

import events.Event;
import events.EventNode;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import gestures.GestureEvent;
import gestures.GestureHandler;

import graphics.Bounds;
import graphics.ClipShape;
import graphics.Painter;
import graphics.Settings;

import input.Consumer;
import input.Holder;
import input.Provider;

import insets.InsetsHelper;
import insets.InsetsSide;
import insets.InsetsState;
import insets.InsetsType;
import insets.Line;
import insets.RectLines;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.util.Map;
import java.util.Set;

import app.tasks.SuspendTask2;

import layers.Node;

import layout.Coordinator;
import layout.Layer;
import layout.Pass;
import layout.Processor;
import layout.Propagator;
import layout.RefreshHelper;
import layout.Scope;
import layout.Subscriber;
import layout.TraversalResult;

import lists.Listeners;

import messages.Message;

import motion.ReaderConfig;

import nodes.LayoutNode;

import app.render.DispatchHolder;
import platform.Registration;

import requests.Request;

import runtime.UnsetMarker;

import sessions.Session;

import snapshots.ContentResolverHolder;

import state.MutableState;
import state.ValueCell;

import styles.Params;


import tasks.Disposable;

import text.Config;
import text.Sink;
import text.TextSpec;
import text.Writer;

import tokens.Defaults;

import tree.TraversalOwner;

import app.util.BuilderUtils;

import values.FloatSource;

import wrappers.Wrapper;

public final class Handler2 extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke and never changes afterwards.
     */
    public final int kind;
    /**
     * The captured object. Its required type depends on kind.
     */
    public final Object target;

    public Handler2(Object target, int kind) {
        // Arity one for the Lambda base.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object args) {
        int kind = this.kind;
        float a;
        int i;

        switch (kind) {
            case 0: {
                Throwable th = (Throwable) args;

                RuleEngine engine = (RuleEngine) this.target;

                // A completion with a non-null cause sends that cause, wrapped in a Failure, on
                // the engine's errors channel.
                if (th != null) {
                    engine.errors.send(new Failure(th));
                }

                // The store is closed only if state already holds a value, so getValue is never
                // called on a state that is still unset.
                if (engine.state.storedValue != UnsetMarker.INSTANCE) {
                    ((Store) engine.state.getValue()).close();
                }

                return UnitValue.INSTANCE;
            }

            case 1: {
                // The handler is fetched from the provider on every event, so a replaced handler
                // takes effect for the next event.
                MotionEvent event = (MotionEvent) args;

                ((Consumer) ((Provider) this.target).getHandler()).invoke(event);

                return UnitValue.INSTANCE;
            }

            case 2: {
                Throwable th = (Throwable) args;

                Holder viewHelper = (Holder) this.target;

                Disposable disposable = viewHelper.pending;

                // Any pending work is cancelled with the given cause. pending is then cleared
                // whether or not there was work, so the same disposable is not cancelled again.
                if (disposable != null) {
                    disposable.cancel(th);
                }

                viewHelper.pending = null;

                return UnitValue.INSTANCE;
            }

            case 3:
                Layer layer = (Layer) args;

                Propagator propagator = (Propagator) this.target;

                // Layers whose index is Integer.MAX_VALUE are skipped completely.
                if (layer.getIndex() != Integer.MAX_VALUE) {
                    // Dirty lines are refreshed first, so the values copied below are current.
                    if (layer.getLines().dirty) {
                        layer.refresh();
                    }

                    // Each of the layer's own line values is recorded in the propagator under the
                    // layer's owner.
                    for (Map.Entry entry : (Set<Map.Entry>) layer.getLines().values.entrySet()) {
                        Propagator.add(propagator, (Line) entry.getKey(), ((Number) entry.getValue()).intValue(), layer.getOwner());
                    }

                    Coordinator coordinator = layer.getOwner().parent;
                    Checks.checkNotNull(coordinator);

                    // The walk climbs from the owner's parent toward the root layer's owner, and
                    // at each coordinator re-adds every line already recorded there, so values
                    // move up one level per step. The root's owner itself is not processed, and
                    // each parent is checked non-null before use.
                    while (!coordinator.equals(((Layer) propagator.root).getOwner())) {
                        for (Line line : (Set<Line>) propagator.linesOf(coordinator).keySet()) {
                            Propagator.add(propagator, line, propagator.valueOf(coordinator, line), coordinator);
                        }

                        coordinator = coordinator.parent;
                        Checks.checkNotNull(coordinator);
                    }
                }

                return UnitValue.INSTANCE;

            case 4: {
                Event event2 = (Event) args;

                ((Listeners) this.target).add(event2);

                // TRUE is returned whatever the add did.
                return Boolean.TRUE;
            }

            case 5: {
                Message message = (Message) args;

                ((Processor) this.target).handle(message);

                return UnitValue.INSTANCE;
            }

            case 6: {
                Request request = (Request) args;

                EventNode session = (Session) this.target;
                // A request is acted on only while the session is attached; a detached session
                // drops it. When attached, a SuspendTask2 of kind 11 holding the session and the
                // request is launched in the session's scope.
                if (session.attached) {
                    Launcher.launch(session.scope(), null, new SuspendTask2(session, request, null, 11), 3);
                }

                return UnitValue.INSTANCE;
            }

            case 7: {
                Object obj = args;

                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, and
                // the boolean is boxed on return.
                return Intrinsics.areEqual(obj, this.target);
            }

            case 8: {
                AnimationVector4D colorSample = (AnimationVector4D) args;

                // The channels are clamped before the color is built: V2 becomes lightness in [0,
                // 1], V3 and V4 become the a and b axes in [-0.5, 0.5], and V1 becomes alpha in
                // [0, 1]. For example, a sample (1.2, 0.7, -0.9, 0.1) gives alpha 1, L 0.7, a
                // -0.5, b 0.1.
                float b = colorSample.getV2();

                if (b < 0.0f) {
                    b = 0.0f;
                }

                if (b > 1.0f) {
                    b = 1.0f;
                }

                float c = colorSample.getV3();

                if (c < -0.5f) {
                    c = -0.5f;
                }

                if (c > 0.5f) {
                    c = 0.5f;
                }

                float d = colorSample.getV4();
                if (d < -0.5f) {
                    d = -0.5f;
                }

                if (d > 0.5f) {
                    d = 0.5f;
                }

                float f = colorSample.getV1();
                a = f < 0.0f ? 0.0f : f;

                if (a > 1.0f) {
                    a = 1.0f;
                }

                // The components are read in Oklab, then converted into the target color
                // space.
                ColorSpace space = ColorSpaces.INSTANCE.getOklab();

                return Colors.box(Colors.convert(ColorKt.Color(b, c, d, a, space), (ColorSpace) this.target));
            }

            case 9: {
                ReaderConfig config = (ReaderConfig) this.target;
                // Returns the negation of Checks.same(args, current value).
                return !Checks.same(args, config.current.getValue());
            }

            case 10: {
                GraphicsLayerScope painter = (GraphicsLayerScope) args;

                State valueCell = (State) this.target;
                // The state is read on every invocation, so the alpha follows its latest value.
                painter.setAlpha(((Number) valueCell.getValue()).floatValue());

                return Unit.INSTANCE;
            }

            case 11: {
                Adapter adapter = (Adapter) args;

                Box holder = (Box) this.target;

                // Applies the adapter to the box's content and returns whatever the adapter
                // returns.
                return adapter.apply(holder.content);
            }

            case 12: {
                Scope scope = (Scope) args;

                InsetsHost insetsHost = ((HostView) this.target).host;

                // Nothing is placed unless the listener tracks at least one inset type.
                if (insetsHost.getInsetsListener().types.count() > 0) {
                    InsetsSet insetsSet = InsetsHelper.all;

                    // size packs the width into the high 32 bits and the height into the low 32
                    // bits. For example, 0x0000043800000780 unpacks to width 1080 and height 1920.
                    long conversions = scope.coordinates().size();
                    Lookup lookup = insetsHost.getInsetsListener().states;
                    int width = (int) (conversions >> 32);

                    int height = (int) (conversions & 0xFFFFFFFFL);

                    // For each type, the outer start and end lines are always placed. The inner
                    // pair is placed only while the state's visible flag is true.
                    for (InsetsType insetsType : InsetsHelper.types) {
                        Object obj2 = lookup.get(insetsType);

                        // Every type must have a state in the lookup.
                        Checks.checkNotNull(obj2);

                        InsetsState insetsState = (InsetsState) obj2;

                        InsetsSide side = (InsetsSide) insetsType;

                        InsetsHelper.apply(scope, side.start, insetsState.beforeLine, width, height);

                        if (((Boolean) insetsState.visible.getValue()).booleanValue()) {
                            InsetsHelper.apply(scope, insetsState.innerStart, insetsState.innerStartLine, width, height);
                            InsetsHelper.apply(scope, insetsState.innerEnd, insetsState.innerEndLine, width, height);
                        }

                        InsetsHelper.apply(scope, side.end, insetsState.afterLine, width, height);
                    }

                    EventBuffer eventBuffer = insetsHost.getInsetsListener().rects;

                    // Extra rectangles are paired with line sets by index: rect i uses
                    // lines.get(i), and each edge of the rect is placed on its matching line.
                    if (eventBuffer.isNotEmpty()) {
                        ContentResolverHolder contentResolverHolder = insetsHost.getInsetsListener().lines;

                        Object[] items = eventBuffer.items;

                        int size = eventBuffer.size;

                        for (i = 0; i < size; ++i) {
                            ValueCell mutableState = (MutableState) items[i];

                            Object obj3 = contentResolverHolder.get(i);

                            RectLines lines = (RectLines) obj3;

                            Object obj4 = mutableState.getValue();

                            Rect rect = (Rect) obj4;

                            scope.put(lines.left(), rect.left);
                            scope.put(lines.top(), rect.top);
                            scope.put(lines.right(), rect.right);
                            scope.put(lines.bottom(), rect.bottom);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }

            case 13: {
                TextSpec spec = (TextSpec) args;

                Resolver resolver = (Resolver) this.target;

                // Resolves the spec's font through the captured resolver.
                return resolver.resolve(spec.font);
            }

            case 14: {
                TextSpec spec = (TextSpec) args;

                Resources resources = (Resources) this.target;

                // Loads the spec through ResourceLoader using the captured resources.
                return ResourceLoader.load(spec, resources);
            }

            case 15: {
                Info info = (Info) args;

                MetricsHolder metricsHolder = (MetricsHolder) this.target;

                // Returns a DisposableEffectResult of kind 6 bound to the metrics holder.
                return new DisposableEffectResult(metricsHolder, 6);
            }

            case 16: {
                UnitValue unit = UnitValue.INSTANCE;

                // Gate.fired is a static flag, so compareAndSet lets only the first call among all
                // kind-16 handlers emit. Every later call just returns the unit value.
                if (Gate.fired.compareAndSet(false, true)) {
                    ((Emitter) this.target).emit(unit);
                }

                return unit;
            }

            case 17: {
                Frame frame = (Frame) args;

                Renderer renderer = (Renderer) this.target;

                Bounds bounds = frame.getHolder().getBounds();

                Func2 content = renderer.content;

                // content is optional. When it is set, it receives the frame's bounds and layer;
                // otherwise nothing is drawn.
                if (content != null) {
                    content.invoke(bounds, (Node) frame.getHolder().layer);

                }
                return UnitValue.INSTANCE;
            }

            case 18: {
                Registration registration = (Registration) args;
                Callback prev = registration.callback;

                // Any callback is released and cleared first, so the registration holds nothing
                // after it is removed.
                if (prev != null) {
                    registration.release(prev);
                    registration.callback = null;
                }

                SourceEntity sourceEntity = (SourceEntity) this.target;
                Listeners listeners = sourceEntity.listeners;

                // Linear search by Checks.same. If no match is found, the loop ends with i equal
                // to size, which is turned into -1, so only an index that was found is removed.
                for (i = 0; i < listeners.size; i++) {
                    if (Checks.same((Subscriber) listeners.items[i], registration)) {
                        break;
                    }
                }

                if (i >= listeners.size) {
                    i = -1;
                }

                if (i >= 0) {
                    listeners.removeAt(i);
                }

                // The tracker stops when no listeners remain, and this also happens when the list
                // was already empty before the call.
                if (listeners.size == 0) {
                    sourceEntity.tracker.stop();
                }

                return UnitValue.INSTANCE;
            }

            case 19: {
                TraversalResult traversalResult = TraversalResult.ContinueTraversal;
                LayoutNode layoutNode = (LayoutNode) args;
                // A detached node skips its whole subtree.
                if (!layoutNode.node.attached) {
                    TraversalResult traversalResult2 = TraversalResult.SkipSubtreeAndContinueTraversal;
                    return traversalResult2;
                }

                // The parent is handled first with a new handler on the same owner, and its
                // children are visited only if the parent reports ContinueTraversal. The links are
                // cleared before, so the visit does not come back up through this node.
                LayoutNode parent = layoutNode.parent;
                layoutNode.parent = null;
                layoutNode.previous = null;
                if (parent != null) {
                    TraversalOwner owner = (TraversalOwner) this.target;
                    Handler2 handler2 = new Handler2(owner, 19);

                    // Each ancestor adds one nested invoke, so stack depth grows with the node's
                    // distance from the root.
                    if (handler2.invoke(parent) == traversalResult) {
                        RefreshHelper.visitChildren(parent, handler2);
                    }
                }

                // Every attached node reports ContinueTraversal, whatever result its parent gave.
                return traversalResult;
            }
            case 20: {
                Pass pass = (Pass) args;

                ((LambdaDispatcher) this.target).invoke(pass);

                // finish runs only after the dispatcher returns normally. If the dispatcher
                // throws, finish is not reached.
                pass.finish();

                return UnitValue.INSTANCE;
            }

            case 21: {
                Painter painter = (Painter) args;

                Params params = (Params) this.target;

                float d = Defaults.factor;

                // Elevation scales with the smaller side of the painter's size: with a factor of
                // 0.5, a 200 by 100 size gives elevation 50.
                painter.setElevation(painter.size.getMinDimension() * d);

                painter.setShape(params.shape);
                painter.setClip(params.clip);
                painter.setAmbientColor(params.ambient);
                painter.setSpotColor(params.spot);

                return UnitValue.INSTANCE;
            }

            case 22: {
                Painter painter = (Painter) args;

                Settings settings = (Settings) this.target;

                painter.setScaleX(settings.scaleX);
                painter.setScaleY(settings.scaleY);

                painter.setAlpha(settings.alpha);

                // The offset is reset to zero on every call, whatever its previous value.
                painter.setOffset(0.0f);
                painter.setElevation(settings.elevation);

                float w = settings.distance;

                // distance and mode are written to fields directly instead of through setters, so
                // their change bits 0x800 and 0x80000 are set here by hand, and only when the
                // value actually changes.
                if (painter.distance != w) {
                    painter.flags |= 0x800;
                    painter.distance = w;
                }

                painter.setOrigin(settings.origin);
                painter.setShape(settings.shape);
                painter.setClip(settings.clip);
                painter.setAmbientColor(settings.ambient);
                painter.setSpotColor(settings.spot);

                int c = settings.mode;

                if (painter.mode != c) {
                    painter.flags |= 0x80000;
                    painter.mode = c;
                }

                return UnitValue.INSTANCE;
            }

            case 23: {
                Throwable th = (Throwable) args;

                // The signal is cancelled only when a cause is given; a completion with a null
                // cause leaves it alone.
                if (th != null) {
                    ((CancellationSignal) this.target).cancel();
                }

                return Unit.INSTANCE;
            }

            case 24:

                // Writes the config's value into the sink.
                Writer.writeConfig((Sink) args, ((Config) this.target).value);

                return UnitValue.INSTANCE;

            case 25: {
                Sink sink = (Sink) args;

                String comments = (String) this.target;

                // Writes the captured string into the sink as text.
                Writer.writeText(sink, comments);

                return UnitValue.INSTANCE;
            }

            case 26: {
                List list = (List) args;

                // Appends the source's current float and reports TRUE.
                list.add((Float) ((FloatSource) this.target).get());

                return Boolean.TRUE;
            }

            case 27: {
                Frame frame = (Frame) args;

                Node node = (Node) this.target;


                ClipShape clip = node.clip;

                // Clipping applies only when the node is enabled, clipping is on and a clip shape
                // exists; otherwise the node draws unclipped.
                if (node.enabled && node.clipping && clip != null) {
                    DispatchHolder holder2 = frame.getHolder();

                    // The snapshot is taken before save, so the finally block can return the
                    // holder to this point even if clipping or drawing throws.
                    long snapshotId = holder2.snapshot();

                    holder2.getBounds().save();

                    try {
                        ((DispatchHolder) ((Wrapper) holder2.owner).inner).getBounds().clipTo(clip);
                        node.draw(frame);
                    } finally {
                        BuilderUtils.restore(holder2, snapshotId);
                    }

                } else {
                    node.draw(frame);
                }

                return UnitValue.INSTANCE;
            }
            default:
                GestureEvent event = (GestureEvent) args;

                GestureHandler handler = (GestureHandler) this.target;
                // The handler dispatches the gesture first, then passes the same event to its
                // listener if one is set.
                handler.dispatch(event);

                Function1 function1 = handler.listener;

                if (function1 != null) {
                    function1.invoke(event);
                }

                return Unit.INSTANCE;

        }
    }
}
