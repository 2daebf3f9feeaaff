/*
 * Recursive-descent evaluator that shares one cursor, pos, across its methods. parseExpression
 * handles + and -, and calls parseTerm for * / %. parseTerm in turn calls parseFactor for signs,
 * parentheses, decimal numbers and the word page. Each level loops left to right, so operators of
 * equal precedence group to the left. Parsing stops at the first character that no level accepts,
 * leaving any trailing text unread instead of rejected.
 */
package app.booksource;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Evaluates integer arithmetic (+ - * / %, parentheses) in which "page" stands for the page count.
 */
public final class PageExpressionParser {
    public final long pageCount;
    public final String text;
    /**
     * Index of the next unread character. Every parse method advances it, and nothing resets it.
     */
    public int pos;

    public PageExpressionParser(String text, long pageCount) {
        this.text = text;
        this.pageCount = pageCount;
    }

    public long parseExpression() {
        // With pageCount 10, "page*2+1" gets 20 from parseTerm and then adds 1 to give 21.
        long value = parseTerm();
        while (true) {
            skipSpaces();
            if (pos < text.length()) {
                char op = text.charAt(pos);
                if (op == '+') {
                    pos++;
                    value += parseTerm();
                } else if (op == '-') {
                    pos++;
                    value -= parseTerm();
                } else {
                    return value;
                }
            } else {
                return value;
            }
        }
    }

    public long parseTerm() {
        long value = parseFactor();
        while (true) {
            skipSpaces();
            if (pos < text.length()) {
                char op = text.charAt(pos);
                if (op == '*') {
                    pos++;
                    value *= parseFactor();
                } else if (op == '/') {
                    pos++;
                    // Long division truncates toward zero, so "7/2" is 3 and "-7%3" is -1. A zero
                    // divisor throws ArithmeticException.
                    value /= parseFactor();
                } else if (op == '%') {
                    pos++;
                    value %= parseFactor();
                } else {
                    return value;
                }
            } else {
                return value;
            }
        }
    }

    public long parseFactor() {
        skipSpaces();
        if (pos >= text.length()) {
            throw new IllegalArgumentException("");
        }
        char c = text.charAt(pos);
        if (c == '-') {
            pos++;
            // Unary signs recurse, so "--3" evaluates to 3.
            return -parseFactor();
        }
        if (c == '+') {
            pos++;
            return parseFactor();
        }
        if (c == '(') {
            pos++;
            long value = parseExpression();
            skipSpaces();
            if (pos >= text.length() || text.charAt(pos) != ')') {
                throw new IllegalArgumentException("");
            }
            pos++;
            return value;
        }
        if (Character.isDigit(c)) {
            int start = pos;
            while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                pos++;
            }
            // Digits beyond the range of long make Long.parseLong throw NumberFormatException.
            return Long.parseLong(text.substring(start, pos));
        }
        // Matched case-sensitively at pos, so "Page" falls through to the error below.
        if (StringsKt.startsWith(text, "page", pos, false)) {
            pos += 4;
            return pageCount;
        }
        throw new IllegalArgumentException("不支援的符號");
    }

    public void skipSpaces() {
        while (pos < text.length() && CharsKt.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }
}
