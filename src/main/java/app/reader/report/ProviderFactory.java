package app.reader.report;

import kotlin.jvm.functions.Function0;

/**
 * Default values of composition locals, by kind: 0 is the title cache SearchComposablesKt's local
 * gives where no provider sets one, a BookTitleCache with no converter (titles shown unchanged).
 */
public final class ProviderFactory implements Function0 {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new BookTitleCache(null, 0);
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
