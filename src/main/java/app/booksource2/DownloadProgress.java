/*
 * Carries download counts as one kind of SearchUpdate: finished, total, failed and failed by
 * network. Two instances are equal only when all four counts match, and the hash folds them in
 * with a factor of 31.
 */
package app.booksource2;

import app.util.BuilderUtils;

public final class DownloadProgress implements SearchUpdate {
    public final int done;
    public final int failed;
    public final int networkFailed;
    public final int total;

    /**
     * Arguments come as done, total, failed, networkFailed, not in field order; all are int, so a
     * mixed-up call site still compiles.
     */
    public DownloadProgress(int done, int total, int failed, int networkFailed) {
        this.done = done;
        this.total = total;
        this.failed = failed;
        this.networkFailed = networkFailed;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress other = (DownloadProgress) object;
        if (this.done != other.done) {
            return false;
        }
        if (this.total != other.total) {
            return false;
        }
        if (this.failed != other.failed) {
            return false;
        }
        return this.networkFailed == other.networkFailed;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(done) * 31;
        int hash1 = BuilderUtils.combineInt(total, hash, 31);
        int hash2 = BuilderUtils.combineInt(failed, hash1, 31);
        return Integer.hashCode(networkFailed) + hash2;
    }

    @Override
    public final String toString() {
        // Labels itself Progress rather than by the class name.
        return "Progress(done=" + this.done + ", total=" + this.total + ", failed=" + this.failed + ", networkFailed=" + this.networkFailed + ")";
    }
}
