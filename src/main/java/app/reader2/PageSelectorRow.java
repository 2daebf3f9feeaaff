package app.reader2;

import java.util.List;

import app.booksource2.AppSettings;
import app.comment.TextLambda;

public final class PageSelectorRow implements y6.f_2 {
    public final int variant;
    public final AppSettings state;
    public final y6.c_2 onSelect;

    public PageSelectorRow(int variant, AppSettings appSettings, y6.c_2 onSelect) {
        this.variant = variant;
        this.state = appSettings;
        this.onSelect = onSelect;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                x0.p_2 composer = (x0.p_2) obj2;
                int iIntValue = (Integer) obj3;
                // Here the flags mask is 17 rather than 3 because the composer and flags arrive as
                // the second and third arguments.
                if (composer.O(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // Variant 0 draws two chips for page modes 0 and 1; a page mode of any other
                    // value leaves both unselected.
                    boolean z10 = this.state.pageMode == 0;
                    y6.c_2 function1 = this.onSelect;
                    boolean zChanged = composer.f(function1);
                    Object objRememberedValue = composer.L();
                    x0.e_2 companion = x0.l_2.a;
                    // Each chip callback is rebuilt only when the select callback changes.
                    if (zChanged || objRememberedValue == companion) {
                        objRememberedValue = new IndexedCallback(function1, 0);
                        composer.h0(objRememberedValue);
                    }
                    t0.g1_2.e(z10, (y6.a_2) objRememberedValue, ReaderScreensKt.LambdaDismissButton, null, false, ReaderScreensKt.LambdaFirstChipIcon, null, null, null, null, composer, 196992, 4056);
                    boolean z11 = this.state.pageMode == 1;
                    boolean zChanged2 = composer.f(function1);
                    Object objRememberedValue2 = composer.L();
                    if (zChanged2 || objRememberedValue2 == companion) {
                        objRememberedValue2 = new IndexedCallback(function1, 1);
                        composer.h0(objRememberedValue2);
                    }
                    t0.g1_2.e(z11, (y6.a_2) objRememberedValue2, ReaderScreensKt.LambdaCancelButton, null, false, ReaderScreensKt.LambdaTocTitle, null, null, null, null, composer, 196992, 4056);
                } else {
                    composer.R();
                }
                return j6.z_2.a;
            default:
                x0.p_2 composer2 = (x0.p_2) obj2;
                int iIntValue2 = (Integer) obj3;
                if (composer2.O(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // Convert-mode options 0, 1 and 2; the chip whose value matches the current
                    // mode shows as selected.
                    j6.i_2[] options = new j6.i_2[]{new j6.i_2(0, "原文"), new j6.i_2(1, "轉繁體"), new j6.i_2(2, "轉簡體")};
                    for (j6.i_2 option : (List<j6.i_2>) j8.d_2.y(options)) {
                        int value = ((Number) option.a).intValue();
                        String label = (String) option.b;
                        boolean z12 = this.state.convertMode == value;
                        y6.c_2 function12 = this.onSelect;
                        // Keyed on both the callback and the option value, since the remembered
                        // slot is reached once per loop iteration.
                        boolean zChanged3 = composer2.f(function12) | composer2.d(value);
                        Object objRememberedValue3 = composer2.L();
                        if (zChanged3 || objRememberedValue3 == x0.l_2.a) {
                            objRememberedValue3 = new IndexSelectAction(value, 1, function12);
                            composer2.h0(objRememberedValue3);
                        }
                        t0.g1_2.e(z12, (y6.a_2) objRememberedValue3, f1.m_2.c(131200043, new TextLambda(label, 2), composer2), null, false, null, null, null, null, null, composer2, 384, 4088);
                    }
                } else {
                    composer2.R();
                }
                return j6.z_2.a;
        }
    }
}
