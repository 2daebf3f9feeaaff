/*
 * Supplies a dependency on demand: variant 0 builds a new BookTitleCache on each invoke, and any
 * other variant fails with an IllegalStateException naming the variant.
 */
package app.reader.report;

import kotlin.jvm.functions.Function0;

public final class DependencyProvider implements Function0 {
    public final int variant;

    public DependencyProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        switch (variant) {
            case 0:
                return new BookTitleCache(null, 0);
            default:
                throw new IllegalStateException("DependencyProvider variant " + variant + ": library case, moved to DependencyProviderLibraryCases");
        }
    }
}
