/*
 * Turns an EPUB archive stream into a LocalBook with a title, author, intro and text chapters.
 * parseEpub first unpacks the zip into a map from path to bytes, staying under size limits. It
 * then checks encryption.xml, finds the package document through container.xml, and reads the
 * metadata, manifest and spine. Chapter titles come from the EPUB 3 nav document, or else from the
 * NCX, keyed by resolved archive paths; each spine document is parsed and flattened into lines by
 * extractTextLines. sanitizeEntryName, resolvePath and parentDir share one convention of
 * slash-separated paths relative to the archive root, so that lookups into the entry map line up.
 */
package app.localbook;


import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.HtmlTreeBuilder;
import org.jsoup.parser.Parser;
import org.jsoup.parser.XmlTreeBuilder;
import org.jsoup.select.NodeTraversor;

/**
 * Has only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class EpubParser {

    /**
     * Entries with these extensions are read to their end and counted toward the total size limit,
     * but their bytes are never kept.
     */
    public static final Set imageExtensions = SetsKt.setOf("", "", "", "", "", "", "");
    /**
     * The encryption check compares the lowercased extension of each cipher reference with this
     * set; a miss aborts the import.
     */
    public static final Set supportedCipherUris = SetsKt.setOf("", "", "", "");
    public static final Set skippedCipherUris = SetsKt.setOf("http://www.idpf.org/2008/embedding", "");
    /**
     * Elements with these local names are removed, with their subtrees, before text is extracted.
     */
    public static final Set skippedTags = SetsKt.setOf("script", "style", "noscript", "template", "", "", "head");
    public static final Set blockTags = SetsKt.setOf("", "div", "", "", "", "", "", "", "", "", "", "", "", "dd", "blockquote", "", "section", "article", "header", "footer", "aside", "nav", "main", "figure", "figcaption", "table", "", "caption", "address", "center", "", "body");

    /**
     * Reads the whole stream once; fileName is used only when the package metadata has no title.
     * The method either returns a book with at least one chapter or throws, and every exception,
     * checked or not, leaves unchanged through sneakyThrow.
     */
    public static LocalBook parseEpub(InputStream stream, String fileName) {
        try {
            HashMap zipEntries = new HashMap();
            // Limits on the total unpacked size and on each kept entry.
            long maxTotal = 2 * 31457280L;
            // maxTotal is 62914560 bytes (60 MiB), and maxEntry resolves to 31457280 bytes (30
            // MiB), the smaller of its two operands.
            long maxEntry = Math.min(33554432L, 31457280L);
            // Shared read buffer; each zip.read fills at most 65536 bytes of it.
            byte[] buffer = new byte[65536];
            long totalRead = 0L;
            LimitedInputStream limited = new LimitedInputStream(stream);
            try (ZipInputStream zip = new ZipInputStream(limited)) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    // Directory entries carry no data and are skipped.
                    if (entry.isDirectory()) continue;
                    // One unsafe name rejects the whole archive; the entry is not just skipped.
                    String path = sanitizeEntryName(entry.getName());
                    if (path == null) {
                        throw new BookFormatException("EPUB 內含不合法的檔案路徑，已拒絕匯入");
                    }
                    // The extension is the text after the last dot, lowercased; a name with no dot
                    // gives an empty extension.
                    String ext = StringsKt.substringAfterLast(path, '.', "").toLowerCase(Locale.ROOT);
                    // out is null for images and for a path already stored, so the first copy of a
                    // duplicated name wins; the bytes are still read below either way.
                    ByteArrayOutputStream out = !imageExtensions.contains(ext) && !zipEntries.containsKey(path) ? new ByteArrayOutputStream() : null;
                    long entryRead = 0;
                    // Every entry is read to its end so the zip stream advances, and all bytes,
                    // kept or not, add to totalRead.
                    for (int read; (read = zip.read(buffer)) >= 0;) {
                        entryRead += read;
                        totalRead += read;
                        // Example: three 25 MiB images each pass, because the per-entry cap does
                        // not apply to them, but partway through the third, totalRead passes 60
                        // MiB and the import aborts.
                        if (totalRead > maxTotal) {
                            throw new BookFormatException("EPUB 解壓縮後超過容量上限，無法匯入");
                        }
                        if (out != null) {
                            // The per-entry cap applies only to entries being kept, and it is
                            // checked before the chunk that crosses it is written.
                            if (entryRead > maxEntry) {
                                throw new BookFormatException("EPUB 內含過大的檔案，無法匯入");
                            }
                            out.write(buffer, 0, read);
                        }
                    }
                    if (out != null) {
                        zipEntries.put(path, out.toByteArray());
                    }
                }
            }
            EpubEntries fileHolder = new EpubEntries(zipEntries);
            // An archive that holds only images or directories also ends up empty here.
            if (zipEntries.isEmpty()) {
                throw new BookFormatException("EPUB 檔案已損毀或格式不正確");
            }

            // encryption.xml is optional; when it is present, each EncryptedData element is
            // checked before any content is parsed.
            byte[] encryptionData = fileHolder.getBytes("META-INF/encryption.xml");
            if (encryptionData != null) {
                ArrayList dataList = findElementsByName(parseXml(encryptionData), "encrypteddata");
                for (Object dataObj : dataList) {
                    Element data = (Element) dataObj;
                    Node method = (Node) CollectionsKt.firstOrNull(findElementsByName(data, "encryptionmethod"));
                    // A missing EncryptionMethod element or Algorithm attribute becomes an empty
                    // string before the lookup.
                    String method2 = method != null ? method.attr("Algorithm") : null;
                    if (method2 == null) {
                        method2 = "";
                    }
                    if (!skippedCipherUris.contains(method2)) {
                        Node ref = (Node) CollectionsKt.firstOrNull(findElementsByName(data, "cipherreference"));
                        String ref2 = ref != null ? ref.attr("URI") : null;
                        if (ref2 == null) {
                            ref2 = "";
                        }
                        // Drops any fragment from the reference URI, then takes the lowercased
                        // text after its last dot; for example, fonts/a.TTF#x gives ttf.
                        String refPath = StringsKt.substringAfterLast(StringsKt.substringBefore(ref2, '#', ref2), '.', "").toLowerCase(Locale.ROOT);
                        if (!supportedCipherUris.contains(refPath)) {
                            throw new BookFormatException("");
                        }
                    }
                }
            }
            // Without container.xml the package document cannot be located, so the import fails.
            byte[] container = fileHolder.getBytes("META-INF/container.xml");
            if (container == null) {
                throw new BookFormatException("EPUB 檔案已損毀或格式不正確");
            }
            // Takes every rootfile element in document order; the first one with a non-blank
            // full-path is used.
            ArrayList rootFiles = findElementsByName(parseXml(container), "rootfile");
            ArrayList fullPaths = new ArrayList(CollectionsKt.collectionSizeOrDefault(rootFiles, 10));
            for (Object rootFile : rootFiles) {
                fullPaths.add(((Element) rootFile).attr("full-path"));
            }
            String opfPath = null;
            for (Object candidate : fullPaths) {
                if (!StringsKt.isBlank((String) candidate)) {
                    opfPath = (String) candidate;
                    break;
                }
            }

            // full-path is relative to the archive root, hence the empty base directory; a null or
            // unresolvable path falls through to the generic format error at the end.
            if (opfPath != null && (opfPath = resolvePath("", opfPath)) != null) {
                // container is reused here to hold the package document's bytes.
                container = fileHolder.getBytes(opfPath);
                if (container == null) {
                    throw new BookFormatException("EPUB 檔案已損毀或格式不正確");
                }
                Document opf = parseXml(container);
                // dir is the base for manifest hrefs; for example, OEBPS/content.opf gives OEBPS/.
                String dir = parentDir(opfPath);
                Element metadata = (Element) CollectionsKt.firstOrNull(findElementsByName(opf, "metadata"));
                // Only the first non-empty normalized title counts; a missing metadata element
                // also leads to the file-name fallback.
                String title = (String) CollectionsKt.firstOrNull(getTextValues(metadata, "title"));
                if (title == null) {
                    title = TitleParser.parseTitle(fileName);
                }
                // Creators are deduplicated in first-seen order and cut to the first three before
                // they are joined.
                String author = CollectionsKt.joinToString(CollectionsKt.take(CollectionsKt.distinct(getTextValues(metadata, "creator")), 3), "", "", "", -1, "...", null);
                String intro = (String) CollectionsKt.firstOrNull(getTextValues(metadata, "description"));
                if (intro != null) {
                    // The description may contain markup, so it is parsed as HTML and flattened
                    // into lines the same way chapter bodies are.
                    ArrayList introParts = extractTextLines(Parser.parse(intro, "").body());
                    String introText = CollectionsKt.joinToString(introParts, "\n", "", "", -1, "...", null);
                    if (introText != null) {
                        if (!(((CharSequence) introText).length() > 0)) {
                            introText = null;
                        }
                        // An empty result becomes null; otherwise the intro is cut to its first
                        // 2000 characters.
                        introText = introText != null ? StringsKt.take(introText, 2000) : null;
                    } else {
                        introText = null;
                    }
                    intro = introText;
                } else {
                    intro = null;
                }

                // Keeps manifest order, so the first nav document found is the first listed.
                LinkedHashMap manifest = new LinkedHashMap();
                ArrayList manifestElements = findElementsByName(opf, "manifest");
                Element manifestElement = (Element) CollectionsKt.firstOrNull(manifestElements);
                if (manifestElement != null) {
                    for (Object itemObj : findElementsByName(manifestElement, "item")) {
                        Element item = (Element) itemObj;
                        String href = item.attr("href");
                        // Hrefs are resolved against the package directory, and an item whose href
                        // cannot be resolved is left out of the manifest entirely.
                        href = resolvePath(dir, href);
                        if (href != null) {
                            // Empty tokens are dropped, so repeated separators in properties add
                            // no empty property.
                            Iterable propertyTokens = StringsKt.split(item.attr("properties"), new char[]{}, false, 0);
                            ArrayList propertiesLst = new ArrayList();
                            for (Object obj2 : propertyTokens) {
                                if (((String) obj2).length() > 0) propertiesLst.add(obj2);
                            }
                            String id = item.attr("");
                            // Media types are lowercased so the later equality checks ignore case.
                            String mediaType = item.attr("media-type").toLowerCase(Locale.ROOT);
                            // putIfAbsent keeps the first item for a repeated id.
                            manifest.putIfAbsent(id, new ManifestItem(href, mediaType, propertiesLst));
                        }
                    }
                }

                // Without a spine element there are no chapters, and the generic format error is
                // thrown.
                ArrayList spineElements = findElementsByName(opf, "spine");
                Element spineElement = (Element) CollectionsKt.firstOrNull(spineElements);
                if (spineElement != null) {
                    ManifestItem ncxItem;
                    // navItem is the first manifest item, in manifest order, whose properties
                    // include nav.
                    ManifestItem navItem = null;
                    for (Object itemObj : manifest.values()) {
                        ManifestItem item = (ManifestItem) itemObj;
                        if (item.properties.contains("nav")) {
                            navItem = item;
                            break;
                        }
                    }
                    // The NCX is looked up by the spine attribute first, then by the first
                    // manifest item with the NCX media type.
                    ncxItem = (ManifestItem) manifest.get(spineElement.attr(""));
                    if (ncxItem == null) {
                        for (Object itemObj : manifest.values()) {
                            ManifestItem item = (ManifestItem) itemObj;
                            if (item.mediaType.equals("application/x-dtbncx+xml")) {
                                ncxItem = item;
                                break;
                            }
                        }
                    }

                    // emptyTitles is shared by every branch that finds no table of contents.
                    Map emptyTitles = MapsKt.emptyMap();
                    Map tocMap;
                    // Chapter titles from the EPUB 3 navigation document.
                    if (navItem != null) {
                        byte[] navData = fileHolder.getBytes(navItem.href);
                        if (navData != null) {
                            // Parsed with the same HTML-or-XML choice as chapter content, based on
                            // the item's media type.
                            Document navDoc = parseContentDocument(navData, navItem);
                            ArrayList navHolders = new ArrayList();
                            for (Object obj : navDoc.getAllElements()) {
                                Element element = (Element) obj;
                                if (localTagName(element).equals("nav")) {
                                    navHolders.add(obj);
                                }
                            }
                            Element navElement = null;
                            // Prefers the nav element whose epub:type tokens include the wanted
                            // value, and otherwise takes the first nav in the document.
                            for (Object obj3 : navHolders) {
                                Element nav = (Element) obj3;
                                if (StringsKt.split(nav.attr("epub:type"), new char[]{}, false, 0).contains("")) {
                                    navElement = nav;
                                    break;
                                }
                            }
                            if (navElement == null) {
                                navElement = (Element) CollectionsKt.firstOrNull(navHolders);
                            }
                            if (navElement != null) {
                                // Link targets are relative to the nav document's own folder, not
                                // the package folder.
                                String directory = parentDir(navItem.href);
                                HashMap navTitleHolders = new HashMap();
                                tocMap = navTitleHolders;

                                ArrayList elements = new ArrayList();
                                // getAllElements reaches nested lists, so linked entries at any
                                // depth are collected in document order.
                                for (Object itemElement : navElement.getAllElements()) {
                                    Element element = (Element) itemElement;
                                    if (localTagName(element).equals("") && element.hasAttr("href")) {
                                        elements.add(itemElement);
                                    }
                                }

                                for (Object element : elements) {
                                    Element link = (Element) element;
                                    // resolvePath drops the fragment, so several links into one
                                    // file map to the same path and putIfAbsent keeps the first;
                                    // for example, a Chapter 1 link wins over a later link to a
                                    // section inside that file.
                                    String path = resolvePath(directory, link.attr("href"));
                                    if (path != null) {
                                        String text = TextNormalizer.normalize(link.text());
                                        // Links whose normalized text is empty add nothing.
                                        if (text.length() > 0) {
                                            navTitleHolders.putIfAbsent(path, text);
                                        }
                                    }
                                }
                            } else {
                                tocMap = emptyTitles;
                            }
                        } else {
                            tocMap = emptyTitles;
                        }
                    } else {
                        tocMap = emptyTitles;
                    }

                    // Falls back to the EPUB 2 NCX table of contents.
                    if (tocMap.isEmpty()) {
                        // The NCX is used only when the nav document gave no titles at all; a
                        // single missing entry does not trigger it.
                        if (ncxItem != null) {
                            byte[] ncxData = fileHolder.getBytes(ncxItem.href);
                            if (ncxData == null) {
                                tocMap = emptyTitles;
                            } else {
                                Document ncxDoc = parseXml(ncxData);
                                String ncxDir = parentDir(ncxItem.href);
                                HashMap ncxTitleHolders = new HashMap();
                                tocMap = ncxTitleHolders;
                                // The search descends into nested navPoints, so sub-entries come
                                // after their parent and cannot replace its title for the same
                                // file.
                                for (Object obj : findElementsByName(ncxDoc, "navpoint")) {
                                    Element navPoint = (Element) obj;
                                    Element label = null;
                                    // Only direct children are checked for navLabel and content.
                                    for (Object labelObj : navPoint.children()) {
                                        if (localTagName((Element) labelObj).equals("navlabel")) {
                                            label = (Element) labelObj;
                                            break;
                                        }
                                    }
                                    String labelText = null;
                                    if (label != null) {
                                        String rawLabel = label.text();
                                        if (rawLabel != null) {
                                            labelText = TextNormalizer.normalize(rawLabel);
                                        }
                                    }
                                    if (labelText == null) {
                                        labelText = "";
                                    }

                                    Node content = null;
                                    for (Object contentObj : navPoint.children()) {
                                        if (localTagName((Element) contentObj).equals("content")) {
                                            content = (Element) contentObj;
                                            break;
                                        }
                                    }
                                    String src = content != null ? content.attr("src") : null;
                                    if (src == null) {
                                        src = "";
                                    }
                                    String path2 = resolvePath(ncxDir, src);
                                    // Entries without a resolvable src or a non-empty label are
                                    // skipped.
                                    if (path2 != null && labelText.length() > 0) {
                                        ncxTitleHolders.putIfAbsent(path2, labelText);
                                    }
                                }
                            }
                        } else {
                            tocMap = emptyTitles;
                        }
                    }

                    ArrayList chapters = new ArrayList();
                    ArrayList itemRefElements = new ArrayList();
                    // Only direct itemref children of the spine count, in spine order, and that
                    // order sets the chapter order.
                    for (Object obj : spineElement.children()) {
                        Element el = (Element) obj;
                        if (localTagName(el).equals("itemref")) {
                            itemRefElements.add(obj);
                        }
                    }

                    for (Object obj : itemRefElements) {
                        Element itemRef = (Element) obj;
                        String idRef = itemRef.attr("idref");
                        ManifestItem item = (ManifestItem) manifest.get(idRef);
                        // Unknown idrefs and the nav document itself never become chapters.
                        if (item == null || item == navItem) {
                            continue;
                        }

                        String path3 = item.href;
                        // Items without an HTML media type are still accepted when their extension
                        // is in htmlExtensions.
                        if (!item.mediaType.equals("application/xhtml+xml") && !item.mediaType.equals("text/html")) {
                            Set htmlExtensions = SetsKt.setOf("", "", "", "");
                            String ext = StringsKt.substringAfterLast(path3, '.', "").toLowerCase(Locale.ROOT);
                            if (!htmlExtensions.contains(ext)) {
                                continue;
                            }
                        }
                        // A spine item whose file is missing from the archive is skipped without
                        // error.
                        byte[] contentBytes = fileHolder.getBytes(path3);
                        if (contentBytes == null) {
                            continue;
                        }
                        Document contentDoc = parseContentDocument(contentBytes, item);
                        Element body = (Element) CollectionsKt.firstOrNull(findElementsByName(contentDoc, "body"));
                        if (body == null) {
                            // Without a body element the whole document is used, since a Document
                            // is itself an Element.
                            body = contentDoc;
                        }

                        // The first heading element of the body, if any.
                        Element heading = null;
                        for (Object headingObj : body.getAllElements()) {
                            Element el = (Element) headingObj;
                            Set headingTags = SetsKt.setOf("", "", "");
                            if (headingTags.contains(localTagName(el))) {
                                heading = el;
                                break;
                            }
                        }
                        String headingText = null;
                        if (heading != null) {
                            String rawHeading = heading.text();
                            if (rawHeading != null) {
                                String cleaned = TextNormalizer.normalize(rawHeading);
                                if (cleaned.length() > 0) {
                                    headingText = cleaned;
                                }
                            }
                        }

                        Element titleElement = (Element) CollectionsKt.firstOrNull(findElementsByName(contentDoc, "title"));
                        String pageTitle = null;
                        if (titleElement != null) {
                            String rawTitle = titleElement.text();
                            if (rawTitle != null) {
                                String elementText = TextNormalizer.normalize(rawTitle);
                                // A page title equal to the book title is ignored, so it cannot
                                // end up labelling every chapter alike.
                                if (elementText.length() > 0 && !elementText.equals(title)) {
                                    pageTitle = elementText;
                                }
                            }
                        }

                        // extractTextLines detaches skipped elements from body in place;
                        // headingText and pageTitle were already read before this step.
                        List lines = extractTextLines(body);
                        // A document with no text lines produces no chapter and does not advance
                        // the numbering.
                        if (!lines.isEmpty()) {
                            // Title order is: the table of contents entry for the resolved path,
                            // then the first heading, then the page title, then a numbered
                            // fallback.
                            String chapterTitle = (String) tocMap.get(path3);
                            if (chapterTitle == null) {
                                if (headingText != null) {
                                    chapterTitle = headingText;
                                } else if (pageTitle == null) {
                                    // The number is one more than the chapters kept so far; for
                                    // example, the third kept chapter gets 3 whatever its spine
                                    // position.
                                    chapterTitle = "" + (chapters.size() + 1) + "";
                                } else {
                                    chapterTitle = pageTitle;
                                }
                            }

                            // Drops a first line that only repeats the chapter title.
                            if (CollectionsKt.first(lines).equals(chapterTitle) || CollectionsKt.first(lines).equals(headingText)) {
                                lines = CollectionsKt.drop(lines, 1);
                            }

                            // Only one line is dropped, and a chapter left with no lines after
                            // that drop is not added.
                            if (!lines.isEmpty()) {
                                String lineString = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
                                chapters.add(new LocalChapter(chapterTitle, lineString));
                            }
                        }
                    }

                    // Reaching here means a spine existed but nothing readable was found, which
                    // gets its own message.
                    if (chapters.isEmpty()) {
                        throw new BookFormatException("這本 EPUB 沒有可讀取的文字內容");
                    }
                    return new LocalBook(title, author, chapters, intro);
                }
            }

            // Reached when no rootfile path resolves or when the package has no spine.
            throw new BookFormatException("EPUB 檔案已損毀或格式不正確");
        } catch (Throwable thrown) {
            // Every exception, including BookFormatException and IOException, leaves unchanged;
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a root-relative path, or null to reject the entry. Backslashes become slashes first,
     * so OEBPS\text\ch1.xhtml is checked as OEBPS/text/ch1.xhtml. Absolute names, names the
     * pattern matches and names with a .. segment are rejected; a leading ./ is stripped.
     */
    public static String sanitizeEntryName(String s) {
        String raw = StringsKt.replace(s, '\\', '/', false);
        boolean unsafePath = StringsKt.startsWith(raw, "/", false) || Pattern.compile("").matcher(raw).find();
        if (unsafePath) return null;
        if (!StringsKt.split(raw, new char[]{}, false, 0).contains("..")) return StringsKt.removePrefix(raw, "./");
        return null;
    }

    /**
     * jsoup's XML tree builder keeps the element structure as written, and the null charset lets
     * jsoup detect the encoding from the bytes.
     */
    public static Document parseXml(byte[] bytes) throws IOException {
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        Parser parser = new Parser(new XmlTreeBuilder());
        return Jsoup.parse(stream, null, "", parser);
    }

    /**
     * Only text/html uses the HTML builder; application/xhtml+xml and any other type go through
     * parseXml.
     */
    public static Document parseContentDocument(byte[] bytes, ManifestItem item) throws IOException {
        if (item.mediaType.equals("text/html")) {
            return Jsoup.parse(new ByteArrayInputStream(bytes), null, "", new Parser(new HtmlTreeBuilder()));
        } else {
            return parseXml(bytes);
        }
    }

    /**
     * Returns an archive-root path, or null for empty, external, data: or mailto: references and
     * for paths that climb above the root. Example: baseDir OEBPS/ and value " ch1.xhtml#note "
     * trim and strip to ch1.xhtml, which becomes OEBPS/ch1.xhtml.
     */
    public static String resolvePath(String baseDir, String value) {
        String path = StringsKt.trim(value).toString();
        // The fragment is removed before the query, so a ? inside a fragment goes with it.
        path = StringsKt.substringBefore(path, '#', path);
        path = StringsKt.substringBefore(path, '?', path);
        if (path.length() == 0) return null;
        else if (StringsKt.contains(path, "://", false)) return null;
        else if (StringsKt.startsWith(path, "data:", false)) return null;
        else if (StringsKt.startsWith(path, "mailto:", false)) return null;
        else {
            String decoded;
            try {
                // Percent-escapes are decoded; if decoding throws, the undecoded path is used
                // instead.
                decoded = URLDecoder.decode(StringsKt.replace(path, "+", "", false), "UTF-8");
            } catch (Throwable e) {
                decoded = path;
            }

            // A leading slash ignores baseDir. Otherwise baseDir is concatenated directly, so it
            // must be empty or end in a slash, as parentDir returns.
            String input = StringsKt.startsWith(decoded, "/", false) ? decoded.substring(1) : baseDir.concat(decoded);

            ArrayList resolved = new ArrayList();
            for (Object segmentObj : StringsKt.split(input, new char[]{}, false, 0)) {
                String segment = (String) segmentObj;
                // Empty and . segments are dropped and .. removes the previous segment; a .. with
                // nothing left to remove rejects the whole path.
                switch (segment) {
                    case "":
                    case ".":
                        continue;
                    case "..":
                        if (resolved.isEmpty()) {
                            return null;
                        }
                        resolved.remove(resolved.size() - 1);
                        continue;
                }
                resolved.add(segment);
            }

            String joined = CollectionsKt.joinToString(resolved, "/", "", "", -1, "...", null);
            // A path whose segments all cancel out gives null rather than an empty string.
            return joined.length() == 0 ? null : joined;
        }
    }

    public static String parentDir(String path) {
        // Keeps everything up to and including the last slash; for example, OEBPS/text/ch1.xhtml
        // gives OEBPS/text/, and a name without a slash gives an empty string.
        return StringsKt.contains(path, '/', false) ? StringsKt.substringBeforeLast(path, '/', path) + "/" : "";
    }

    /**
     * Checks root itself and all its descendants in document order by local name, so callers must
     * pass lowercase names without a prefix.
     */
    public static ArrayList findElementsByName(Element root, String name) {
        ArrayList elements = new ArrayList();
        for (Object element : root.getAllElements()) {
            if (localTagName((Element) element).equals(name)) {
                elements.add(element);
            }
        }
        return elements;
    }

    public static String localTagName(Element element) {
        // normalName is jsoup's lowercased tag name, and the text after the last colon drops any
        // namespace prefix; for example, dc:Title gives title.
        String t = element.normalName();
        return StringsKt.substringAfterLast(t, ':', t);
    }

    /**
     * Null metadata yields an empty list; otherwise it returns the normalized texts of matching
     * elements in document order, with empty ones dropped.
     */
    public static final List getTextValues(Element metadata, String tag) {
        List values = null;
        if (metadata != null) {
            ArrayList elements = findElementsByName(metadata, tag);
            ArrayList lst2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(elements, 10));
            for (Object o : elements) {
                Element el = (Element) o;
                String text = el.text();
                lst2.add(TextNormalizer.normalize(text));
            }
            ArrayList lst3 = new ArrayList();
            for (Object o : lst2) {
                String s = (String) o;
                if (s.length() > 0) {
                    lst3.add(o);
                }
            }
            values = lst3;
        }

        return values == null ? CollectionsKt.emptyList() : values;
    }

    /**
     * Changes the tree passed in: skipped elements are detached before extraction. TextExtractor
     * fills sb, which is split into segments; each segment is trimmed and kept only when
     * non-empty.
     */
    public static ArrayList extractTextLines(Element root) {
        ArrayList skip = new ArrayList();

        for (Object elObj : root.getAllElements()) {
            Element el = (Element) elObj;
            String tag = localTagName(el);
            if (skippedTags.contains(tag)) {
                skip.add(elObj);
            }
        }

        for (Object elObj : skip) {
            Node el = (Element) elObj;
            // root is never removed, so extraction still runs on it even when its own name is in
            // skippedTags.
            if (el != root) {
                el.remove();
            }
        }

        StringBuilder sb = new StringBuilder();
        NodeTraversor.traverse(new TextExtractor(sb, 0), root);

        Iterable segments = StringsKt.split(sb, new char[]{}, false, 0);
        ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(segments, 10));
        for (Object segment : segments) {
            trimmed.add(StringsKt.trim((String) segment).toString());
        }

        // Segments that are blank after trimming are dropped, so runs of empty lines leave nothing
        // behind.
        ArrayList lines = new ArrayList();
        for (Object line : trimmed) {
            if (((String) line).length() > 0) {
                lines.add(line);
            }
        }
        return lines;
    }

    // Rethrows any exception unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown as it
        // is.
        throw (T) thrown;
    }
}
