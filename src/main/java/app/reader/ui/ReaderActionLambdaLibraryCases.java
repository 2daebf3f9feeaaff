/*
 * Dispatches on kind. Kind 0 turns a navigation snapshot into a Bundle. Kind 28 and every other
 * kind run an int through an IndexResolver and box the result. The Bundle is built section by
 * section: navigator state, back-stack entries, destination-id/id pairs, named child stacks, then
 * the deep-link flag. Each section is added only when it has content, and the Bundle itself is
 * created by the first section that needs it. A snapshot with every section empty and no deep link
 * handled therefore yields null rather than an empty Bundle.
 */
package app.reader.ui;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import app.bundle.BundleUtils;
import app.collections.BackStack;
import app.collections.MapUtils;
import app.graphics.SavedEntryState;
import app.measure.IndexResolver;
import app.navigation.BackStackEntry;
import app.navigation.ChildEntry;
import app.navigation.NavSnapshot;
import app.navigation.NavigatorRef;
import app.navigation.state.EntryHolder;
import app.navigation.state.NavControllerState;
import app.saver.CacheScope;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

/**
 * Library bodies R8 merged into ReaderActionLambda (navigation NavController saveState into a Bundle;
 * lazy layout index mapping), moved here unchanged; no app code builds these kinds. Out of the build.
 */
public final class ReaderActionLambdaLibraryCases {
    /**
     * Fixed at construction; 0 and 28 are the only named cases, and every other value takes the
     * default branch.
     */
    public final int kind;

