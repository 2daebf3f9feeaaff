/*
 * Immutable tally of an import run: entries added, updated, skipped as unparseable and removed,
 * with value equality and a summary line for display.
 */
package app.booksource2;

import app.util.BuilderUtils;

public final class ImportResult {

    public final int added;

    public final int updated;

    public final int invalid;

    public final int removed;

    public ImportResult(int added, int updated, int invalid, int removed) {
        this.added = added;
        this.updated = updated;
        this.invalid = invalid;
        this.removed = removed;
    }

    /**
     * The added and updated counts always appear; the removed and skipped clauses are appended
     * only when their count is above zero. Example: added 3, updated 1, invalid 0, removed 2 gives
     * 新增 3 個、更新 1 個書源，移除 2 個已下架書源.
     */
    public final String summary() {
        StringBuilder sb = new StringBuilder();
        sb.append("新增 " + this.added + " 個、更新 " + this.updated + " 個書源");
        if (this.removed > 0) {
            sb.append("，移除 " + this.removed + " 個已下架書源");
        }
        int i = this.invalid;
        if (i > 0) {
            sb.append("，略過 " + i + " 個無法解析的項目");
        }
        return sb.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportResult)) {
            return false;
        }
        ImportResult result = (ImportResult) other;
        return this.added == result.added && this.updated == result.updated && this.invalid == result.invalid && this.removed == result.removed;
    }

    public final int hashCode() {
        return Integer.hashCode(this.removed) + BuilderUtils.combineInt(this.invalid, BuilderUtils.combineInt(this.updated, Integer.hashCode(this.added) * 31, 31), 31);
    }

    public final String toString() {
        return "ImportResult(added=" + this.added + ", updated=" + this.updated + ", invalid=" + this.invalid + ", removed=" + this.removed + ")";
    }
}
