/*
 * Edits a DataStore MutablePreferences in place as a two-argument suspend lambda taking the
 * preferences and a continuation. create builds a fresh instance bound to the preferences, invoke
 * runs that instance at once through invokeSuspend, and invokeSuspend performs the edit selected
 * by mode without any suspension point. Any mode other than 0 behaves as mode 1.
 */
package app.booksource2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * mode 0：把 value 加入 feed 墓碑集合；mode 1：把 value 放到搜索历史最前（最多保留 20 条）。
 */
public final class SettingsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend runs, which casts it to MutablePreferences.
     */
    public Object prefs;
    public final int mode;
    public final String value;

    public SettingsUpdater(String value, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Continuation create(Object prefs, Continuation continuation) {
        switch (mode) {
            case 0:
                {
                    SettingsUpdater updater = new SettingsUpdater(value, continuation, 0);
                    updater.prefs = prefs;
                    return updater;
                }
            // Every non-zero mode is copied as 1, matching the default branch of invokeSuspend.
            default:
                {
                    SettingsUpdater updater = new SettingsUpdater(value, continuation, 1);
                    updater.prefs = prefs;
                    return updater;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        MutablePreferences preferences = (MutablePreferences) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0:
                {
                    SettingsUpdater updater = (SettingsUpdater) create(preferences, continuation);
                    Unit unit = Unit.INSTANCE;
                    // The return value of invokeSuspend is discarded and Unit returned, since the
                    // edit is already applied to the preferences.
                    updater.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    SettingsUpdater updater = (SettingsUpdater) create(preferences, continuation);
                    Unit unit = Unit.INSTANCE;
                    updater.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int mode = this.mode;
        String value = this.value;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    MutablePreferences preferences = (MutablePreferences) this.prefs;
                    // Rethrows when the resume value is a failed Result, before any preference is
                    // touched.
                    ResultKt.throwOnFailure(o);
                    Preferences.Key key = SettingsKeys.FEED_TOMBSTONES;
                    Set set = (Set) preferences.get(key);
                    // A missing entry counts as an empty set, and adding a value already present
                    // leaves the set unchanged.
                    preferences.set(key, SetsKt.plus(set == null ? EmptySet.INSTANCE : set, value));
                    return unit;
                }
            default:
                {
                    MutablePreferences preferences = (MutablePreferences) this.prefs;
                    ResultKt.throwOnFailure(o);
                    // Newlines become spaces because history entries are separated by newlines, so
                    // a value of a, newline, b trims and becomes "a b".
                    String query = StringsKt.replace(StringsKt.trim(value).toString(), '\n', ' ', false);
                    // A query that is empty after trimming leaves the history untouched.
                    if (query.length() != 0) {
                        Preferences.Key key = SettingsKeys.SEARCH_HISTORY;
                        String history = (String) preferences.get(key);
                        Iterable entries = StringsKt.split(history == null ? "" : history, new char[]{'\n'}, false, 0);
                        ArrayList list = new ArrayList<>();
                        for (Object entry : entries) {
                            String s2 = (String) entry;
                            // Drops blank lines and any earlier copy of the query, compared
                            // case-sensitively, so the query appears only once.
                            if (!StringsKt.isBlank(s2) && !s2.equals(query)) {
                                list.add(entry);
                            }
                        }
                        // Example: stored lines b, a, c with query a become a, b, c joined by
                        // newlines; the query goes first, the list is cut to 20 entries, and the
                        // limit of -1 leaves joinToString untruncated.
                        preferences.set(key, CollectionsKt.joinToString(CollectionsKt.take(CollectionsKt.plus(CollectionsKt.listOf(query), list), 20), "\n", "", "", -1, "...", null));
                    }
                    return unit;
                }
        }
    }
}
