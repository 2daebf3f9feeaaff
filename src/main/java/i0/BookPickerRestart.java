/*
 * Keeps the arguments of one SearchResultsKt.showBookPicker call. When invoked with a Composer, it
 * makes that call again with the same values, so the picker can be recomposed.
 */
package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.reader.report.SearchResultsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SearchResultsKt.showBookPicker: recomposes the picker with the same arguments
 * and the caller's changed flags (bit 1 forced).
 */
public final class BookPickerRestart implements Function2 {
    public final String name;
    public final String author;
    public final String sourceId;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    /**
     * The flags of the original call, reused unchanged on every restart.
     */
    public final int changed;

    public BookPickerRestart(String name, String author, String sourceId, Function0 onDismiss, Function1 onSelect, int changed) {
        this.name = name;
        this.author = author;
        this.sourceId = sourceId;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // changed | 1 sets the low bit before RecomposeScopeImplKt.updateChangedFlags adjusts the
        // flags, e.g. stored flags 4 become 5 before adjustment.
        SearchResultsKt.showBookPicker(this.name, this.author, this.sourceId, this.onDismiss, this.onSelect, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
