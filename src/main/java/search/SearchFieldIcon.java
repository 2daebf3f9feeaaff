/*
 * Draws the outlined search icon with no content description and holds no state of its own.
 */
package search;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SearchKt;
import androidx.compose.runtime.Composer;

import app.adapters.Material3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The search field's leading icon: the search glyph, no description. */
public final class SearchFieldIcon implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is false only when the low two bits of changed equal 2, e.g. 2 or 6.
        // When shouldExecute returns false, the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Material3.Icon(SearchKt.getSearch(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
