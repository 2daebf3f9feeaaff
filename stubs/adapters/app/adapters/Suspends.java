// Adapter: hands on to suspend functions that compiled-style Kotlin (c/ReaderTask.kt) calls with an explicit Continuation: BuildersKt.withContext, CoroutineScopeKt.coroutineScope, TimeoutKt.withTimeoutOrNull, Job.join, Flow.collect, FlowKt.first/collectLatest, Mutex.lock, Animatable.animateTo, SuspendAnimationKt.animate, InfiniteAnimationPolicyKt.withInfiniteAnimationFrameNanos, SeekableTransitionState.animateTo, DBUtil.performSuspending/getCoroutineContext
package app.adapters;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.InfiniteAnimationPolicyKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.Mutex;

/**
 * Each method passes on the callee's return value unchanged, which can be the COROUTINE_SUSPENDED
 * marker; callers must handle it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Suspends {
    private Suspends() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object withTimeoutOrNull(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }

    public static Object join(Job job, Continuation continuation) {
        return job.join(continuation);
    }

    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    public static Object first(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    public static Object lock(Mutex mutex, Object owner, Continuation continuation) {
        return mutex.lock(owner, continuation);
    }

    /** Animatable.animateTo(targetValue, animationSpec) with the defaults initialVelocity = velocity, block = null. */
    public static Object animateTo(Animatable animatable, Object targetValue, AnimationSpec animationSpec, Continuation continuation) {
        return animatable.animateTo(targetValue, animationSpec, animatable.getVelocity(), null, continuation);
    }

    public static Object animate(float initialValue, float targetValue, float initialVelocity, AnimationSpec animationSpec, Function2 block, Continuation continuation) {
        return SuspendAnimationKt.animate(initialValue, targetValue, initialVelocity, animationSpec, block, continuation);
    }

    public static Object withInfiniteAnimationFrameNanos(Function1 onFrame, Continuation continuation) {
        return InfiniteAnimationPolicyKt.withInfiniteAnimationFrameNanos(onFrame, continuation);
    }

    public static Object animateTo(SeekableTransitionState state, Object targetState, FiniteAnimationSpec animationSpec, Continuation continuation) {
        return state.animateTo(targetState, animationSpec, continuation);
    }

    public static Object performSuspending(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block, Continuation continuation) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
    }

    public static Object getCoroutineContext(RoomDatabase db, boolean inTransaction, Continuation continuation) {
        return DBUtil.getCoroutineContext(db, inTransaction, continuation);
    }
}
