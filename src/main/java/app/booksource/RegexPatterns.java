package app.booksource;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

/**
 * 規則解析用的正則模式。
 */
public abstract class RegexPatterns
{
    /** `<...,...>` 角括號格式 */
    public static final Regex rewritePattern = new Regex("<([^<>]*,[^<>]*)>");

    /** 內嵌模板 `{{...}}` */
    public static final Regex placeholderPattern = new Regex("\\{\\{(.*?)\\}\\}", RegexOption.DOT_MATCHES_ALL);

    /** `<first,rest>` in a search URL: the search asks for page 1, so the part before the first comma. */
    public static String rewriteMatch(MatchResult match)
    {
        return StringsKt.substringBefore(match.getGroupValues().get(1), ',', "");
    }
}
