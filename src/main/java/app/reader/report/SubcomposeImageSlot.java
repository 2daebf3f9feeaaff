package app.reader.report;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import p5.q_2;


/**
 * Slot lambdas for image states and list items. Variants 0 and 1 differ only in the cast of the
 * state argument; any other value wraps list-item content.
 */
public final class SubcomposeImageSlot implements Function4 {
    public final int variant;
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
                    q_2 imageScope = (q_2) receiver;
                    p5.e_2 imageState = (p5.e_2) stateArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(imageScope, "$this$SubcomposeAsyncImage");
                    Intrinsics.checkNotNullParameter(imageState, "it");
                    // Skips when the masked bits equal 128, meaning nothing changed. Otherwise
                    // content runs with a fixed changed value of 6.
                    if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                        Integer contentChanged = 6;
                        content.invoke(composer, contentChanged);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    q_2 imageScope = (q_2) receiver;
                    p5.d_2 imageState = (p5.d_2) stateArg;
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
                    x.c_2 itemScope = (x.c_2) receiver;
                    ((Integer) stateArg).getClass();
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When itemScope stability is unknown, 4 (changed) or 2 (same) is computed.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(itemScope) ? 4 : 2;
                    }
                    // The item index is ignored, so only itemScope and the force bit decide
                    // whether content runs.
                    if (composer.shouldExecute((changed & 0x83) != 130, changed & 1)) {
                        // Only the itemScope bits (0xe) are forwarded to content.
                        Integer contentChanged = changed & 0xe;
                        content.b(itemScope, composer, contentChanged);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
