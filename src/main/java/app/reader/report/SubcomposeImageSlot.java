/*
 * Adapts one stored composable lambda to the four-argument slot shapes used by Coil's
 * SubcomposeAsyncImage and by lazy list items. Variants 0 and 1 serve the loading and error slots.
 * They require the scope and state to be non-null, otherwise ignore both, and call the content
 * with fixed flags. Any other variant treats the receiver as a LazyItemScope and forwards it to
 * the content together with its change bits.
 */
package app.reader.report;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageScope;


public final class SubcomposeImageSlot implements Function4 {
    public final int variant;
    /**
     * Variants 0 and 1 call this with just the composer; all other variants call it with the item
     * scope and the composer.
     */
    public final ComposableLambda content;

    public SubcomposeImageSlot(ComposableLambda content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object stateArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    SubcomposeAsyncImageScope imageScope = (SubcomposeAsyncImageScope) receiver;
                    AsyncImagePainter.State.Loading imageState = (AsyncImagePainter.State.Loading) stateArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(imageScope, "$this$SubcomposeAsyncImage");
                    Intrinsics.checkNotNullParameter(imageState, "it");
                    // Runs unless bit 7 is set and bit 0 is clear; for example, flags 128 skip,
                    // while 0 or 129 compose the content.
                    if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                        // The content always receives flags 6, whatever the incoming flags were.
                        Integer contentChanged = 6;
                        content.invoke(composer, contentChanged);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SubcomposeAsyncImageScope imageScope = (SubcomposeAsyncImageScope) receiver;
                    AsyncImagePainter.State.Error imageState = (AsyncImagePainter.State.Error) stateArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(imageScope, "$this$SubcomposeAsyncImage");
                    Intrinsics.checkNotNullParameter(imageState, "it");
                    if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                        Integer contentChanged = 6;
                        content.invoke(composer, contentChanged);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    ((Integer) stateArg).getClass();
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // If the caller left the scope's slot empty, composer.changed fills it with 4
                    // for a changed scope or 2 for the same one.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(itemScope) ? 4 : 2;
                    }
                    // Example: incoming flags 128 with an unchanged scope give 130, which skips; a
                    // changed scope gives 132, which runs.
                    if (composer.shouldExecute((changed & 0x83) != 130, changed & 1)) {
                        // Only the scope's slot bits are passed on to the content; for example,
                        // 130 passes 2.
                        Integer contentChanged = changed & 0xe;
                        content.invoke(itemScope, composer, contentChanged);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
