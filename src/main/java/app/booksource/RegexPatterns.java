package app.booksource;

/**
 * 規則解析用的正則模式。
 */
public abstract class RegexPatterns
{
    /** `<...,...>` 角括號格式 */
    public static final h7.m_2 angleCommaPattern = new h7.m_2("<([^<>]*,[^<>]*)>");

    /** 內嵌模板 `{{...}}` */
    public static final h7.m_2 doubleBracePattern = new h7.m_2("\\{\\{(.*?)\\}\\}", h7.n_2.DOT_MATCHES_ALL);
}
