package app.text;

import app.booksource.ChineseConverter;
import app.core.CoroutineContextHolder;
import app.reader3.BooksViewModel;
import app.sync.FileImporter;
import kotlin.jvm.functions.Function1;

/**
 * The container's one-argument lambdas: kind 0 is the Circle store's converter (to simplified
 * Chinese, the script its chapter pattern is written in), kinds 2 and 3 the view-model initializers
 * of the bookshelf and the source list (their argument is the CreationExtras).
 */
public final class StringTransform implements Function1 {
    public final CoroutineContextHolder container;
    public final int kind;

    public StringTransform(CoroutineContextHolder container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // Every kind other than 0 and 2 builds a FileImporter, so kind 3 takes the default branch.
        switch (kind) {
            case 0:
                // The argument must be a String; anything else fails the cast.
                return ChineseConverter.simplifier.toSimplified((String) arg);
            case 2:
                // The argument is not read for the view-model kinds; both are built from the
                // container only.
                return new BooksViewModel(container);
            default:
                return new FileImporter(container);
        }
    }
}
