/*
 * Derives a display title from a file path. baseName strips directories and the last extension.
 * parseTitle then tries a 《…》 match before falling back to bracket, author-tag and separator
 * cleanup. The regexes are compiled once in the static block and shared by every call.
 */
package app.localbook;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * 从文件名推断书名。
 *
 * 解析策略按如下优先级：
 * 1. `《书名》` 格式直接取出
 * 2. 去除括号内的副标题/作者信息和作者标记，分隔符归一化为空格
 * 3. 处理后为空时回退到整个文件名（去扩展名）
 * 4. 仍为空时返回 "未命名"
 */
public abstract class TitleParser {
    // 匹配 `《书名》` 中的标题名
    public static final Regex titlePattern;
    // 匹配文件名中的各类括号及其内容
    public static final Regex bracketPattern;
    // 匹配 "作者：xxx" 或 "作 者：xxx" 等作者标记及其后直到末尾的内容
    public static final Regex authorLinePattern;
    // 提取 "作者：xxx" 中的作者名
    public static final Regex authorPattern;
    // 用于合并连续的下划线和空白为单个空格
    public static final Regex separatorPattern;

    static {
        titlePattern = new Regex("《(.+?)》");
        bracketPattern = new Regex("[(（\\[【〔［][^)）\\]】〕］]*[)）\\]】〕］]");
        authorLinePattern = new Regex("(作者|作\\s*者)\\s*[:：].*$");
        authorPattern = new Regex("作者\\s*[:：]\\s*([^\\s()（）\\[\\]【】]+)");
        separatorPattern = new Regex("[_\\s]+");
    }

    /** 取 "/" 或 "\" 之后的文件名部分，再去掉扩展名得到基名。 */
    public static String baseName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // Both separators are handled; a name with neither is kept whole, and "dir\\a.b.txt"
        // yields "a.b" since only the last dot splits.
        String name = StringsKt.substringAfterLast(fileName, '/', fileName);
        name = StringsKt.substringAfterLast(name, '\\', name);
        if (StringsKt.contains(name, '.', false)) {
            name = StringsKt.substringBeforeLast(name, '.', name);
        }
        return name;
    }

    public static String parseTitle(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        String name = StringsKt.trim(baseName(fileName)).toString();
        // The lazy group takes the first 《…》 pair; a match whose content trims to empty, such as
        // "《 》", falls through to cleanup.
        MatchResult titleMatch = titlePattern.find(name, 0);
        if (titleMatch != null) {
            String m = titleMatch.getGroupValues().get(1);
            if (m != null) {
                String v = StringsKt.trim(m).toString();
                if (v != null && v.length() > 0) return v;
            }
        }
        // Example: "书名（全集）作者：某人" becomes "书名 作者：某人", then "书名 " once the author tag is cut, and
        // "书名" after trimming.
        String cleaned = bracketPattern.replace(name, " "); // 去除括号内的副标题或作者说明
        cleaned = authorLinePattern.replace(cleaned, ""); // 去除作者标记及其后内容
        cleaned = separatorPattern.replace(cleaned, " "); // 分隔符归一化为空格
        // Only these four characters are stripped from the ends; inner dashes and dots stay.
        cleaned = StringsKt.trim(cleaned, new char[]{' ', '-', '.', '—'});
        // If cleanup leaves nothing, the trimmed base name is kept; only an empty base name, such
        // as the one from "dir/.txt", yields the default.
        if (cleaned.length() != 0) name = cleaned;
        if (name.length() == 0) name = "未命名";
        return name;
    }
}
