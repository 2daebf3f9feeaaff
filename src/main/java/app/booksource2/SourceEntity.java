/*
 * Describes one source entry: its URL, display name, optional group, enabled flag, JSON text, sort
 * position and origin. It is a value object whose equals checks all seven fields and whose hash
 * folds them in with a factor of 31, and isOfficial tells official entries from others by the
 * origin string alone.
 */
package app.booksource2;

import app.util.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SourceEntity {
    public static final SourceEntityCompanion Companion = new SourceEntityCompanion();
    public final boolean enabled;
    public final String groupName;
    public final String json;
    public final String name;
    public final String origin;
    public final String url;
    public final int sortOrder;

    /**
     * Only groupName may be null; the other strings are checked.
     */
    public SourceEntity(String url, String name, String groupName, boolean enabled, String json, int sortOrder, String origin) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.url = url;
        this.name = name;
        this.groupName = groupName;
        this.enabled = enabled;
        this.json = json;
        this.sortOrder = sortOrder;
        this.origin = origin;
    }

    public final boolean isOfficial() {
        boolean official;
        // Matching is exact and case sensitive: an origin of Official, or official with a trailing
        // space, gives false.
        if (Intrinsics.areEqual(this.origin, "official")) {
            official = true;
        } else {
            official = false;
        }
        return official;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SourceEntity)) {
            return false;
        }
        SourceEntity other = (SourceEntity) object;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // areEqual treats two null groups as equal.
        if (!Intrinsics.areEqual(this.groupName, other.groupName)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.json, other.json)) {
            return false;
        }
        if (this.sortOrder != other.sortOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, other.origin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = BuilderUtils.combineString(url.hashCode() * 31, 31, name);
        String groupName = this.groupName;
        // A null groupName adds 0 to the hash, so entities with no group still hash without error.
        int hash1 = BuilderUtils.combineString(BuilderUtils.combineBoolean((hash + (groupName == null ? 0 : groupName.hashCode())) * 31, 31, enabled), 31, json);
        int hash2 = BuilderUtils.combineInt(sortOrder, hash1, 31);
        return origin.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // groupName prints as null when absent, since StringBuilder.append writes null for a null
        // String.
        StringBuilder stringBuilder = BuilderUtils.startBuilder("SourceEntity(url=", url, ", name=", name, ", groupName=").append(groupName)
                .append(", enabled=").append(enabled).append(", json=").append(json).append(", sortOrder=").append(sortOrder)
                .append(", origin=");
        return stringBuilder.append(origin).append(")").toString();
    }
}
