/*
 * String cache for scripts, kept in a caller-supplied map. Each key is stored as "__cache:" plus
 * its str form, missing keys read as "", and put returns the stored string.
 */
package tw.pelrira.engine.internal.js;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class JsCache {
    public final Map vars;

    public JsCache(Map<String, String> vars) {
        Intrinsics.checkNotNullParameter(vars, "vars");
        this.vars = vars;
    }

    public final String get(Object key) {
        String lookup = "__cache:" + JsJava.Companion.str(key);
        String value = (String) vars.get(lookup);
        return value == null ? "" : value;
    }

    public final String put(Object key, Object value) {
        JsJava.Companion companion = JsJava.Companion;
        String stored = companion.str(value);
        String storeKey = "__cache:" + companion.str(key);
        vars.put(storeKey, stored);
        return stored;
    }

    /**
     * The third argument is ignored.
     */
    public final String put(Object key, Object value, Object third) {
        return put(key, value);
    }
}
