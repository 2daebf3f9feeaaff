package app.grouping;

import app.booksource2.BookKeyGenerator;
import app.booksource2.IntroCleaner;
import app.booksource2.SearchGroup;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import tw.pelrira.engine.model.SearchBook;

/**
 * Groups search results of the same book found on several sources (BookRegistry's store; R8 had
 * merged it into app.render.DispatchHolder as kind 5, moved here).
 */
public final class BookGrouper {
    public final BookKeyGenerator keyer;
    public final LinkedHashMap<String, SearchGroup> groups;
    public final HashMap<String, List<String>> nameIndex;

    public BookGrouper(BookKeyGenerator keyGen) {
        Intrinsics.checkNotNullParameter(keyGen, "keys");
        this.keyer = keyGen;
        // Insertion order is what refresh evicts by, which is why this is a LinkedHashMap and not
        // a HashMap.
        this.groups = new LinkedHashMap();
        this.nameIndex = new HashMap();
    }

    /**
     * Merges one search hit into the group map in groups, which is keyed by makeKey. nameIndex maps a
     * normalized name to the group keys sharing it, so hits for one title from different sources
     * collapse into one group.
     */
    public void add(SearchBook book, boolean replaceSameSource) {
        BookKeyGenerator keyGen = (BookKeyGenerator) this.keyer;
        LinkedHashMap groups = (LinkedHashMap) this.groups;
        Intrinsics.checkNotNullParameter(book, "b");
        String bookUrl = book.bookUrl;
        String sourceUrl = book.sourceUrl;
        String author = book.author;
        String name = book.name;
        // Hits without a name or a book URL are dropped.
        if (StringsKt.isBlank(name) || StringsKt.isBlank(bookUrl)) {
            return;
        }
        String keyName = keyGen.normalize(name);
        String cleanAuthor = IntroCleaner.cleanIntro(author);
        if (cleanAuthor == null) {
            cleanAuthor = "";
        }
        String keyAuthor = keyGen.normalize(cleanAuthor);
        HashMap authorReverse = (HashMap) this.nameIndex;
        List keysForName = (List) authorReverse.get(keyName);
        // A list is registered for every name seen. refresh removes evicted keys from these lists
        // but never removes a list that becomes empty.
        if (keysForName == null) {
            keysForName = new ArrayList();
            authorReverse.put(keyName, keysForName);
        }
        List keysForName2 = keysForName;
        String matchKey = null;
        // Keys are tried in the order they were recorded, so the first group with a compatible
        // author wins.
        Iterator it = keysForName2.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String key = (String) it.next();
            SearchGroup existingGroup = (SearchGroup) groups.get(key);
            // Keys whose group is no longer in the map are skipped.
            if (existingGroup != null) {
                String cleanExistingAuthor = IntroCleaner.cleanIntro(existingGroup.author);
                if (cleanExistingAuthor == null) {
                    cleanExistingAuthor = "";
                }
                String existingAuthorKey = keyGen.normalize(cleanExistingAuthor);
                // An empty normalized author on either side matches any author. A hit with no
                // author therefore joins the first group of that name.
                if (keyAuthor.length() == 0 || existingAuthorKey.length() == 0 || Intrinsics.areEqual(existingAuthorKey, keyAuthor)) {
                    matchKey = key;
                    break;
                }
            }
        }
        // No group matched: a new group is created and its key is recorded under the name once.
        if (matchKey == null) {
            String newKey = keyGen.makeKey(name, author);
            groups.put(newKey, new SearchGroup(newKey, StringsKt.trim(name).toString(), StringsKt.trim(author).toString(), CollectionsKt.listOf(book)));
            if (!keysForName2.contains(newKey)) {
                keysForName2.add(newKey);
                return;
            }
            return;
        }
        // matchKey came from a non-null get above, so getValue cannot miss here.
        SearchGroup existingGroup2 = (SearchGroup) MapsKt.getValue(groups, matchKey);
        List keys = existingGroup2.results;
        String cleanExistingGroupAuthor = IntroCleaner.cleanIntro(existingGroup2.author);
        String normCheck = keyGen.normalize(cleanExistingGroupAuthor != null ? cleanExistingGroupAuthor : "");
        // The group's author is replaced only when it normalizes to empty and the new hit has one.
        // A group with author "" that receives a hit by "Bar" becomes "Bar".
        String mergedAuthor = (normCheck.length() != 0 || keyAuthor.length() <= 0) ? existingGroup2.author : StringsKt.trim(author).toString();
        List updatedResults = keys;
        boolean exactExists = false;
        if (!keys.isEmpty()) {
            Iterator it2 = keys.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                SearchBook sb = (SearchBook) it2.next();
                if (Intrinsics.areEqual(sb.sourceUrl, sourceUrl) && Intrinsics.areEqual(sb.bookUrl, bookUrl)) {
                    exactExists = true;
                    break;
                }
            }
        }
        // A hit with the same source and book URL as an existing one leaves the results unchanged.
        if (!exactExists) {
            boolean sourceExists = false;
            if (!keys.isEmpty()) {
                Iterator it3 = keys.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    SearchBook sb2 = (SearchBook) it3.next();
                    if (Intrinsics.areEqual(sb2.sourceUrl, sourceUrl)) {
                        sourceExists = true;
                        break;
                    }
                }
            }
            // A new source is appended. A repeat source with a different book URL replaces the old
            // hit only when replaceSameSource is set; otherwise the new hit is ignored.
            if (!sourceExists) {
                // plus returns a new list. The stored results are never mutated; the group is
                // replaced by a new SearchGroup at the end.
                updatedResults = CollectionsKt.plus(keys, book);
            } else if (replaceSameSource) {
                // replace the earlier result from the same source
                List list = new ArrayList();
                Iterator it4 = keys.iterator();
                while (it4.hasNext()) {
                    Object element = it4.next();
                    SearchBook sb3 = (SearchBook) element;
                    if (!Intrinsics.areEqual(sb3.sourceUrl, sourceUrl)) {
                        list.add(element);
                    }
                }
                // The replacing hit goes to the end. For results [A from s1, B from s2] and a new
                // C from s1, this gives [B, C].
                updatedResults = CollectionsKt.plus((Collection) list, book);
            }
        }
        // The group id and display name stay those of the group's first hit. Only the author and
        // results can change.
        String groupId = existingGroup2.bookId;
        String mergedName = existingGroup2.name;
        Intrinsics.checkNotNullParameter(groupId, "bookId");
        Intrinsics.checkNotNullParameter(mergedName, "name");
        Intrinsics.checkNotNullParameter(mergedAuthor, "author");
        // put on an existing key keeps its place in the LinkedHashMap insertion order. An updated
        // group therefore does not move to the back of the eviction order used by refresh.
        groups.put(matchKey, new SearchGroup(groupId, mergedName, mergedAuthor, updatedResults));
    }

    /**
     * Caps the group map at 2000 entries by evicting in insertion order, oldest first. Each
     * evicted key is also dropped from the name index in nameIndex.
     */
    public void refresh() {
        LinkedHashMap resultCache = (LinkedHashMap) this.groups;
        // Only entries beyond 2000 are evicted. With 2003 groups, the three oldest are removed.
        while (resultCache.size() > 2000) {
            Set keys = resultCache.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
            // The first key of a LinkedHashMap's keySet is the oldest inserted one.
            Object first = CollectionsKt.first((Iterable) keys);
            Intrinsics.checkNotNullExpressionValue(first, "first(...)");
            String victimKey = (String) first;
            SearchGroup victim = (SearchGroup) resultCache.remove(victimKey);
            // Stops if the first key has no group.
            if (victim == null) {
                return;
            }
            BookKeyGenerator keyGenerator = (BookKeyGenerator) this.keyer;
            HashMap authorIndex = (HashMap) this.nameIndex;
            String victimNameKey = keyGenerator.normalize(victim.name);
            List matchingKeys = (List) authorIndex.get(victimNameKey);
            if (matchingKeys != null) {
                matchingKeys.remove(victimKey);
            }
        }
    }
}
