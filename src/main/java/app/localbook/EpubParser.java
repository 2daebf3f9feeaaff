package app.localbook;

import app.support.ObjectHolder;

import h7.o_2;
import h7.v_2;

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

import k6.l_2;
import k6.m_2;
import k6.n_2;
import k6.t_2;
import k6.u_2;

import t8.q_2;

import u4.d0_2;

import u8.e0_2;
import u8.m3_2;

public abstract class EpubParser {

    public static final Set imageExtensions = l_2.r0("", "", "", "", "", "", "");
    public static final Set supportedCipherUris = l_2.r0("", "", "", "");
    public static final Set skippedCipherUris = l_2.r0("http://www.idpf.org/2008/embedding", "");
    public static final Set skippedTags = l_2.r0("script", "style", "noscript", "template", "", "", "head");
    public static final Set blockTags = l_2.r0("", "div", "", "", "", "", "", "", "", "", "", "", "", "dd", "blockquote", "", "section", "article", "header", "footer", "aside", "nav", "main", "figure", "figcaption", "table", "", "caption", "address", "center", "", "body");

    public static LocalBook parseEpub(InputStream stream, String fileName) {
        try {
            HashMap zipEntries = new HashMap();
            // Limits on the total unpacked size and on each kept entry.
            long maxTotal = 2 * 31457280L;
            long maxEntry = Math.min(33554432L, 31457280L);
            byte[] buffer = new byte[65536];
            long totalRead = 0L;
            LimitedInputStream limited = new LimitedInputStream(stream);
            try (ZipInputStream zip = new ZipInputStream(limited)) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (entry.isDirectory()) continue;
                    String path = sanitizeEntryName(entry.getName());
                    if (path == null) {
                        throw new BookFormatException("EPUB 內含不合法的檔案路徑，已拒絕匯入");
                    }
                    String ext = o_2.x0(path, '.', "").toLowerCase(Locale.ROOT);
                    ByteArrayOutputStream out = imageExtensions.contains(ext) && !zipEntries.containsKey(path) ? new ByteArrayOutputStream() : null;
                    long entryRead = 0;
                    for (int read; (read = zip.read(buffer)) >= 0;) {
                        entryRead += read;
                        totalRead += read;
                        if (totalRead > maxTotal) {
                            throw new BookFormatException("EPUB 解壓縮後超過容量上限，無法匯入");
                        }
                        if (out != null) {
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
            ObjectHolder fileHolder = new ObjectHolder(zipEntries);
            if (zipEntries.isEmpty()) {
                throw new BookFormatException("EPUB 檔案已損毀或格式不正確");
            }

            byte[] encryptionData = fileHolder.read("META-INF/encryption.xml");
            if (encryptionData != null) {
                ArrayList dataList = findElementsByName(parseXml(encryptionData), "encrypteddata");
                for (Object dataObj : dataList) {
                    t8.l_2 data = (t8.l_2) dataObj;
                    q_2 method = (q_2) m_2.j0(findElementsByName(data, "encryptionmethod"));
                    String method2 = method != null ? method.c("Algorithm") : null;
                    if (method2 == null) {
                        method2 = "";
                    }
                    if (!skippedCipherUris.contains(method2)) {
                        q_2 ref = (q_2) m_2.j0(findElementsByName(data, "cipherreference"));
                        String ref2 = ref != null ? ref.c("URI") : null;
                        if (ref2 == null) {
                            ref2 = "";
                        }
                        String refPath = o_2.x0(o_2.y0(ref2, '#'), '.', "").toLowerCase(Locale.ROOT);
                        if (!supportedCipherUris.contains(refPath)) {
                            throw new BookFormatException("");
                        }
                    }
                }
            }
            byte[] container = fileHolder.read("META-INF/container.xml");
            if (container == null) {
                throw new BookFormatException("EPUB 檔案已損毀或格式不正確");
            }
            ArrayList rootFiles = findElementsByName(parseXml(container), "rootfile");
            ArrayList fullPaths = new ArrayList(n_2.R(rootFiles, 10));
            for (Object rootFile : rootFiles) {
                fullPaths.add(((t8.l_2) rootFile).c("full-path"));
            }
            String opfPath = null;
            for (Object candidate : fullPaths) {
                if (!o_2.j0((String) candidate)) {
                    opfPath = (String) candidate;
                    break;
                }
            }

            if (opfPath != null && (opfPath = resolvePath("", opfPath)) != null) {
                container = fileHolder.read(opfPath);
                if (container == null) {
                    throw new BookFormatException("EPUB 檔案已損毀或格式不正確");
                }
                t8.g_2 opf = parseXml(container);
                String dir = parentDir(opfPath);
                t8.l_2 metadata = (t8.l_2) m_2.j0(findElementsByName(opf, "metadata"));
                String title = (String) m_2.j0(getTextValues(metadata, "title"));
                if (title == null) {
                    title = TitleParser.parseTitle(fileName);
                }
                String author = m_2.o0(m_2.x0(m_2.d0(getTextValues(metadata, "creator")), 3), "", null, null, null, 62);
                String intro = (String) m_2.j0(getTextValues(metadata, "description"));
                if (intro != null) {
                    ArrayList introParts = extractTextLines(e0_2.a(intro, "").U());
                    String introText = m_2.o0(introParts, "\n", null, null, null, 62);
                    if (introText != null) {
                        if (!(((CharSequence) introText).length() > 0)) {
                            introText = null;
                        }
                        introText = introText != null ? o_2.A0(2000, introText) : null;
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
                t8.l_2 manifestElement = (t8.l_2) m_2.j0(manifestElements);
                if (manifestElement != null) {
                    for (Object itemObj : findElementsByName(manifestElement, "item")) {
                        t8.l_2 item = (t8.l_2) itemObj;
                        String href = item.c("href");
                        href = resolvePath(dir, href);
                        if (href != null) {
                            Iterable propertyTokens = o_2.t0(item.c("properties"), new char[]{});
                            ArrayList propertiesLst = new ArrayList();
                            for (Object obj2 : propertyTokens) {
                                if (((String) obj2).length() > 0) propertiesLst.add(obj2);
                            }
                            String id = item.c("");
                            String mediaType = item.c("media-type").toLowerCase(Locale.ROOT);
                            manifest.putIfAbsent(id, new ManifestItem(href, mediaType, propertiesLst));
                        }
                    }
                }

                ArrayList spineElements = findElementsByName(opf, "spine");
                t8.l_2 spineElement = (t8.l_2) m_2.j0(spineElements);
                if (spineElement != null) {
                    ManifestItem ncxItem;
                    ManifestItem navItem = null;
                    for (Object itemObj : manifest.values()) {
                        ManifestItem item = (ManifestItem) itemObj;
                        if (item.properties.contains("nav")) {
                            navItem = item;
                            break;
                        }
                    }
                    ncxItem = (ManifestItem) manifest.get(spineElement.c(""));
                    if (ncxItem == null) {
                        for (Object itemObj : manifest.values()) {
                            ManifestItem item = (ManifestItem) itemObj;
                            if (item.mediaType.equals("application/x-dtbncx+xml")) {
                                ncxItem = item;
                                break;
                            }
                        }
                    }

                    Map emptyTitles = u_2.a;
                    Map tocMap;
                    // Chapter titles from the EPUB 3 navigation document.
                    if (navItem != null) {
                        byte[] navData = fileHolder.read(navItem.href);
                        if (navData != null) {
                            t8.g_2 navDoc = parseContentDocument(navData, navItem);
                            ArrayList navHolders = new ArrayList();
                            for (Object obj : a.a_2.p(new v8.g_2(0), navDoc)) {
                                t8.l_2 element = (t8.l_2) obj;
                                if (localTagName(element).equals("nav")) {
                                    navHolders.add(obj);
                                }
                            }
                            t8.l_2 navElement = null;
                            for (Object obj3 : navHolders) {
                                t8.l_2 nav = (t8.l_2) obj3;
                                if (o_2.t0(nav.c("epub:type"), new char[]{}).contains("")) {
                                    navElement = nav;
                                    break;
                                }
                            }
                            if (navElement == null) {
                                navElement = (t8.l_2) m_2.j0(navHolders);
                            }
                            if (navElement != null) {
                                String directory = parentDir(navItem.href);
                                HashMap navTitleHolders = new HashMap();
                                tocMap = navTitleHolders;

                                ArrayList elements = new ArrayList();
                                for (Object itemElement : a.a_2.p(new v8.g_2(0), navElement)) {
                                    t8.l_2 element = (t8.l_2) itemElement;
                                    if (localTagName(element).equals("") && element.n("href")) {
                                        elements.add(itemElement);
                                    }
                                }

                                for (Object element : elements) {
                                    t8.l_2 link = (t8.l_2) element;
                                    String path = resolvePath(directory, link.c("href"));
                                    if (path != null) {
                                        String text = y5.g_2.p(link.T());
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
                        if (ncxItem != null) {
                            byte[] ncxData = fileHolder.read(ncxItem.href);
                            if (ncxData == null) {
                                tocMap = emptyTitles;
                            } else {
                                t8.g_2 ncxDoc = parseXml(ncxData);
                                String ncxDir = parentDir(ncxItem.href);
                                HashMap ncxTitleHolders = new HashMap();
                                tocMap = ncxTitleHolders;
                                for (Object obj : findElementsByName(ncxDoc, "navpoint")) {
                                    t8.l_2 navPoint = (t8.l_2) obj;
                                    t8.l_2 label = null;
                                    for (Object labelObj : new v8.e_2(navPoint.I())) {
                                        if (localTagName((t8.l_2) labelObj).equals("navlabel")) {
                                            label = (t8.l_2) labelObj;
                                            break;
                                        }
                                    }
                                    String labelText = null;
                                    if (label != null) {
                                        String rawLabel = label.T();
                                        if (rawLabel != null) {
                                            labelText = y5.g_2.p(rawLabel);
                                        }
                                    }
                                    if (labelText == null) {
                                        labelText = "";
                                    }

                                    q_2 content = null;
                                    for (Object contentObj : new v8.e_2(navPoint.I())) {
                                        if (localTagName((t8.l_2) contentObj).equals("content")) {
                                            content = (t8.l_2) contentObj;
                                            break;
                                        }
                                    }
                                    String src = content != null ? content.c("src") : null;
                                    if (src == null) {
                                        src = "";
                                    }
                                    String path2 = resolvePath(ncxDir, src);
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
                    for (Object obj : new v8.e_2(spineElement.I())) {
                        t8.l_2 el = (t8.l_2) obj;
                        if (localTagName(el).equals("itemref")) {
                            itemRefElements.add(obj);
                        }
                    }

                    for (Object obj : itemRefElements) {
                        t8.l_2 itemRef = (t8.l_2) obj;
                        String idRef = itemRef.c("idref");
                        ManifestItem item = (ManifestItem) manifest.get(idRef);
                        if (item == null || item == navItem) {
                            continue;
                        }

                        String path3 = item.href;
                        if (!item.mediaType.equals("application/xhtml+xml") && !item.mediaType.equals("text/html")) {
                            Set htmlExtensions = l_2.r0("", "", "", "");
                            String ext = o_2.x0(path3, '.', "").toLowerCase(Locale.ROOT);
                            if (!htmlExtensions.contains(ext)) {
                                continue;
                            }
                        }
                        byte[] contentBytes = fileHolder.read(path3);
                        if (contentBytes == null) {
                            continue;
                        }
                        t8.g_2 contentDoc = parseContentDocument(contentBytes, item);
                        t8.l_2 body = (t8.l_2) m_2.j0(findElementsByName(contentDoc, "body"));
                        if (body == null) {
                            body = contentDoc;
                        }

                        // The first heading element of the body, if any.
                        t8.l_2 heading = null;
                        for (Object headingObj : a.a_2.p(new v8.g_2(0), body)) {
                            t8.l_2 el = (t8.l_2) headingObj;
                            Set headingTags = l_2.r0("", "", "");
                            if (headingTags.contains(localTagName(el))) {
                                heading = el;
                                break;
                            }
                        }
                        String headingText = null;
                        if (heading != null) {
                            String rawHeading = heading.T();
                            if (rawHeading != null) {
                                String cleaned = y5.g_2.p(rawHeading);
                                if (cleaned.length() > 0) {
                                    headingText = cleaned;
                                }
                            }
                        }

                        t8.l_2 titleElement = (t8.l_2) m_2.j0(findElementsByName(contentDoc, "title"));
                        String pageTitle = null;
                        if (titleElement != null) {
                            String rawTitle = titleElement.T();
                            if (rawTitle != null) {
                                String elementText = y5.g_2.p(rawTitle);
                                if (elementText.length() > 0 && !elementText.equals(title)) {
                                    pageTitle = elementText;
                                }
                            }
                        }

                        List lines = extractTextLines(body);
                        if (!lines.isEmpty()) {
                            String chapterTitle = (String) tocMap.get(path3);
                            if (chapterTitle == null) {
                                if (headingText != null) {
                                    chapterTitle = headingText;
                                } else if (pageTitle == null) {
                                    chapterTitle = d0_2.b("", chapters.size() + 1, "");
                                } else {
                                    chapterTitle = pageTitle;
                                }
                            }

                            // Drops a first line that only repeats the chapter title.
                            if (m_2.i0(lines).equals(chapterTitle) || m_2.i0(lines).equals(headingText)) {
                                lines = m_2.e0(lines);
                            }

                            if (!lines.isEmpty()) {
                                String lineString = m_2.o0(lines, "\n", null, null, null, 62);
                                chapters.add(new LocalChapter(chapterTitle, lineString));
                            }
                        }
                    }

                    if (chapters.isEmpty()) {
                        throw new BookFormatException("這本 EPUB 沒有可讀取的文字內容");
                    }
                    return new LocalBook(title, author, chapters, intro);
                }
            }

            throw new BookFormatException("EPUB 檔案已損毀或格式不正確");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String sanitizeEntryName(String s) {
        String raw = v_2.U(s, '\\', '/');
        boolean unsafePath = v_2.X(raw, "/", false) || Pattern.compile("").matcher(raw).find();
        if (unsafePath) return null;
        if (!o_2.t0(raw, new char[]{}).contains("..")) return o_2.p0(raw, "./");
        return null;
    }

    public static t8.g_2 parseXml(byte[] bytes) throws IOException {
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        e0_2 parser = new e0_2(new m3_2());
        return r8.a_2.c(new s8.a_2(new s8.e_2(stream)), parser);
    }

    public static t8.g_2 parseContentDocument(byte[] bytes, ManifestItem item) throws IOException {
        if (item.mediaType.equals("text/html")) {
            return r8.a_2.c(new s8.a_2(new s8.e_2(new ByteArrayInputStream(bytes))), new e0_2(new u8.b_2()));
        } else {
            return parseXml(bytes);
        }
    }

    public static String resolvePath(String baseDir, String value) {
        String path = o_2.B0(value).toString();
        path = o_2.y0(path, '#');
        path = o_2.y0(path, '?');
        if (path.length() == 0) return null;
        else if (o_2.Z(path, "://", false)) return null;
        else if (v_2.X(path, "data:", false)) return null;
        else if (v_2.X(path, "mailto:", false)) return null;
        else {
            String decoded;
            try {
                decoded = URLDecoder.decode(v_2.V(path, "+", ""), "UTF-8");
            } catch (Throwable e) {
                decoded = path;
            }

            String input = v_2.X(decoded, "/", false) ? decoded.substring(1) : baseDir.concat(decoded);

            ArrayList resolved = new ArrayList();
            for (Object segmentObj : o_2.t0(input, new char[]{})) {
                String segment = (String) segmentObj;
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

            String joined = m_2.o0(resolved, "/", null, null, null, 62);
            return joined.length() == 0 ? null : joined;
        }
    }

    public static String parentDir(String path) {
        return o_2.a0(path, '/') ? o_2.z0(path, '/') + "/" : "";
    }

    public static ArrayList findElementsByName(t8.l_2 root, String name) {
        ArrayList elements = new ArrayList();
        for (Object element : a.a_2.p(new v8.g_2(0), root)) {
            if (localTagName((t8.l_2) element).equals(name)) {
                elements.add(element);
            }
        }
        return elements;
    }

    public static String localTagName(t8.l_2 element) {
        String t = element.d.c;
        return o_2.x0(t, ':', t);
    }

    public static final List getTextValues(t8.l_2 metadata, String tag) {
        List values = null;
        if (metadata != null) {
            ArrayList elements = findElementsByName(metadata, tag);
            ArrayList lst2 = new ArrayList(n_2.R(elements, 10));
            for (Object o : elements) {
                t8.l_2 el = (t8.l_2) o;
                String text = el.T();
                lst2.add(y5.g_2.p(text));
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

        return values == null ? t_2.a : values;
    }

    public static ArrayList extractTextLines(t8.l_2 root) {
        ArrayList skip = new ArrayList();

        for (Object elObj : a.a_2.p(new v8.g_2(0), root)) {
            t8.l_2 el = (t8.l_2) elObj;
            String tag = localTagName(el);
            if (skippedTags.contains(tag)) {
                skip.add(elObj);
            }
        }

        for (Object elObj : skip) {
            q_2 el = (t8.l_2) elObj;
            if (el != root) {
                el.A();
            }
        }

        StringBuilder sb = new StringBuilder();
        a9.i_2.O(new TextExtractor(sb, 0), root);

        Iterable segments = o_2.t0(sb, new char[]{});
        ArrayList trimmed = new ArrayList(n_2.R(segments, 10));
        for (Object segment : segments) {
            trimmed.add(o_2.B0((String) segment).toString());
        }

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
        throw (T) thrown;
    }
}
