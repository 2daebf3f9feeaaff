package app.booksource2;

import app.novel.l2_2;
import app.novel.n2;

/**
 * WriteLongLambda's kind 1 (R8 merged in a library state write, over obfuscated classes of app.novel
 * that no file holds); no app code builds it. Its create, invoke and invokeSuspend bodies, moved here
 * out of the build.
 */
final class WriteLongLambdaKind1 {
    void create() {
                // The copy keeps this value and kind 1, so its invokeSuspend runs kind 1's body
                // again.
                WriteLongLambda c3 = new WriteLongLambda(this.value, continuation, 1);
                c3.receiver = obj;
                return c3;
    }

    void invoke() {
                Unit unit2 = Unit.INSTANCE;
                // Kind 1 takes an l2_2 receiver rather than preferences; passing preferences here
                // fails the cast.
                WriteLongLambda c2 = (WriteLongLambda) create((l2_2) obj, (Continuation) obj2);
                c2.invokeSuspend(unit2);
                return unit2;
    }

    void invokeSuspend() {
                // A failed result passed in is rethrown here, before the receiver is touched.
                ResultKt.throwOnFailure(obj);
                n2 it = ((l2_2) this.receiver).a;
                // Passes the receiver's own k field together with the value, with a trailing 1.
                it.c(it.k, value, 1);
                return unit;
    }
}
