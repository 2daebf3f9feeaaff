/*
 * Wraps a captured object as a one-argument function chosen by kind. Kind 3 requires a non-null
 * String and returns BookTitleCache.lookupTitle's result for it, while every other kind throws
 * IllegalStateException.
 */
package app.ui;

import app.reader.report.BookTitleCache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaAdapter implements Function1 {
    public final int kind;
    /**
     * Not final. For kind 3 it must hold a BookTitleCache, or invoke throws ClassCastException.
     */
    public Object captured;

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 3: {
                String g = (String) arg;
                Intrinsics.checkNotNullParameter(g, "g");
                return ((BookTitleCache) this.captured).lookupTitle(g);
            }
            default:
                throw new IllegalStateException("LambdaAdapter kind " + this.kind + ": library case, moved to LambdaAdapterLibraryCases");
        }
    }

    public LambdaAdapter(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }
}
