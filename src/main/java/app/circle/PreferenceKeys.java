/*
 * The key names are the stored identifiers, so renaming one leaves values saved under the old name
 * unread.
 */
package app.circle;

import androidx.datastore.preferences.core.Preferences.Key;

/**
 * 圈圈帳號資料的偏好設定鍵.
 */
public abstract class PreferenceKeys {

    public static final Key TOKEN = new Key("token");
    public static final Key USER_ID = new Key("user_id");
    public static final Key NICKNAME = new Key("nickname");

}
