/*
 * Turns Chinese numerals into integers and rewrites chapter headings, for example 第十二章 to 第12章.
 * The static block builds two lookup maps once. digits maps 13 characters to 0–9, with two forms
 * of zero and three of two. units maps 十, 百 and 千 to 10, 100 and 1000, and 萬/万 are handled inline
 * as 10000. replaceInChapter finds each heading with chapterPattern and substitutes the result of
 * parse, keeping the heading as written when parse gives null.
 */
package tw.pelrira.engine.internal.js;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Map;


public final class ChineseNumber {
    public static final ChineseNumber INSTANCE = new ChineseNumber();
    /**
     * Group 1 is the numeral and group 2 the single heading word after it; the numeral class also
     * admits 萬 and 万, which parse handles outside the unit map.
     */
    public static final Regex chapterPattern =
            new Regex("第([零〇一二兩两三四五六七八九十百千萬万]+)([章節节回卷集部])");
    public static final Object digitValues;
    public static final Object unitValues;

    static {
        Pair[] digitEntries = new Pair[13];
        Character digitChar0 = '零';
        Integer digitValue0 = 0;
        digitEntries[0] = new Pair(digitChar0, digitValue0);
        Character digitChar1 = '〇';
        digitEntries[1] = new Pair(digitChar1, digitValue0);
        Character digitChar2 = '一';
        Integer digitValue1 = 1;
        digitEntries[2] = new Pair(digitChar2, digitValue1);
        Character digitChar3 = '二';
        Integer digitValue2 = 2;
        digitEntries[3] = new Pair(digitChar3, digitValue2);
        Character digitChar4 = '兩';
        digitEntries[4] = new Pair(digitChar4, digitValue2);
        Character digitChar5 = '两';
        digitEntries[5] = new Pair(digitChar5, digitValue2);
        Character digitChar6 = '三';
        Integer digitValue3 = 3;
        digitEntries[6] = new Pair(digitChar6, digitValue3);
        Character digitChar7 = '四';
        Integer digitValue4 = 4;
        digitEntries[7] = new Pair(digitChar7, digitValue4);
        Character digitChar8 = '五';
        Integer digitValue5 = 5;
        digitEntries[8] = new Pair(digitChar8, digitValue5);
        Character digitChar9 = '六';
        Integer digitValue6 = 6;
        digitEntries[9] = new Pair(digitChar9, digitValue6);
        Character digitChar10 = '七';
        Integer digitValue7 = 7;
        digitEntries[10] = new Pair(digitChar10, digitValue7);
        Character digitChar11 = '八';
        Integer digitValue8 = 8;
        digitEntries[11] = new Pair(digitChar11, digitValue8);
        Character digitChar12 = '九';
        Integer digitValue9 = 9;
        digitEntries[12] = new Pair(digitChar12, digitValue9);
        digitValues = MapsKt.mapOf(digitEntries);
        Pair[] unitEntries = new Pair[3];
        Character unitChar0 = '十';
        Integer unitValue0 = 10;
        unitEntries[0] = new Pair(unitChar0, unitValue0);
        Character unitChar1 = '百';
        Integer unitValue1 = 100;
        unitEntries[1] = new Pair(unitChar1, unitValue1);
        Character unitChar2 = '千';
        Integer unitValue2 = 1000;
        unitEntries[2] = new Pair(unitChar2, unitValue2);
        unitValues = MapsKt.mapOf(unitEntries);
    }

    public final Integer parse(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        int length = s.length();
        Object digits = ChineseNumber.digitValues;
        int i = 0;
        // When a string of two or more characters is made only of digits, it is read digit by
        // digit: 一〇二 becomes "102" and then 102. toIntOrNull gives null on overflow. This path can
        // return 0 (for 〇〇), which the path below never does.
        if (length > 1) {
            // a run of plain digits is read digit by digit
            int scanIndex = 0;
            while (true) {
                if (scanIndex >= s.length()) {
                    ArrayList list = new ArrayList<>(s.length());
                    for (; i < s.length(); i++) {
                        list.add(Integer.valueOf(((Number) MapsKt.getValue((Map) digits, Character.valueOf(s.charAt(i)))).intValue()));
                    }
                    return StringsKt.toIntOrNull(CollectionsKt.joinToString(list, "", "", "", -1, "...", null));
                }
                // Any non-digit character sends the string to the unit-based parse below, with i
                // still 0.
                if (!((Map) digits).containsKey(s.charAt(scanIndex))) {
                    break;
                }
                scanIndex++;
            }
        }
        // section collects the part below ten thousand, total collects the ten-thousands, and
        // digit holds the last digit seen, with -1 meaning none. Trace 三百二十五: 百 adds 300, 十 adds
        // 20, and the trailing 5 is added at the end, giving 325.
        int len = s.length();
        int total = 0;
        int section = 0;
        int digit = -1;
        for (int pos = 0; pos < len; pos++) {
            char charAt = s.charAt(pos);
            if (((Map) digits).containsKey(charAt)) {
                // A digit replaces any pending one, so in 二三十 only 三 counts and the result is 30.
                digit = ((Number) MapsKt.getValue((Map) digits, charAt)).intValue();
            } else {
                Character boxed = charAt;
                Object units = ChineseNumber.unitValues;
                if (((Map) units).containsKey(boxed)) {
                    // A unit with no digit before it counts once: 十二 gives 10 + 2 = 12.
                    if (digit < 0) {
                        digit = 1;
                    }
                    section += ((Number) MapsKt.getValue((Map) units, charAt)).intValue() * digit;
                } else {
                    // Any character outside the digits, the units and 萬/万 makes the whole string
                    // unparseable.
                    if (charAt != '萬' && charAt != '万') {
                        return null;
                    }
                    if (digit < 0) {
                        digit = 0;
                    }
                    // 萬 closes a group. 十萬 gives (10 + 0) * 10000 = 100000, and 一萬零五 gives 10000
                    // and then adds the trailing 5 for 10005.
                    total += (section + digit) * 10000;
                    section = 0;
                }
                digit = -1;
            }
        }
        // i is always 0 here, so when no digit is pending nothing more is added. A result of 0 or
        // less, as for 零 or the empty string, comes back as null.
        int result = total + section + (digit >= 0 ? digit : i);
        Integer value = result;
        if (result > 0) {
            return value;
        }
        return null;
    }

    public final String replaceInChapter(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        return chapterPattern.replace(s, k -> {
            Integer number1 = ChineseNumber.INSTANCE.parse(k.getGroupValues().get(1));
            return number1 != null ? "\u7b2c" + number1 + k.getGroupValues().get(2) : k.getValue();
        });
    }
}
