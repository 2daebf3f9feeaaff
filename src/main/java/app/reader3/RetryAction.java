/*
 * A no-argument callback that calls refresh() on the captured BooksViewModel and returns Unit.
 * Every kind value runs the same call. BookshelfContent remembers one with kind 0 as its
 * pull-to-refresh action.
 */
package app.reader3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class RetryAction implements Function0 {
    public final int kind;
    /**
     * Captured at construction; a different view model needs a new action, which is why
     * BookshelfContent rebuilds it when the instance changes.
     */
    public final BooksViewModel viewModel;

    public RetryAction(BooksViewModel booksViewModel, int i) {
        this.kind = i;
        this.viewModel = booksViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.refresh();
                break;
            default:
                this.viewModel.refresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
