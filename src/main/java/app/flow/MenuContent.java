/*
 * Supplies composable content for a scoped container as a Function3 of receiver scope, Composer
 * and change flags, with two variants picked by kind. Kind 0 fills a modal bottom sheet with a
 * title and a reading-preferences panel. That panel gets the AppSettings held in state and seven
 * handlers built from a coroutine scope and a holder. Any other kind fills a dropdown menu with
 * two items whose click handlers pair the two captured Function0s with the shared state. Every
 * handler is kept in a composer slot and rebuilt only when its captures change, so the slots must
 * be visited in the same order on every composition.
 */
package app.flow;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.adapters.Material3;
import app.adapters.Modifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.comment.CloseAction;

import app.reader3.ReaderScreensKt;

import app.booksource2.AppSettings;

import reader.ReadingPreferencesPanelKt;

import app.core.CoroutineContextHolder;


public final class MenuContent implements Function3 {
    public final int kind;
    /**
     * For kind 0 this must be a CoroutineScope and second a CoroutineContextHolder; for other
     * kinds both must be Function0. A mismatch fails with ClassCastException at the casts in
     * invoke.
     */
    public final Object first;
    public final Object second;
    /**
     * For kind 0 it must hold AppSettings. In the menu variant it is handed to both CloseAction
     * handlers, so both items act on the same state.
     */
    public final MutableState state;

    public MenuContent(Object first, Object second, MutableState state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        if (kind != 0) {
            Function0 first = (Function0) this.first;
            Function0 second = (Function0) this.second;
            ColumnScope sheet = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) changedArg;
            Intrinsics.checkNotNullParameter(sheet, "$this$DropdownMenu");
            // The first argument is false only when the masked flags equal 16 (bit 4 set, bit 0
            // clear), which lets the composer skip. For example, flags 16 give 16 & 17 = 16, so
            // the body may skip, while flags 17 or 0 force it to run.
            if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                boolean firstChanged = composer.changed(first);
                Object firstCached = composer.rememberedValue();
                MutableState state = this.state;
                Object empty = Composer.Companion.getEmpty();
                // The cached handler is reused unless first changed or the slot is still empty on
                // first composition. This keeps the same handler instance across recompositions
                // when nothing changed.
                if (firstChanged || firstCached == empty) {
                    // CloseAction kinds 6 and 7 pair the first and second callbacks with the
                    // shared state.
                    firstCached = new CloseAction(first, state, 6);
                    composer.updateRememberedValue(firstCached);
                }
                Function0 firstOnClick = (Function0) firstCached;
                AndroidMenu_androidKt.DropdownMenuItem(ReaderScreensKt.lambda8, firstOnClick, null, null, null, true, null, null, null, composer, 6, 508);
                boolean secondChanged = composer.changed(second);
                Object secondCached = composer.rememberedValue();
                // This is a separate slot visited right after the first item's slot. Both slots
                // must be read in this order every time the body runs.
                if (secondChanged || secondCached == empty) {
                    secondCached = new CloseAction(second, state, 7);
                    composer.updateRememberedValue(secondCached);
                }
                Function0 secondOnClick = (Function0) secondCached;
                AndroidMenu_androidKt.DropdownMenuItem(ReaderScreensKt.lambda9, secondOnClick, null, null, null, true, null, null, null, composer, 6, 508);
            } else {
                // When skipping, the previously emitted menu items stay as they were.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        CoroutineScope first = (CoroutineScope) this.first;
        CoroutineContextHolder second = (CoroutineContextHolder) this.second;
        ColumnScope sheet = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(sheet, "$this$ModalBottomSheet");
        // This is the same skip test as the menu variant, but here it returns early instead of
        // branching.
        if (!composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The title style comes from the typography in the current composition, so the title
        // follows the theme in effect.
        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
        // The same 24 is reused as the horizontal padding of the title and of the panel, so the
        // two stay aligned.
        float padding = 24;
        Modifier.Companion modifier = Modifier.Companion;
        Material3.Text("閱讀預設值", Modifiers.padding(modifier, padding, 0.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 131068);
        // Reading the state during composition means a new AppSettings value recomposes this sheet
        // body.
        AppSettings value = (AppSettings) this.state.getValue();
        // composer.changedInstance on both captures is combined with a non-short-circuit OR so every remembered
        // slot is checked in a fixed order. Skipping a call would desynchronise the slot table.
        boolean firstChanged = composer.changedInstance(first) | composer.changedInstance(second);
        Object firstCached = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (firstChanged || firstCached == empty) {
            // The panel receives handler kinds in the order 5, 6, 0, 1, 2, 3, 4, so its first
            // callback parameter is wired to kind 5, not kind 0.
            firstCached = new SettingsClickHandler(first, second, 5);
            composer.updateRememberedValue(firstCached);
        }
        Function1 firstCallback = (Function1) firstCached;
        // Each handler re-checks both captures against its own slot. Because of that, a change to
        // either scope or holder rebuilds all seven handlers on the next composition.
        boolean secondChanged = composer.changedInstance(first) | composer.changedInstance(second);
        Object secondCached = composer.rememberedValue();
        if (secondChanged || secondCached == empty) {
            secondCached = new SettingsClickHandler(first, second, 6);
            composer.updateRememberedValue(secondCached);
        }
        Function1 secondCallback = (Function1) secondCached;
        boolean thirdChanged = composer.changedInstance(first) | composer.changedInstance(second);
        Object thirdCached = composer.rememberedValue();
        if (thirdChanged || thirdCached == empty) {
            thirdCached = new SettingsClickHandler(first, second, 0);
            composer.updateRememberedValue(thirdCached);
        }
        Function1 thirdCallback = (Function1) thirdCached;
        boolean fourthChanged = composer.changedInstance(first) | composer.changedInstance(second);
        Object fourthCached = composer.rememberedValue();
        if (fourthChanged || fourthCached == empty) {
            fourthCached = new SettingsClickHandler(first, second, 1);
            composer.updateRememberedValue(fourthCached);
        }
        Function1 fourthCallback = (Function1) fourthCached;
        boolean fifthChanged = composer.changedInstance(first) | composer.changedInstance(second);
        Object fifthCached = composer.rememberedValue();
        if (fifthChanged || fifthCached == empty) {
            fifthCached = new SettingsClickHandler(first, second, 2);
            composer.updateRememberedValue(fifthCached);
        }
        Function1 fifthCallback = (Function1) fifthCached;
        boolean sixthChanged = composer.changedInstance(first) | composer.changedInstance(second);
        Object sixthCached = composer.rememberedValue();
        if (sixthChanged || sixthCached == empty) {
            sixthCached = new SettingsClickHandler(first, second, 3);
            composer.updateRememberedValue(sixthCached);
        }
        Function1 sixthCallback = (Function1) sixthCached;
        boolean seventhChanged = composer.changedInstance(first) | composer.changedInstance(second);
        Object seventhCached = composer.rememberedValue();
        if (seventhChanged || seventhCached == empty) {
            seventhCached = new SettingsClickHandler(first, second, 4);
            composer.updateRememberedValue(seventhCached);
        }
        // The panel modifier applies navigation-bar insets first, then 24 horizontal padding, then
        // a four-value padding whose last value is 16.
        ReadingPreferencesPanelKt.ReadingPreferencesPanel(value, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, (Function1) seventhCached, Modifiers.padding(Modifiers.padding(WindowInsetsPadding_androidKt.navigationBarsPadding(modifier), padding, 0.0F), 0.0F, 0.0F, 0.0F, 16), composer, 0);
        return Unit.INSTANCE;
    }
}
