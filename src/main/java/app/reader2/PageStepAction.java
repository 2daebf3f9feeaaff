package app.reader2;

import app.booksource2.AppSettings;

public final class PageStepAction implements y6.a_2 {
    public final int direction;
    public final y6.c_2 onChange;
    public final AppSettings pageState;

    public PageStepAction(int direction, AppSettings appSettings, y6.c_2 onChange) {
        this.direction = direction;
        this.onChange = onChange;
        this.pageState = appSettings;
    }

    /**
     * Direction 0 lowers the font size by one and any other value raises it; no limit is applied
     * and a null size throws on unboxing.
     */
    @Override
    public final Object a() {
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
        return j6.z_2.a;
    }
}
