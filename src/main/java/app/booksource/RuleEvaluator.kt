/*
 * Evaluates rule strings against one source document, which may be HTML, a JSON string or already
 * parsed maps, lists or elements, and yields strings, string lists or selected nodes. The source
 * is parsed lazily once into either a Jsoup element or a ValueHolder, and every query reuses that
 * root. Each public entry point first runs prepareRule, which handles @put/@get through the host's
 * shared vars. Script rules then go to evaluateJs when a host exists; other rules are split into
 * operator parts, routed through toSelector to JSON path, CSS, XPath or segment-rule queries, and
 * combined by RuleParser. The JsContent overrides let script code call back into the same methods
 * on this evaluator.
 */
package app.booksource

import book.source.json.MalformedSourceException
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import tw.pelrira.engine.internal.js.JsContent
import tw.pelrira.engine.internal.js.JsHost
import tw.pelrira.engine.internal.js.JsRuntime

/** Evaluates rules for both HTML and JSON responses. */
class RuleEvaluator(
    private val source: Any?,
    val baseUrl: String,
    val host: JsHost?,
) : JsContent {
    // Either a parsed HTML element or a ValueHolder wrapping parsed JSON.
    private val parsedRoot: Lazy<Any?> = lazy {
        // Elements and holders are kept as they are and maps or lists are wrapped. Strings that
        // JsonUtil judges JSON-like become a wrapped parse, and other strings are parsed as HTML
        // against baseUrl. Any other value goes through toString, and null becomes an empty
        // document.
        when (source) {
            is Element, is ValueHolder -> source
            is Map<*, *>, is List<*> -> ValueHolder(source)
            is String -> if (JsonUtil.isJsonLike(source)) ValueHolder(JsonUtil.parseJson(source)) else Jsoup.parse(source, baseUrl)
            else -> Jsoup.parse(source?.toString() ?: "", baseUrl)
        }
    }

    /**
     * Non-greedy and spanning newlines, so "{{a}}x{{b}}" gives two matches whose group 1 is "a"
     * and "b"; it is used only to expand templates inside script words.
     */
    private val templatePattern = Regex("""\{\{(.*?)\}\}""", RegexOption.DOT_MATCHES_ALL)
    private val attrPattern = Regex("""^(.*[^/\[(@\s])@([A-Za-z_][\w\-]*)$""", RegexOption.DOT_MATCHES_ALL)
    private fun toSelector(rule: String): Selector {
        var r = rule.trim()
        if (r.startsWith("@@")) {
            r = r.substring(2); if (r.startsWith("@css:", true)) return SelectorQuery(r.substring(5).trim())
            if (r.startsWith("@json:", true)) return PathQuery(r.substring(6).trim())
            if (r.startsWith("@xpath:", true)) return XPathQuery(r.substring(7).trim())
            return RuleQuery(r.trim())
        }
        if (r.startsWith("@css:", true)) return SelectorQuery(r.substring(5).trim())
        if (r.startsWith("@json:", true)) return PathQuery(r.substring(6).trim())
        if (r.startsWith("@xpath:", true)) return XPathQuery(r.substring(7).trim())
        if (r.startsWith("$.") || r.startsWith("$[")) return PathQuery(r)
        if (r.startsWith("//")) return XPathQuery(r)
        // Reading parsedRoot here forces the source to be parsed if nothing has touched it yet.
        if (parsedRoot.value is ValueHolder)
            return PathQuery(if (r.startsWith("$")) r else "\$.$r")
        return RuleQuery(r)
    }

    fun selectElements(rule: String): List<Any?> {
        val r = prepareRule(rule) ?: return emptyList()
        // In ELEMENTS mode evaluateJs finishes through elementValues, and every branch of that
        // function builds a list; the cast depends on this.
        if (host != null && RuleParser.isScriptRule(r)) {
            val value = evaluateJs(r, ValueKind.ELEMENTS)
            @Suppress("UNCHECKED_CAST")
            return value as List<Any?>
        }
        // Only the first component of the "##" split is used, so replacement rules have no effect
        // on element selection.
        val (mainRule) = RuleParser.splitAtDoubleHash(r)
        val (mode, parts) = RuleParser.parseOperators(mainRule)

        // Each operator-separated part runs independently against the same root, and the per-part
        // lists are merged according to mode.
        val chunks: List<List<Any?>> = parts.map { part ->
            when (val q = toSelector(part)) {
                is PathQuery -> {
                    val data = currentValue()
                    // A list result yields one ValueHolder per item, a scalar yields a single
                    // holder and null yields nothing.
                    val next = JsonUtil.readPath(data, q.path)
                    if (next != null) {
                        when (next) {
                            is List<*> -> next.map { ValueHolder(it) }
                            else -> listOf<Any?>(ValueHolder(next))
                        }
                    } else {
                        emptyList<Any?>()
                    }
                }
                is SelectorQuery -> {
                    // MalformedSourceException is rethrown, while any other failure, such as an
                    // unparsable CSS selector, counts as no match.
                    try {
                        getElement().select(q.selector)
                    } catch (e: MalformedSourceException) {
                        throw e
                    } catch (e: Exception) {
                        emptyList<Any?>()
                    }
                }
                is XPathQuery -> {
                    val element = getElement()
                    try {
                        element.selectXpath(q.xpath)
                    } catch (e: MalformedSourceException) {
                        throw e
                    } catch (e: Exception) {
                        emptyList<Any?>()
                    }
                }
                is RuleQuery -> {
                    // Segment rules always start from the single root element.
                    ElementSelector.selectSegments(listOf<Element>(getElement()), RuleParser.splitRuleParts(q.rule))
                }
            }
        }
        return RuleParser.combineLists(mode, chunks)
    }

    /**
     * For JSON roots this re-parses the value as HTML on every call, using the raw string or
     * JsonUtil's display form; nothing is cached.
     */
    private fun getElement(): Element {
        return when (val r = parsedRoot.value) {
            is Element -> r
            is ValueHolder -> if (r.value is String) Jsoup.parse(r.value, baseUrl) else Jsoup.parse(JsonUtil.toDisplayString(r.value), baseUrl)
            else -> Jsoup.parse("", baseUrl)
        }
    }

    /**
     * For HTML roots it parses the original string source as JSON, or the element's text when the
     * source was not a string.
     */
    private fun currentValue(): Any? {
        return when (val r = parsedRoot.value) {
            is ValueHolder -> r.value
            is Element -> JsonUtil.parseJson(if (source is String) source else r.text())
            else -> null
        }
    }

    /**
     * Segments run left to right, threading `current` from the raw source. Script words are
     * evaluated by the host with `current` as input. Text rules on the first segment use this
     * evaluator, and later ones wrap `current` in a new evaluator with the same baseUrl and host,
     * so the rule applies to the previous output.
     */
    private fun evaluateJs(rule: String, kind: ValueKind): Any? {
        val content = host ?: return null

        val segments = RuleParser.splitScriptRules(rule) ?: return null

        var current: Any? = source
        for ((index, segment) in segments.withIndex()) {
            current = when (segment) {
                is WordSelector -> {
                    val script = segment.word.let { word ->
                        if ("{{" in word) templatePattern.replace(word) { getString(it.groupValues[1]) } else word
                    }
                    content.eval(script, current, this, baseUrl)
                }
                is TextSelector -> {
                    val evaluator = if (index == 0) this else RuleEvaluator(current, this.baseUrl, content)
                    when (kind) {
                        ValueKind.STRING -> evaluator.getString(segment.text)
                        ValueKind.STRINGS -> evaluator.getStrings(segment.text)
                        ValueKind.ELEMENTS -> evaluator.selectElements(segment.text)
                    }
                }
            }
        }

        // STRING joins list items with newlines and STRINGS maps them one by one, both after
        // unwrapping ValueHolders; ELEMENTS normalises through elementValues.
        return when (kind) {
            ValueKind.STRING -> {
                val value = when (current) {
                    is List<*> -> current.joinToString("\n") { JsRuntime.text(unwrap(it)) }
                    else -> JsRuntime.text(unwrap(current))
                }
                value
            }
            ValueKind.STRINGS -> {
                val value: List<String> = when (current) {
                    is List<*> -> current.map { JsRuntime.text(unwrap(it)) }
                    else -> listOf(JsRuntime.text(unwrap(current)))
                }
                value
            }
            ValueKind.ELEMENTS -> elementValues(current)
        }
    }

    private fun unwrap(v: Any?): Any? = when (v) {
        is ValueHolder -> v.value
        else -> v
    }

    /**
     * Inside a list, nulls are dropped, raw maps and lists are wrapped, and elements, holders and
     * other values are kept. For example, [null, {a=1}, el] becomes [ValueHolder({a=1}), el].
     */
    private fun elementValues(value: Any?): Any? = when (value) {
        null -> emptyList<Any?>()
        is List<*> -> buildList {
            for (item in value) {
                val element = item
                    ?.takeUnless { it is Element || it is ValueHolder }
                    ?.takeIf { it is Map<*, *> || it is List<*> }
                    ?.let(::ValueHolder)
                    ?: item
                if (element != null) add(element)
            }
        }
        is Element, is ValueHolder -> listOf(value)
        is Map<*, *> -> listOf(ValueHolder(value))
        is String -> {
            // A JSON-like string that parses to a list gives one holder per item and an object
            // gives one holder. Otherwise a non-blank string is kept as a single item and a blank
            // one gives an empty list.
            val v = if (JsonUtil.isJsonLike(value)) JsonUtil.parseJson(value) else null
            when (v) {
                is List<*> -> v.map { ValueHolder(it) }
                is Map<*, *> -> listOf(ValueHolder(v))
                else -> if (value.isNotBlank()) listOf(value) else emptyList<Any>()
            }
        }
        else -> listOf(value)
    }

    private fun prepareRule(rule: String?): String? {
        // Null and blank rules both give null, which every caller turns into an empty result.
        var r = rule?.trim() ?: ""
        if (r.isEmpty()) return null

        if (host != null) {
            // Store @put values in the host's variables, then drop the tags and expand @get references.
            for (m in RuleParser.PUT_PATTERN.findAll(r)) {
                // Each @put value is evaluated with getString against the whole source, and a
                // failure stores "". The puts are stored before @get references are expanded, so a
                // rule can read a value it also puts.
                val key = m.groupValues[1]
                val valueRule = m.groupValues[2]
                host.vars[key] = runCatching { getString(valueRule) }.getOrDefault("")
            }
            r = RuleParser.PUT_PATTERN.replace(r, "")

            // An @get naming an unknown key expands to "".
            r = RuleParser.GET_PATTERN.replace(r) { m -> host.vars[m.groupValues[1]]?.toString() ?: "" }.trim()

            return r.ifEmpty { null }
        }

        // Without a host, script markers and @get are rejected with MalformedSourceException,
        // while @put tags are silently removed.
        val lower = r.lowercase()
        if (lower.contains("<js>") || lower.contains("@js:"))
            throw MalformedSourceException("不支援 JS：${RuleParser.compactRuleText(r)}")
        if (r.contains("@get:"))
            throw MalformedSourceException("不支援 JS／變數（@get）：${RuleParser.compactRuleText(r)}")

        r = RuleParser.PUT_PATTERN.replace(r, "").trim()
        return r.ifEmpty { null }
    }

    /**
     * Prefers the original string source verbatim over re-serialising the parsed root.
     */
    private fun getHtml(): String {
        val root = parsedRoot.value
        val src = source
        return when {
            root is Element -> {
                if (src is String) src else root.outerHtml()
            }
            root is ValueHolder -> {
                if (src is String) src else JsonUtil.toDisplayString(root.value)
            }
            src != null -> src.toString()
            else -> ""
        }
    }

    fun getString(rule: String?): String {
        val prepared = prepareRule(rule) ?: return ""
        if (host != null && RuleParser.isScriptRule(prepared)) {
            return evaluateJs(prepared, ValueKind.STRING) as String
        }

        // A non-null split means the rule part is a template; it is scanned character by character
        // and the replacement part is applied at the end.
        prepared.splitReplacement()?.let { (ruleStr, replaceRegex) ->
            val sb = StringBuilder()
            var i = 0
            while (i < ruleStr.length) {
                when {
                    // Inside "{{...}}", "baseUrl" inserts the base URL, selector-like text is
                    // evaluated recursively and anything else is run as script by the host. For
                    // example, "{{baseUrl}}/list" with baseUrl "B" gives "B/list". An unclosed
                    // "{{" copies the rest of the rule verbatim.
                    ruleStr.startsWith("{{", i) -> {
                        val end = ruleStr.indexOf("}}", i + 2)
                        if (end < 0) {
                            sb.append(ruleStr, i, ruleStr.length)
                            break
                        }
                        val inner = ruleStr.substring(i + 2, end).trim()
                        sb.append(
                            when {
                                inner == "baseUrl" -> baseUrl
                                inner.isSelectorRule() -> getString(inner.stripAtPrefix())
                                // Script placeholders receive the raw source, not the parsed root.
                                host != null -> JsRuntime.text(host.eval(inner, source, this@RuleEvaluator, baseUrl))
                                else -> throw MalformedSourceException("不支援 JS：{{${RuleParser.compactRuleText(inner)}}}")
                            }
                        )
                        i = end + 2
                    }
                    // The single-brace form "{$.path}" ends at the first '}' and evaluates the
                    // text between the braces, e.g. "$.id", through getString.
                    ruleStr.startsWith("{\$.", i) || ruleStr.startsWith("{\$[", i) -> {
                        val end = ruleStr.indexOf('}', i)
                        if (end < 0) {
                            sb.append(ruleStr, i, ruleStr.length)
                            break
                        }
                        val path = ruleStr.substring(i + 1, end)
                        sb.append(getString(path))
                        i = end + 1
                    }
                    else -> {
                        sb.append(ruleStr[i])
                        i++
                    }
                }
            }
            return ruleStr.let {
                val output = sb.toString()
                RuleParser.applyReplaceRules(output, replaceRegex)
            }
        }

        val (rulePart, replaceRegex) = RuleParser.splitAtDoubleHash(prepared)
        // An empty rule part with a replacement returns the whole source text with the
        // replacements applied.
        if (rulePart.isBlank()) {
            return RuleParser.applyReplaceRules(getHtml(), replaceRegex)
        }

        val (mode, parts) = RuleParser.parseOperators(rulePart)
        // Each part's string list is combined by mode, and the values are joined with newlines
        // before replacements run on the joined text.
        val chunks = parts.map { selectValues(it) }
        val values = RuleParser.combineLists(mode, chunks)
        return RuleParser.applyReplaceRules(values.joinToString("\n"), replaceRegex)
    }

    /**
     * URL lookups take the first non-empty trimmed value instead of the newline-joined text.
     */
    override fun jsString(rule: String, isUrl: Boolean): String =
        if (isUrl) getNonEmptyString(rule) else getString(rule)
    override fun jsStrings(rule: String): List<String> = getStrings(rule)
    override fun jsElements(rule: String): List<Any?> = selectElements(rule)

    fun getStrings(rule: String): List<String> {
        val prepared = prepareRule(rule) ?: return emptyList()
        if (host != null && RuleParser.isScriptRule(prepared)) {
            @Suppress("UNCHECKED_CAST")
            return (evaluateJs(prepared, ValueKind.STRINGS) as List<String>).filter { it.isNotBlank() }
        }

        val isTemplate = prepared.splitReplacement() != null
        if (isTemplate) {
            return listOf(getString(prepared)).filter { it.isNotBlank() }
        }

        val (rulePart, replaceRegex) = RuleParser.splitAtDoubleHash(prepared)
        if (rulePart.isBlank()) {
            // Returns a single-item list holding the whole source, even if that text is blank.
            return listOf(RuleParser.applyReplaceRules(getHtml(), replaceRegex))
        }

        val (mode, parts) = RuleParser.parseOperators(rulePart)
        val chunks = parts.map { selectValues(it) }
        val values = RuleParser.combineLists(mode, chunks)
        // Replacement rules are applied to each value separately here, unlike getString, which
        // applies them once to the joined text.
        return values.map { RuleParser.applyReplaceRules(it, replaceRegex) }
    }

    private fun selectValues(rule: String): List<String> {
        val q = toSelector(rule)
        when (q) {
            is PathQuery -> {
                val next = JsonUtil.readPath(currentValue(), q.path)
                if (next != null) {
                    return when (next) {
                        is List<*> -> next.map { JsonUtil.toDisplayString(it) }
                        else -> listOf(JsonUtil.toDisplayString(next))
                    }
                }
            }
            is SelectorQuery -> {
                val expr = q.selector
                // Splits at the last '@' unless it is at index 0, so "a@href" reads attribute
                // "href" of each "a", while "div" or "@x" select with the "text" value.
                val at = expr.lastIndexOf('@')
                val (selector, attr) = if (at > 0) {
                    expr.substring(0, at).trim() to expr.substring(at + 1).trim()
                } else {
                    expr to "text"
                }
                val elements: List<Element> = try {
                    getElement().select(selector)
                } catch (e: MalformedSourceException) {
                    throw e
                } catch (e: Exception) {
                    emptyList()
                }
                return elements.map { ElementSelector.getElementValue(it, attr) }
            }
            is XPathQuery -> {
                val root = getElement()
                val expr = q.xpath

                // Forms are tried in order: "base@attr", then "base/@attr", then "base/text()",
                // and finally a plain XPath that yields each element's full text.
                val simpleMatch = attrPattern.find(expr)
                if (simpleMatch != null) {
                    val xpathBase = simpleMatch.groupValues[1]
                    val attr = simpleMatch.groupValues[2]
                    val elements: List<Element> = try {
                        root.selectXpath(xpathBase)
                    } catch (e: MalformedSourceException) {
                        throw e
                    } catch (e: Exception) { emptyList() }
                    return elements.map { ElementSelector.getElementValue(it, attr) }
                }

                val malformedNodeMatch = Regex("""^(.*)/@([\w\-:]+)$""").matchEntire(expr)
                if (malformedNodeMatch != null) {
                    val xpathBase = malformedNodeMatch.groupValues[1].ifEmpty { "." }.let {
                        if (it == "/" || it == "//" || it.isEmpty()) "//*" else it
                    }
                    val attr = malformedNodeMatch.groupValues[2]
                    val queryBase = if (xpathBase.endsWith("/")) "${xpathBase}*" else xpathBase
                    val elements: List<Element> = try {
                        root.selectXpath(queryBase)
                    } catch (e: MalformedSourceException) {
                        throw e
                    } catch (e: Exception) { emptyList() }
                    // Only elements that actually carry the attribute contribute, so absent
                    // attributes give no entry rather than "".
                    return elements
                        .filter { it.hasAttr(attr) }
                        .map { it.attr(attr) }
                }

                val textMatch = Regex("""^(.*)/text\(\)$""").matchEntire(expr)
                if (textMatch != null) {
                    val xpathBase = textMatch.groupValues[1]
                    val elements: List<Element> = try {
                        root.selectXpath(xpathBase)
                    } catch (e: MalformedSourceException) {
                        throw e
                    } catch (e: Exception) { emptyList() }
                    // ownText excludes descendants' text, unlike the text() fallback used for a
                    // plain XPath.
                    return elements.map { it.ownText() }
                }

                val elements: List<Element> = try {
                    root.selectXpath(expr)
                } catch (e: MalformedSourceException) {
                    throw e
                } catch (e: Exception) { emptyList() }
                return elements.map { it.text() }
            }
            is RuleQuery -> {
                val segments = RuleParser.splitRuleParts(q.rule)
                if (segments.isNotEmpty()) {
                    // A last segment matching PLAIN_REGEX is read as the value name, except
                    // "children". A rule consisting only of that name reads it from the root
                    // element itself.
                    val last = segments.last()
                    val (path, attr) = if (
                        last != "children" &&
                        ElementSelector.PLAIN_REGEX.matches(last)
                    ) {
                        segments.dropLast(1) to last
                    } else {
                        segments to "text"
                    }

                    return (if (path.isEmpty()) listOf(getElement()) else ElementSelector.selectSegments(listOf(getElement()), path))
                        .map { ElementSelector.getElementValue(it, attr) }
                }
            }
        }
        // Reached when a path query finds null or a segment rule splits into nothing.
        return emptyList()
    }

    fun getNonEmptyString(rule: String?): String {
        val prepared = prepareRule(rule) ?: return ""
        if (host != null && RuleParser.isScriptRule(prepared)) {
            return (evaluateJs(prepared, ValueKind.STRING) as String).trim()
        }
        val isTemplate = prepared.splitReplacement() != null
        if (isTemplate) {
            return getString(prepared).trim()
        }
        // Falls through getStrings and keeps the first value that is non-empty after trimming, or
        // "" if there is none.
        return getStrings(prepared).map { it.trim() }.firstOrNull { it.isNotEmpty() } ?: ""
    }

    companion object {
        /**
         * Decides whether a "{{...}}" body is handled as a rule or passed to the script host.
         */
        private fun String.isSelectorRule(): Boolean {
            if (startsWith("$.") || startsWith("$[") || startsWith("@@")) return true
            if (startsWith("@css:", true) || startsWith("@json:", true) || startsWith("@xpath:", true)) return true
            if (startsWith("//")) return true
            // "@" followed by a non-"@" character other than "@js:" or "@get:" counts as a
            // selector shorthand, subject to the kotlin.text.isWhitespace check on its second character.
            if (length > 1 && this[0] == '@' && !startsWith("@js:", true) && !startsWith("@get:")
                && !this[1].isWhitespace()) return true
            return false
        }

        private fun String.stripAtPrefix(): String =
            if (length > 1 && this[0] == '@' && this[1] != '@'
                && !startsWith("@css:", true) && !startsWith("@json:", true) && !startsWith("@xpath:", true))
                substring(1) else this

        // Splits off a "##" replacement part found outside braces; null unless the rule part is a template.
        private fun String.splitReplacement(): Pair<String, String?>? {
            // Braces raise and lower the nesting depth, so "##" inside "{{...}}" is skipped. For
            // example, "{{a##b}}##x" splits into "{{a##b}}" and "x".
            var depth = 0
            var i = 0
            var result: Pair<String, String?> = this to null
            while (i < length) {
                when {
                    get(i) == '{' -> depth++
                    get(i) == '}' -> if (depth > 0) depth--
                    depth == 0 && startsWith("##", i) -> {
                        result = substring(0, i) to substring(i + 2)
                        break
                    }
                }
                i++
            }
            // The split is returned only if the rule part looks like a template, so callers fall
            // back to the ordinary path otherwise.
            if (result.first.contains("{{") || RuleParser.TEMPLATE.containsMatchIn(result.first)) return result
            return null
        }
    }
}
