/*
 * Holds an immutable record of a user id, a nickname and a token, with field-by-field equality,
 * and adds the constructor the serializer calls after decoding, which checks a bitmask of decoded
 * fields and fills in the token default.
 */
package app.circle;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import tw.pelrira.reader.data.circle.CircleAccount$Companion;

public final class CircleAccount {
    public static final CircleAccount$Companion Companion = new CircleAccount$Companion();
    public final long userId;
    public final String nickname;
    public final String token;

    public CircleAccount(long userId, String nickname, String token) {
        this.userId = userId;
        this.nickname = nickname;
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CircleAccount)) {
            return false;
        }
        CircleAccount otherAccount = (CircleAccount) other;
        if (this.userId != otherAccount.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, otherAccount.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, otherAccount.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Works out to (hash(userId)*31 + hash(nickname))*31 + hash(token), the usual 31-based
        // fold, so any two accounts that are equal field by field get the same hash.
        return this.token.hashCode() + (Long.hashCode(this.userId) * 31 + this.nickname.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "CircleAccount(userId=" + this.userId + ", nickname=" + this.nickname + ", token=" + this.token + ")";
    }

    /**
     * Bit 1 marks userId, bit 2 nickname and bit 4 token; both required bits must be set. For
     * example, seen=3 leaves token as "", and seen=5 lacks nickname and throws a missing-field
     * error.
     */
    public CircleAccount(String nickname, int seen, String token, long userId) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CircleAccountSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.nickname = nickname;
        if ((seen & 4) == 0) {
            this.token = "";
        } else {
            this.token = token;
        }
    }
}
