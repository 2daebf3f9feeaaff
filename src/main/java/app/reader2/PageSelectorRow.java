/*
 * Composable content for two chip rows in the reader, chosen by variant: one picks between page
 * modes 0 and 1, the other between text conversion modes 0, 1 and 2. A chip shows as selected when
 * the matching AppSettings field equals its value, and clicking goes through onSelect. Click
 * callbacks are kept in the composer's remembered slots and are rebuilt only when onSelect or the
 * option value changes.
 */
package app.reader2;

import java.util.List;

import app.booksource2.AppSettings;
import app.comment.TextLambda;

public final class PageSelectorRow implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final AppSettings state;
    public final kotlin.jvm.functions.Function1 onSelect;

    public PageSelectorRow(int variant, AppSettings appSettings, kotlin.jvm.functions.Function1 onSelect) {
        this.variant = variant;
        this.state = appSettings;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int iIntValue = (Integer) obj3;
                // shouldExecute uses the changed-flag bits in the third argument to decide whether
                // this body must run. When it need not run, skipToGroupEnd keeps the earlier
                // output.
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    boolean z10 = this.state.pageMode == 0;
                    kotlin.jvm.functions.Function1 function1 = this.onSelect;
                    boolean zChanged = composer.changed(function1);
                    // Remembered slots are read in call order, so this first chip's callback takes
                    // the first slot and the second chip's callback takes the next. A new
                    // IndexedCallback with index 0 replaces it when onSelect changed or the slot
                    // is empty.
                    Object objRememberedValue = composer.rememberedValue();
                    Object companion = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (zChanged || objRememberedValue == companion) {
                        objRememberedValue = new IndexedCallback(function1, 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    androidx.compose.material3.ChipKt.FilterChip(z10, (kotlin.jvm.functions.Function0) objRememberedValue, ReaderScreensKt.LambdaDismissButton, null, false, ReaderScreensKt.LambdaFirstChipIcon, null, null, null, null, null, null, composer, 196992, 0, 4056);
                    // The second chip is selected only when pageMode is 1. A pageMode other than 0
                    // or 1 leaves both chips unselected.
                    boolean z11 = this.state.pageMode == 1;
                    boolean zChanged2 = composer.changed(function1);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == companion) {
                        objRememberedValue2 = new IndexedCallback(function1, 1);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    androidx.compose.material3.ChipKt.FilterChip(z11, (kotlin.jvm.functions.Function0) objRememberedValue2, ReaderScreensKt.LambdaCancelButton, null, false, ReaderScreensKt.LambdaTocTitle, null, null, null, null, null, null, composer, 196992, 0, 4056);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                if (composer2.shouldExecute((iIntValue2 & 17) != 16, iIntValue2 & 1)) {
                    // Values 0, 1 and 2 label original text, conversion to Traditional and
                    // conversion to Simplified, and each is matched against convertMode.
                    kotlin.Pair[] options = new kotlin.Pair[]{new kotlin.Pair(0, "原文"), new kotlin.Pair(1, "轉繁體"), new kotlin.Pair(2, "轉簡體")};
                    for (kotlin.Pair option : (List<kotlin.Pair>) kotlin.collections.CollectionsKt.listOf(options)) {
                        int value = ((Number) option.getFirst()).intValue();
                        String label = (String) option.getSecond();
                        boolean z12 = this.state.convertMode == value;
                        kotlin.jvm.functions.Function1 function12 = this.onSelect;
                        // Both onSelect and the option value key the remembered callback, so each
                        // chip's IndexSelectAction carries its own value. With value 2, clicking
                        // calls onSelect(2).
                        boolean zChanged3 = composer2.changed(function12) | composer2.changed(value);
                        Object objRememberedValue3 = composer2.rememberedValue();
                        if (zChanged3 || objRememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objRememberedValue3 = new IndexSelectAction(value, 1, function12);
                            composer2.updateRememberedValue(objRememberedValue3);
                        }
                        androidx.compose.material3.ChipKt.FilterChip(z12, (kotlin.jvm.functions.Function0) objRememberedValue3, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(131200043, true, new TextLambda(label, 2), composer2, 54), null, false, null, null, null, null, null, null, null, composer2, 384, 0, 4088);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
