package app.reader3;

import j6.z_2;

/**
 * Pull-to-refresh callback. Every kind does the same refresh.
 */
public final class RetryAction implements y6.a_2 {
    public final int kind;
    public final BooksViewModel viewModel;

    public RetryAction(BooksViewModel booksViewModel, int i) {
        this.kind = i;
        this.viewModel = booksViewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.viewModel.refresh();
                break;
            default:
                this.viewModel.refresh();
                break;
        }
        return z_2.a;
    }
}
