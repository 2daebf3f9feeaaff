/*
 * Suspending body that writes one boolean, the shelf grid flag, to the source settings through
 * setShelfGrid and then returns Unit. It follows the coroutine state machine shape, where label
 * tells a fresh run from a resumption.
 */
package select;

import app.reader3.BooksViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched by the shelf's layout button (CallbackAction kind 28): kind 2 stores the
 * new shelf layout (grid when value is true) in the settings.
 */
public final class ToggleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BooksViewModel viewModel;
    public final boolean value;
    public final int kind;
    public int label;

    public ToggleJob(BooksViewModel viewModel, boolean value, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.value = value;
        this.kind = kind;
    }

    /**
     * Each launch gets a new instance bound to its own continuation, carrying the same view model,
     * value and kind.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleJob(this.viewModel, this.value, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call: if setShelfGrid suspends, the resumed invokeSuspend enters
                // case 1 and only checks the result instead of writing again.
                this.label = 1;
                if (this.viewModel.dependencies.getSourceSettings().setShelfGrid(this.value, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // A label other than 0 or 1 cannot be reached through create and invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
