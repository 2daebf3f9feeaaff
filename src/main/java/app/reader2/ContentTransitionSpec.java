/*
 * Two small Compose callbacks that share an int state. Mode 0 is a transition spec for
 * AnimatedContent; it picks the slide offsets by comparing the target page key with the stored
 * int. Any other mode receives an IntSize and stores its width.
 */
package app.reader2;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import offsets.SlideOffset;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

public final class ContentTransitionSpec implements Function1 {

    public final int mode;
    public final MutableIntState pagerState;

    public ContentTransitionSpec(int mode, MutableIntState pagerState) {
        this.mode = mode;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) value;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                // The key is chapter * 100000 + pageIndex, so chapter 2, page 5 gives 200005; keys
                // sort by chapter, then page, while pageIndex stays below 100000. A key at or
                // above the stored value uses one offset pair, a lower key uses the other, and
                // both halves run for 220 ms with FastOutSlowIn easing.
                return ((PageKey) scope.getTargetState()).chapter * 100000 + ((PageKey) scope.getTargetState()).pageIndex >= pagerState.getIntValue()
                        ? AnimatedContentKt.togetherWith(EnterExitTransitionKt.slideIn(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), new SlideOffset(23)),
                        EnterExitTransitionKt.slideOut(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), new SlideOffset(20)))
                        : AnimatedContentKt.togetherWith(EnterExitTransitionKt.slideIn(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), new SlideOffset(21)),
                        EnterExitTransitionKt.slideOut(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), new SlideOffset(23)));
            }
            default: {
                // upper 32 bits of the packed size
                int width = (int) (((IntSize) value).getPackedValue() >> 32);
                // Writes the width into the same state that mode 0 reads.
                pagerState.setIntValue(width);
                return Unit.INSTANCE;
            }
        }
    }
}
