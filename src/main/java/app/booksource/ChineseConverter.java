/*
 * Converts Chinese text between simplified and traditional script with the opencc4j utilities, and
 * both methods return empty input unchanged. Traditional conversion runs in two passes: the
 * Taiwan-style converter first, then a per-character substitution from CharVariantTable.variants.
 * The class keeps no state, so the two shared instances behave the same.
 */
package app.booksource;

import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.github.houbb.opencc4j.util.ZhTwConverterUtil;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ChineseConverter {
    public static final ChineseConverter simplifier = new ChineseConverter();
    public static final ChineseConverter traditionalizer = new ChineseConverter();

    public String toSimplified(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        if (str.length() == 0) {
            return str;
        }
        String result = ZhConverterUtil.toSimple(str);
        Intrinsics.checkNotNullExpressionValue(result, "toSimple(...)");
        return result;
    }

    public String toTraditional2(String text) {
        Intrinsics.checkNotNullParameter(text, "text");

        if (text.length() == 0) {
            return text;
        }

        // Keys and values are expected to be Character, because each char is autoboxed for the
        // lookup and the result is cast to Character. A char with no entry is copied as it is.
        Map map = (Map) CharVariantTable.variants;
        String t = ZhTwConverterUtil.toTraditional(text);
        Intrinsics.checkNotNullExpressionValue(t, "toTraditional(...)");

        // 只有在含有需替换的字时才重建字符串
        for (int i = 0; i < t.length(); i++) {
            if (map.containsKey(t.charAt(i))) {
                // After the first match, the whole string is rebuilt from index 0, so characters
                // before the match are copied too. For example, with an 'x'→'y' entry, "axb"
                // becomes "ayb".
                StringBuilder sb = new StringBuilder(t.length());
                int length = t.length();
                for (int j = 0; j < length; j++) {
                    char iChar = t.charAt(j);
                    Character newChar = (Character) map.get(iChar);
                    sb.append(newChar != null ? newChar : Character.valueOf(iChar));
                }
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            }
        }
        return t;
    }
}
