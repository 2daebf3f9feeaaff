/*
 * Turns a user-supplied charset name into a Charset, mapping the GB family onto GB18030, and tests
 * a selector against the shared ExcludedWords list by case-insensitive substring match.
 */
package app.booksource;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;

/**
 * 字元集與字詞比對工具。
 */
public final class CharsetUtils
{
    // ==========================================
    // 其他工具
    // ==========================================

    /** 解析字元集字串為 Charset，別名映射（gb2312 / gbk / gb18030 → GB18030），空／無效值 → null */
    public static Charset parseCharset(String charset)
    {
        if (charset == null) return null;
        // Trimmed and lowercased with Locale.ROOT, so " GBK " becomes "gbk" and maps to GB18030
        // below; blank input ends as null.
        final String charsetName = kotlin.text.StringsKt.trim((CharSequence) charset).toString().toLowerCase(Locale.ROOT);
        String canonical = charsetName.length() > 0 ? charsetName : null;
        if (canonical != null)
        {
            switch (canonical)
            {
                case "gb2312":
                case "gbk":
                case "gb18030":
                    canonical = "GB18030";
                    break;
                default:
                    break;
            }
            // Charset.forName throws for illegal or unsupported names; the exception is swallowed
            // so the caller gets null, as for blank input.
            try
            {
                return Charset.forName(canonical);
            }
            catch (Exception ignored)
            {
            }
        }
        return null;
    }

    /** 是否包含任一排除字詞（不分大小寫） */
    public static boolean startsWithExcluded(String salSelector)
    {
        List excluded = ExcludedWords.words;
        if (excluded.isEmpty()) return false;
        for (Object e : excluded)
        {
            if (kotlin.text.StringsKt.contains(salSelector, (String) e, true)) return true;
        }
        return false;
    }
}
