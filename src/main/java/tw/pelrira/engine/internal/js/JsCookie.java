package tw.pelrira.engine.internal.js;

import android.webkit.CookieManager;

import app.support.ObjectHolder;

import book.source.json.CookieStore;

import h7.o_2;

import java.util.ArrayList;

import k6.n_2;

import y6.c_2;

import z6.l_2;

/**
 * Cookie access for scripts. Every call first passes the URL through urlFilter, and a rejected URL
 * reads as "" or does nothing.
 */
public final class JsCookie {
    public final CookieStore cookieStore;
    public final c_2 urlFilter;

    public JsCookie(CookieStore cookieStore, c_2 allowed) {
        l_2.f(allowed, "allowed");
        this.cookieStore = cookieStore;
        this.urlFilter = allowed;
    }

    /**
     * A missing store or no cookie yields "".
     */
    public final String getCookie(Object o) {
        String name = JsJava.Companion.str(o);
        if ((Boolean) urlFilter.invoke(name)) {
            CookieStore store = cookieStore;
            String result;
            if (store != null) {
                result = ((ObjectHolder) store).getCookie(name);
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

    /**
     * Splits the cookie header on ';', trims each part and returns the value of the first part
     * whose name equals the key. When there is no match the result is "".
     */
    public final String getKey(Object o, Object o1) {
        String cookie = getCookie(o);
        char[] cs = new char[1];
        int i = 0;
        cs[0] = ';';
        Iterable iterable = o_2.t0(cookie, cs);
        ArrayList list = new ArrayList<>(n_2.R(iterable, 10));
        for (String part : (Iterable<String>) iterable) {
            list.add(o_2.B0(part).toString());
        }
        int size = list.size();
        String result;
        Object entry;
        do {
            result = null;
            if (i >= size) {
                entry = null;
                break;
            }
            entry = list.get(i);
            i++;
        } while (!o_2.y0((String) entry, '=').equals(JsJava.Companion.str(o1)));
        String match = (String) entry;
        if (match != null) {
            // Everything after the first '=' is kept, so values that contain '=' survive intact.
            result = o_2.v0(match, '=', match);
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
                ObjectHolder holder = (ObjectHolder) store;
                l_2.f(name, "url");
                // The manager may be null, and in that case nothing is removed.
                CookieManager manager = (CookieManager) ((j6.n_2) holder.secondary).getValue();
                if (manager != null) {
                    try {
                        String cookie = manager.getCookie(name);
                        if (cookie != null) {
                            char[] cs = new char[1];
                            int i = 0;
                            cs[0] = ';';
                            Iterable iterable = o_2.t0(cookie, cs);
                            ArrayList list = new ArrayList<>(n_2.R(iterable, 10));
                            for (String part : (Iterable<String>) iterable) {
                                // Keeps only the trimmed name of each pair. Empty names from stray
                                // ';' characters are then dropped.
                                list.add(o_2.B0(o_2.y0(part, '=')).toString());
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
                            while (i < nonEmptyCount) {
                                Object item = nonEmpty.get(i);
                                i++;
                                // expire each cookie by name
                                manager.setCookie(name, (String) item + "=; Max-Age=0; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
                            }
                        }
                        // Flush so the expirations persist even when no cookie was present.
                        manager.flush();
                        return;
                    } catch (Throwable e) {
                        j6.a_2.b(e);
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
                Iterable iterable = o_2.t0(cookieLine, cs);
                ArrayList list = new ArrayList<>(n_2.R(iterable, 10));
                for (String part : (Iterable<String>) iterable) {
                    list.add(o_2.B0(part).toString());
                }
                ArrayList valid = new ArrayList<>();
                int size = list.size();
                while (i < size) {
                    Object item = list.get(i);
                    i++;
                    // Only parts containing '=' are kept, so bare attributes such as "Secure" or
                    // "HttpOnly" are dropped before the store receives the list.
                    if (o_2.a0((String) item, '=')) {
                        valid.add(item);
                    }
                }
                ((ObjectHolder) store).setCookies(name, valid);
            }
        }
    }
}
