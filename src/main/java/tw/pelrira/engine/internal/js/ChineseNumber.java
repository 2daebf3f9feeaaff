package tw.pelrira.engine.internal.js;

import app.dispatch.DispatchLambda;

import h7.m_2;
import h7.v_2;

import j6.i_2;

import java.util.ArrayList;
import java.util.Map;

import k6.y_2;

import z6.l_2;

/**
 * Converts Chinese numerals to integers and rewrites chapter headings that use them.
 */
public final class ChineseNumber {
    public static final ChineseNumber INSTANCE = new ChineseNumber();
    /**
     * Matches a heading of the form 第 followed by numerals and a unit character such as 章 or 回.
     * Group 1 holds the numerals.
     */
    public static final m_2 chapterPattern =
            new m_2("第([零〇一二兩两三四五六七八九十百千萬万]+)([章節节回卷集部])");
    public static final Object digitValues;
    public static final Object unitValues;

    static {
        i_2[] digitEntries = new i_2[13];
        Character digitChar0 = '零';
        Integer digitValue0 = 0;
        digitEntries[0] = new i_2(digitChar0, digitValue0);
        Character digitChar1 = '〇';
        digitEntries[1] = new i_2(digitChar1, digitValue0);
        Character digitChar2 = '一';
        Integer digitValue1 = 1;
        digitEntries[2] = new i_2(digitChar2, digitValue1);
        Character digitChar3 = '二';
        Integer digitValue2 = 2;
        digitEntries[3] = new i_2(digitChar3, digitValue2);
        Character digitChar4 = '兩';
        digitEntries[4] = new i_2(digitChar4, digitValue2);
        Character digitChar5 = '两';
        digitEntries[5] = new i_2(digitChar5, digitValue2);
        Character digitChar6 = '三';
        Integer digitValue3 = 3;
        digitEntries[6] = new i_2(digitChar6, digitValue3);
        Character digitChar7 = '四';
        Integer digitValue4 = 4;
        digitEntries[7] = new i_2(digitChar7, digitValue4);
        Character digitChar8 = '五';
        Integer digitValue5 = 5;
        digitEntries[8] = new i_2(digitChar8, digitValue5);
        Character digitChar9 = '六';
        Integer digitValue6 = 6;
        digitEntries[9] = new i_2(digitChar9, digitValue6);
        Character digitChar10 = '七';
        Integer digitValue7 = 7;
        digitEntries[10] = new i_2(digitChar10, digitValue7);
        Character digitChar11 = '八';
        Integer digitValue8 = 8;
        digitEntries[11] = new i_2(digitChar11, digitValue8);
        Character digitChar12 = '九';
        Integer digitValue9 = 9;
        digitEntries[12] = new i_2(digitChar12, digitValue9);
        // 零 and 〇 both map to 0, and 二, 兩 and 两 all map to 2.
        digitValues = y_2.G(digitEntries);
        i_2[] unitEntries = new i_2[3];
        Character unitChar0 = '十';
        Integer unitValue0 = 10;
        unitEntries[0] = new i_2(unitChar0, unitValue0);
        Character unitChar1 = '百';
        Integer unitValue1 = 100;
        unitEntries[1] = new i_2(unitChar1, unitValue1);
        Character unitChar2 = '千';
        Integer unitValue2 = 1000;
        unitEntries[2] = new i_2(unitChar2, unitValue2);
        unitValues = y_2.G(unitEntries);
    }

    /**
     * Returns null when the string holds an unknown character or the result is not positive. Empty
     * input also yields null.
     */
    public final Integer parse(String s) {
        l_2.f(s, "s");
        int length = s.length();
        Object digits = ChineseNumber.digitValues;
        int i = 0;
        // When every character is a digit, for example 一二三, the digits are concatenated as decimal
        // text, so the result is 123 rather than a sum.
        if (length > 1) {
            // a run of plain digits is read digit by digit
            int scanIndex = 0;
            while (true) {
                if (scanIndex >= s.length()) {
                    ArrayList list = new ArrayList<>(s.length());
                    for (; i < s.length(); i++) {
                        list.add(Integer.valueOf(((Number) y_2.D((Map) digits, Character.valueOf(s.charAt(i)))).intValue()));
                    }
                    return v_2.Y(k6.m_2.o0(list, "", null, null, null, 62));
                }
                if (!((Map) digits).containsKey(s.charAt(scanIndex))) {
                    break;
                }
                scanIndex++;
            }
        }
        int len = s.length();
        int total = 0;
        int section = 0;
        int digit = -1;
        for (int pos = 0; pos < len; pos++) {
            char charAt = s.charAt(pos);
            if (((Map) digits).containsKey(charAt)) {
                digit = ((Number) y_2.D((Map) digits, charAt)).intValue();
            } else {
                Character boxed = charAt;
                Object units = ChineseNumber.unitValues;
                if (((Map) units).containsKey(boxed)) {
                    // A unit with no digit before it counts as one, so 十二 becomes 10 + 2 = 12.
                    if (digit < 0) {
                        digit = 1;
                    }
                    section += ((Number) y_2.D((Map) units, charAt)).intValue() * digit;
                } else {
                    // 萬 or 万 closes the section and scales it by 10000. For example, 三萬五千 gives
                    // 30000 + 5000 = 35000.
                    if (charAt != '萬' && charAt != '万') {
                        return null;
                    }
                    if (digit < 0) {
                        digit = 0;
                    }
                    total += (section + digit) * 10000;
                    section = 0;
                }
                // Reset so that the next unit without a digit counts as one again.
                digit = -1;
            }
        }
        // A trailing digit with no unit is added as ones. Here i is always 0, so a trailing unit
        // adds nothing extra.
        int result = total + section + (digit >= 0 ? digit : i);
        Integer value = result;
        if (result > 0) {
            return value;
        }
        return null;
    }

    public final String replaceInChapter(String s) {
        l_2.f(s, "s");
        DispatchLambda transform = new DispatchLambda(15);
        return chapterPattern.f(s, transform);
    }
}
