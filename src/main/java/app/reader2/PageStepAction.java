/*
 * Zero-argument callback that reports a font size one step below or above the current setting to a
 * change callback.
 */
package app.reader2;

import app.booksource2.AppSettings;

public final class PageStepAction implements kotlin.jvm.functions.Function0 {
    public final int direction;
    public final kotlin.jvm.functions.Function1 onChange;
    public final AppSettings pageState;

    public PageStepAction(int direction, AppSettings appSettings, kotlin.jvm.functions.Function1 onChange) {
        this.direction = direction;
        this.onChange = onChange;
        this.pageState = appSettings;
    }

    @Override
    public final Object invoke() {
        // fontSize is read when invoked and unboxed, so a null value throws NullPointerException.
        // With 16, direction 0 passes 15 and any other direction passes 17.
        switch (this.direction) {
            case 0:
                Integer num = this.pageState.fontSize;
                this.onChange.invoke(Integer.valueOf(num.intValue() - 1));
                break;
            default:
                Integer num2 = this.pageState.fontSize;
                this.onChange.invoke(Integer.valueOf(num2.intValue() + 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
