package app.booksource2;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BookKeyGenerator {
    public static final BookKeyGeneratorCompanion Companion = new BookKeyGeneratorCompanion();
    public static final Object variantCharMap;
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    static {
        // Variant characters that are unified to one form
        j6.i_2[] pairs = new j6.i_2[4];
        Character variant1 = '\u9b25';
        Character target = '\u6597';
        pairs[0] = new j6.i_2(variant1, target);
        Character variant2 = '\u9b2d';
        pairs[1] = new j6.i_2(variant2, target);
        Character variant3 = '\u9b2a';
        pairs[2] = new j6.i_2(variant3, target);
        Character variant4 = '\u9597';
        pairs[3] = new j6.i_2(variant4, target);
        variantCharMap = k6.y_2.G(pairs);
    }

    public final String makeKey(String name, String author) {
        try {
            z6.l_2.f(name, "name");
            z6.l_2.f(author, "author");
            String normalName = normalize(name);
            String normalAuthor = normalize(author);
            String joined = new StringBuilder().append(normalName).append("\u0001").append(normalAuthor).toString();
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = joined.getBytes(h7.a_2.a);
            z6.l_2.e(bytes, "getBytes(...)");
            byte[] hash = digest.digest(bytes);
            z6.l_2.c(hash);
            // Key is built from the first 10 bytes of the digest
            return k6.m_2.o0(k6.l_2.p0(10, hash), "", null, null, new b0.b_2(22), 30);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final String normalize(String text) {
        try {
            z6.l_2.f(text, "text");
            ConcurrentHashMap cache = this.cache;
            Object result = cache.get(text);
            if (result == null) {
                StringBuilder builder = new StringBuilder();
                int i = 0;
                for (int index = 0; index < text.length(); index++) {
                    char c = text.charAt(index);
                    if (!r8.b_2.H(c)) {
                        builder.append(c);
                    }
                }
                String lower = builder.toString().toLowerCase(Locale.ROOT);
                Object lowerValue = lower;
                z6.l_2.e(lowerValue, "toLowerCase(...)");
                Object converted;
                // Convert to Simplified Chinese, falling back to the lower-cased text on failure
                try {
                    if (lower.length() == 0) {
                        converted = lower;
                    } else {
                        converted = ZhConverterUtil.toSimple(lower);
                        z6.l_2.e(converted, "toSimple(...)");
                    }
                } catch (Throwable e) {
                    converted = j6.a_2.b(e);
                }
                String simplified = (String) (!(converted instanceof j6.k_2) ? converted : lowerValue);
                ArrayList list = new ArrayList<>(simplified.length());
                for (; i < simplified.length(); i++) {
                    char c = simplified.charAt(i);
                    Character replacement = (Character) ((Map) variantCharMap).get(c);
                    if (replacement != null) {
                        c = replacement;
                    }
                    list.add(Character.valueOf(c));
                }
                result = k6.m_2.o0(list, "", null, null, null, 62);
                Object previous = cache.putIfAbsent(text, result);
                if (previous != null) {
                    result = previous;
                }
            }
            z6.l_2.e(result, "getOrPut(...)");
            return (String) result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final boolean isSameBook(String name1, String author1, String name2, String author2) {
        z6.l_2.f(name1, "name1");
        z6.l_2.f(author1, "author1");
        z6.l_2.f(name2, "name2");
        z6.l_2.f(author2, "author2");
        if (normalize(name1).equals(normalize(name2))) {
            String str = normalize(author1);
            String str2 = normalize(author2);
            // An unknown author on either side still counts as a match
            if (str.length() == 0 || str2.length() == 0 || str.equals(str2)) {
                return true;
            }
        }
        return false;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
