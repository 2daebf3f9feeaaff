/*
 * Merges an input string with a key. A blank input returns whichever of the two strings is at
 * least as long, and a non-blank input goes together with the key to a two-argument helper.
 */
package app.booksource2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * BookQueryFunction's kind 6 (a text merge through an R8-outlined helper, a9.OutlinedHelpers.k, that nothing else
 * in the tree calls and no app code builds), moved here; it stays out of the build.
 */
final class BookQueryFunctionMerge {
    static Object invoke(Object input, String key) {
                    String it = (String) input;
                    // A null input throws here, before the key is looked at.
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A blank input is replaced by the longer of input and key; otherwise both are
                    // combined through the helper.
                    return StringsKt.isBlank(it) ? (it.length() >= key.length() ? it : key) : a9.OutlinedHelpers.k(key, it);
    }
}
