/*
 * Growable list of primitive longs kept in a backing array plus a count, so only the first size
 * slots hold elements. add grows the array when it is full, while equals, hashCode and toString
 * read elements only through size, or through a range built from it. The fields are public, so any
 * caller that writes to them directly must keep size no larger than elements.length.
 */
package app.lookup;

import java.util.Arrays;

import parser.ChapterParser;

import ranges.IntRange;

import intrinsics.Intrinsics;

public final class LongArrayList {
    /**
     * The capacity can exceed size, and slots from index size onward are not list elements.
     */
    public long[] elements;
    public int size;

    public LongArrayList(int i) {
        // A capacity of zero reuses LongArrays.EMPTY instead of allocating a new array.
        this.elements = i == 0 ? LongArrays.EMPTY : new long[i];
    }

    public final void add(long j) {
        int i = this.size + 1;
        long[] jArr = this.elements;
        if (jArr.length < i) {
            // Grows to the larger of the needed count and 1.5 times the current length: length 4
            // becomes 6, and length 1 becomes 2 because 1*3/2 is 1.
            long[] copyOf = Arrays.copyOf(jArr, Math.max(i, (jArr.length * 3) / 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.elements = copyOf;
        }
        long[] jArr2 = this.elements;
        int i2 = this.size;
        jArr2[i2] = j;
        this.size = i2 + 1;
    }

    public final boolean equals(Object obj) {
        // Equal only when the other list is also a LongArrayList with the same size and the same
        // values index by index.
        if (obj instanceof LongArrayList) {
            LongArrayList longArrayList = (LongArrayList) obj;
            if (longArrayList.size == this.size) {
                long[] jArr = this.elements;
                long[] jArr2 = longArrayList.elements;
                IntRange range = ChapterParser.range(0, this.size);
                int i = range.first;
                int i2 = range.last;
                // An empty range (first > last) counts as equal, and otherwise the loop stops at
                // the first index where the values differ.
                if (i <= i2) {
                    while (jArr[i] == jArr2[i]) {
                        if (i == i2) {
                            return true;
                        }
                        i++;
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long[] jArr = this.elements;
        int i = this.size;
        int i2 = 0;
        // Adds each element's Long.hashCode times 31, so the sum does not depend on element order:
        // [1, 2] gives 31 + 62 = 93.
        for (int i3 = 0; i3 < i; i3++) {
            i2 += Long.hashCode(jArr[i3]) * 31;
        }
        return i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] jArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            long j = jArr[i2];
            if (i2 == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            // A separator goes before every element except the first, so [1, 2] prints as "[1,
            // 2]".
            if (i2 != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(j);
        }
        sb.append((CharSequence) "]");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
