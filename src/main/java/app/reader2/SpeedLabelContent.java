/*
 * Text content for two text buttons that read the shared playback state. Kind 0 shows the current
 * speed with the " 倍" suffix, and any other kind shows the sleep timer status. Both read the state
 * fields and the clock at the moment the lambda runs, so the shown text changes only when Compose
 * invokes it again.
 */
package app.reader2;

import speech.PlaybackState;
import app.util.BuilderUtils;
import androidx.compose.foundation.layout.RowScope;

public final class SpeedLabelContent implements kotlin.jvm.functions.Function3 {

    public final int kind;
    public final PlaybackState source;




    public SpeedLabelContent (PlaybackState settings, int i) {


        this.kind=i;

        this.source = settings;

    }



    @Override

    public final Object invoke(Object obj, Object obj2, Object obj3) {


        switch(this.kind) {


            case 0: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                // checkNotNullParameter throws if the scope is null, naming the receiver in its
                // message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Whole-number speeds drop the decimal: 1.0 shows as "1 倍" and 0.75 shows as
                    // "0.75 倍".
                    float speed = this.source.speed;
                    // whole numbers are shown without a decimal part
                    app.adapters.Material3.Text(kotlin.jvm.internal.Intrinsics.stringPlus((speed == ((float) ((int) speed)) ? String.valueOf((int) speed) : String.valueOf(speed)), " 倍"), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }



            default: {

                RowScope textButtonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    long timerEnd = this.source.timerEnd;
                    String label;
                    // -1 stops at the end of the chapter, a positive value is a stop time in milliseconds
                    if (timerEnd == -1) {

                        label = "本章結束";

                    } else if (timerEnd > 0){

                        // Integer division truncates, then one is added. With 90,000 ms left this
                        // gives 1 + 1 = 2, and with exactly 120,000 ms left it gives 3. An end
                        // time 200,000 ms in the past gives -3 + 1 = -2, which max raises to 1.
                        long max = Math.max((((timerEnd - System.currentTimeMillis()) / 60000) + 1), 1L);

                        label = max + " 分後停";

                    } else {

                        // Zero, and negative values other than -1, fall here and show the plain
                        // timer label.
                        label = "定時";

                    }

                    app.adapters.Material3.Text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }







        }



    }
}
