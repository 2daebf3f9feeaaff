package app.booksource

import tw.pelrira.engine.internal.js.JsHost
import tw.pelrira.engine.internal.js.JsRuntime

/**
 * Fills in the `{{...}}` placeholders of a search URL. Mode 0 takes the whole
 * string and replaces every placeholder; mode 1 resolves a single match:
 * `key`/`searchKey` give the encoded keyword, `page`/`searchPage` give 1,
 * a numeric expression is evaluated with page 1, anything else runs as JS
 * via [JsHost].
 */
class KeywordResolver(
    private val key: String,
    private val jsHost: JsHost,
    private val baseUrl: String,
    private val mode: Int,
) : (Any) -> String {
    override fun invoke(input: Any): String {
        when (mode) {
            0 -> {
                // Every placeholder is resolved by a mode-1 resolver sharing this keyword, host
                // and base URL.
                return RegexPatterns.placeholderPattern.replace(
                    input as String,
                    KeywordResolver(key, jsHost, baseUrl, 1)
                )
            }
            else -> {
                val match = input as MatchResult
                val name = match.groupValues[1].trim()
                when (name) {
                    "key", "searchKey" -> return key
                    "page", "searchPage" -> return "1"
                }
                // A plain arithmetic placeholder such as {{page*20-20}} is computed with page 1,
                // giving 0; anything the parser cannot consume completely falls through to JS.
                val number: Long? = try {
                    val expression = name.replace("searchPage", "page")
                    val parser = PageExpressionParser(expression, 1)
                    val value = parser.parseExpression()
                    parser.skipSpaces()
                    // Trailing characters make the text not a number, so it is evaluated as JS
                    // instead.
                    require(parser.pos == expression.length) {
                        "多餘字元"
                    }
                    value
                } catch (e: Exception) {
                    null
                }
                return number?.toString() ?: JsRuntime.text(jsHost.eval(name, null, null, baseUrl))
            }
        }
    }
}
