package app.reader2;

public final class LambdaAction implements y6.a_2 {
    public final int mode;
    public final ReaderViewModel viewModel;
    public final x0.u0_2 counter;

    public LambdaAction(ReaderViewModel readerViewModel, x0.u0_2 counter, int mode) {
        this.mode = mode;
        this.viewModel = readerViewModel;
        this.counter = counter;
    }

    // Mode 0 steps forward, mode 1 steps back, any other mode loads the current value
    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                int iIntValue = ((Number) this.counter.getValue()).intValue() + 1;
                this.viewModel.updatePageRange(iIntValue, 0);
                break;
            case 1:
                int iIntValue2 = ((Number) this.counter.getValue()).intValue() - 1;
                this.viewModel.updatePageRange(iIntValue2, 0);
                break;
            default:
                int iIntValue3 = ((Number) this.counter.getValue()).intValue();
                this.viewModel.loadPageImage(iIntValue3);
                break;
        }
        return j6.z_2.a;
    }
}
