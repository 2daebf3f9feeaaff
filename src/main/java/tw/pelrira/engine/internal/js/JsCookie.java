/*
 * Cookie access for scripts. Each call first passes the URL string through urlFilter and returns
 * "" or does nothing when the filter says false. Reads and setCookie go through an optional
 * CookieStore; with no store, reads give "" and writes are dropped. getKey builds on getCookie to
 * pull one value out of a "name=value; name2=value2" string. removeCookie works on the Android
 * CookieManager that the store holds lazily, and expires each cookie found for the URL.
 */
package tw.pelrira.engine.internal.js;

import android.webkit.CookieManager;

import book.source.json.CookieStore;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;


public final class JsCookie {
    public final CookieStore cookieStore;
    /**
     * Predicate on the URL string. Its result is cast to Boolean, so it must return a non-null
     * Boolean.
     */
    public final Function1 urlFilter;

    public JsCookie(CookieStore cookieStore, Function1 allowed) {
        Intrinsics.checkNotNullParameter(allowed, "allowed");
        this.cookieStore = cookieStore;
        this.urlFilter = allowed;
    }

    public final String getCookie(Object o) {
        String name = JsJava.Companion.str(o);
        if ((Boolean) urlFilter.invoke(name)) {
            CookieStore store = cookieStore;
            String result;
            if (store != null) {
                result = ((CookieStore) store).getCookie(name);
            } else {
                result = null;
            }
            if (result == null) {
                return "";
            }
            return result;
        }
        return "";
    }

    public final String getKey(Object o, Object o1) {
        String cookie = getCookie(o);
        char[] cs = new char[1];
        int i = 0;
        cs[0] = ';';
        // Pieces are trimmed, so "a=1; b=2" splits into "a=1" and "b=2" with no leading space
        // before the second name.
        Iterable iterable = StringsKt.split(cookie, cs, false, 0);
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String part : (Iterable<String>) iterable) {
            list.add(StringsKt.trim(part).toString());
        }
        int size = list.size();
        String result;
        Object entry;
        // Finds the first piece whose name equals str(o1). The name is the text before '=', or the
        // whole piece when it has no '='. For key "b", the scan stops at "b=2".
        do {
            result = null;
            if (i >= size) {
                entry = null;
                break;
            }
            entry = list.get(i);
            i++;
        } while (!StringsKt.substringBefore((String) entry, '=', (String) entry).equals(JsJava.Companion.str(o1)));
        String match = (String) entry;
        if (match != null) {
            // The value is everything after the first '=', so "b=2" gives "2". A matched piece
            // with no '=', such as "flag", returns itself, and no match returns "".
            result = StringsKt.substringAfter(match, '=', match);
        }
        if (result == null) {
            return "";
        }
        return result;
    }

    public final void removeCookie(Object o) {
        String name = JsJava.Companion.str(o);
        if ((Boolean) urlFilter.invoke(name)) {
            CookieStore store = cookieStore;
            if (store != null) {
                CookieStore holder = (CookieStore) store;
                Intrinsics.checkNotNullParameter(name, "url");
                // The manager comes from a Lazy in the store's secondary field. If that yields
                // null, nothing is removed and nothing is flushed.
                CookieManager manager = (CookieManager) ((kotlin.Lazy) holder.secondary).getValue();
                if (manager != null) {
                    try {
                        String cookie = manager.getCookie(name);
                        if (cookie != null) {
                            char[] cs = new char[1];
                            int i = 0;
                            cs[0] = ';';
                            Iterable iterable = StringsKt.split(cookie, cs, false, 0);
                            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (String part : (Iterable<String>) iterable) {
                                // Only the names are kept, trimmed; empty ones left by stray ';'
                                // are dropped below.
                                list.add(StringsKt.trim(StringsKt.substringBefore(part, '=', part)).toString());
                            }
                            ArrayList nonEmpty = new ArrayList<>();
                            int size = list.size();
                            int j = 0;
                            while (j < size) {
                                Object item = list.get(j);
                                j++;
                                if (((String) item).length() > 0) {
                                    nonEmpty.add(item);
                                }
                            }
                            int nonEmptyCount = nonEmpty.size();
                            // Each name is set again with an empty value, Max-Age=0 and an expiry
                            // date in the past, which makes the manager discard it for this URL.
                            while (i < nonEmptyCount) {
                                Object item = nonEmpty.get(i);
                                i++;
                                // expire each cookie by name
                                manager.setCookie(name, (String) item + "=; Max-Age=0; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
                            }
                        }
                        // Flushes even when the URL had no cookies, so pending changes are written
                        // to storage.
                        manager.flush();
                        return;
                    } catch (Throwable e) {
                        // Any throwable from the manager is caught and dropped; the caller gets no
                        // signal that removal failed.
                        kotlin.ResultKt.createFailure(e);
                        return;
                    }
                }
            }
        }
    }

    public final void setCookie(Object o, Object o1) {
        JsJava.Companion companion = JsJava.Companion;
        String name = companion.str(o);
        if ((Boolean) urlFilter.invoke(name)) {
            CookieStore store = cookieStore;
            if (store != null) {
                String cookieLine = companion.str(o1);
                char[] cs = new char[1];
                int i = 0;
                cs[0] = ';';
                // The cookie line is split on ';' and trimmed. Only pieces containing '=' are
                // passed on, so flags such as "Secure" or "HttpOnly" are dropped while "Path=/" is
                // kept.
                Iterable iterable = StringsKt.split(cookieLine, cs, false, 0);
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String part : (Iterable<String>) iterable) {
                    list.add(StringsKt.trim(part).toString());
                }
                ArrayList valid = new ArrayList<>();
                int size = list.size();
                while (i < size) {
                    Object item = list.get(i);
                    i++;
                    if (StringsKt.contains((String) item, '=', false)) {
                        valid.add(item);
                    }
                }
                ((CookieStore) store).setCookies(name, valid);
            }
        }
    }
}
