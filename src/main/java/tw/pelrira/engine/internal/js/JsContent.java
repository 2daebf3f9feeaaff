/*
 * Declares three text lookups: element list, single string, string list.
 */
package tw.pelrira.engine.internal.js;

import java.util.List;

public interface JsContent {
    List<Object> jsElements(String text);

    String jsString(String text, boolean flag);

    List<String> jsStrings(String text);
}
