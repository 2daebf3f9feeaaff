/*
 * Provides a coroutine body on SuspendLambda that passes its nine captures to
 * CommentDialogs.loadComments. create copies the captures into a fresh instance bound to a new
 * continuation, invoke chains create and invokeSuspend, and invokeSuspend does the load. The lists
 * and states are the same objects the builder passed in, so loadComments writes into state that
 * other code also holds.
 */
package app.comment;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.MutableState;

import app.circle.CircleClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that loads the comments once with the final flag set to true; it never suspends.
 */

public final class SessionLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommentTarget $model;
    public final MutableState $onSubmitting;
    public final SnapshotStateList $onSubmit;
    public final CoroutineScope $scope;
    public final MutableState $submitting;
    public final MutableState $target;
    public final CircleClient $text;
    public final MutableState $theme;
    public final MutableState $pending;

    /**
     * The constructor order differs from the field order: the fifth MutableState becomes
     * $submitting, while the second to fourth become $theme, $onSubmitting and $pending.
     */
    public SessionLaunchCoroutine(SnapshotStateList manager, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, CircleClient circleClient, CommentTarget commentTarget, MutableState mutableState5, Continuation continuation) {
        // Arity 2 tells SuspendLambda that this body takes a scope and a continuation.
        super(2, continuation);
        this.$onSubmit = manager;
        this.$scope = coroutineScope;
        this.$target = mutableState;
        this.$text = circleClient;
        this.$model = commentTarget;
        this.$submitting = mutableState5;
        this.$theme = mutableState2;
        this.$onSubmitting = mutableState3;
        this.$pending = mutableState4;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument order here must mirror the constructor, not the field declaration order, or
        // the states would be swapped in the new instance.
        return new SessionLaunchCoroutine(this.$onSubmit, this.$scope, this.$target, this.$theme, this.$onSubmitting, this.$pending, this.$text, this.$model, this.$submitting, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any loading starts.
        ResultKt.throwOnFailure(obj);
        CommentDialogs.loadComments(this.$onSubmit, this.$scope, this.$target, this.$theme, this.$onSubmitting, this.$pending, this.$text, this.$model, this.$submitting, true);
        return Unit.INSTANCE;
    }
}
