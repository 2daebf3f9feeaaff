/*
 * Reads values out of jsoup elements and runs chains of selector segments over lists of elements.
 * getElementValue turns one element into a string, using a keyword or else an attribute name.
 * selectSegments passes the whole list matched by one segment on to the next. Each segment is
 * parsed into a lookup key and an optional SelectorList of IndexSelector and RangeSelector items.
 * The key runs against every current element, and the index list then trims what that element
 * produced. Errors while looking up a key give no matches for that element instead of ending the
 * chain.
 */
package app.booksource;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import org.jsoup.helper.Validate;
import org.jsoup.internal.Normalizer;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Collector;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;

public abstract class ElementSelector {
    /**
     * Fallback pattern for segments. Every item in its group 3 is parsed as a single index, with
     * group 1 as the selector and group 2 as the "!" marker.
     */
    public static final Regex SELECTOR_REGEX = new Regex("", RegexOption.DOT_MATCHES_ALL);

    public static final Regex PLAIN_REGEX = new Regex("");

    /**
     * Tried first on each segment. Its match is used only when group 3 holds at least one digit.
     */
    public static final Regex DOT_ALL_REGEX = new Regex("", RegexOption.DOT_MATCHES_ALL);

    /**
     * Maps a keyword to part of the element: combined text, outer HTML, outer HTML without scripts
     * and styles, own text, or direct text nodes. Any other string is read as an attribute name.
     */
    public static String getElementValue(Element element, String selector) {
        Intrinsics.checkNotNullParameter(element, "");
        Intrinsics.checkNotNullParameter(selector, "selector");
        return switch (selector) {
            case "text" -> {
                String t = element.text();
                Intrinsics.checkNotNullExpressionValue(t, "text(...)");
                yield t;
            }
            case "all" -> {
                String o = element.outerHtml();
                Intrinsics.checkNotNullExpressionValue(o, "outerHtml(...)");
                yield o;
            }
            case "html" -> {
                // Works on a clone, so removing script and style elements leaves the caller's
                // document unchanged.
                Element c = element.clone();
                Intrinsics.checkNotNullExpressionValue(c, "clone(...)");
                Elements r = c.select("script, style");
                r.remove();
                String h = c.outerHtml();
                Intrinsics.checkNotNull(h);
                yield h;
            }
            case "ownText" -> {
                String own = element.ownText();
                Intrinsics.checkNotNullExpressionValue(own, "");
                yield own;
            }
            // Trims each direct child text node, drops those left empty and joins the rest with
            // newlines. For example, nodes " a ", "  " and "b" give "a\nb".
            case "textNodes" -> {
                Iterable nodes = element.textNodes();
                Intrinsics.checkNotNullExpressionValue(nodes, "textNodes(...)");
                ArrayList transform = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nodes, 10));
                for (TextNode t : (Iterable<TextNode>) nodes) {
                    String i = t.text();
                    Intrinsics.checkNotNullExpressionValue(i, "text(...)");
                    Object trimmed = StringsKt.trim(i).toString();
                    transform.add(trimmed);
                }
                ArrayList destination = new ArrayList<>();
                for (Object text : transform) {
                    if (((String) text).length() > 0) {
                        destination.add(text);
                    }
                }
                // A limit of -1 means no truncation, so the "..." marker is never added.
                yield CollectionsKt.joinToString(destination, "\n", "", "", -1, "...", null);
            }
            default -> {
                // jsoup returns an empty string, not null, for a missing attribute.
                String classAttr = element.attr(selector);
                Intrinsics.checkNotNullExpressionValue(classAttr, "attr(...)");
                yield classAttr;
            }
        };
    }

    /**
     * Applies the segments in turn to the elements matched so far. A segment may carry an
     * index list (optionally negated with "!") that picks among the elements it matched.
     * Stops early once nothing matches.
     */
    public static List<Element> selectSegments(List<Element> start, List<String> segments) {
        // start is not null-checked, and the same list object comes back when segments is empty.
        Intrinsics.checkNotNullParameter(segments, "segments");
        // Holds the elements matched so far; each segment replaces it with the concatenated
        // results of all current elements.
        Object current = start;

        for (Object str : segments) {
            // Results from different elements are appended in order, and duplicates across
            // elements are kept.
            List matches = new ArrayList<>();
            for (Object node : (Iterable) current) {
                // Also stays empty when a "class." key names no class at all.
                List found = CollectionsKt.emptyList();
                Element el = (Element) node;

                // Pairs the lookup key with its SelectorList, or with null when the segment has no
                // index list. The segment text is parsed again for every element.
                Pair parsed;
                Intrinsics.checkNotNullParameter((String) str, "");

                MatchResult arrayIndexMatch = DOT_ALL_REGEX.matchEntire((CharSequence) str);
                if (arrayIndexMatch != null) {
                    // Group 3 counts as an index list only if it contains a digit. Otherwise the
                    // segment is retried with SELECTOR_REGEX.
                    String indexPart = (String) ((List) arrayIndexMatch.getGroupValues()).get(3);
                    boolean hasDigit = false;
                    for (int i = 0; i < indexPart.length(); i++) {
                        if (Character.isDigit(indexPart.charAt(i))) {
                            hasDigit = true;
                            break;
                        }
                    }

                    if (hasDigit) {
                        // With "!" the listed positions are dropped and all others kept.
                        boolean negated = Intrinsics.areEqual(((List) arrayIndexMatch.getGroupValues()).get(2), "!");
                        // Items are split on commas and trimmed, and empty ones are skipped, so
                        // "1, ,3" yields "1" and "3".
                        Iterable rawItems = StringsKt.split(indexPart, new char[]{','}, false, 0);

                        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawItems, 10));
                        for (String rawItem : (Iterable<String>) rawItems) {
                            Object trimmed = StringsKt.trim(rawItem).toString();
                            mapped.add(trimmed);
                        }

                        ArrayList filtered = new ArrayList<>();
                        for (Object text : mapped) {
                            if (((String) text).length() > 0) {
                                filtered.add(text);
                            }
                        }

                        ArrayList parsedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                        for (String item : (Iterable<String>) filtered) {
                            SelectorItem parsedItem;
                            // An item containing ':' becomes a range whose first three parts are
                            // start, end and step. A missing or non-numeric start or end becomes
                            // null, and a missing or non-numeric step becomes 1.
                            if (StringsKt.contains(item, ':', false)) {
                                Iterable bounds = StringsKt.split(item, new char[]{}, false, 0);
                                ArrayList trimmedBounds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bounds, 10));
                                for (String bound : (Iterable<String>) bounds) {
                                    trimmedBounds.add(StringsKt.trim(bound).toString());
                                }
                                String startText = (String) CollectionsKt.getOrNull(trimmedBounds, 0);
                                Integer rangeStart = startText != null ? StringsKt.toIntOrNull(startText) : null;
                                String endText = (String) CollectionsKt.getOrNull(trimmedBounds, 1);
                                Integer rangeEnd = endText != null ? StringsKt.toIntOrNull(endText) : null;
                                String stepText = (String) CollectionsKt.getOrNull(trimmedBounds, 2);
                                Integer stepValue;
                                int step;
                                if (stepText != null && (stepValue = StringsKt.toIntOrNull(stepText)) != null) {
                                    step = stepValue;
                                } else {
                                    step = 1;
                                }
                                parsedItem = new RangeSelector(rangeStart, rangeEnd, step);
                            } else {
                                // Any other item must be an integer. Integer.parseInt throws
                                // otherwise, and because parsing runs before the try below, that
                                // exception leaves this method.
                                int index = Integer.parseInt(item);
                                parsedItem = new IndexSelector(index);
                            }
                            parsedItems.add(parsedItem);
                        }

                        // The selector text from group 1 is trimmed before it is used as the
                        // lookup key.
                        Pair selectorPart = new Pair(StringsKt.trim((String) ((List) arrayIndexMatch.getGroupValues()).get(1)).toString(), new SelectorList(parsedItems, negated));
                        parsed = selectorPart;
                    } else {
                        // Same fallback as when DOT_ALL_REGEX does not match at all.
                        MatchResult plainIndexMatch = SELECTOR_REGEX.matchEntire((CharSequence) str);
                        if (plainIndexMatch != null) {
                            boolean negated = Intrinsics.areEqual(((List) plainIndexMatch.getGroupValues()).get(2), "!");
                            Iterable rawItems = StringsKt.split((String) ((List) plainIndexMatch.getGroupValues()).get(3), new char[]{}, false, 0);

                            ArrayList parsedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawItems, 10));
                            for (String item : (Iterable<String>) rawItems) {
                                int index = Integer.parseInt(item);
                                Object item2 = new IndexSelector(index);
                                parsedItems.add(item2);
                            }

                            Pair selectorPart = new Pair(StringsKt.trim((String) ((List) plainIndexMatch.getGroupValues()).get(1)).toString(), new SelectorList(parsedItems, negated));
                            parsed = selectorPart;
                        } else {
                            // With no index list, the whole segment, untrimmed, is the key.
                            parsed = new Pair((String) str, null);
                        }
                    }
                } else {
                    MatchResult plainIndexMatch = SELECTOR_REGEX.matchEntire((CharSequence) str);
                    if (plainIndexMatch != null) {
                        boolean negated = Intrinsics.areEqual(((List) plainIndexMatch.getGroupValues()).get(2), "!");
                        Iterable rawItems = StringsKt.split((String) ((List) plainIndexMatch.getGroupValues()).get(3), new char[]{}, false, 0);

                        ArrayList parsedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawItems, 10));
                        for (String item : (Iterable<String>) rawItems) {
                            int index = Integer.parseInt(item);
                            Object item2 = new IndexSelector(index);
                            parsedItems.add(item2);
                        }

                        Pair selectorPart = new Pair(StringsKt.trim((String) ((List) plainIndexMatch.getGroupValues()).get(1)).toString(), new SelectorList(parsedItems, negated));
                        parsed = selectorPart;
                    } else {
                        parsed = new Pair((String) str, null);
                    }
                }

                String key = (String) parsed.getFirst();
                SelectorList selectorList = (SelectorList) parsed.getSecond();

                // Any failure while selecting leaves the empty result in place.
                try {
                    // An index list applies to each element's own results, not to the merged list.
                    // With an empty key that list has exactly one entry, so only index 0 or -1
                    // keeps the element.
                    if (key.length() == 0) {
                        found = CollectionsKt.listOf(el);
                    } else if (key.equals("children")) {
                        // Only direct children, copied into a new Elements list.
                        found = new Elements(el.children());
                    } else if (StringsKt.startsWith(key, "class.", false)) {
                        // Drops the six-character prefix, splits the rest with the pattern below
                        // and discards empty pieces.
                        String classes = StringsKt.trim(key.substring(6)).toString();
                        Pattern pattern = Pattern.compile("");
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher = pattern.matcher(classes);
                        Iterable parts;
                        // With no separator found, the whole trimmed text is one class name.
                        if (!matcher.find()) {
                            parts = CollectionsKt.listOf(classes.toString());
                        } else {
                            ArrayList pieces = new ArrayList<>(10);
                            int last = 0;
                            do {
                                pieces.add(classes.subSequence(last, matcher.start()).toString());
                                last = matcher.end();
                            } while (matcher.find());
                            pieces.add(classes.subSequence(last, classes.length()).toString());
                            parts = pieces;
                        }
                        ArrayList classNames = new ArrayList<>();
                        for (Object part : parts) {
                            if (((String) part).length() > 0) {
                                classNames.add(part);
                            }
                        }
                        int count = classNames.size();
                        if (count != 0) {
                            Elements byClass;
                            // Several names are each prefixed with "." and joined into one CSS
                            // query. A single name goes straight to a class evaluator.
                            if (count != 1) {
                                byClass = el.select(CollectionsKt.joinToString(classNames, "", "", "", -1, "...", name -> "." + name));
                                Intrinsics.checkNotNullExpressionValue(byClass, "select(...)");
                            } else {
                                String className = (String) classNames.get(0);
                                Validate.notEmpty(className);
                                // Collector.collect walks el and its descendants, so el itself is
                                // included when it has the class.
                                byClass = Collector.collect(new Evaluator.Class(className), el);
                                Intrinsics.checkNotNullExpressionValue(byClass, "getElementsByClass(...)");
                            }
                            found = byClass;
                        }
                    } else if (StringsKt.startsWith(key, "", false)) {
                        // Drops the first three characters and collects elements, el included,
                        // whose attribute as named in the evaluator has the trimmed rest as its
                        // value.
                        String attrValue = StringsKt.trim(key.substring(3)).toString();
                        Elements byAttr = Collector.collect(new Evaluator.AttributeWithValue("", attrValue), el);
                        Intrinsics.checkNotNullExpressionValue(byAttr, "getElementsByAttributeValue(...)");
                        found = byAttr;
                    } else if (StringsKt.startsWith(key, "tag.", false)) {
                        String tagName = StringsKt.trim(key.substring(4)).toString();
                        // An empty tag name makes Validate throw, which ends as no matches.
                        // Normalizer lowercases the name, so "tag.DIV" finds div elements.
                        Validate.notEmpty(tagName);
                        String normalized = Normalizer.normalize(tagName);
                        Elements byTag = Collector.collect(new Evaluator.Tag(normalized), el);
                        Intrinsics.checkNotNullExpressionValue(byTag, "getElementsByTag(...)");
                        found = byTag;
                    } else if (StringsKt.startsWith(key, "text.", false)) {
                        String ownText = StringsKt.trim(key.substring(5)).toString();
                        // Looks only at each element's own text, not the text of its descendants.
                        Elements byText = Collector.collect(new Evaluator.ContainsOwnText(ownText), el);
                        Intrinsics.checkNotNullExpressionValue(byText, "getElementsContainingOwnText(...)");
                        found = byText;
                    } else {
                        // Any other key is treated as a jsoup CSS query.
                        Elements selected = el.select(key);
                        Intrinsics.checkNotNullExpressionValue(selected, "select(...)");
                        found = selected;
                    }
                } catch (Exception e) {
                }

                // Skipped when this element produced nothing, so indexes never resolve against an
                // empty list.
                if (selectorList != null && found.size() != 0) {
                    int size = found.size();
                    // The LinkedHashSet keeps the first-seen order and drops repeats, so items 2,
                    // 0, 2 pick element 2 and then element 0.
                    LinkedHashSet selectedIndices = new LinkedHashSet();
                    for (SelectorItem index : (ArrayList<SelectorItem>) selectorList.items) {
                        int actualStart;
                        // Only IndexSelector and RangeSelector are handled; any other SelectorItem
                        // throws.
                        if (!(index instanceof IndexSelector)) {
                            if (!(index instanceof RangeSelector)) {
                                throw new NoWhenBranchMatchedException();
                            }

                            RangeSelector r = (RangeSelector) index;

                            Integer rangeStart = r.start;
                            if (rangeStart != null) {
                                actualStart = rangeStart;
                            } else {
                                // An absent start means 0 and an absent end means the last index.
                                actualStart = 0;
                            }
                            if (actualStart < 0) {
                                // Negatives are shifted by size only once. With size 5, -1 becomes
                                // 4, while -7 becomes -2 and is filtered out later.
                                actualStart += size;
                            }

                            Integer rangeEnd = r.end;
                            int actualEnd = rangeEnd != null ? rangeEnd : size - 1;
                            if (actualEnd < 0) {
                                actualEnd += size;
                            }

                            int rangeStep = r.step;
                            // The sign of the step is ignored and 0 becomes 1; direction comes
                            // only from comparing start and end.
                            int actualStep = rangeStep == 0 ? 1 : Math.abs(rangeStep);
                            // With size 5, start 4, end 1 and step 2 walks backwards and keeps 4
                            // and 2, while null, null and step 2 keeps 0, 2 and 4.
                            if (actualStart <= actualEnd) {
                                for (int i = actualStart; i <= actualEnd; i += actualStep) {
                                    // Out-of-range positions are skipped instead of failing.
                                    if (i >= 0 && i < size) {
                                        selectedIndices.add(i);
                                    }
                                }
                            } else {
                                for (int j = actualStart; j >= actualEnd; j -= actualStep) {
                                    if (j >= 0 && j < size) {
                                        selectedIndices.add(j);
                                    }
                                }
                            }
                        } else {
                            int idx = ((IndexSelector) index).index;
                            // A negative index counts from the end, so with size 5, -2 picks 3.
                            // Anything still outside 0 to size-1 is ignored.
                            int actualIndex = idx < 0 ? idx + size : idx;
                            if (actualIndex >= 0 && actualIndex < size) {
                                selectedIndices.add(actualIndex);
                            }
                        }
                    }

                    ArrayList picked;
                    // A negated list keeps unselected elements in their original order. A plain
                    // list returns elements in the order the indexes were listed.
                    if (selectorList.negated) {
                        picked = new ArrayList<>();
                        int position = 0;
                        for (Object item : (Iterable) found) {
                            int index = position++;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            if (!selectedIndices.contains(index)) {
                                picked.add(item);
                            }
                        }
                    } else {
                        picked = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedIndices, 10));
                        for (int index : (Iterable<Integer>) selectedIndices) {
                            Object item = found.get(index);
                            picked.add(item);
                        }
                    }

                    found = picked;
                }

                CollectionsKt.addAll(matches, found);
            }

            current = matches;
            // The caller then receives this empty list.
            if (matches.isEmpty()) {
                break;
            }
        }

        return (List) current;
    }
}
