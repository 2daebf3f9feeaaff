/*
 * Normalises book intro text and picks the best of several candidates. isMeaningful strips
 * whitespace and symbols, rejects placeholders, removes known labels and needs at least two
 * characters left. cleanIntro trims the text and drops a leading label prefix, keeping the shorter
 * form only if it is still meaningful. firstMeaningful and pickIntro use cleanIntro to choose
 * among sources.
 */
package app.booksource2;

import kotlin.text.CharsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class IntroCleaner {
    // Values that only say there is no intro
    public static final Set placeholders;

    // Labels removed before judging how much text is left
    public static final List labels;

    // A leading "label:" prefix
    public static final Regex labelPrefix;

    /**
     * Returns null for text that is not meaningful. Example: 簡介：好書推薦 loses the prefix 簡介： and
     * returns 好書推薦. If removing the prefix leaves nothing meaningful, the trimmed original is
     * returned instead.
     */
    public static String cleanIntro(String str) {
        boolean meaningful = isMeaningful(str);
        String cleaned = null;
        if (!meaningful) {
            return null;
        }
        Intrinsics.checkNotNull(str);
        String string = StringsKt.trim((CharSequence) str).toString();
        String string2 = StringsKt.trim((CharSequence) labelPrefix.replace(string, "")).toString();
        if (isMeaningful(string2)) {
            cleaned = string2;
        }
        return cleaned == null ? StringsKt.trim((CharSequence) str).toString() : cleaned;
    }

    // Drops whitespace, full-width spaces, punctuation and symbols
    public static String stripSymbols(String str) {
        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                char cCharAt = str.charAt(i);
                if (!CharsKt.isWhitespace(cCharAt) && cCharAt != '\u3000') {
                    // Character.getType codes 20 to 30 are the dash, bracket, connector, other and
                    // quote punctuation classes and the math, currency, modifier and other symbol
                    // classes. Characters are judged one UTF-16 unit at a time.
                    switch (Character.getType(cCharAt)) {
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                            break;
                        default:
                            sb.append(cCharAt);
                            break;
                    }
                }
            }
            return sb.toString();
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Example: 简介：暂无 strips to 简介暂无, which is not a placeholder, but removing the labels 简介 and 暂无
     * leaves nothing, so it is rejected. The placeholder lookup is lower-cased, so NULL matches
     * null, while label removal is case-sensitive and runs in list order.
     */
    public static boolean isMeaningful(String str) {
        if (str != null) {
            String strB = stripSymbols(str);
            if (strB.length() != 0) {
                String lowerCase = strB.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (!placeholders.contains(lowerCase)) {
                    Iterator it = labels.iterator();
                    while (it.hasNext()) {
                        strB = StringsKt.replace(strB, (String) it.next(), "", false);
                    }
                    if (strB.length() >= 2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static String firstMeaningful(String... strArr) {
        Intrinsics.checkNotNullParameter(strArr, "candidates");
        for (String str : strArr) {
            String cleaned = cleanIntro(str);
            if (cleaned != null) {
                return cleaned;
            }
        }
        return null;
    }

    /**
     * Every fallback is cleaned up front, even when the primary wins. The primary is kept unless
     * it has fewer than 10 characters after stripping symbols and the best fallback has more than
     * 20. Example: a 6-character primary loses to a 30-character fallback but beats a 15-character
     * one. A null primary returns the fallback, which may itself be null.
     */
    public static String pickIntro(String str, String... fallbacks) {
        String strA = cleanIntro(str);
        String strE = firstMeaningful(Arrays.copyOf(fallbacks, fallbacks.length));
        if (strA != null) {
            return (strE == null || stripSymbols(strA).length() >= 10 || stripSymbols(strE).length() <= 20) ? strA : strE;
        }
        return strE;
    }

    static {
        placeholders = ArraysKt.toSet(new String[]{"暂无简介", "暫無簡介", "暂无", "暫無", "无简介", "無簡介", "没有简介", "沒有簡介", "未知", "null", "none", "undefined", "nan"});
        // Longer labels come before the shorter ones they contain, such as 最新章节 before 最新, so a
        // compound label is removed whole rather than leaving a fragment.
        labels = CollectionsKt.listOf(new String[]{"内容简介", "內容簡介", "作品简介", "作品簡介", "书籍简介", "書籍簡介", "小说简介", "小說簡介", "作者", "简介", "簡介", "分类", "分類", "类别", "類別", "类型", "類型", "字数", "字數", "状态", "狀態", "标签", "標籤", "最新章节", "最新章節", "最新", "更新时间", "更新時間", "更新", "暂无", "暫無", "未知"});
        labelPrefix = new Regex("^[\\s\\p{P}\\p{S}]*(内容简介|內容簡介|作者|简介|簡介|分类|分類|类别|類別|类型|類型|字数|字數|最新章节|最新章節|最新)[\\s\u3000]*[:：]\\s*");
    }
}
