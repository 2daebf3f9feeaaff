/*
 * Text helpers for showing book sources and their failures. formatUrl and cleanText tidy strings
 * for display. extractHost and toUserMessage read a Throwable together with the Throwables that
 * follow it in a sequence built by FunctionDispatcher. toUserMessage ranks failures by type in a
 * fixed order across the whole sequence, not by position, so a verification request wins over any
 * network error and specific network errors win over a plain IOException. Only when nothing
 * matches does it fall back to the SourceException's own message, which it maps to an HTTP-code,
 * network, parsing or generic message.
 */
package app.booksource2;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.TimeoutCancellationException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import book.source.json.SourceException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkErrorMessages {
    /**
     * Removes a trailing arrow such as '>>' or '»', together with an optional expand or read-more
     * word and any dots or spaces before it; the arrow itself is required.
     */
    public static final Regex expandSuffixPattern = new Regex("[\\s….．·]*(展開全部|展開|展开|更多|查看更多|閱讀全文|阅读全文)?[\\s….．]*(>>|＞＞|»|››)\\s*$");
    /**
     * Removes a trailing expand or read-more word, optionally in square, lenticular or round
     * brackets, with any dots or spaces before it; no arrow is needed.
     */
    public static final Regex expandBracketPattern = new Regex("[\\s…．.]*[\\[【(（]?(展開全部|展開|展开|更多|查看更多|閱讀全文|阅读全文)[\\]】)）]?\\s*$");

    /**
     * Matches the http or https scheme at the start of an address; formatUrl drops it for display.
     */
    public static final Regex pattern = new Regex("^https?://", kotlin.text.RegexOption.IGNORE_CASE);

    // The address of a source as its card shows it: without the leading http(s) scheme.
    public static final String formatUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return pattern.replaceFirst(StringsKt.trim(url).toString(), "");
    }

    // Strips trailing "show more" / "read full text" markers from a text.
    public static final String cleanText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        String current = StringsKt.trim(str).toString();

        // Two rounds are needed because each pattern matches only at the very end. For 'text >>
        // 展開', the first round's bracket pattern removes ' 展開', and only the second round's suffix
        // pattern can then remove ' >>'. Markers alternating more than two deep are left in place.
        for (int repeat = 0; repeat < 2; repeat++) {
            current = expandSuffixPattern.replace(current, "");
            // Trimming after each replace brings the next marker right to the end again.
            current = StringsKt.trimEnd(current).toString();

            current = expandBracketPattern.replace(current, "");
            current = StringsKt.trimEnd(current).toString();
        }

        return current;
    }

    // Host of the URL carried by the first SourceException in the cause chain, or null.
    public static final String extractHost(Throwable th) {
        // generateSequence starts with th itself and stops when the next function returns null; a
        // null th gives an empty sequence and so a null result.
        Iterator iter$iv = SequencesKt.generateSequence(th, new FunctionDispatcher(2)).iterator();

        Object candidate;
        do {
            if (!iter$iv.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iter$iv.next();
        } while (!((candidate instanceof SourceException)));

        // candidate is null when the loop ran out, so this test yields null rather than the last
        // element seen.
        SourceException exc = candidate instanceof SourceException ? (SourceException) candidate : null;
        String url = exc != null ? exc.getUrl() : null;

        if (url != null) {
            Object host;

            try {
                // getHost returns null for addresses without an authority, such as relative paths,
                // and a malformed address throws; both cases end as a null result below.
                host = new URI(url).getHost();
            } catch (Throwable e) {
                host = ResultKt.createFailure(e);
            }

            // A caught exception was stored as a Result failure and is mapped to null here.
            String finalResult = (String) (host instanceof Result.Failure ? null : host);

            if (finalResult != null && !StringsKt.isBlank(finalResult)) {
                return finalResult;
            }

            return null;

        }

        return null;
    }

    // Maps a failure and its causes to a message for the user.
    public static final String toUserMessage(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");

        // Collected into a list because it is scanned up to six times below.
        List filtered = SequencesKt.toList(SequencesKt.generateSequence(th, new FunctionDispatcher(3)));
        Iterator iter$iv = filtered.iterator();

        SourceException exc;
        while (true) {
            if (!iter$iv.hasNext()) {
                exc = null;
                break;
            }

            Object element$iv$iv = iter$iv.next();
            Throwable it = (Throwable) element$iv$iv;
            if (!(it instanceof SourceException)) {
                continue;
            }

            exc = element$iv$iv instanceof SourceException ? (SourceException) element$iv$iv : null;
            break;
        }

        SourceException srcEx = exc;
        if (srcEx != null) {
            // A pending verification outranks every other cause, even a network error elsewhere in
            // the sequence.
            if (srcEx.getRequiresVerification()) {
                return "請開啟驗證頁，完成人機驗證後會自動重試";
            }
        }

        // UnknownHostException, SocketTimeoutException, SSLException, ConnectException and
        // NoRouteToHostException are all IOExceptions, so these specific checks must run before
        // the IOException check or they would never be reached.
        if (!filtered.isEmpty()) {
            Iterator iter$iv$iv = filtered.iterator();
            while (iter$iv$iv.hasNext()) {
                Object element$iv$iv$iv = iter$iv$iv.next();
                Throwable it$iv = (Throwable) element$iv$iv$iv;
                if (!(it$iv instanceof UnknownHostException)) {
                    continue;
                }

                return "找不到書源網站，請確認網路連線";
            }
        }

        if (!filtered.isEmpty()) {
            Iterator iter$iv$iv = filtered.iterator();
            while (true) {
                if (!iter$iv$iv.hasNext()) {
                    break;
                }

                Object element$iv$iv$iv = iter$iv$iv.next();
                Throwable it$iv = (Throwable) element$iv$iv$iv;
                // TimeoutCancellationException is a coroutine timeout, not an IOException, so it
                // is matched only here.
                if (it$iv instanceof SocketTimeoutException || it$iv instanceof TimeoutCancellationException) {
                    return "連線逾時，請稍後再試";
                }

            }

        }

        if (!filtered.isEmpty()) {
            Iterator iter$iv$iv = filtered.iterator();
            while (iter$iv$iv.hasNext()) {
                Object element$iv$iv$iv = iter$iv$iv.next();
                Throwable it$iv = (Throwable) element$iv$iv$iv;
                if (!(it$iv instanceof SSLException)) {
                    continue;
                }

                return "網站安全憑證有問題";
            }
        }

        if (!filtered.isEmpty()) {
            Iterator iter$iv$iv = filtered.iterator();
            while (true) {
                if (!iter$iv$iv.hasNext()) {
                    break;
                }

                Object element$iv$iv$iv = iter$iv$iv.next();
                Throwable it$iv = (Throwable) element$iv$iv$iv;
                if (it$iv instanceof ConnectException || it$iv instanceof NoRouteToHostException) {
                    return "無法連線到書源網站";
                }

            }

        }

        if (!filtered.isEmpty()) {
            Iterator iter$iv$iv = filtered.iterator();
            while (iter$iv$iv.hasNext()) {
                Object element$iv$iv$iv = iter$iv$iv.next();
                Throwable it$iv = (Throwable) element$iv$iv$iv;
                if (!(it$iv instanceof IOException)) {
                    continue;
                }

                return "無法連線到書源網站";
            }
        }

        // With no SourceException and no known network type, the generic unexpected-error message
        // is used.
        if (srcEx == null) {
            return "發生未預期的錯誤，請稍後再試";
        }

        // A null message is treated as empty, which ends in the blank-message case.
        String s = srcEx.getMessage();
        if (s == null) {
            s = "";
        }

        String message = s;
        Pattern compile = Pattern.compile("^HTTP (\\d{3})");

        Matcher matcher = compile.matcher(message);

        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");

        // The pattern is anchored, so 'HTTP 503 Service Unavailable' yields the code 503, while a
        // message with 'HTTP 503' in the middle does not match.
        MatchResult matched = new Regex(compile).find(message, 0);

        if (matched != null) {
            Object code = matched.getGroupValues().get(1);

            return "網站回應異常（HTTP " + code + "）";
        } else if (StringsKt.startsWith(message, "網路錯誤", false)) {
            return "無法連線到書源網站";
        } else if (StringsKt.startsWith(message, "解析失敗", false)) {
            return "網站內容解析失敗，書源規則可能需要更新";
        } else if (StringsKt.isBlank(message)) {
            return "載入失敗";
        } else {
            Pattern compile2 = Pattern.compile("[A-Za-z]{4,}");

            Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");

            Pattern compile3 = Pattern.compile("https?://\\S+");
            Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");

            String replaceAll = compile3.matcher(message).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");

            return compile2.matcher(replaceAll).find() ? "書源規則執行失敗" : message;
        }
    }

}
