package app.comment;

import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * RenderSheetLambda's kind 1 with its constructor, moved here unchanged: a library composable's
 * restart lambda (j8.l_2.c over p4.a0_2 and l1.e_2, obfuscated library classes, re-invoked with a
 * fixed changed value) that R8 merged into the group; no app code builds it. Stays out of the build.
 */
final class RenderSheetLambdaLibraryCases {
    /**
     * classId picks the body in invoke. The constructor always sets 1, and invoke has only a
     * default case, so every value runs the same call.
     */
    public final int classId;
    public final Object owner;
    public final Object source;
    public final Object item;
    public final Function callback;
    public final Object context;
    public final Object firstState;
    public final Object manager;
    public final Object secondState;

    /**
     * Here secondState takes function14 and manager takes function15, the reverse of the field
     * order; invoke passes them in that swapped order.
     */
    public RenderSheetLambdaLibraryCases(p4.a0_2 host, Modifier modifier, l1.e_2 alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i) {
        // The nine arguments land in the fields in the order written here. Keep this mapping in
        // step with the argument order in invoke.
        this.classId = 1;
        this.owner = host;
        this.source = modifier;
        this.item = alignment;
        this.callback = function1;
        this.context = function12;
        this.firstState = function13;
        this.secondState = function14;
        this.manager = function15;
    }

    /**
     * obj must be the composer and obj2 the boxed changed flags. A null obj2 throws before the
     * library call runs.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            default:
                {
                    ComposerImpl composer = (ComposerImpl) obj;
                    ((Integer) obj2).getClass();
                    // The flag value passed to x0.q_2.H is fixed, not derived from obj2, which is
                    // read only for its type check.
                    j8.l_2.c((p4.a0_2) this.owner, (Modifier) this.source, (l1.e_2) this.item, (Function1) this.callback, (Function1) this.context, (Function1) this.firstState, (Function1) this.secondState, (Function1) this.manager, composer, x0.q_2.H(115015729));
                    return Unit.INSTANCE;
                }
        }
    }
}
