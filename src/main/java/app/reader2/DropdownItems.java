package app.reader2;

import app.comment.TextLambda;
import app.reader.tasks.TtsPlayer;
import java.util.Iterator;
import java.util.List;

public final class DropdownItems implements y6.f_2 {

    public final TtsPlayer item;
    public final x0.u0_2 selection;
    public final int kind;

    public DropdownItems(int i, TtsPlayer ttsPlayer, x0.u0_2 mutableState) {


        this.kind = i;

        this.item = ttsPlayer;

        this.selection = mutableState;



    }


    @Override

    public final Object b(Object obj, Object obj2, Object obj3) {

        int kind =this.kind;

        v.x_2 dropdownMenuScope = (v.x_2) obj;
        x0.p_2 composer = (x0.p_2) obj2;
        int changed = (Integer) obj3;

        switch ( kind) {


            case 0:


                z6.l_2.f(dropdownMenuScope, "$this$DropdownMenu");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // One menu entry is made for each speed option, in list order.
                    Iterator iterator = PlaybackOptions.speedOptions.iterator();
                    while (iterator.hasNext()) {
                        float speed = ((Number) iterator.next()).floatValue();
                        f1.g_2 label = f1.m_2.c(1418644557, new SpeedLabel(speed), composer);
                        // the click action is remembered until the player or the value changes
                        boolean invalid = composer.h(this.item) | composer.c(speed);
                        Object cached = composer.L();
                        // A new action is stored when either input changed or the slot is still
                        // empty on first composition.
                        if (invalid || cached == x0.l_2.a) {
                            cached = new SpeechRateAction(this.item, speed, this.selection);
                            composer.h0(cached);
                        }
                        t0.n_2.b(label, (y6.a_2) cached, null, false, null, null, composer, 6);
                    }
                } else {
                    composer.R();
                }
                return j6.z_2.a;



            default:

                z6.l_2.f(dropdownMenuScope, "$this$DropdownMenu");



                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    for (j6.i_2 option : (List<j6.i_2>) PlaybackOptions.timerOptions) {
                        int intValue = ((Number) option.a).intValue();
                        String str = (String) option.b;
                        f1.g_2 label = f1.m_2.c(-69883552, new TextLambda(str, 3), composer);
                        // Same caching as the speed entries, keyed on the player and the timer
                        // value.
                        boolean invalid = composer.h(this.item) | composer.d(intValue);
                        Object cached = composer.L();
                        if (invalid || cached == x0.l_2.a) {
                            cached = new SleepTimerAction(intValue, this.item, this.selection);
                            composer.h0(cached);
                        }
                        t0.n_2.b(label, (y6.a_2) cached, null, false, null, null, composer, 6);
                    }
                } else {
                    composer.R();
                }
                return j6.z_2.a;






        }

        }







}
