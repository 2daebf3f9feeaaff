/*
 * Builds the entries of a dropdown menu from one of two option lists, chosen by kind. Kind 0 makes
 * one item per value in PlaybackOptions.speedOptions, and any other kind makes one item per pair
 * in PlaybackOptions.timerOptions. Each item gets a remembered label lambda and a remembered click
 * action. Every action is built from the same player and the same selection MutableState, so all
 * entries write through that one state. Compose calls invoke with the menu's column scope, the
 * composer and its change flags.
 */
package app.reader2;

import app.comment.TextLambda;
import app.reader.tasks.TtsPlayer;
import java.util.Iterator;
import java.util.List;

public final class DropdownItems implements kotlin.jvm.functions.Function3 {

    public final TtsPlayer item;
    public final androidx.compose.runtime.MutableState selection;
    /**
     * Selects the option list in invoke: 0 means speeds, and any other value means timers.
     */
    public final int kind;

    public DropdownItems(int i, TtsPlayer ttsPlayer, androidx.compose.runtime.MutableState mutableState) {


        this.kind = i;

        this.item = ttsPlayer;

        this.selection = mutableState;



    }


    @Override

    public final Object invoke(Object obj, Object obj2, Object obj3) {

        int kind =this.kind;

        androidx.compose.foundation.layout.ColumnScope dropdownMenuScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;

        switch ( kind) {


            case 0:


                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dropdownMenuScope, "$this$DropdownMenu");
                // shouldExecute is false only when the masked flags report no forced run and no
                // change; skipToGroupEnd then keeps the items from the last pass.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Iterator iterator = PlaybackOptions.speedOptions.iterator();
                    while (iterator.hasNext()) {
                        float speed = ((Number) iterator.next()).floatValue();
                        androidx.compose.runtime.internal.ComposableLambda label = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1418644557, true, new SpeedLabel(speed), composer, 54);
                        // the click action is remembered until the player or the value changes
                        boolean invalid = composer.changedInstance(this.item) | composer.changed(speed);
                        // Reads the next remembered slot. On first composition the slot holds
                        // Composer.Empty, so an action is created then even when nothing reports a
                        // change.
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cached = new SpeechRateAction(this.item, speed, this.selection);
                            composer.updateRememberedValue(cached);
                        }
                        // The trailing 508 sets bits 2 to 8, so parameters three to nine take
                        // their defaults and only the label and click action are passed. The 6
                        // marks the label argument as static.
                        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem((kotlin.jvm.functions.Function2) label, (kotlin.jvm.functions.Function0) cached, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;



            default:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dropdownMenuScope, "$this$DropdownMenu");



                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Each pair is read as an int value first and a String label second; a pair
                    // holding other types fails the casts below.
                    for (kotlin.Pair option : (List<kotlin.Pair>) PlaybackOptions.timerOptions) {
                        int intValue = ((Number) option.getFirst()).intValue();
                        String str = (String) option.getSecond();
                        androidx.compose.runtime.internal.ComposableLambda label = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-69883552, true, new TextLambda(str, 3), composer, 54);
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // each records its current value in its own slot even when the first
                        // already reports a change.
                        boolean invalid = composer.changedInstance(this.item) | composer.changed(intValue);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cached = new SleepTimerAction(intValue, this.item, this.selection);
                            composer.updateRememberedValue(cached);
                        }
                        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem((kotlin.jvm.functions.Function2) label, (kotlin.jvm.functions.Function0) cached, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;






        }

        }







}
