/*
 * Immutable comment record with an id, an author id, a nickname, text, a creation time, a like
 * count and two flags. The eight-argument constructor sets every field as given. The constructor
 * with a leading seen mask is the one CircleCommentSerializer calls after decoding; it checks
 * required fields and fills defaults. equals and hashCode use all eight fields in the same order,
 * so equal comments hash equally.
 */
package app.circle;

import kotlin.jvm.internal.Intrinsics;
import tw.pelrira.reader.data.circle.CircleComment$Companion;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * 圈圈留言.
 */
public final class CircleComment {

    public static final CircleComment$Companion Companion = new CircleComment$Companion();

    public final long id;
    public final long userId;
    public final String nickname;
    public final String content;
    public final long createdAt;
    public final int likeCount;
    public final boolean liked;
    public final boolean mine;

    /**
     * Primitives are compared with != and the two strings with Intrinsics.areEqual, field by field
     * in declaration order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CircleComment)) {
            return false;
        } else {
            CircleComment that = (CircleComment) other;
            if (this.id != that.id) {
                return false;
            } else if (this.userId != that.userId) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, that.content)) {
                return false;
            } else if (this.createdAt != that.createdAt) {
                return false;
            } else if (this.likeCount != that.likeCount) {
                return false;
            } else if (this.liked != that.liked) {
                return false;
            } else {
                return this.mine == that.mine;
            }
        }
    }

    public int hashCode() {
        int hash = Long.hashCode(this.id) * 31 + Long.hashCode(this.userId);
        // nickname and content are dereferenced here, so a null in either throws
        // NullPointerException, while equals tolerates nulls through areEqual.
        int result = (hash * 31 + this.nickname.hashCode()) * 31 + this.content.hashCode();
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + Integer.hashCode(this.likeCount);
        result = result * 31 + Boolean.hashCode(this.liked);
        return result * 31 + Boolean.hashCode(this.mine);
    }

    public String toString() {
        return "CircleComment(id=" + this.id + ", userId=" + this.userId + ", nickname=" + this.nickname + ", content=" + this.content + ", createdAt=" + this.createdAt + ", likeCount=" + this.likeCount + ", liked=" + this.liked + ", mine=" + this.mine + ')';
    }

    public CircleComment(long id, long userId, String nickname, String content, long createdAt, int likeCount, boolean liked, boolean mine) {
        this.id = id;
        this.userId = userId;
        this.nickname = nickname;
        this.content = content;
        this.createdAt = createdAt;
        this.likeCount = likeCount;
        this.liked = liked;
        this.mine = mine;
    }

    // seen 的位元標示反序列化時出現過的欄位；前六個欄位必填
    public CircleComment(int seen, long id, long userId, String nickname, String content, long createdAt, int likeCount, boolean liked, boolean mine) {
        // 63 is the low six bits, one for each required field from id through likeCount. For
        // example, seen 31 lacks bit 32 (likeCount), so throwMissingFieldException reports it
        // against the descriptor.
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, CircleCommentSerializer.INSTANCE.getDescriptor());
        }

        this.id = id;
        this.userId = userId;
        this.nickname = nickname;
        this.content = content;
        this.createdAt = createdAt;
        this.likeCount = likeCount;
        // Bits 64 and 128 mark liked and mine. When a bit is clear, the decoded argument is
        // ignored and the flag becomes false, so seen 63 yields a comment with both flags false.
        if ((seen & 64) == 0) {
            this.liked = false;
        } else {
            this.liked = liked;
        }

        if ((seen & 128) == 0) {
            this.mine = false;
        } else {
            this.mine = mine;
        }

    }
}
