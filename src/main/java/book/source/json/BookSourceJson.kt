package book.source.json;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.booleanOrNull;
import kotlinx.serialization.json.contentOrNull;
import kotlinx.serialization.json.longOrNull;

import tw.pelrira.engine.model.BookSource;

object BookSourceJson {
    /** Top-level entry point for parsing the raw JSON for a book source file.
     *
     * The JSON does not strictly follow the source definition, so it is normalized
     * as follows:
     *
     * 1. Variable fields that may be of different types (e.g. number, boolean, or
     *    a string) are coerced to String, Int, Long, or Boolean, depending on the item
     *    definition. Values that cannot be coerced are dropped.
     *
     * 2. All rule* fields that ought to be objects are assumed to either be objects or
     *    JSON strings representing objects; they are converted to objects whose values
     *    are all strings.
     *
     * This implementation currently does not treat a JSON array of ints the same as
     * a single int.
     *
     * Returns an empty list if the given JSON could not be parsed at all.
     *
     * This does not throw any Exceptions.
     */
    fun parseSources(json: String): List<BookSource> {
        val jsonElement = try {
            // The byte-order mark is stripped after trimming, so a mark followed by leading
            // whitespace still leaves that whitespace for the lenient parser.
            this.json.parseToJsonElement(json.trim().removePrefix("\ufeff"))
        } catch (e: Exception) {
            return emptyList()
        }
        val items: List<JsonElement> =
            when (jsonElement) {
                is JsonArray -> jsonElement
                is JsonObject -> listOf<JsonElement>(jsonElement)
                else -> return emptyList()
            }

        return items.mapNotNull {
            try {
                // A non-object array element, or one that fails to decode, is skipped without
                // affecting the rest.
                val obj = it as? JsonObject ?: return@mapNotNull null
                decodeSource(obj)
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun decodeSource(obj: JsonObject): BookSource? {
        val normalized = normalizeFields(obj)
        val source =
            this.json.decodeFromJsonElement(BookSource.serializer(), normalized)
        // A source without a usable URL is discarded even if every other field decoded.
        if (source.bookSourceUrl.isBlank()) return null
        return source
    }

    fun normalizeFields(obj: JsonObject): JsonObject {
        val normalized = obj.mapValues { (key, value) ->
            when (key) {
                in this.stringFields -> value.asStringValue()?.let { JsonPrimitive(it) }
                in this.intFields -> value.toLongValue()?.toInt()?.let { JsonPrimitive(it) }
                in this.timeFields -> value.toLongValue()?.let { JsonPrimitive(it) }
                in this.boolFields -> value.toBoolValue()?.let { JsonPrimitive(it) }
                in this.ruleFields -> value.asRuleObject()
                else -> value
            }
        }
        // Fields whose value could not be coerced are removed rather than sent as null, leaving
        // the serializer to apply the property default.
        return JsonObject(normalized.filterValues { v -> v != null }.mapValues { (_, v) -> v!! })
    }

    val json: Json =
        Json {
            ignoreUnknownKeys = true
            // Wrong-typed or null values for non-nullable properties fall back to defaults instead
            // of failing the whole source.
            coerceInputValues = true
            isLenient = true
        }

    private fun JsonElement.asStringValue(): String? {
        return when (this) {
            JsonNull -> null
            is JsonPrimitive -> contentOrNull
            else -> toString()
        }
    }

    // Rules may be given as objects or as JSON-encoded strings; entry values become strings.
    private fun JsonElement.asRuleObject(): JsonObject? {
        return when (this) {
            is JsonObject -> this
            is JsonPrimitive -> {
                val raw = contentOrNull ?: return null
                try {
                    json.parseToJsonElement(raw) as? JsonObject
                } catch (e: Exception) {
                    null
                }
            }
            else -> null
        }?.let { rule ->
            JsonObject(
                rule.mapNotNull { (ruleKey, entry) ->
                    entry.asStringValue()?.let { ruleKey to JsonPrimitive(it) }
                }.toMap()
            )
        }
    }

    fun JsonElement.toLongValue(): Long? {
        val prim = this as? JsonPrimitive ?: return null
        // Integer content is tried first so values beyond double precision stay exact; "12.9"
        // falls through and truncates to 12, and true/false become 1/0.
        prim.longOrNull?.let { return it }
        prim.contentOrNull?.trim()?.toDoubleOrNull()?.let { return it.toLong() }
        return prim.booleanOrNull?.let { if (it) 1L else 0L }
    }

    private fun JsonElement.toBoolValue(): Boolean? {
        val prim = this as? JsonPrimitive ?: return null
        prim.booleanOrNull?.let { return it }
        // Any nonzero number counts as true, so "2" and "-1" both give true; "1.5" is not an
        // integer and yields null.
        prim.longOrNull?.let { return it != 0L }
        return when (prim.contentOrNull?.trim()?.lowercase()) {
            "true", "yes" -> true
            "false", "no" -> false
            else -> null
        }
    }

    val stringFields = setOf(
        "bookSourceUrl",
        "bookSourceName",
        "bookSourceGroup",
        "bookSourceComment",
        "bookUrlPattern",
        "header",
        "loginUrl",
        "searchUrl",
        "exploreUrl",
    )

    val intFields = setOf("bookSourceType", "customOrder", "weight")
    val timeFields = setOf("lastUpdateTime", "respondTime")
    val boolFields = setOf("enabled", "enabledExplore", "enabledCookieJar")
    val ruleFields = setOf(
        "ruleSearch",
        "ruleExplore",
        "ruleBookInfo",
        "ruleToc",
        "ruleContent",
    )
}
