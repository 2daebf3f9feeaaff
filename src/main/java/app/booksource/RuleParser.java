/*
 * Parses and applies book-source rule strings through separate static helpers. splitScriptRules
 * cuts out <js> and @js: script sections, parseOperators splits on the first top-level &&, || or
 * %% operator, splitRuleParts splits on top-level '@', and splitAtDoubleHash separates a trailing
 * "##" part. applyReplaceRules runs pattern##replacement pairs on a value with $N expansion done
 * by expandReplacement, and combineLists merges sub-rule results by a CombineMode such as the one
 * parseOperators returns.
 */
package app.booksource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * 書源規則解析輔助函式。
 */
public abstract class RuleParser
{
    // ==========================================
    // 進階標籤模式（@put / @get / 模板）
    // ==========================================

    public static final Regex PUT_PATTERN = new Regex("@put:\\{([^:}]*):([^}]*)\\}");
    /**
     * Matches "{$." or "{$[" only when that brace is not itself preceded by '{', so a doubled
     * "{{$." does not match.
     */
    public static final Regex TEMPLATE = new Regex("(?<!\\{)\\{\\$[.\\[]");
    public static final Regex GET_PATTERN = new Regex("@get:\\{([^}]*)\\}");

    // ==========================================
    // 替換規則執行
    // ==========================================

    /**
     * 套用替換規則（{@code pattern##replacement}，可多組串接）。
     *
     * 規則以 `###` 結尾時，每組只取第一個匹配，結果為展開後的替換字串；無匹配則為空字串。
     * 否則替換所有匹配。無效的正則會被略過。
     *
     * 替換字串中的 `$N` 群組參考由本類自行展開，不存在的群組不會被視為參考。
     *
     * @param input        待處理字串
     * @param replaceRegex 規則字串（可為 null 直接回傳原值）
     */
    public static String applyReplaceRules(String input, String replaceRegex)
    {
        if (replaceRegex == null) return input;

        boolean findMode = false;
        String rules = replaceRegex;
        // The "###" suffix is checked before splitting on "##", so "x###" is find mode with
        // pattern x and an empty replacement.
        if (StringsKt.endsWith(rules, "###", false))
        {
            findMode = true;
            rules = StringsKt.take(rules, Math.max(0, rules.length() - 3));
        }

        // Kotlin split with limit 0 keeps trailing empty pieces, and pieces are used two at a
        // time: "a##b##c" runs (a,b) then (c,""), so an unpaired last pattern deletes its matches.
        List<String> parts = StringsKt.split(rules, new String[]{"##"}, false, 0);
        int i = 0;
        while (i < parts.size())
        {
            String pattern = parts.get(i);
            String repl = (i + 1) < parts.size() ? parts.get(i + 1) : "";
            i += 2;
            // An empty pattern is skipped but still uses up its replacement slot, keeping later
            // pairs aligned.
            if (pattern.length() == 0) continue;

            Pattern p;
            try
            {
                p = Pattern.compile(pattern);
            }
            catch (Exception e)
            {
                // A pattern that fails to compile is skipped and the value goes on to the next
                // pair unchanged.
                continue;
            }

            // In find mode the whole value becomes the expanded first match and pairs chain on
            // each other's output: "abc123" with "(\d+)##N$1###" gives "N123"; a miss sets the
            // value to "" for every later pair.
            if (findMode)
            {
                Matcher m = p.matcher(input);
                if (m.find())
                {
                    input = expandReplacement(repl, m);
                }
                else
                {
                    input = "";
                }
            }
            else
            {
                Matcher m = p.matcher(input);
                // Hand-written replaceAll: text between matches is copied verbatim and each match
                // goes through expandReplacement, so $N follows this class's rules rather than
                // Matcher's.
                StringBuilder sb = new StringBuilder();
                int last = 0;
                while (m.find())
                {
                    sb.append(input, last, m.start());
                    sb.append(expandReplacement(repl, m));
                    last = m.end();
                }
                input = sb.append(input, last, input.length()).toString();
            }
        }

        return input;
    }

