/*
 * Immutable value holding a feed's version, its syncedAt time and an optional error text, with
 * equality, hashing and toString over all three fields.
 */
package app.booksource2;

import app.util.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FeedStatus {
    public final long version;

    public final long syncedAt;

    /**
     * May be null; equals compares it null-safely, and hashCode counts a null as 0.
     */
    public final String error;

    public FeedStatus(long version, long syncedAt, String error) {
        this.version = version;
        this.syncedAt = syncedAt;
        this.error = error;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedStatus)) {
            return false;
        }
        FeedStatus feedStatus = (FeedStatus) obj;
        if (this.version != feedStatus.version) {
            return false;
        }
        if (this.syncedAt != feedStatus.syncedAt) {
            return false;
        }
        return Intrinsics.areEqual(this.error, feedStatus.error);
    }

    public int hashCode() {
        // Starts from the hash of version times 31, mixes in syncedAt through
        // BuilderUtils.combineLong with multiplier 31, then adds the error hash.
        int mixLong = BuilderUtils.combineLong(Long.hashCode(this.version) * 31, 31, this.syncedAt);
        String error = this.error;
        return mixLong + (error == null ? 0 : error.hashCode());
    }

    public String toString() {
        return "FeedStatus(version=" + this.version + ", syncedAt=" + this.syncedAt + ", error=" + this.error + ")";
    }
}
