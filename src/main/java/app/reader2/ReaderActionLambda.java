/*
 * Callback bound to the reader view model. Kind 0 resets the visible range synchronously, and any
 * other kind starts a WarmUpLoader coroutine.
 */
package app.reader2;

public final class ReaderActionLambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final ReaderViewModel model;



    public ReaderActionLambda (ReaderViewModel model,int i) {

        this.kind = i;

        this.model = model;

    }



    @Override

    public final Object invoke() {


        switch (this.kind) {


            case 0 :

                this.model.resetVisibleRange();
                return kotlin.Unit.INSTANCE;



            default:

                ReaderViewModel readerViewModel = this.model;
                // The coroutine is launched on the app container's scope and not awaited, so
                // invoke returns before the loader runs.
                kotlinx.coroutines.BuildersKt.launch(readerViewModel.appContainer.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WarmUpLoader(readerViewModel, null, 3));
                return kotlin.Unit.INSTANCE;

        }

    }
}
