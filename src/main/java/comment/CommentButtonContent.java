package comment;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.chapter.ChapterScreenKt;

/**
 * Icon buttons composed as a Function2 (Composer, changed), chosen by kind. Kind 5: the table of
 * contents' navigation icon, a back arrow (ChapterScreenKt.chapterLambda2) that runs onClick.
 */
public final class CommentButtonContent implements Function2 {
    public final Function0 onClick;
    /**
     * kind is not read in invoke; every kind draws the same back arrow.
     */
    public final int kind;

    /**
     * The byte parameter is neither stored nor read.
     */
    public CommentButtonContent(Function0 onClick, int kind, byte marker) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // A low two-bit value of 2 means the inputs are unchanged, so the body is skipped unless
        // bit 0 forces it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The mask 62 sets bits 1 to 5, so every parameter between onClick and the icon takes
            // its default.
            IconButtonKt.IconButton(this.onClick, null, false, null, null, null, (Function2) ChapterScreenKt.chapterLambda2, composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
