/*
 * Text helpers for chapter titles. A regex picks out a chapter number written in Arabic or Chinese
 * numerals, and two lookup tables give the values of Chinese digits and of the units ten, hundred
 * and thousand. normalizeTitle reduces a title to a comparable key. convertSafely runs the
 * injected converter without letting it throw. sha1Hex builds a short string from a SHA-1 hash.
 */
package app.circle;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.booksource2.FunctionDispatcher;
import kotlin.text.CharsKt;
import app.text.StringTransform;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * 章節標題工具：章次的正規表示式與中文數字表、標題正規化及 SHA-1 摘要.
 */

public final class ChapterTitleParser {

    public static final ChapterTitleParserCompanion Companion = new ChapterTitleParserCompanion();

    /**
     * Group 1 captures the number: in "第十二章" it is "十二", and in "第3回" it is "3". One of 章, 节 or 回
     * must follow the number directly.
     */
    public static final Regex chapterPattern = new Regex("第([0-9零〇一二三四五六七八九十百千万两]+)[章节回]");

    /**
     * Maps each of four listed characters to one shared character. normalizeTitle appends that
     * target in place of the source character and does not lowercase it.
     */
    public static final Map fullWidthMap = MapsKt.mapOf(new Pair[]{new Pair('\u9b25', '\u6597'), new Pair('\u9b2d', '\u6597'), new Pair('\u9b2a', '\u6597'), new Pair('\u9597', '\u6597')});

    public ChapterTitleParser(StringTransform converter) {
        this.converter = converter;
    }

    public final StringTransform converter;

    /**
     * Chinese digit to value from 0 to 9. Both 零 and 〇 give 0, and both 二 and 两 give 2.
     */
    public static final Map digitValues;

    public static final Map unitValues;

    // 轉換失敗時回傳原字串
    public final String convertSafely(String input) {
        Object input0 = input;
        Object body;
        // Every Throwable is caught, including a ClassCastException from the String cast. A null
        // result is not a Failure, so it is returned as null.
        try {
            body = (String) converter.invoke(input);
        } catch (Throwable e) {
            body = ResultKt.createFailure(e);
        }
        return (String) (!(body instanceof Result.Failure) ? body : input0);
    }

    static {
        digitValues = MapsKt.mapOf(new Pair[]{new Pair('零', 0), new Pair('〇', 0), new Pair('一', 1), new Pair('二', 2), new Pair('两', 2), new Pair('三', 3), new Pair('四', 4), new Pair('五', 5), new Pair('六', 6), new Pair('七', 7), new Pair('八', 8), new Pair('九', 9)});
        unitValues = MapsKt.mapOf(new Pair[]{new Pair('十', 10), new Pair('百', 100), new Pair('千', 1000)});
    }

    // SHA-1 摘要取前 8 個位元組後串成字串
    public static String sha1Hex(String seed) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        byte[] bytes = (seed).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] hash = digest.digest(bytes);
        Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
        return CollectionsKt.joinToString(ArraysKt.take(hash, 8), "", "", "", -1, "...", new FunctionDispatcher(7));
    }

    /**
     * Example: "第一章 Hello, World!" becomes "第一章helloworld". The space, comma and ! are dropped and
     * the Latin letters are lowercased. An empty string gives an empty string.
     */
    public static String normalizeTitle(String s) {
        StringBuilder sb = new StringBuilder(s.length());


        for(int i = 0; i < ((CharSequence)s).length(); ++i) {
            char c = ((CharSequence)s).charAt(i);
            if (CharsKt.isWhitespace(c)) {
                continue;
            }
            // 略過控制、格式、標點與符號字元
            switch (Character.getType(c)) {
                // Currency symbols, type 26, are not listed here, so they reach the default branch
                // and are kept.
                case 15:
                case 16:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 27:
                case 28:
                case 29:
                case 30:
                    break;
                default: {
                    Character variant = (Character)ChapterTitleParser.fullWidthMap.get(c);
                    char mapped;
                    if (variant != null) {
                        char it = variant;
                        mapped = it;
                    } else {
                        mapped = Character.toLowerCase(c);
                    }
                    sb.append(mapped);
                    break;
                }


            }
        }

        String normalized = sb.toString();
        Intrinsics.checkNotNullExpressionValue(normalized, "toString(...)");
        return normalized;
    }
}
