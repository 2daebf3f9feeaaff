/*
 * Chooses a parser from the lower-cased file name's extension, so "Book.EPUB" reaches the EPUB
 * parser, yet both parsers receive the name as given.
 */
package app.parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import app.localbook.BookFormatException;
import app.localbook.ChapterFileParser;
import app.localbook.EpubParser;
import app.localbook.LimitedInputStream;
import app.localbook.LocalBook;
import kotlin.io.ByteStreamsKt;

/**
 * 依副檔名把本機檔案交給 EPUB 或 TXT 解析器。
 */
public abstract class BookParser {
    public static LocalBook parse(InputStream stream, String fileName) throws IOException, BookFormatException {
        // Locale.ROOT keeps the comparison independent of the device language.
        String name = fileName.toLowerCase(Locale.ROOT);
        if (name.endsWith(".epub")) {
            return EpubParser.parseEpub(stream, fileName);
        }
        if (name.endsWith(".txt")) {
            // The same 30 MiB cap as the EPUB reader.
            return ChapterFileParser.parseBookFile(fileName, ByteStreamsKt.readBytes(new LimitedInputStream(stream)));
        }
        // Any other extension, or none, ends here before the stream is read.
        throw new BookFormatException("只支援 TXT 或 EPUB 檔案");
    }
}
