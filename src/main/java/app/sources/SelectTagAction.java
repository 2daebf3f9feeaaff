/*
 * A fixed tag and a shared MutableState are captured at construction, and each call writes that
 * same tag into the state, so repeated clicks leave the value unchanged.
 */
package app.sources;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tag chip's click on the sources screen (kind 0): selects that tag as the filter.
 */
public final class SelectTagAction implements Function0 {
    public final String tag;
    public final int kind;
    public final MutableState selectedTag;

    public SelectTagAction(String tag, int kind, MutableState selectedTag) {
        this.tag = tag;
        this.kind = kind;
        this.selectedTag = selectedTag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.selectedTag.setValue(this.tag);
                return Unit.INSTANCE;
            // Only kind 0 is handled; any other kind fails with a message carrying the number.
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
