/*
 * Side-effect callback that installs the next-page and previous-page actions on the shared
 * PageTapActions and refreshes the position label.
 */
package app.reader2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class PageIndicatorUpdate implements Function0 {

    public final PageTapActions state;
    public final Function0 nextAction;
    public final Function0 prevAction;
    public final List chapters;
    public final int index;
    public final MutableState label;

    public PageIndicatorUpdate(PageTapActions state, Function0 nextAction, Function0 prevAction, List chapters, int index, MutableState label) {
        this.state = state;
        this.nextAction = nextAction;
        this.prevAction = prevAction;
        this.chapters = chapters;
        this.index = index;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        PageTapActions tapActions = state;
        tapActions.getClass();
        Function0 next = nextAction;
        // A null action throws here; the next action is stored before the previous one is checked.
        Intrinsics.checkNotNullParameter(next, "<set-?>");
        tapActions.onNextPage = next;
        Function0 previous = prevAction;
        Intrinsics.checkNotNullParameter(previous, "<set-?>");
        tapActions.onPreviousPage = previous;
        List chapters = this.chapters;
        // The label is 1-based: index 0 with 12 chapters gives "1 / 12", and a null list gives an
        // empty label.
        String s = chapters != null ? index + 1 + " / " + chapters.size() : "";
        label.setValue(s);
        return Unit.INSTANCE;
    }
}
