package app.booksource;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import u8.l3_2;
import u8.t0_2;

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
        // Splitting on `\n` and `\r` separately turns `\r\n` into an extra empty line, which the
        // empty-line filter below removes.
        Iterable lines = h7.o_2.t0(raw, new char[]{'\n', '\r'});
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
                // Besides ordinary whitespace, NBSP, ideographic space, zero-width space and BOM
                // also count as blank at both ends of each line.
                boolean blank = r8.b_2.H(c) || c == '\u00a0' || c == '\u3000' || c == '\u200b' || c == '\ufeff';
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
            // When the whole line is blank, start ends as end+1, so the result is an empty string
            // that the filter below drops.
            trimmed.add(line.subSequence(start, end + 1).toString());
        }
        List nonEmpty = new ArrayList();
        for (Object e : trimmed) if (((String) e).length() > 0) nonEmpty.add(e);
        return k6.m_2.o0(nonEmpty, "\n", null, null, null, 62);
    }

    public static final h7.m_2 tagPattern = new h7.m_2("<[a-zA-Z/!][^>]*>");
    public static final h7.m_2 commentPattern = new h7.m_2("(?s)<!--.*?-->");
    public static final h7.m_2 scriptStylePattern = new h7.m_2("(?is)<(script|style)\\b[^>]*>.*?</\\1\\s*>");
    public static final h7.m_2 lineBreakPattern = new h7.m_2("(?i)<br\\s*/?\\s*>");
    public static final h7.m_2 blockTagPattern = new h7.m_2("(?i)</?(p|div)(\\s[^>]*)?/?>");
    public static final h7.m_2 anyTagPattern = new h7.m_2("<[^>]+>");

    /**
     * 將 HTML 片段轉為純文字：去標籤、解實體、以換行重組。
     * 註解與 script、style 區塊移除；br、div、p 轉為換行；其他標籤直接丟棄。
     */
    public static String htmlToText(String html) {
        if (html.length() == 0) return "";
        String s = html;
        // Tag stripping runs only when something tag-like exists, so text such as `a < b` with no
        // markup is left as it is.
        if (tagPattern.a(s)) {
            // Comments and script or style blocks go first, so that tags and text inside them are
            // not turned into output.
            s = commentPattern.e(s, "");
            s = scriptStylePattern.e(s, "");
            s = lineBreakPattern.e(s, "\n");
            s = blockTagPattern.e(s, "\n");
            // br, p and div have already become newlines, so this pass drops every other remaining
            // tag.
            s = anyTagPattern.e(s, "");
        }
        // Entity decoding is skipped when there is no `&`, which avoids setting up the parser.
        if (s.indexOf('&') >= 0) {
            u8.e0_2 unescaper = new u8.e0_2(new u8.b_2());
            StringReader reader = new StringReader(s);
            l3_2 treeBuilder = unescaper.a;
            treeBuilder.g(reader, "", unescaper);
            t0_2 unescCursor = new t0_2(treeBuilder);
            StringBuilder unescapeSb = s8.k_2.b();
            while (!unescCursor.a.I()) {
                unescapeSb.append(unescCursor.a.y('&'));
                if (unescCursor.a.e0('&')) {
                    unescCursor.a.k();
                    int[] et = unescCursor.c(null, false);
                    if (et != null && et.length != 0) {
                        unescapeSb.appendCodePoint(et[0]);
                        if (et.length == 2) unescapeSb.appendCodePoint(et[1]);
                    } else {
                        // An `&` that starts no recognised entity is kept literally.
                        unescapeSb.append('&');
                    }
                }
            }
            s = s8.k_2.k(unescapeSb);
        }
        // Line trimming runs last, so the newlines from br, p and div collapse and no empty lines
        // remain.
        return trimAndJoinLines(s);
    }

}
