/*
 * Zero-argument callback that hands a fixed index to a one-argument selection callback when
 * invoked.
 */
package app.reader2;

public final class IndexSelectAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final int mode;
    public final kotlin.jvm.functions.Function1 onSelect;

    public IndexSelectAction(int index, int mode, kotlin.jvm.functions.Function1 onSelect) {
        this.mode = mode;
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Every mode takes the same path: the index is boxed and passed to onSelect, then Unit is
        // returned. Mode only picks the branch.
        switch (this.mode) {
            case 0:
                Integer numValueOf = Integer.valueOf(this.index);
                this.onSelect.invoke(numValueOf);
                break;
            default:
                Integer numValueOf2 = Integer.valueOf(this.index);
                this.onSelect.invoke(numValueOf2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
