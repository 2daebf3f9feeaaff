/*
 * Breaks a text into lines by measuring it with a Compose TextMeasurer. findBreaks walks forward
 * from offset 0, takes the next candidate offset from a BreakFinder, and shortens that run one
 * character at a time until its measured width fits. The result lists the end offset of each line.
 * For non-empty text its last entry is the text's length, and for empty text the list is empty.
 * The measurer and both styles are fixed at construction, and the vertical flag picks the title
 * style over the body style.
 */
package books;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import app.ui.BreakFinder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/** The reader's measured line breaker (app.render.DispatchHolder's kind 9): where a text may be broken into lines of at most the given width. */
public class BookEntity {
    /**
     * kind is 9 for every instance built here. first, second and third hold the measurer, the body
     * style and the title style as plain Objects and are cast back where they are used.
     */
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public BookEntity(TextMeasurer measurer, TextStyle bodyStyle, TextStyle titleStyle) {
        this.kind = 9;
        Intrinsics.checkNotNullParameter(measurer, "measurer");
        Intrinsics.checkNotNullParameter(bodyStyle, "bodyStyle");
        Intrinsics.checkNotNullParameter(titleStyle, "titleStyle");
        this.first = measurer;
        this.second = bodyStyle;
        this.third = titleStyle;
    }

    public List<Integer> findBreaks(String text, int width, boolean vertical) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.length() == 0) {
            return EmptyList.INSTANCE;
        }
        TextStyle style = (TextStyle) (vertical ? this.third : this.second);
        BreakFinder candidateFinder = new BreakFinder(width, this, style, 1);
        int effectiveWidth = width < 1 ? 1 : width;
        if (text.length() == 0) {
            return EmptyList.INSTANCE;
        }
        // A width below 1 counts as 1, and the limit gets half a pixel of slack: width 100 gives a
        // limit of 100.5, so a run measured at 100 fits and one measured at 101 does not.
        float widthLimit = effectiveWidth + 0.5f;
        ArrayList breaks = new ArrayList();
        ArrayDeque queue = new ArrayDeque((Collection) candidateFinder.invoke(text));
        int start = 0;
        int iterations = 0;
        // Bounds the outer loop at four passes per character plus 16, so a 25-character text
        // allows 116 passes.
        int maxIterations = (text.length() * 4) + 16;
        while (start < text.length()) {
            int iterations2 = iterations + 1;
            if (iterations >= maxIterations) {
                break;
            }
            Integer candidate = (Integer) (queue.isEmpty() ? null : queue.removeFirst());
            // With no candidates left, the run extends to the end of the text. The candidate is
            // clamped to start + 1 .. length, so each pass moves start forward by at least one
            // character.
            int end = RangesKt.coerceIn(candidate != null ? candidate.intValue() : text.length(), start + 1, text.length());
            if (end <= start) {
                iterations = iterations2;
            } else {
                int tryEnd = end;
                while ((tryEnd - start) > 1) {
                    String part = text.substring(start, tryEnd);
                    Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
                    Intrinsics.checkNotNullParameter(style, "style");
                    androidx.compose.ui.text.TextLayoutResult measurement = app.adapters.TextMeasures.measure((TextMeasurer) this.first, part, style, false, 1);
                    int partWidth = Math.max(app.adapters.TextMeasures.width(measurement), (int) measurement.getLineRight(0));
                    if (partWidth > widthLimit) {
                        tryEnd--;
                    } else {
                        break;
                    }
                }
                int adjustedEnd = tryEnd;
                // Only a shortened run is a forced break. If the next line would open with closing
                // punctuation, the break moves back one character, but only while the line keeps
                // more than two characters: with start 0 and a fit at 10 where text[10] is '。',
                // the break becomes 9.
                if (adjustedEnd < end) {
                    // a line should not start with closing punctuation
                    if ((adjustedEnd - start) > 2 && StringsKt.contains("，。、；：？！）」』》〉】〕”’…—,.;:?!)", text.charAt(adjustedEnd), false)) {
                        adjustedEnd--;
                    }
                    start = adjustedEnd;
                    breaks.add(Integer.valueOf(start));
                    // The old candidates no longer match the new start, so BreakFinder runs again
                    // on the rest of the text and its offsets are shifted by start. For example,
                    // candidate 4 in the rest after start 30 becomes 34.
                    if (start < end) {
                        String remaining = text.substring(start);
                        Intrinsics.checkNotNullExpressionValue(remaining, "substring(...)");
                        Iterable candidates = (Iterable) candidateFinder.invoke(remaining);
                        Collection shifted = new ArrayList(CollectionsKt.collectionSizeOrDefault(candidates, 10));
                        Iterator it = candidates.iterator();
                        while (it.hasNext()) {
                            int offset = ((Number) it.next()).intValue();
                            shifted.add(Integer.valueOf(start + offset));
                        }
                        queue = new ArrayDeque(shifted);
                    }
                    iterations = iterations2;
                } else {
                    // The whole run fit, so the candidate itself becomes the break, and the queue
                    // keeps its later candidates.
                    start = end;
                    breaks.add(Integer.valueOf(start));
                    iterations = iterations2;
                }
            }
        }
        // Appends the text's length unless the last break already equals it, which also covers a
        // loop that stopped at the pass limit.
        if (!breaks.isEmpty() && ((Number) CollectionsKt.last(breaks)).intValue() == text.length()) {
            return breaks;
        }
        breaks.add(Integer.valueOf(text.length()));
        return breaks;
    }
}
