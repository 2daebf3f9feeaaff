/*
 * Exposes one static cleanup step through a shared, precompiled pattern.
 */
package app.localbook;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * 標題文字整理：連續空白（含 NBSP 與全形空白）併成一個空格並去頭尾，與 BookSourceService.normalizeSpaces 同規則。
 */
public abstract class TextNormalizer {
    public static final Regex spacePattern = new Regex("[\\s\\u00A0\\u3000]+");

    public static String normalize(String text) {
        return StringsKt.trim(spacePattern.replace(text, " ")).toString();
    }
}
