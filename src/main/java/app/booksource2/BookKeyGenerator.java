package app.booksource2;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;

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
        kotlin.Pair[] pairs = new kotlin.Pair[4];
        Character variant1 = '\u9b25';
        Character target = '\u6597';
        pairs[0] = new kotlin.Pair(variant1, target);
        Character variant2 = '\u9b2d';
        pairs[1] = new kotlin.Pair(variant2, target);
        Character variant3 = '\u9b2a';
        pairs[2] = new kotlin.Pair(variant3, target);
        Character variant4 = '\u9597';
        pairs[3] = new kotlin.Pair(variant4, target);
        variantCharMap = MapsKt.mapOf(pairs);
    }

    public final String makeKey(String name, String author) {
        try {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(author, "author");
            String normalName = normalize(name);
            String normalAuthor = normalize(author);
            String joined = new StringBuilder().append(normalName).append("\u0001").append(normalAuthor).toString();
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = joined.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] hash = digest.digest(bytes);
            Intrinsics.checkNotNull(hash);
            // Key is built from the first 10 bytes of the digest
            return CollectionsKt.joinToString(ArraysKt.take(hash, 10), "", "", "", -1, "...", new FunctionDispatcher(7));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final String normalize(String text) {
        try {
            Intrinsics.checkNotNullParameter(text, "text");
            ConcurrentHashMap cache = this.cache;
            Object result = cache.get(text);
            if (result == null) {
                StringBuilder builder = new StringBuilder();
                int i = 0;
                for (int index = 0; index < text.length(); index++) {
                    char c = text.charAt(index);
                    if (!CharsKt.isWhitespace(c)) {
                        builder.append(c);
                    }
                }
                String lower = builder.toString().toLowerCase(Locale.ROOT);
                Object lowerValue = lower;
                Intrinsics.checkNotNullExpressionValue(lowerValue, "toLowerCase(...)");
                Object converted;
                // Convert to Simplified Chinese, falling back to the lower-cased text on failure
                try {
                    if (lower.length() == 0) {
                        converted = lower;
                    } else {
                        converted = ZhConverterUtil.toSimple(lower);
                        Intrinsics.checkNotNullExpressionValue(converted, "toSimple(...)");
                    }
                } catch (Throwable e) {
                    converted = kotlin.ResultKt.createFailure(e);
                }
                String simplified = (String) (!(converted instanceof Result.Failure) ? converted : lowerValue);
                ArrayList list = new ArrayList<>(simplified.length());
                for (; i < simplified.length(); i++) {
                    char c = simplified.charAt(i);
                    Character replacement = (Character) ((Map) variantCharMap).get(c);
                    if (replacement != null) {
                        c = replacement;
                    }
                    list.add(Character.valueOf(c));
                }
                result = CollectionsKt.joinToString(list, "", "", "", -1, "...", null);
                Object previous = cache.putIfAbsent(text, result);
                if (previous != null) {
                    result = previous;
                }
            }
            Intrinsics.checkNotNullExpressionValue(result, "getOrPut(...)");
            return (String) result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final boolean isSameBook(String name1, String author1, String name2, String author2) {
        Intrinsics.checkNotNullParameter(name1, "name1");
        Intrinsics.checkNotNullParameter(author1, "author1");
        Intrinsics.checkNotNullParameter(name2, "name2");
        Intrinsics.checkNotNullParameter(author2, "author2");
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
