/*
 * Holds one grouped search result: a book id, its name and author, and the list of results
 * gathered for it. It is a value object: equals compares all four fields, hashCode folds them in
 * the same order with a factor of 31, and toString prints each.
 */
package app.booksource2;

import kotlin.jvm.internal.Intrinsics;
import app.util.BuilderUtils;
import java.util.List;

public final class SearchGroup {
    public final String author;
    public final String bookId;
    public final String name;
    public final List results;

    /**
     * The id, name and author are checked for null; results is stored as given.
     */
    public SearchGroup(String bookId, String name, String author, List results) {
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(author, "author");
        this.bookId = bookId;
        this.name = name;
        this.author = author;
        this.results = results;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SearchGroup)) {
            return false;
        }
        SearchGroup other = (SearchGroup) object;
        if (!Intrinsics.areEqual(this.bookId, other.bookId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, other.author)) {
            return false;
        }
        // Results are compared with the list's own equals, so element order matters.
        if (!Intrinsics.areEqual(this.results, other.results)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = BuilderUtils.combineString(BuilderUtils.combineString(bookId.hashCode() * 31, 31, name), 31, author);
        return results.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return BuilderUtils.startBuilder("SearchGroup(bookId=", bookId, ", name=", name, ", author=").append(author).append(", results=").append(results)
                .append(")").toString();
    }
}
