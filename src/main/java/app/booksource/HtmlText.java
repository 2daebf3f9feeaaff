/*
 * Converts an HTML fragment to plain text: htmlToText strips markup with a fixed chain of regex
 * replacements, decodes entities with jsoup, then trimAndJoinLines trims every line and drops
 * empty ones.
 */
package app.booksource;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import org.jsoup.parser.Parser;

/**
 * HTML 片段轉純文字工具。
 */
public abstract class HtmlText
{
    // ==========================================
    // 輔助函式
    // ==========================================

    // (去除 BOM / 零寬字元 / NBSP / 全形空白；每行 trim 後以換行重組，丟棄空行)
    public static String trimAndJoinLines(String raw)
    {
        Iterable lines = StringsKt.split(raw, new char[]{'\n', '\r'}, false, 0);
        List trimmed = new ArrayList();
        for (Object o : lines)
        {
            String line = (String) o;
            int start = 0;
            int end = line.length() - 1;
            boolean startFound = false;
            while (start <= end)
            {
                char c = line.charAt(startFound ? end : start);
                boolean blank = CharsKt.isWhitespace(c) || c == '\u00a0' || c == '\u3000' || c == '\u200b' || c == '\ufeff';
                if (!startFound)
                {
                    if (!blank) startFound = true;
                    else start++;
                }
                else
                {
                    if (!blank) break;
                    end--;
                }
            }
            trimmed.add(line.subSequence(start, end + 1).toString());
        }
        List nonEmpty = new ArrayList();
        for (Object e : trimmed) if (((String) e).length() > 0) nonEmpty.add(e);
        return CollectionsKt.joinToString(nonEmpty, "\n", "", "", -1, "...", null);
    }

    public static final Regex tagPattern = new Regex("<[a-zA-Z/!][^>]*>");
    public static final Regex commentPattern = new Regex("(?s)<!--.*?-->");
    public static final Regex scriptStylePattern = new Regex("(?is)<(script|style)\\b[^>]*>.*?</\\1\\s*>");
    public static final Regex lineBreakPattern = new Regex("(?i)<br\\s*/?\\s*>");
    public static final Regex blockTagPattern = new Regex("(?i)</?(p|div)(\\s[^>]*)?/?>");
    public static final Regex anyTagPattern = new Regex("<[^>]+>");

    /**
     * 將 HTML 片段轉為純文字：去標籤、解實體、以換行重組。
     * 註解與 script、style 區塊移除；br、div、p 轉為換行；其他標籤直接丟棄。
     */
    public static String htmlToText(String html) {
        if (html.length() == 0) return "";
        String s = html;
        // Stripping runs only when something tag-like is present, meaning '<' followed by a
        // letter, '/' or '!', so "a < b" passes through untouched.
        if (tagPattern.containsMatchIn(s)) {
            // Comments go first so a script or style tag inside one is removed with it, and br, p
            // and div become newlines before the catch-all deletes the remaining tags.
            s = commentPattern.replace(s, "");
            s = scriptStylePattern.replace(s, "");
            s = lineBreakPattern.replace(s, "\n");
            s = blockTagPattern.replace(s, "\n");
            s = anyTagPattern.replace(s, "");
        }
        // Entities are decoded after tags are gone, so an escaped "&lt;b&gt;" survives as the
        // literal text "<b>".
        if (s.indexOf('&') >= 0) {
            s = Parser.unescapeEntities(s, false);
        }
        return trimAndJoinLines(s);
    }

}
