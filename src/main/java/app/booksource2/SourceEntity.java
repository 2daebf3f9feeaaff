package app.booksource2;

/**
 * Row form of a book source; groupName is the only nullable field, and url, name, json and origin
 * must be non-null.
 */
public final class SourceEntity {
    public static final SourceEntityCompanion Companion = new SourceEntityCompanion();
    public final boolean enabled;
    public final String groupName;
    public final String json;
    public final String name;
    public final String origin;
    public final String url;
    public final int sortOrder;

    public SourceEntity(String url, String name, String groupName, boolean enabled, String json, int sortOrder, String origin) {
        z6.l_2.f(url, "url");
        z6.l_2.f(name, "name");
        z6.l_2.f(json, "json");
        z6.l_2.f(origin, "origin");
        this.url = url;
        this.name = name;
        this.groupName = groupName;
        this.enabled = enabled;
        this.json = json;
        this.sortOrder = sortOrder;
        this.origin = origin;
    }

    /**
     * True only when origin equals exactly "official"; the comparison is case-sensitive.
     */
    public final boolean isOfficial() {
        boolean official;
        if (z6.l_2.b(this.origin, "official")) {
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
        if (!z6.l_2.b(this.url, other.url)) {
            return false;
        }
        if (!z6.l_2.b(this.name, other.name)) {
            return false;
        }
        if (!z6.l_2.b(this.groupName, other.groupName)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!z6.l_2.b(this.json, other.json)) {
            return false;
        }
        if (this.sortOrder != other.sortOrder) {
            return false;
        }
        if (!z6.l_2.b(this.origin, other.origin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = a9.d_2.e(url.hashCode() * 31, 31, name);
        String groupName = this.groupName;
        // A null groupName contributes 0 to the hash.
        int hash1 = a9.d_2.e(a9.d_2.g((hash + (groupName == null ? 0 : groupName.hashCode())) * 31, 31, enabled), 31, json);
        int hash2 = a9.d_2.c(sortOrder, hash1, 31);
        return origin.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = a9.d_2.r("SourceEntity(url=", url, ", name=", name, ", groupName=").append(groupName)
                .append(", enabled=").append(enabled).append(", json=").append(json).append(", sortOrder=").append(sortOrder)
                .append(", origin=");
        return a9.d_2.m(origin, ")", stringBuilder);
    }
}
