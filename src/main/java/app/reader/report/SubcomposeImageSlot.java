package app.reader.report;

import j6.z_2;

import p5.q_2;

import x0.p_2;

/**
 * Slot lambdas for image states and list items. Variants 0 and 1 differ only in the cast of the
 * state argument; any other value wraps list-item content.
 */
public final class SubcomposeImageSlot implements y6.g_2 {
    public final int variant;
    public final f1.g_2 content;

    public SubcomposeImageSlot(f1.g_2 content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object j(Object receiver, Object stateArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    q_2 imageScope = (q_2) receiver;
                    p5.e_2 imageState = (p5.e_2) stateArg;
                    p_2 composer = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    z6.l_2.f(imageScope, "$this$SubcomposeAsyncImage");
                    z6.l_2.f(imageState, "it");
                    // Skips when the masked bits equal 128, meaning nothing changed. Otherwise
                    // content runs with a fixed changed value of 6.
                    if (composer.O(changed & 1, (changed & 0x81) != 128)) {
                        Integer contentChanged = 6;
                        content.invoke(composer, contentChanged);
                    } else {
                        composer.R();
                    }
                    return z_2.a;
                }
            case 1:
                {
                    q_2 imageScope = (q_2) receiver;
                    p5.d_2 imageState = (p5.d_2) stateArg;
                    p_2 composer = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    z6.l_2.f(imageScope, "$this$SubcomposeAsyncImage");
                    z6.l_2.f(imageState, "it");
                    if (composer.O(changed & 1, (changed & 0x81) != 128)) {
                        Integer contentChanged = 6;
                        content.invoke(composer, contentChanged);
                    } else {
                        composer.R();
                    }
                    return z_2.a;
                }
            default:
                {
                    x.c_2 itemScope = (x.c_2) receiver;
                    ((Integer) stateArg).getClass();
                    p_2 composer = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    // When itemScope stability is unknown, 4 (changed) or 2 (same) is computed.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(itemScope) ? 4 : 2;
                    }
                    // The item index is ignored, so only itemScope and the force bit decide
                    // whether content runs.
                    if (composer.O(changed & 1, (changed & 0x83) != 130)) {
                        // Only the itemScope bits (0xe) are forwarded to content.
                        Integer contentChanged = changed & 0xe;
                        content.b(itemScope, composer, contentChanged);
                    } else {
                        composer.R();
                    }
                    return z_2.a;
                }
        }
    }
}
