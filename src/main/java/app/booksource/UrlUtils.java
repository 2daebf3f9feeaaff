/*
 * Turns book-source link strings of the form "url,{json options}" into absolute URLs and request
 * specifications. splitUrlAndOptions separates a URL from a trailing JSON object, and
 * parseJsonObject parses that object. parseRequest reads charset, method, body, webView and
 * headers from the options, passes URL and body through the optional keyword resolver, then
 * resolves the URL against a base with resolveUrl. The shared lenient jsonParser is the only
 * static state.
 */
package app.booksource;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.HttpUrl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UrlUtils {
    /**
     * Lenient mode lets the parser accept input that strict JSON rejects, such as unquoted string
     * literals, which loosely written option blocks may contain.
     */
    public static final Json jsonParser = JsonKt.Json(Json.Default, (JsonBuilder builder) -> {
        builder.setLenient(true);
        return Unit.INSTANCE;
    });

    @NotNull
    public static String resolveUrl(@NotNull String base, @NotNull String url) {
        Intrinsics.checkNotNullParameter(base, "base");
        Intrinsics.checkNotNullParameter(url, "url");
        String trimmed = StringsKt.trim(url).toString();
        Intrinsics.checkNotNullParameter(trimmed, "<this>");
        HttpUrl absolute = null;
        // Parsing with no base succeeds only for absolute http or https URLs; anything else throws
        // IllegalArgumentException, leaving absolute null so relative resolution is tried next.
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.parse$okhttp(null, trimmed);
            absolute = urlBuilder.build();
        } catch (IllegalArgumentException e) {
        }
        if (absolute != null) {
            return absolute.toString();
        }
        String baseRaw = splitUrlAndOptions(base).getFirst();
        HttpUrl baseUrl = null;
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.parse$okhttp(null, baseRaw);
            baseUrl = urlBuilder.build();
        } catch (IllegalArgumentException e) {
        }
        if (baseUrl != null) {
            HttpUrl.Builder httpUrlBuilder;
            try {
                httpUrlBuilder = new HttpUrl.Builder();
                httpUrlBuilder.parse$okhttp(baseUrl, trimmed);
            } catch (IllegalArgumentException e) {
                httpUrlBuilder = null;
            }
            HttpUrl resolved = httpUrlBuilder != null ? httpUrlBuilder.build() : null;
            if (resolved != null) {
                return resolved.toString();
            }
        }
        // When neither the url nor the base parses, the trimmed url comes back unchanged.
        return trimmed;
    }

    @NotNull
    public static Map<String, String> toStringMap(@Nullable JsonElement json) {
        JsonObject obj;
        // Accepts an object directly, or a string primitive holding object text; arrays, null and
        // primitives that are not object text all give an empty map.
        if (json != null && !json.equals(JsonNull.INSTANCE)) {
            if (json instanceof JsonObject) {
                obj = (JsonObject) json;
            } else if (json instanceof JsonPrimitive) {
                String content = JsonElementKt.getContentOrNull((JsonPrimitive) json);
                obj = content != null ? parseJsonObject(content) : null;
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            return MapsKt.emptyMap();
        }
        // LinkedHashMap keeps the object's key order.
        Map<String, String> destination = new LinkedHashMap<>(MapsKt.mapCapacity(obj.size()));
        for (Map.Entry<String, JsonElement> element : obj.entrySet()) {
            String key = element.getKey();
            JsonElement jsonElement = element.getValue();
            JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
            String primitive;
            // Strings and numbers keep their bare content, while nested objects, arrays and JSON
            // null use their JSON text, so {"a":1,"b":{"c":2}} gives a="1" and b="{"c":2}".
            if (jsonPrimitive == null || (primitive = JsonElementKt.getContentOrNull(jsonPrimitive)) == null) {
                primitive = jsonElement.toString();
            }
            destination.put(key, primitive);
        }
        return destination;
    }

    @NotNull
    public static String trimUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String raw = splitUrlAndOptions(url).getFirst();
        String beforeHash = StringsKt.substringBefore(raw, '#', raw);
        return StringsKt.trimEnd(beforeHash, new char[]{'/'});
    }

    @Nullable
    public static JsonObject parseJsonObject(@NotNull String text) {
        Json parser = jsonParser;
        Intrinsics.checkNotNullParameter(text, "text");
        String trimmed = StringsKt.trim(text).toString();
        // Text that does not start with "{" after trimming returns null without any parse attempt.
        if (!StringsKt.startsWith(trimmed, "{", false)) {
            return null;
        }
        try {
            JsonElement parsed = parser.parseToJsonElement(trimmed);
            if (parsed instanceof JsonObject) {
                return (JsonObject) parsed;
            }
            return null;
        } catch (Exception e) {
            // Retry with single quotes swapped for double quotes
            try {
                // Every single quote is replaced, so {'a':'b'} becomes {"a":"b"}; a failure here
                // also gives null.
                JsonElement retried = parser.parseToJsonElement(StringsKt.replace(trimmed, '\'', '\"', false));
                if (retried instanceof JsonObject) {
                    return (JsonObject) retried;
                }
                return null;
            } catch (Exception ignored) {
                return null;
            }
        }
    }

    @NotNull
    public static RequestSpec parseRequest(@NotNull String raw, @NotNull String base, @Nullable KeywordResolver keywordResolver) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        Intrinsics.checkNotNullParameter(base, "base");
        Pair<String, String> parts = splitUrlAndOptions(StringsKt.trim(raw).toString());
        String url = parts.getFirst();
        String optionsRaw = parts.getSecond();
        JsonObject options = optionsRaw != null ? parseJsonObject(optionsRaw) : null;
        JsonElement charsetElement = options != null ? options.get("charset") : null;
        JsonPrimitive charsetPrimitive = charsetElement instanceof JsonPrimitive ? (JsonPrimitive) charsetElement : null;
        String charset;
        // Charset stays null when the option is absent, not a primitive, JSON null or blank.
        if (charsetPrimitive == null || (charset = JsonElementKt.getContentOrNull(charsetPrimitive)) == null || StringsKt.isBlank(charset)) {
            charset = null;
        }
        JsonElement methodElement = options != null ? options.get("method") : null;
        JsonPrimitive methodPrimitive = methodElement instanceof JsonPrimitive ? (JsonPrimitive) methodElement : null;
        String method;
        if (methodPrimitive != null) {
            String methodRaw = JsonElementKt.getContentOrNull(methodPrimitive);
            if (methodRaw != null) {
                // Locale.ROOT keeps uppercasing independent of the device locale, so "post"
                // becomes "POST"; a missing, null or blank method falls back to GET.
                String upperCase = methodRaw.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                method = StringsKt.isBlank(upperCase) ? null : upperCase;
                if (method == null) {
                    method = "GET";
                }
            } else {
                method = "GET";
            }
        } else {
            method = "GET";
        }
        JsonElement body = options != null ? options.get("body") : null;
        // A string body keeps its bare content, an object or array body is sent as its JSON text,
        // and absent or null gives no body.
        String body2 = (body == null || body.equals(JsonNull.INSTANCE))
                ? null
                : body instanceof JsonPrimitive
                ? JsonElementKt.getContentOrNull((JsonPrimitive) body)
                : body.toString();
        JsonElement webViewElement = options != null ? options.get("webView") : null;
        JsonPrimitive webViewPrepared = webViewElement instanceof JsonPrimitive ? (JsonPrimitive) webViewElement : null;
        boolean webView = false;
        if (webViewPrepared != null) {
            Boolean c = JsonElementKt.getBooleanOrNull(webViewPrepared);
            // The flag is true when the value reads as boolean true, or else when its content is
            // exactly "true"; every other case leaves it false.
            webView = c != null ? c.booleanValue() : Intrinsics.areEqual(JsonElementKt.getContentOrNull(webViewPrepared), "true");
        }
        Map<String, String> headers = toStringMap(options != null ? options.get("headers") : null);
        // Only the URL and body go through the resolver, never headers or charset, and this
        // happens before resolution so the resolver sees the text as written rather than a
        // normalized URL.
        if (keywordResolver != null) {
            url = (String) keywordResolver.invoke(url);
            body2 = body2 != null ? (String) keywordResolver.invoke(body2) : null;
        }

        String resolvedUrl = resolveUrl(base, url);
        return new RequestSpec(resolvedUrl, method, body2, headers, charset, webView);
    }

    @NotNull
    public static String resolveLink(String base, @NotNull String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        Pair<String, String> pair = splitUrlAndOptions(StringsKt.trim(link).toString());
        String urlPart = pair.getFirst();
        String optionsPart = pair.getSecond();
        // Empty links and "javascript:" links, matched case-insensitively, give an empty string.
        if (urlPart.length() == 0 || StringsKt.startsWith(urlPart, "javascript:", true)) {
            return "";
        }
        String resolved = resolveUrl(base, urlPart);
        return optionsPart != null ? resolved + "," + optionsPart : resolved;
    }

    @NotNull
    public static String cleanUrl(@NotNull String bookSourceUrl) {
        Intrinsics.checkNotNullParameter(bookSourceUrl, "bookSourceUrl");
        // Unlike trimUrl, this keeps trailing slashes, does not split off options first and trims
        // only after cutting at the first "#".
        String hashTrimmed = StringsKt.substringBefore(bookSourceUrl, '#', bookSourceUrl);
        return StringsKt.trim(hashTrimmed).toString();
    }

    @NotNull
    public static Map<String, String> parseHeaders(@Nullable String headerText) {
        String trimmed = headerText != null ? StringsKt.trim(headerText).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        // Null or blank text, and text starting with "@js:" or "<js>" in any case, gives an empty
        // map; other text is wrapped as a string primitive so toStringMap parses it as object
        // text, and text that is not an object also gives an empty map.
        return trimmed.length() == 0
                || StringsKt.startsWith(trimmed, "@js:", true)
                || StringsKt.startsWith(trimmed, "<js>", true)
                ? MapsKt.emptyMap() :
                toStringMap(JsonElementKt.JsonPrimitive(trimmed));
    }

    // Splits "url,{options}" at the first comma that is followed by a valid JSON object.
    @NotNull
    public static Pair<String, String> splitUrlAndOptions(@NotNull String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        int index = StringsKt.indexOf(raw, ',', 0, false);
        while (index >= 0) {
            String candidateOptions = raw.substring(index + 1);
            Intrinsics.checkNotNullExpressionValue(candidateOptions, "substring(...)");
            String trimmedOptions = StringsKt.trim(candidateOptions).toString();
            if (StringsKt.startsWith(trimmedOptions, "{", false) && StringsKt.endsWith(trimmedOptions, "}", false) && parseJsonObject(trimmedOptions) != null) {
                String options = trimmedOptions;
                String rawBeforeComma = raw.substring(0, index);
                Intrinsics.checkNotNullExpressionValue(rawBeforeComma, "substring(...)");
                String url = StringsKt.trim(rawBeforeComma).toString();
                return new Pair<>(url, options);
            }
            index = StringsKt.indexOf(raw, ',', index + 1, false);
        }
        // With no comma followed by a parseable object, the whole trimmed input is the URL and the
        // options are null.
        String url2 = StringsKt.trim(raw).toString();
        return new Pair<>(url2, null);
    }
}
