/*
 * Caches Chinese script conversions of titles in one LRU cache of up to 2000 entries, keyed by the
 * input text. lookupTitle converts according to mode. lookupSourceTitle normalizes first, always
 * converts with toTraditional2, and prefixes its key with "src:". Both fall back to the
 * unconverted text when the converter throws, and cache that fallback as well.
 */
package app.reader.report;

import android.util.LruCache;

import kotlin.Result;
import kotlin.ResultKt;

import app.localbook.TextNormalizer;

import app.booksource.ChineseConverter;

public final class BookTitleCache {
    public final ChineseConverter provider;
    public final int mode;
    /**
     * Shared by both lookups; capacity counts entries, because no sizeOf is overridden here.
     */
    public final LruCache cache;

    public BookTitleCache(ChineseConverter provider, int mode) {
        this.provider = provider;
        this.mode = mode;
        this.cache = new LruCache<>(2000);
    }

    public final String lookupTitle(String s) {
        Object s2;
        // A null input gives "", and an empty string comes back as is; a missing provider or mode
        // 0 returns the text unconverted and uncached.
        if (s != null && s.length() != 0 && this.provider != null && this.mode != 0) {
            LruCache lruCache = this.cache;
            ChineseConverter chineseConverter = this.provider;
            String str = (String) lruCache.get(s);
            if (str != null) {
                return str;
            }
            int i2 = this.mode;
            // Mode 2 converts to simplified; any other non-zero mode converts to traditional.
            try {
                if (i2 == 2) {
                    s2 = chineseConverter.toSimplified(s);
                } else {
                    s2 = chineseConverter.toTraditional2(s);
                }
            } catch (Throwable th) {
                // A throwing converter becomes a Result failure, which the next check replaces
                // with the input, so a title that fails to convert is cached as itself and is not
                // retried.
                s2 = ResultKt.createFailure(th);
            }
            if (s2 instanceof Result.Failure) {
                s2 = s;
            }
            String str2 = (String) s2;
            lruCache.put(s, str2);
            return str2;
        } else if (s != null) {
            return s;
        } else {
            return "";
        }
    }

    public final String lookupSourceTitle(String str) {
        String normalized = TextNormalizer.normalize(str);
        ChineseConverter chineseConverter = this.provider;
        if (chineseConverter == null) {
            return normalized;
        }
        if (normalized.length() == 0) {
            return normalized;
        }
        // The prefix keeps source-title entries apart from lookupTitle entries for the same text,
        // which can differ because lookupTitle may convert to simplified instead.
        String str2 = "src:".concat(normalized);
        LruCache lruCache = this.cache;
        String str3 = (String) lruCache.get(str2);
        if (str3 != null) {
            return str3;
        }
        Object traditional2;
        try {
            traditional2 = chineseConverter.toTraditional2(normalized);
        } catch (Throwable th) {
            traditional2 = ResultKt.createFailure(th);
        }
        if (traditional2 instanceof Result.Failure) {
            traditional2 = normalized;
        }
        String str4 = (String) traditional2;
        lruCache.put(str2, str4);
        return str4;
    }
}
