package app.booksource;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.reader.ActionDispatcher;
import collections.CollectionAdditions;
import collections.CollectionSizesHelper;
import collections.CollectionUtils;
import collections.EmptyLists;
import collector.ChapterParser;
import dom.HtmlElement;
import dom.HtmlTextNode;
import errors.UnmatchedBranchException;
import helper.ResourceProvider;
import lists.Collections2;
import normalize.Normalizer;
import runtime.Intrinsics;
import select.AttributeValueEvaluator;
import select.ElementList;
import select.TextEvaluator;
import text.Regex;
import text.RegexGroups;
import text.RegexMatchResult;
import text.RegexOption;
import text.StringPrefixes;
import text.StringUtils;
import tuples.Pair;

public abstract class ElementSelector {
    public static final Regex SELECTOR_REGEX = new Regex("", RegexOption.DOT_MATCHES_ALL);

    public static final Regex PLAIN_REGEX = new Regex("");

    public static final Regex DOT_ALL_REGEX = new Regex("", RegexOption.DOT_MATCHES_ALL);

    public static String getElementValue(HtmlElement element, String selector) {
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
                HtmlElement c = element.deepClone();
                Intrinsics.checkNotNullExpressionValue(c, "clone(...)");
                ElementList r = c.select("script, style");
                r.removeFromDom();
                String h = c.outerHtml();
                Intrinsics.checkNotNull(h);
                yield h;
            }
            case "ownText" -> {
                String own = element.ownText();
                Intrinsics.checkNotNullExpressionValue(own, "");
                yield own;
            }
            case "textNodes" -> {
                Iterable nodes = element.nodesOfType(HtmlTextNode.class);
                Intrinsics.checkNotNullExpressionValue(nodes, "textNodes(...)");
                ArrayList transform = new ArrayList<>(CollectionSizesHelper.collectionSizeOrDefault(nodes, 10));
                for (HtmlTextNode t : (Iterable<HtmlTextNode>) nodes) {
                    String i = t.text();
                    Intrinsics.checkNotNullExpressionValue(i, "text(...)");
                    Object trimmed = StringUtils.trim(i).toString();
                    transform.add(trimmed);
                }
                ArrayList destination = new ArrayList<>();
                for (Object text : transform) {
                    if (((String) text).length() > 0) {
                        destination.add(text);
                    }
                }
                yield CollectionUtils.joinToString(destination, "\n", null, null, null, 62);
            }
            default -> {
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
    public static List selectSegments(List start, List segments) {
        Intrinsics.checkNotNullParameter(segments, "segments");
        Object current = start;

        for (Object str : segments) {
            List matches = new ArrayList<>();
            for (Object node : (Iterable) current) {
                List found = EmptyLists.EMPTY;
                HtmlElement el = (HtmlElement) node;

                Pair parsed;
                Intrinsics.checkNotNullParameter((String) str, "");

                RegexMatchResult arrayIndexMatch = DOT_ALL_REGEX.matchEntire((CharSequence) str);
                if (arrayIndexMatch != null) {
                    String indexPart = (String) ((RegexGroups) arrayIndexMatch.getGroupValues()).get(3);
                    boolean hasDigit = false;
                    for (int i = 0; i < indexPart.length(); i++) {
                        if (Character.isDigit(indexPart.charAt(i))) {
                            hasDigit = true;
                            break;
                        }
                    }

                    if (hasDigit) {
                        boolean negated = Intrinsics.areEqual(((RegexGroups) arrayIndexMatch.getGroupValues()).get(2), "!");
                        Iterable rawItems = StringUtils.split(indexPart, new char[]{','});

                        ArrayList mapped = new ArrayList<>(CollectionSizesHelper.collectionSizeOrDefault(rawItems, 10));
                        for (String rawItem : (Iterable<String>) rawItems) {
                            Object trimmed = StringUtils.trim(rawItem).toString();
                            mapped.add(trimmed);
                        }

                        ArrayList filtered = new ArrayList<>();
                        for (Object text : mapped) {
                            if (((String) text).length() > 0) {
                                filtered.add(text);
                            }
                        }

                        ArrayList parsedItems = new ArrayList<>(CollectionSizesHelper.collectionSizeOrDefault(filtered, 10));
                        for (String item : (Iterable<String>) filtered) {
                            SelectorItem parsedItem;
                            if (StringUtils.contains(item, ':')) {
                                Iterable bounds = StringUtils.split(item, new char[]{});
                                ArrayList trimmedBounds = new ArrayList<>(CollectionSizesHelper.collectionSizeOrDefault(bounds, 10));
                                for (String bound : (Iterable<String>) bounds) {
                                    trimmedBounds.add(StringUtils.trim(bound).toString());
                                }
                                String startText = (String) CollectionUtils.getOrNull(trimmedBounds, 0);
                                Integer rangeStart = startText != null ? StringPrefixes.toIntOrNull(startText) : null;
                                String endText = (String) CollectionUtils.getOrNull(trimmedBounds, 1);
                                Integer rangeEnd = endText != null ? StringPrefixes.toIntOrNull(endText) : null;
                                String stepText = (String) CollectionUtils.getOrNull(trimmedBounds, 2);
                                Integer stepValue;
                                int step;
                                if (stepText != null && (stepValue = StringPrefixes.toIntOrNull(stepText)) != null) {
                                    step = stepValue;
                                } else {
                                    step = 1;
                                }
                                parsedItem = new RangeSelector(rangeStart, rangeEnd, step);
                            } else {
                                int index = Integer.parseInt(item);
                                parsedItem = new IndexSelector(index);
                            }
                            parsedItems.add(parsedItem);
                        }

                        Pair selectorPart = new Pair(StringUtils.trim((String) ((RegexGroups) arrayIndexMatch.getGroupValues()).get(1)).toString(), new SelectorList(parsedItems, negated));
                        parsed = selectorPart;
                    } else {
                        RegexMatchResult plainIndexMatch = SELECTOR_REGEX.matchEntire((CharSequence) str);
                        if (plainIndexMatch != null) {
                            boolean negated = Intrinsics.areEqual(((RegexGroups) plainIndexMatch.getGroupValues()).get(2), "!");
                            Iterable rawItems = StringUtils.split((String) ((RegexGroups) plainIndexMatch.getGroupValues()).get(3), new char[]{});

                            ArrayList parsedItems = new ArrayList<>(CollectionSizesHelper.collectionSizeOrDefault(rawItems, 10));
                            for (String item : (Iterable<String>) rawItems) {
                                int index = Integer.parseInt(item);
                                Object item2 = new IndexSelector(index);
                                parsedItems.add(item2);
                            }

                            Pair selectorPart = new Pair(StringUtils.trim((String) ((RegexGroups) plainIndexMatch.getGroupValues()).get(1)).toString(), new SelectorList(parsedItems, negated));
                            parsed = selectorPart;
                        } else {
                            parsed = new Pair((String) str, null);
                        }
                    }
                } else {
                    RegexMatchResult plainIndexMatch = SELECTOR_REGEX.matchEntire((CharSequence) str);
                    if (plainIndexMatch != null) {
                        boolean negated = Intrinsics.areEqual(((RegexGroups) plainIndexMatch.getGroupValues()).get(2), "!");
                        Iterable rawItems = StringUtils.split((String) ((RegexGroups) plainIndexMatch.getGroupValues()).get(3), new char[]{});

                        ArrayList parsedItems = new ArrayList<>(CollectionSizesHelper.collectionSizeOrDefault(rawItems, 10));
                        for (String item : (Iterable<String>) rawItems) {
                            int index = Integer.parseInt(item);
                            Object item2 = new IndexSelector(index);
                            parsedItems.add(item2);
                        }

                        Pair selectorPart = new Pair(StringUtils.trim((String) ((RegexGroups) plainIndexMatch.getGroupValues()).get(1)).toString(), new SelectorList(parsedItems, negated));
                        parsed = selectorPart;
                    } else {
                        parsed = new Pair((String) str, null);
                    }
                }

                String key = (String) parsed.first;
                SelectorList selectorList = (SelectorList) parsed.second;

                // Any failure while selecting leaves the empty result in place.
                try {
                    if (key.length() == 0) {
                        found = Collections2.listOf(el);
                    } else if (key.equals("children")) {
                        found = new ElementList(el.childElements());
                    } else if (StringPrefixes.startsWith(key, "class.", false)) {
                        String classes = StringUtils.trim(key.substring(6)).toString();
                        Pattern pattern = Pattern.compile("");
                        StringUtils.requireNonNegativeLimit(0);
                        Matcher matcher = pattern.matcher(classes);
                        Iterable parts;
                        if (!matcher.find()) {
                            parts = Collections2.listOf(classes.toString());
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
                            ElementList byClass;
                            if (count != 1) {
                                byClass = el.select(CollectionUtils.joinToString(classNames, "", null, null, new ActionDispatcher(14), 30));
                                Intrinsics.checkNotNullExpressionValue(byClass, "select(...)");
                            } else {
                                String className = (String) classNames.get(0);
                                ResourceProvider.requireNotEmpty(className);
                                byClass = ChapterParser.collect(new TextEvaluator(className, 2, false), el);
                                Intrinsics.checkNotNullExpressionValue(byClass, "getElementsByClass(...)");
                            }
                            found = byClass;
                        }
                    } else if (StringPrefixes.startsWith(key, "", false)) {
                        String attrValue = StringUtils.trim(key.substring(3)).toString();
                        ElementList byAttr = ChapterParser.collect(new AttributeValueEvaluator(0, "", attrValue, true), el);
                        Intrinsics.checkNotNullExpressionValue(byAttr, "getElementsByAttributeValue(...)");
                        found = byAttr;
                    } else if (StringPrefixes.startsWith(key, "tag.", false)) {
                        String tagName = StringUtils.trim(key.substring(4)).toString();
                        ResourceProvider.requireNotEmpty(tagName);
                        String normalized = Normalizer.normalize(tagName);
                        ElementList byTag = ChapterParser.collect(new TextEvaluator(normalized, 9, false), el);
                        Intrinsics.checkNotNullExpressionValue(byTag, "getElementsByTag(...)");
                        found = byTag;
                    } else if (StringPrefixes.startsWith(key, "text.", false)) {
                        String ownText = StringUtils.trim(key.substring(5)).toString();
                        ElementList byText = ChapterParser.collect(new TextEvaluator(ownText, 4), el);
                        Intrinsics.checkNotNullExpressionValue(byText, "getElementsContainingOwnText(...)");
                        found = byText;
                    } else {
                        ElementList selected = el.select(key);
                        Intrinsics.checkNotNullExpressionValue(selected, "select(...)");
                        found = selected;
                    }
                } catch (Exception e) {
                }

                if (selectorList != null && found.size() != 0) {
                    int size = found.size();
                    LinkedHashSet selectedIndices = new LinkedHashSet();
                    for (SelectorItem index : (ArrayList<SelectorItem>) selectorList.items) {
                        int actualStart;
                        if (!(index instanceof IndexSelector)) {
                            if (!(index instanceof RangeSelector)) {
                                throw new UnmatchedBranchException();
                            }

                            RangeSelector r = (RangeSelector) index;

                            Integer rangeStart = r.start;
                            if (rangeStart != null) {
                                actualStart = rangeStart;
                            } else {
                                actualStart = 0;
                            }
                            if (actualStart < 0) {
                                actualStart += size;
                            }

                            Integer rangeEnd = r.end;
                            int actualEnd = rangeEnd != null ? rangeEnd : size - 1;
                            if (actualEnd < 0) {
                                actualEnd += size;
                            }

                            int rangeStep = r.step;
                            int actualStep = rangeStep == 0 ? 1 : Math.abs(rangeStep);
                            if (actualStart <= actualEnd) {
                                for (int i = actualStart; i <= actualEnd; i += actualStep) {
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
                            int actualIndex = idx < 0 ? idx + size : idx;
                            if (actualIndex >= 0 && actualIndex < size) {
                                selectedIndices.add(actualIndex);
                            }
                        }
                    }

                    ArrayList picked;
                    if (selectorList.negated) {
                        picked = new ArrayList<>();
                        int position = 0;
                        for (Object item : (Iterable) found) {
                            int index = position++;
                            if (index < 0) {
                                Collections2.throwIndexOverflow();
                                throw null;
                            }
                            if (!selectedIndices.contains(index)) {
                                picked.add(item);
                            }
                        }
                    } else {
                        picked = new ArrayList<>(CollectionSizesHelper.collectionSizeOrDefault(selectedIndices, 10));
                        for (int index : (Iterable<Integer>) selectedIndices) {
                            Object item = found.get(index);
                            picked.add(item);
                        }
                    }

                    found = picked;
                }

                CollectionAdditions.addAll(found, matches);
            }

            current = matches;
            if (matches.isEmpty()) {
                break;
            }
        }

        return (List) current;
    }
}
