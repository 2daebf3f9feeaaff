package app.timer

import f2.m_2
import f2.n0_2
import f2.n_2
import f2.v_2
import j8.d_2
import app.novel.x2_2
import r1.b_2

class TimedPoller(
    private val kind: Int,
    private val callback: Function1<Any?, Unit>
) {
    suspend operator fun invoke(receiver: n0_2): Any? {
        // Any value of kind other than 0 selects the endless reporting loop.
        if (kind == 0) {
            // Reports the position of the first press, then waits for its release.
            val receiver2 = d_2.d(receiver) as v_2
            receiver2.a()
            val token = b_2(receiver2.c)
            callback.invoke(token)
            val b = x2_2.h(receiver, n_2.Main) as v_2?
            b?.a()
            return Unit
        } else {
            // Reports a flag for every event seen in the initial pass, forever.
            var receiver2 = receiver.a(n_2.Initial)
            // This loop never exits normally; it ends only when the coroutine is cancelled.
            while (true) {
                callback.invoke(!d_2.w(receiver2 as m_2))
                receiver2 = receiver.a(n_2.Initial)
            }
        }
    }
}
