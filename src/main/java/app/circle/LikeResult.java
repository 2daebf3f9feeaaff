/*
 * Holds a like count and a liked flag as an immutable value with field-by-field equality, created
 * by the serializer's checking constructor.
 */
package app.circle;

import kotlinx.serialization.internal.PluginExceptionsKt;

import tw.pelrira.reader.data.circle.LikeResult$Companion;

public final class LikeResult {
    public static final LikeResult$Companion Companion = new LikeResult$Companion();
    public final int likeCount;
    public final boolean liked;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LikeResult)) {
            return false;
        }
        LikeResult likeResult = (LikeResult) other;
        if (this.likeCount != likeResult.likeCount) {
            return false;
        }
        if (this.liked != likeResult.liked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.likeCount) * 31;
        // Works out to hash(likeCount)*31 + hash(liked); for example, likeCount 2 with liked false
        // gives 62 + Boolean.hashCode(false).
        return Boolean.hashCode(this.liked) + hash;
    }

    @Override
    public final String toString() {
        return "LikeResult(likeCount=" + this.likeCount + ", liked=" + this.liked + ")";
    }

    public LikeResult(int seen, int likeCount, boolean liked) {
        // Both fields are required: bit 1 is likeCount and bit 2 is liked, so seen must have both
        // set; for example, seen=1 throws a missing-field error.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, LikeResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.likeCount = likeCount;
        this.liked = liked;
    }
}
