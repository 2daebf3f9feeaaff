/*
 * Renders one navigation back-stack entry inside an animated content transition. invoke takes the
 * content scope, an entry, the Composer and a change mask; it settles which entry object to show,
 * then wraps that entry's content in LocalOwnersProvider with the SaveableStateHolder kept in
 * third. All fields are only read here: first and second decide whether the entry needs looking
 * up, fourth supplies the list it is looked up in, and state can skip the lookup.
 */
package app.reader.report;

import androidx.compose.runtime.State;
import java.util.ListIterator;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * SearchResultItemContent's navigation-entry variant (navigation-compose NavHost's AnimatedContent
 * entry body, R8-merged library lambda), moved here unchanged; no app code builds it. Out of the build.
 */
public final class SearchResultItemContentLibraryCases {
    /**
     * Each field must hold the type invoke casts it to (Transition, NavBackStackEntry,
     * SaveableStateHolder, a State of a List), or invoke throws ClassCastException.
     */
    public Object first, second, third, fourth;
    public MutableState state;

    public final Object invoke(Object receiver, Object key, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object match = null;
        // switch (0) has only a default branch, so its block always runs exactly once.
        switch (0) {
            default:
                {
                    AnimatedContentScope contentScope = (AnimatedContentScope) receiver;
                    NavBackStackEntry entry = (NavBackStackEntry) key;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    boolean isCurrentEntry = Intrinsics.areEqual(((Transition) first).getCurrentState(), (NavBackStackEntry) second);
                    // The lookup runs only when the flag is false and the transition's current
                    // state is not second. It walks the list from its end, so among equal entries
                    // the last one wins. For example, with [A, B, C] and a key equal to B, C is
                    // passed and B is returned.
                    if (!(Boolean) state.getValue() && !isCurrentEntry) {
                        List entries = (List) ((State) fourth).getValue();
                        ListIterator iterator = entries.listIterator(entries.size());
                        while (iterator.hasPrevious()) {
                            Object candidate = iterator.previous();
                            if (Intrinsics.areEqual(entry, (NavBackStackEntry) candidate)) {
                                match = candidate;
                                break;
                            }
                        }
                        // With no equal element, match stays null and the entry is dropped.
                        entry = (NavBackStackEntry) match;
                    }
                    // A null entry still opens a replace group, so the single endReplaceGroup
                    // below is balanced on both paths.
                    if (entry == null) {
                        composer.startReplaceGroup(105930796);
                    } else {
                        composer.startReplaceGroup(-1520603531);
                        NavBackStackEntryProviderKt.LocalOwnersProvider(entry, (SaveableStateHolder) third,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1263531443, true, new q4.l_2(entry, contentScope), composer, 54), composer, 384);
                    }
                    composer.endReplaceGroup();
                    return unit;
                }
        }
    }
}
