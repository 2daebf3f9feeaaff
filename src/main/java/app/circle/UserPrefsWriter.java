/*
 * Suspend lambda that takes the MutablePreferences of a DataStore edit and writes account values
 * from the captured session. create builds a fresh writer bound to those preferences; invoke
 * creates one and runs invokeSuspend at once, and invokeSuspend does the writes. Nothing in
 * invokeSuspend suspends, so the whole write happens inside the invoke call.
 */
package app.circle;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * 寫入圈圈帳號偏好設定：step 0 寫入 token、user id 與暱稱，其餘只寫暱稱.
 */

public final class UserPrefsWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object prefs;
    public final int step;
    public final CircleAccount session;

    public UserPrefsWriter(CircleAccount session, Continuation completion, int step) {
        super(2, completion);
        this.step = step;
        this.session = session;
    }

    public final Continuation create(Object value, Continuation completion) {
        // Any step other than 0 becomes 1 in the copy, so only two behaviours exist.
        switch(this.step) {
            case 0: {
                UserPrefsWriter writer = new UserPrefsWriter(this.session, completion, 0);
                writer.prefs = value;
                return (Continuation)writer;
            }
            default: {
                UserPrefsWriter writer = new UserPrefsWriter(this.session, completion, 1);
                writer.prefs = value;
                return (Continuation)writer;
            }
        }
    }

    public Object invoke(Object p1, Object p2) {
        int step = this.step;
        MutablePreferences preferences = (MutablePreferences)p1;
        Continuation completion = (Continuation)p2;
        switch(step) {
            case 0: {
                UserPrefsWriter writer = (UserPrefsWriter)this.create(preferences, completion);
                Unit unit = Unit.INSTANCE;
                // The value from invokeSuspend is dropped and Unit is returned. invokeSuspend here
                // always returns Unit or throws, so nothing is lost.
                writer.invokeSuspend(unit);
                return unit;
            }
            default: {
                UserPrefsWriter writer = (UserPrefsWriter)this.create(preferences, completion);
                Unit unit = Unit.INSTANCE;
                writer.invokeSuspend(unit);
                return unit;
            }
        }
    }

    public Object invokeSuspend(Object result) {
        int step = this.step;
        switch(step) {
            case 0: {
                MutablePreferences preferences = (MutablePreferences)this.prefs;
                // throwOnFailure rethrows if the passed result holds a failure, before any key is
                // written.
                ResultKt.throwOnFailure(result);
                String token = this.session.token;
                preferences.set(PreferenceKeys.TOKEN, token);
                // USER_ID is set with a boxed Long made from the session's long userId.
                Long userId = new Long(this.session.userId);
                preferences.set(PreferenceKeys.USER_ID, userId);
                preferences.set(PreferenceKeys.NICKNAME, this.session.nickname);
                break;
            }
            default: {
                MutablePreferences preferences = (MutablePreferences)this.prefs;
                ResultKt.throwOnFailure(result);
                // The stored token and user id are left untouched and keep whatever values they
                // had.
                preferences.set(PreferenceKeys.NICKNAME, this.session.nickname);
            }
        }
        return Unit.INSTANCE;
    }
}
