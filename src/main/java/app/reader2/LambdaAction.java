/*
 * Zero-argument callback that reads an integer counter from Compose state and drives the reader
 * view model, either moving the page range by one or loading the image for the current value.
 */
package app.reader2;

public final class LambdaAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ReaderViewModel viewModel;
    public final androidx.compose.runtime.MutableState counter;

    public LambdaAction(ReaderViewModel readerViewModel, androidx.compose.runtime.MutableState counter, int mode) {
        this.mode = mode;
        this.viewModel = readerViewModel;
        this.counter = counter;
    }

    // Mode 0 steps forward, mode 1 steps back, any other mode loads the current value
    @Override
    public final Object invoke() {
        // The counter is read when invoke runs, not at construction, so it uses the latest value.
        // With counter 5, mode 0 calls updatePageRange(6, 0) and mode 1 calls updatePageRange(4,
        // 0), with no clamping here.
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
        return kotlin.Unit.INSTANCE;
    }
}
