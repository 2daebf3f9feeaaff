/*
 * Static JSON helpers built on Jayway JsonPath that share one configuration. They offer a cheap
 * shape test, parsing text into the provider's object tree, querying that tree by path, and
 * turning a result back into display text. Parsing and path reads return null instead of throwing,
 * and display falls back to toString.
 */
package app.booksource;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.Option;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class JsonUtil {
   public static final Configuration jsonConfig;

   public static boolean isJsonLike(String body) {
      Intrinsics.checkNotNullParameter(body, "body");
      // Only the first non-whitespace character is tested, and the text is not validated. So " [1"
      // counts as JSON-like, while "null" or "42" do not.
      String trimmed = StringsKt.trimStart(body).toString();
      return StringsKt.startsWith(trimmed, "{", false) || StringsKt.startsWith(trimmed, "[", false);
   }

   public static Object parseJson(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      try {
         return jsonConfig.jsonProvider().parse(text);
      } catch (Exception e) {
         return null;
      }
   }

   public static Object readPath(Object doc, String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      if (doc == null) {
         return null;
      }
      // Example: " $.[0].name " becomes "$[0].name", since substring(2) of "$.[0].name" is
      // "[0].name".
      String cleanPath = StringsKt.trim(path).toString();
      // "$.[" 写法改为 "$["
      if (StringsKt.startsWith(cleanPath, "$.[", false)) {
         String substring = cleanPath.substring(2);
         Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
         cleanPath = "$" + substring;
      }
      try {
         return JsonPath.using(jsonConfig)
                 .parse(doc)
                 .read(cleanPath);
      } catch (Exception e) {
         return null;
      }
   }

   public static String toDisplayString(Object value) {
      if (value == null) {
         return "";
      } else if (value instanceof String) {
         return (String)value;
      } else if (value instanceof Double && ((Number)value).doubleValue() % 1.0 == 0.0 && !Double.isInfinite(((Number)value).doubleValue())) {
         return String.valueOf((long)((Number)value).doubleValue());
      } else if (value instanceof Float && ((Number)value).floatValue() % 1.0f == 0.0f && !Float.isInfinite(((Number)value).floatValue())) {
         return String.valueOf((long)((Number)value).floatValue());
      } else if (value instanceof Number || value instanceof Boolean) {
         return value.toString();
      } else {
         try {
            String result = jsonConfig.jsonProvider().toJson(value);
            Intrinsics.checkNotNull(result);
            return result;
         } catch (Exception e) {
            return value.toString();
         }
      }
   }

   static {
      // SUPPRESS_EXCEPTIONS makes JsonPath reads return null or an empty list for missing paths
      // instead of throwing. The catch blocks above handle any other failure.
      Configuration defaultConfig = Configuration.defaultConfiguration()
              .addOptions(new Option[]{Option.SUPPRESS_EXCEPTIONS});
      Intrinsics.checkNotNullExpressionValue(defaultConfig, "addOptions(...)");
      jsonConfig = defaultConfig;
   }
}
