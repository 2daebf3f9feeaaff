package app.library;

import androidx.datastore.preferences.core.Preferences;
import app.booksource2.AppSettings;
import app.circle.CircleAccount;
import app.circle.PreferenceKeys;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of IndexedFlow: hands each upstream value, mapped by mode, to the downstream
 * collector. Mode 4 maps the circle preferences to the signed-in CircleAccount (null without a
 * token; CircleClient.accountFlow), mode 6 the reader settings to their conversion mode (the
 * reader re-converts its loaded chapters when it changes). The other modes have no caller.
 */
public final class IndexingCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final int mode;

    public IndexingCollector(FlowCollector downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 4: {
                Preferences prefs = (Preferences) value;
                String token = (String) prefs.get(PreferenceKeys.TOKEN);
                Long userId = (Long) prefs.get(PreferenceKeys.USER_ID);
                String nickname = (String) prefs.get(PreferenceKeys.NICKNAME);
                // Only the token decides whether an account exists. A missing user id becomes 0
                // and a missing nickname an empty string.
                CircleAccount account = token == null ? null : new CircleAccount(userId == null ? 0L : userId, nickname == null ? "" : nickname, token);
                // The downstream result, including a suspension marker, is passed straight back to
                // the caller.
                return this.downstream.emit(account, continuation);
            }
            case 6:
                return this.downstream.emit(((AppSettings) value).convertMode, continuation);
            default:
                // Every mode other than 4 and 6 throws on its first emitted value.
                throw new IllegalStateException("IndexingCollector mode " + this.mode + " has no mapping");
        }
    }
}
