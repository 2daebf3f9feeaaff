/*
 * Flow that relays an upstream flow through an IndexingCollector, with the collector's mode picked
 * by this flow's variant. Each collect call builds a new IndexingCollector around the caller's
 * collector and collects the upstream into it, so separate collections never share a collector
 * instance. The result is COROUTINE_SUSPENDED while the upstream is suspended, and Unit once it
 * completes.
 */
package app.booksource2;

import app.library.IndexingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    public final int variant;

    /**
     * The source flow, collected once for each call to collect.
     */
    public final Flow upstream;

    public IndexedFlow(Flow flow, int i) {
        this.variant = i;
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The mode passed on is variant plus one for variants 0 to 4, and every other value,
        // negative ones included, maps to 6. Example: variant 2 wraps with mode 3, and variant 9
        // wraps with mode 6.
        switch (this.variant) {
            case 0: {
                IndexingCollector collector = new IndexingCollector(flowCollector, 1);
                Object objCollect = this.upstream.collect(collector, continuation);
                // Suspension is passed through unchanged; otherwise the caller always gets Unit,
                // whatever the upstream returned.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            }
            case 1: {
                IndexingCollector collector = new IndexingCollector(flowCollector, 2);
                Object objCollect = this.upstream.collect(collector, continuation);
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            }
            case 2: {
                IndexingCollector collector = new IndexingCollector(flowCollector, 3);
                Object objCollect = this.upstream.collect(collector, continuation);
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            }
            case 3: {
                IndexingCollector collector = new IndexingCollector(flowCollector, 4);
                Object objCollect = this.upstream.collect(collector, continuation);
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            }
            case 4: {
                IndexingCollector collector = new IndexingCollector(flowCollector, 5);
                Object objCollect = this.upstream.collect(collector, continuation);
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            }
            default: {
                IndexingCollector collector = new IndexingCollector(flowCollector, 6);
                Object objCollect = this.upstream.collect(collector, continuation);
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            }
        }
    }
}
