/*
 * Value record of a chapter number and a paragraphs map, both optional: the seen-mask constructor
 * puts 0 and an empty map in place of missing values. It also owns the lazily built child
 * serializers that CircleCountsSerializer reads. equals and hashCode use both fields.
 */
package app.circle;

import app.lambdas.ArrayFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import java.util.Map;

import tw.pelrira.reader.data.circle.CircleCounts$Companion;

public final class CircleCounts {
    public static final CircleCounts$Companion Companion = new CircleCounts$Companion();

    // 子序列化器；索引 1 為 paragraphs 的 Map 序列化器，延遲建立
    public static final Lazy[] _childSerializers$delegate;

    public final int chapter;

    public final Map paragraphs;

    static {
        ArrayFactory factory = new ArrayFactory(13);
        // Slot 0 stays null because the int element uses IntSerializer directly. In PUBLICATION
        // mode, concurrent first access may run the factory more than once, but every caller sees
        // one stored value.
        _childSerializers$delegate = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0)factory)};
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CircleCounts)) {
            return false;
        } else {
            CircleCounts that = (CircleCounts)other;
            if (this.chapter != that.chapter) {
                return false;
            } else {
                return Intrinsics.areEqual(this.paragraphs, that.paragraphs);
            }
        }
    }

    public int hashCode() {
        int hash = Integer.hashCode(this.chapter);
        return hash * 31 + this.paragraphs.hashCode();
    }

    public String toString() {
        return "CircleCounts(chapter=" + this.chapter + ", paragraphs=" + this.paragraphs + ')';
    }

    public CircleCounts(int seen, int chapter, Map paragraphs) {
        super();
        // Example: seen 2, where only paragraphs was decoded, gives chapter 0 with the decoded
        // map.
        if ((seen & 1) == 0) {
            this.chapter = 0;
        } else {
            this.chapter = chapter;
        }

        if ((seen & 2) == 0) {
            this.paragraphs = MapsKt.emptyMap();
        } else {
            this.paragraphs = paragraphs;
        }

    }
}