    public ReaderActionLambdaLibraryCases(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                final CacheScope saverScope = (CacheScope) p1;
                final NavSnapshot state = (NavSnapshot) p2;
                NavControllerState snapshot = state.state;
                LinkedHashMap backStackMap = snapshot.childStacks;
                BackStack backStack = snapshot.backStack;
                LinkedHashMap backStackKeys = snapshot.destinationIds;
                final ArrayList navigatorStateNames = new ArrayList();
                // The navigator Bundle is made up front but is attached to the result only when
                // the names list is non-empty.
                Bundle navigatorState = BundleKt.bundleOf(new Pair[0]);
                Map navigators = MapUtils.snapshotOf(snapshot.navigators.entries);
                for (Map.Entry navigatorEntry : (Set<Map.Entry>) navigators.entrySet()) {
                    String name = (String) navigatorEntry.getKey();
                    NavigatorRef navigator = (NavigatorRef) navigatorEntry.getValue();
                    navigator.getClass();
                }
                // Each section below creates state2 only if it is still null, so sections can be
                // skipped in any combination.
                Bundle state2 = null;
                if (!navigatorStateNames.isEmpty()) {
                    state2 = BundleKt.bundleOf(new Pair[0]);
                    // The names list goes inside the navigator Bundle, and that Bundle is then
                    // nested in state2 under its own key.
                    BundleUtils.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorStateNames);
                    BundleUtils.putBundle(state2, "android-support-nav:controller:navigatorState", navigatorState);
                }
                if (!backStack.isEmpty()) {
                    if (state2 == null) {
                        state2 = BundleKt.bundleOf(new Pair[0]);
                    }
                    ArrayList backStackList = new ArrayList();
                    // Each back-stack entry becomes its own Bundle holding the id, the destination
                    // id, the arguments and the saved state. The list keeps back-stack order.
                    for (BackStackEntry entry : (Iterable<BackStackEntry>) backStack) {
                        Intrinsics.checkNotNullParameter(entry, "entry");
                        int destId = entry.node.info.destinationId;
                        String id = entry.id;
                        EntryHolder entryHolder = entry.holder;
                        Bundle args = entryHolder.getArgs();
                        Bundle snapshotSavedState = BundleKt.bundleOf(new Pair[0]);
                        // The holder's saver writes into a fresh Bundle, which is then stored as
                        // the entry's saved state.
                        entryHolder.saver.saveTo(snapshotSavedState);
                        Bundle entryState = BundleKt.bundleOf(new Pair[0]);
                        BundleUtils.putString("nav-entry-state:id", id, entryState);
                        entryState.putInt("nav-entry-state:destination-id", destId);
                        // Null arguments are replaced by an empty Bundle, so the args key is
                        // always present in each entry Bundle.
                        BundleUtils.putBundle(entryState, "nav-entry-state:args", args != null ? args : BundleKt.bundleOf(new Pair[0]));
                        BundleUtils.putBundle(entryState, "nav-entry-state:saved-state", snapshotSavedState);
                        backStackList.add(entryState);
                    }
                    state2.putParcelableArrayList("android-support-nav:controller:backStack", backStackList);
                }
                if (!backStackKeys.isEmpty()) {
                    if (state2 == null) {
                        state2 = BundleKt.bundleOf(new Pair[0]);
                    }
                    // Destination ids and ids are written as two parallel arrays in the map's
                    // iteration order; LinkedHashMap keeps insertion order, so position i in both
                    // belongs to one pair. A null id becomes "" so both arrays keep the same
                    // length. For example, {5→"a", 7→null} gives destIds [5, 7] and ids ["a", ""].
                    int[] destIds = new int[backStackKeys.size()];
                    ArrayList backStackIds = new ArrayList();
                    int idx = 0;
                    for (Map.Entry elem : (Set<Map.Entry>) backStackKeys.entrySet()) {
                        int id2 = ((Number) elem.getKey()).intValue();
                        String str = (String) elem.getValue();
                        destIds[idx] = id2;
                        String str2 = str;
                        backStackIds.add(str2 != null ? str2 : "");
                        idx++;
                    }
                    state2.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
                    BundleUtils.putStringList(state2, "android-support-nav:controller:backStackIds", backStackIds);
                }
                if (!backStackMap.isEmpty()) {
                    if (state2 == null) {
                        state2 = BundleKt.bundleOf(new Pair[0]);
                    }
                    ArrayList backStackNames = new ArrayList();
                    // For each named child stack, the name is added to a list and the stack's
                    // entry Bundles are stored under the prefixed key. A stack named "home", for
                    // example, lands under "android-support-nav:controller:backStackStates:home".
                    for (Map.Entry stackEntry : (Set<Map.Entry>) backStackMap.entrySet()) {
                        String name2 = (String) stackEntry.getKey();
                        BackStack stack = (BackStack) stackEntry.getValue();
                        backStackNames.add(name2);
                        ArrayList entryStateList = new ArrayList();
                        for (ChildEntry childEntry : (AbstractList<ChildEntry>) stack) {
                            SavedEntryState savedEntryState = childEntry.entry;
                            savedEntryState.getClass();
                            Bundle entryState2 = BundleKt.bundleOf(new Pair[0]);
                            BundleUtils.putString("nav-entry-state:id", (String) savedEntryState.id, entryState2);
                            entryState2.putInt("nav-entry-state:destination-id", savedEntryState.destinationId);
                            // As with the main back stack, null args become an empty Bundle; the
                            // saved state is stored as it is.
                            BundleUtils.putBundle(entryState2, "nav-entry-state:args", savedEntryState.args != null ? (Bundle) savedEntryState.args : BundleKt.bundleOf(new Pair[0]));
                            BundleUtils.putBundle(entryState2, "nav-entry-state:saved-state", (Bundle) savedEntryState.savedState);
                            entryStateList.add(entryState2);
                        }
                        String key = "android-support-nav:controller:backStackStates:" + name2;
                        Intrinsics.checkNotNullParameter(key, "key");
                        state2.putParcelableArrayList(key, entryStateList);
                    }
                    // The names list lets each child stack's key be rebuilt from its name.
                    BundleUtils.putStringList(state2, "android-support-nav:controller:backStackStates", backStackNames);
                }
                // The flag is written only when true.
                if (state.deepLinkHandled) {
                    if (state2 == null) {
                        state2 = BundleKt.bundleOf(new Pair[0]);
                    }
                    state2.putBoolean("android-support-nav:controller:deepLinkHandled", state.deepLinkHandled);
                }
                // This is null when no section had content.
                return state2;
            case 28:
                // Kind 28 uses resolveIndex; every kind other than 0 and 28 falls through to
                // resolveValue on the same int.
                return Integer.valueOf(((IndexResolver) p1).resolveIndex(((Number) p2).intValue()));
            default:
                return Integer.valueOf(((IndexResolver) p1).resolveValue(((Number) p2).intValue()));
        }
    }
}