    /**
     * 依組合模式合併各子規則的結果：
     * NONE / AND 串接全部；OR 取第一個非空結果；INTERLEAVE 依索引交錯合併。
     */
    public static <T> List<T> combineLists(CombineMode mode, List<? extends List<? extends T>> results)
    {
        switch (mode)
        {
            case NONE:
            case AND:
            {
                ArrayList merged = new ArrayList();
                for (Object o : results)
                {
                    CollectionsKt.addAll(merged, (Iterable) o);
                }
                return merged;
            }
            case OR:
            {
                for (Object o : results)
                {
                    // The first non-empty sub-list itself is returned, not a copy.
                    if (!((List) o).isEmpty()) return (List) o;
                }
                // OR with no non-empty sub-result returns the shared empty list from CollectionsKt.emptyList rather
                // than a new list.
                return CollectionsKt.emptyList();
            }
            case INTERLEAVE:
            {
                ArrayList merged = new ArrayList();
                int maxSize = 0;
                for (Object o : results)
                {
                    maxSize = Math.max(maxSize, ((List) o).size());
                }
                // Round-robin by index, skipping lists already used up: [[a,b,c],[1]] gives
                // [a,1,b,c].
                for (int index = 0; index < maxSize; index++)
                {
                    for (Object o : results)
                    {
                        List part = (List) o;
                        if (index < part.size()) merged.add(part.get(index));
                    }
                }
                return merged;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static String expandReplacement(String repl, Matcher m)
    {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < repl.length())
        {
            char c = repl.charAt(i);
            // Only '$' followed by a digit starts a group reference; any other '$', and any
            // backslash, is copied as plain text.
            if (c == '$' && (i + 1) < repl.length() && Character.isDigit(repl.charAt(i + 1)))
            {
                int j = i + 1;
                int g = 0;
                while (j < repl.length() && Character.isDigit(repl.charAt(j)))
                {
                    int newG = g * 10 + (repl.charAt(j) - '0');
                    // Digits are read greedily but stop before the number would exceed groupCount:
                    // with two groups, "$12" reads group 1 followed by the literal "2".
                    if (newG > m.groupCount()) break;
                    g = newG;
                    j++;
                }
                // No digit was usable, e.g. "$5" with two groups: the '$' is written literally and
                // the digit is copied on the next pass, giving "$5".
                if (j == i + 1)
                {
                    sb.append(c);
                    i++;
                    continue;
                }
                // $0 is the whole match; a group that took no part in the match yields null and is
                // written as an empty string.
                String val = m.group(g);
                sb.append(val != null ? val : "");
                i = j;
            }
            else
            {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    // ==========================================
    // 複合規則解析
    // ==========================================

    /**
     * 判斷規則是否為 JavaScript 類型。
     * 支援 `<js>` 及 `@js:` 兩種標記（不分大小寫）。
     */
    public static boolean isScriptRule(String rule)
    {
        String lower = rule.toLowerCase(Locale.ROOT);
        return StringsKt.contains(lower, "<js>", false) || StringsKt.contains(lower, "@js:", false);
    }

    /**
     * 將規則中 JavaScript 區段切分為 TextRule / ScriptRule 序列。
     *
     * 不回傳 null 的情況：規則裡含 <js>/@js: 標記。其餘一律回傳 null（由呼叫端走一般解析）。
     *
     * @param rule 原始規則字串
     */
    public static ArrayList<KeySelector> splitScriptRules(String rule)
    {
        if (!isScriptRule(rule)) return null;

        String lower = rule.toLowerCase(Locale.ROOT);
        ArrayList rules = new ArrayList();
        final String JS_START = "<js>";
        final String JS_END = "</js>";
        final String AT_JS = "@js:";
        int analyzeFrom = 0;
        while (analyzeFrom < rule.length())
        {
            int start = StringsKt.indexOf(lower, JS_START, analyzeFrom, false);
            int at = StringsKt.indexOf(lower, AT_JS, analyzeFrom, false);
            // An "@js:" before any remaining "<js>" makes the whole rest of the string one script
            // piece, later "<js>" tags included, and ends the scan.
            if ((at >= 0) && (start < 0 || at < start))
            {
                String tmp = rule.substring(analyzeFrom, at);
                addTextRule(tmp, rules);
                String jsStr = rule.substring(at + 4);
                rules.add(new WordSelector(jsStr));
                break;
            }
            if (start < 0)
            {
                addTextRule(rule.substring(analyzeFrom), rules);
                break;
            }
            // Text before "<js>" is added only when not blank; +4 then skips the tag itself.
            addTextRule(rule.substring(analyzeFrom, start), rules);
            analyzeFrom = start + 4;
            int startEnd = StringsKt.indexOf(lower, JS_END, analyzeFrom, false);
            // An unclosed "<js>" makes the rest of the rule the script body.
            if (startEnd < 0)
            {
                rules.add(new WordSelector(rule.substring(analyzeFrom)));
                break;
            }
            // Script bodies stay untrimmed and may be empty; +5 skips "</js>". Tracing
            // "a<js>x</js>b@js:y" gives text a, script x, text b, script y.
            rules.add(new WordSelector(rule.substring(analyzeFrom, startEnd)));
            analyzeFrom = startEnd + 5;
        }
        return rules;
    }

    /** 將純文字規則加入清單（空白則不加，非空白自動 trim） */
    public static final void addTextRule(String tmp, ArrayList rules)
    {
        if (!StringsKt.isBlank(tmp))
        {
            rules.add(new TextSelector(StringsKt.trim(tmp).toString()));
        }
    }

    /**
     * 處理前置正負號：去除 `+` / `-` 前綴，統計負號個數決定是否反轉結果。
     */
    public static Pair<Boolean, String> parseNegation(String expr)
    {
        String rule = expr != null ? StringsKt.trim(expr).toString() : null;
        if (rule == null) rule = "";
        boolean reverse = false;
        // A null expression counts as ""; each leading '-' toggles the flag and '+' is just
        // removed, with whitespace trimmed between: "- + -rule" gives (false, "rule"), "-rule"
        // gives (true, "rule").
        while (StringsKt.startsWith(rule, "-", false) || StringsKt.startsWith(rule, "+", false))
        {
            if (rule.charAt(0) == '-') reverse = !reverse;
            rule = StringsKt.trim(rule.substring(1)).toString();
        }
        return new kotlin.Pair(Boolean.valueOf(reverse), rule);
    }

    /**
     * 將連續空白壓縮為單一空格並裁切至 60 字，產生單行摘要。
     */
    public static String compactRuleText(String s)
    {
        // Every whitespace run, newlines included, becomes one space; a 75-char result keeps its
        // first 60 chars plus "…", 61 in all.
        Pattern ws = Pattern.compile("\\s+");
        s = ws.matcher(s).replaceAll(" ");
        s = StringsKt.trim(s).toString();
        return s.length() > 60 ? (StringsKt.take(s, 60) + "…") : s;
    }

    /**
     * 解析組合運算子（`&&` / `||` / `%%`），括號內的運算子略過，以第一個找到的運算子切分。
     * @return (組合模式, 子規則清單)；無運算子時模式為 NONE。
     */
    public static Pair<CombineMode, List<String>> parseOperators(String expr)
    {
        int analyzeFrom = 0;
        String op = "";
        CombineMode mode = CombineMode.NONE;
        int level = 0;
        int i = 0;
        scan:
        while (i < expr.length() - 1)
        {
            char c = expr.charAt(i);
            // '[' and '(' raise depth and closing brackets lower it only above zero, so a stray
            // ']' is ignored while an unclosed '(' hides every later operator and yields NONE.
            if (c == '[' || c == '(') {level++;i++; continue;}
            if ((c == ']' || c == ')') && level > 0) {level--;i++; continue;}
            if (level == 0)
            {
                // The first top-level operator alone decides the mode: in "a || b && c" the mode
                // is OR and "b && c" stays one sub-rule.
                String sub = expr.substring(i, i + 2);
                switch (sub)
                {
                    case "||": op = "||";mode = CombineMode.OR;break scan;
                    case "&&": op = "&&";mode = CombineMode.AND;break scan;
                    case "%%": op = "%%";mode = CombineMode.INTERLEAVE;break scan;
                    default:
                        break;
                }
            }
            i++;
        }
        // With no operator the expression comes back as a one-item list, untrimmed.
        if (mode == CombineMode.NONE)
        {
            List subRPath = CollectionsKt.listOf(expr);
            return new kotlin.Pair(CombineMode.NONE, subRPath);
        }
        ArrayList subRParts = new ArrayList();
        level = 0;
        int indexOf = analyzeFrom;
        // The second pass splits on every top-level occurrence of the chosen operator with the
        // same depth rule: "a && (b && c) && d" gives [a, (b && c), d].
        while (indexOf < expr.length())
        {
            char ch = expr.charAt(indexOf);
            if (ch == '[' || ch == '(')
            {
                level++;
            }
            else if ((ch == ']' || ch == ')') && level > 0)
            {
                level--;
            }
            else if (level == 0 && StringsKt.startsWith(expr, op, indexOf, false))
            {
                subRParts.add(expr.substring(analyzeFrom, indexOf));
                indexOf += op.length();
                analyzeFrom = indexOf;
                continue;
            }
            indexOf++;
        }
        subRParts.add(expr.substring(analyzeFrom));
        ArrayList subRules = new ArrayList();
        for (Object o : subRParts)
        {
            subRules.add(StringsKt.trim((String) o).toString());
        }
        List subRPath = new ArrayList();
        for (Object o : subRules)
        {
            String it = (String) o;
            // Pieces are trimmed and empties dropped, so "a&&&&b" yields [a, b] and "&&a" yields
            // [a].
            if (it.length() > 0) subRPath.add(it);
        }
        return new kotlin.Pair(mode, subRPath);
    }

    // ==========================================
    // @ 分段規則（及其輔助函式）
    // ==========================================

    /** 在第一個 `##` 處切開；無 `##` 時右側為 null */
    public static Pair<String, String> splitAtDoubleHash(String expr)
    {
        // Only the first "##" splits: "a##b##c" gives (a, "b##c"), "a##" gives (a, ""), and no
        // "##" gives (expr, null).
        int idx = StringsKt.indexOf(expr, "##", 0, false);
        if (idx < 0) return new kotlin.Pair(expr, null);
        String left = expr.substring(0, idx);
        String right = expr.substring(idx + 2);
        return new kotlin.Pair(left, right);
    }

    /** 將 `@` 分段，保留括號平衡（忽略括號內 `@`），各段 trim 後丟棄空段 */
    public static ArrayList<String> splitRuleParts(String ruleStr)
    {
        List raw = new ArrayList();
        StringBuilder current = new StringBuilder();
        int bracketLevel = 0;
        for (int i = 0; i < ruleStr.length(); i++)
        {
            char c = ruleStr.charAt(i);
            if (c == '[' || c == '(')
            {
                bracketLevel++;
            }
            else if ((c == ']' || c == ')') && bracketLevel > 0)
            {
                bracketLevel--;
            }
            // An '@' inside brackets stays in its piece, so "a@b[x@y]@c" gives [a, b[x@y], c];
            // top-level '@' characters are never copied.
            if (c == '@' && bracketLevel == 0)
            {
                raw.add(current.toString());
                current.setLength(0);
                continue;
            }
            current.append(c);
        }
        raw.add(current.toString());
        ArrayList parts = new ArrayList();
        for (Object o : raw)
        {
            parts.add(StringsKt.trim((String) o).toString());
        }
        // Empty pieces from leading, trailing or doubled '@' are dropped after trimming: "@@a@"
        // gives [a].
        ArrayList result = new ArrayList();
        for (Object o : parts)
        {
            String s = (String) o;
            if (s.length() > 0) result.add(s);
        }
        return result;
    }
}
