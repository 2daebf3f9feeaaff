/*
 * Composable label for a speed menu entry that shows the stored multiplier followed by the " 倍"
 * suffix.
 */
package app.reader2;

import app.util.BuilderUtils;

public final class SpeedLabel implements kotlin.jvm.functions.Function2 {

    public final float multiplier;



    public SpeedLabel (float multiplier) {



        this.multiplier=multiplier;


    }



    @Override

    public final Object invoke(Object obj, Object obj2) {



        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // With no scope parameter, the flags mask is 3 rather than 17. When it reports no change,
        // skipToGroupEnd keeps the previous text.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // For example, 2.0 shows as "2 倍" and 1.25 shows as "1.25 倍".
            float value = this.multiplier;
            // whole numbers are shown without a decimal part
            app.adapters.Material3.Text(kotlin.jvm.internal.Intrinsics.stringPlus((value == ((float) ((int) value)) ? String.valueOf((int) value) : String.valueOf(value)), " 倍"), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;




    }
}
