package app.reader.report;

import androidx.compose.runtime.Composer;

import app.adapters.Material3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A chip label (a Function2 composable), by kind: 19 is a tag chip of the sources screen, the tag
 * shown in the reader's script through the title cache.
 */
public final class ChipLabelLambda implements Function2 {
    public final BookTitleCache titleCache;
    public final int kind;
    public final String text;

    public ChipLabelLambda(BookTitleCache titleCache, int kind, String text) {
        this.titleCache = titleCache;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // changed carries Compose's change bits for this call.
        int changed = (Integer) changedObj;
        switch (this.kind) {
            case 19:
                // The title is looked up and drawn only when Compose says the body must run.
                // Otherwise the group is skipped and the earlier output stays.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Material3.Text(this.titleCache.lookupTitle(this.text), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
