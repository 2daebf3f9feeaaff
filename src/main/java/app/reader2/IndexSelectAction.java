package app.reader2;

public final class IndexSelectAction implements y6.a_2 {
    public final int index;
    public final int mode;
    public final y6.c_2 onSelect;

    public IndexSelectAction(int index, int mode, y6.c_2 onSelect) {
        this.mode = mode;
        this.onSelect = onSelect;
        this.index = index;
    }

    /**
     * Both modes pass the stored index to the callback unchanged.
     */
    @Override
    public final Object a() {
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
        return j6.z_2.a;
    }
}
