/*
 * Turns a book file's raw bytes into a LocalBook of title, author, chapters and optional intro.
 * The text encoding is chosen in order: a byte order mark, then a zero-byte test for BOM-less
 * UTF-16, then strict UTF-8, then whichever available candidate charset scores best. The decoded
 * text becomes trimmed, non-empty lines, with lines over 5000 characters cut into pieces. An early
 * matching line or the file name gives the author, and lines that look like headings split the
 * book into chapters. With fewer than two headings, or when no heading has body text, buildChunks
 * splits the lines by size instead.
 */
package app.localbook;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

/**
 * Only static members are declared here, so no state is kept between calls.
 */
public abstract class ChapterFileParser {
   public static final Regex EMPTY_PATTERN = new Regex("");
   /**
    * Anchored at the start of a line; a match only makes a heading if the text after it passes the
    * check in parseBookFile.
    */
   public static final Regex VOLUME_HEADING_PATTERN = new Regex("^(\u6954\u5b50|\u5e8f\u7ae0|\u5e8f\u8a00|\u5e8f\u5e55|\u5e8f|\u524d\u8a00|\u5f15\u5b50|\u5f15\u8a00|\u5c3e\u8072|\u5c3e\u58f0|\u5f8c\u8a18|\u540e\u8bb0|\u7d42\u7ae0|\u7ec8\u7ae0|\u5b8c\u672c\u611f\u8a00|\u756a\u5916)");
   /**
    * Case-insensitive and needs a word boundary after the digits: "Chapter 12: Rain" matches, but
    * "chapter12a" does not.
    */
   public static final Regex CHAPTER_NUMBER_PATTERN = new Regex("^chapter\\s*[0-9]+\\b", RegexOption.IGNORE_CASE);
   public static final Regex SPLIT_PATTERN = new Regex("");
   public static final Regex NUMBERING_PATTERN = new Regex("");

   // Groups lines into chunks of roughly 4000-6000 characters, folding a short tail into the previous chunk
   public static ArrayList<LocalChapter> buildChunks(ArrayList<String> lines) {
      // Chunks are plain strings until the end, where each becomes a LocalChapter.
      ArrayList<String> chunks = new ArrayList<>();
      StringBuilder builder = new StringBuilder();
      Iterator<String> iterator = lines.iterator();

      while (iterator.hasNext()) {
         String line = iterator.next();
         // Flushes before a line that would push the chunk past 6000 characters, counting the
         // joining newline; a line longer than 6000 on its own still becomes a single chunk.
         if (builder.length() > 0 && builder.length() + 1 + line.length() > 6000) {
            chunks.add(builder.toString());
            builder.setLength(0);
         }

         if (builder.length() > 0) {
            builder.append('\n');
         }

         builder.append(line);
         // A chunk is closed once it reaches 4000 characters, but the 6000 check can close it
         // earlier. With 3000-character lines, 3000 + 1 + 3000 = 6001 forces a flush, so every
         // chunk holds one 3000-character line.
         if (builder.length() >= 4000) {
            chunks.add(builder.toString());
            builder.setLength(0);
         }
      }

      if (builder.length() > 0) {
         // A tail under 1000 characters joins the last chunk if the sum stays within 6000.
         // Example: last chunk 4500 and tail 800 give 4500 + 1 + 800 = 5301, so they merge.
         if (!chunks.isEmpty() && builder.length() < 1000 && ((String) CollectionsKt.last(chunks)).length() + 1 + builder.length() <= 6000) {
            chunks.set(chunks.size() - 1, CollectionsKt.last(chunks) + "\n" + builder);
         } else {
            chunks.add(builder.toString());
         }
      }

      ArrayList<LocalChapter> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
      int index = 0;

      for (iterator = chunks.iterator(); iterator.hasNext(); index++) {
         String chunk = iterator.next();
         StringBuilder name = new StringBuilder();
         // Names come from the chunk's 1-based position.
         result.add(new LocalChapter(name.append("").append(index + 1).append("").toString(), chunk));
      }

      return result;
   }

   /**
    * Throws BookFormatException when no non-blank text remains; any exception is passed on
    * unchanged through rethrow.
    */
   public static LocalBook parseBookFile(String fileName, byte[] bytes) {
      try {
         String text;
         // 239 187 191 is the UTF-8 byte order mark, so those three bytes are skipped before
         // decoding.
         if (CharsetDetector.matchesMagic(bytes, 239, 187, 191)) {
            text = new String(bytes, 3, bytes.length - 3, Charsets.UTF_8);
         } else if (CharsetDetector.matchesMagic(bytes, 255, 254)) {
            text = new String(bytes, 2, bytes.length - 2, Charsets.UTF_16LE);
         } else if (CharsetDetector.matchesMagic(bytes, 254, 255)) {
            text = new String(bytes, 2, bytes.length - 2, Charsets.UTF_16BE);
         } else {
            // Guess BOM-less UTF-16 from where the zero bytes fall in the sample
            int sampleLength = Math.min(bytes.length, 4096) & ~1;
            // The sample is capped at 4096 bytes and the mask rounds it down to an even count, so
            // every byte has a partner. Files under 16 bytes skip this test.
            if (sampleLength >= 16) {
               int oddZeros = 0;
               int evenZeros = 0;
               for (int i = 0; i < sampleLength; i++) {
                  if (bytes[i] == 0) {
                     if (i % 2 == 0) {
                        evenZeros++;
                     } else {
                        oddZeros++;
                     }
                  }
               }
               // Example: a full 4096-byte sample gives 2048 pairs, so more than 819.2 zeros are
               // needed on one side and fewer than 102.4 on the other.
               double pairCount = sampleLength / 2;
               double threshold = 0.4 * pairCount;
               // ASCII-range text in little-endian UTF-16 has its zero high byte second, which
               // puts the zeros at odd indices.
               if (oddZeros > threshold && evenZeros < pairCount * 0.05) {
                  text = new String(bytes, Charsets.UTF_16LE);
               } else if (evenZeros > threshold && oddZeros < pairCount * 0.05) {
                  text = new String(bytes, Charsets.UTF_16BE);
               } else {
                  text = null;
               }
            } else {
               text = null;
            }

            if (text == null) {
               // Strict UTF-8 decoding; fails on malformed or unmappable input
               try {
                  // REPORT makes decoding throw on bad bytes instead of substituting, so text
                  // stays null and the charset candidates are tried next.
                  CharsetDecoder decoder = Charsets.UTF_8.newDecoder();
                  CodingErrorAction action = CodingErrorAction.REPORT;
                  text = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bytes)).toString();
               } catch (CharacterCodingException e) {
               }

               if (text == null) {
                  // Candidates that are null are dropped; with none left, lenient UTF-8 is used
                  // and bad bytes become replacement characters.
                  List<Charset> candidates = ArraysKt.filterNotNull(new Charset[]{CharsetDetector.gb18030, CharsetDetector.big5});
                  if (candidates.isEmpty()) {
                     text = new String(bytes, Charsets.UTF_8);
                  } else {
                     // Pick the candidate charset whose decoding of the sample scores highest
                     byte[] sample = Arrays.copyOf(bytes, Math.min(bytes.length, 262144));
                     Iterator<Charset> iterator = candidates.iterator();
                     if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                     }
                     Charset best = iterator.next();
                     if (iterator.hasNext()) {
                        // A score is computed only when there is a second candidate. The strict
                        // comparison means a tie keeps the earlier candidate.
                        int bestScore = CharsetDetector.countCommonChars(new String(sample, best));
                        do {
                           Charset candidate = iterator.next();
                           int score = CharsetDetector.countCommonChars(new String(sample, candidate));
                           if (bestScore < score) {
                              best = candidate;
                              bestScore = score;
                           }
                        } while (iterator.hasNext());
                     }
                     text = new String(bytes, best);
                  }
               }
            }
         }

         // Drop leading byte order marks
         char[] bomChars = {'\ufeff'};
         int length = text.length();
         int start = 0;
         String author = "";
         CharSequence stripped;
         // Skips every leading U+FEFF, and text made only of them becomes empty.
         while (true) {
            if (start >= length) {
               stripped = "";
               break;
            }
            if (!ArraysKt.contains(bomChars, text.charAt(start))) {
               stripped = text.subSequence(start, text.length());
               break;
            }
            start++;
         }
         String content = stripped.toString();

         ArrayList<String> lines = new ArrayList<>();
         // Kotlin's lineSequence splits on \n, \r\n and \r; each line is trimmed and blank ones
         // are dropped.
         Iterator lineIterator = StringsKt.lineSequence(content).iterator();
         while (lineIterator.hasNext()) {
            String line = StringsKt.trim((String) lineIterator.next()).toString();
            if (line.length() == 0) {
               continue;
            }
            if (line.length() <= 5000) {
               lines.add(line);
               continue;
            }
            // Split overlong lines, preferring a break character within the last 2000 characters of each piece
            int pieceStart;
            int pieceEnd;
            // Each pass cuts one piece of at most 5000 characters and moves pieceStart to its end,
            // until 5000 or fewer remain.
            for (pieceStart = 0; line.length() - pieceStart > 5000; pieceStart = pieceEnd) {
               int hardEnd = pieceStart + 5000;
               int lastIndex = pieceStart + 4999;
               int softStart = pieceStart + 3000;
               pieceEnd = -1;
               // Scans backward from the last allowed position to 3000 past the piece start; a
               // match ends the piece just after that character.
               for (int j = lastIndex; j >= softStart; j--) {
                  if (StringsKt.contains("", line.charAt(j), false)) {
                     pieceEnd = j + 1;
                     break;
                  }
               }
               if (pieceEnd < 0) {
                  // Do not cut a surrogate pair in half
                  if (Character.isHighSurrogate(line.charAt(lastIndex))) {
                     // Example: pieceStart 0 with a high surrogate at 4999 gives a piece covering
                     // 0 to 4998, and the pair starts the next piece.
                     hardEnd = lastIndex;
                  }
                  pieceEnd = hardEnd;
               }
               // Pieces are trimmed after cutting and whitespace-only pieces are dropped;
               // pieceStart still advances by the untrimmed length.
               String piece = StringsKt.trim(line.substring(pieceStart, pieceEnd)).toString();
               if (piece.length() > 0) {
                  lines.add(piece);
               }
            }
            String rest = StringsKt.trim(line.substring(pieceStart)).toString();
            if (rest.length() > 0) {
               lines.add(rest);
            }
         }

         if (lines.isEmpty()) {
            throw new BookFormatException("\u9019\u500b\u6a94\u6848\u6c92\u6709\u6587\u5b57\u5167\u5bb9");
         }

         String title = TitleParser.parseTitle(fileName);

         // Look for an author line among the first 20 lines
         Iterator iterator = RangesKt.until(0, Math.min(lines.size(), 20)).iterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }
            found = ((IntIterator) iterator).next();
         } while (!NUMBERING_PATTERN.matches(lines.get(((Number) found).intValue())));
         Integer authorLineIndex = (Integer) found;

         findAuthor: {
            if (authorLineIndex != null) {
               // Group 1 is trimmed and split on SPLIT_PATTERN, and only the first part is used.
               MatchResult match = NUMBERING_PATTERN.find(lines.get(authorLineIndex.intValue()), 0);
               String fromLine;
               if (match != null) {
                  String group = match.getGroupValues().get(1);
                  if (group != null) {
                     String value = StringsKt.trim(group).toString();
                     // A limit of 0 means no limit, so the loop below keeps every piece, including
                     // an empty last one.
                     StringsKt.requireNonNegativeLimit(0);
                     Matcher matcher = SPLIT_PATTERN.toPattern().matcher(value);
                     List parts;
                     if (!matcher.find()) {
                        parts = CollectionsKt.listOf(value.toString());
                     } else {
                        ArrayList<String> pieces = new ArrayList<>(10);
                        int last = 0;
                        do {
                           pieces.add(value.subSequence(last, matcher.start()).toString());
                           last = matcher.end();
                        } while (matcher.find());
                        pieces.add(value.subSequence(last, value.length()).toString());
                        parts = pieces;
                     }
                     String first = (String) CollectionsKt.first(parts);
                     // At most 30 characters are kept, so a 45-character first part loses its last
                     // 15.
                     fromLine = StringsKt.take(StringsKt.trim(first, new char[]{}), 30);
                     if (fromLine.length() == 0) {
                        fromLine = null;
                     }
                  } else {
                     fromLine = null;
                  }
               } else {
                  fromLine = null;
               }
               // Only a non-empty value from the line is used. Otherwise the file name is tried
               // even if a line matched, and the author stays empty if both fail.
               if (fromLine != null) {
                  author = fromLine;
                  break findAuthor;
               }
            }
            // Fall back to the author found in the file name
            MatchResult match = TitleParser.authorPattern.find(TitleParser.baseName(fileName), 0);
            String group;
            String value;
            if (match == null || (group = match.getGroupValues().get(1)) == null
                  || (value = StringsKt.trim(group).toString()) == null || value.length() <= 0) {
               value = null;
            }
            if (value != null) {
               author = value;
            }
         }

         // Collect indices of lines that look like chapter headings
         Iterable indices = CollectionsKt.getIndices(lines);
         ArrayList headingIndices = new ArrayList<>();
         Iterator indexIterator = indices.iterator();
         while (indexIterator.hasNext()) {
            Object index = ((IntIterator) indexIterator).next();
            String line = lines.get(((Number) index).intValue());
            // Lines over 40 characters are never headings. Every line is non-empty here, so taking
            // the last character cannot fail.
            if (line.length() <= 40 && !StringsKt.contains("", StringsKt.last(line), false)) {
               // A line that CHAPTER_NUMBER_PATTERN or EMPTY_PATTERN finds is a heading at once.
               // Any other line must start with the volume heading prefix.
               if (!EMPTY_PATTERN.containsMatchIn(line) && !CHAPTER_NUMBER_PATTERN.containsMatchIn(line)) {
                  MatchResult match = VOLUME_HEADING_PATTERN.find(line, 0);
                  if (match == null) {
                     continue;
                  }
                  String rest = line.substring(match.getValue().length());
                  // A line that continues right after the prefix with some other character is
                  // rejected. The prefix alone, or followed by whitespace, a digit or one of the
                  // listed characters, stays a heading.
                  if (rest.length() != 0 && !match.getValue().equals("")
                        && !StringsKt.contains("", rest.charAt(0), false)
                        && !CharsKt.isWhitespace(rest.charAt(0)) && !Character.isDigit(rest.charAt(0))
                        && !StringsKt.contains("\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341", rest.charAt(0), false)) {
                     continue;
                  }
               }
               headingIndices.add(index);
            }
         }

         // With fewer than two headings, the book is split by size and gets no intro.
         if (headingIndices.size() < 2) {
            return new LocalBook(title, author, buildChunks(lines), null);
         }

         ArrayList<LocalChapter> chapters = new ArrayList<>();

         // Text before the first heading, minus the author line, the title and skipped lines, becomes the intro
         ArrayList<String> prefaceLines = new ArrayList<>();
         int lineIndex = 0;
         // The sublist starts at 0, so lineIndex matches the real line index and can be compared
         // with authorLineIndex.
         for (String line : lines.subList(0, ((Number) headingIndices.get(0)).intValue())) {
            // Drops the author line and any line equal to the title after trimming.
            if ((authorLineIndex == null || lineIndex != authorLineIndex.intValue())
                  && !Intrinsics.areEqual(StringsKt.trim(line, new char[]{}), title)
                  && !StringsKt.startsWith(line, "", false) && !StringsKt.startsWith(line, "", false)) {
               prefaceLines.add(line);
            }
            lineIndex++;
         }
         // A limit of -1 means all lines are joined without truncation.
         String intro = CollectionsKt.joinToString(prefaceLines, "\n", "", "", -1, "...", null);
         // A preface under 50 characters is discarded, becoming neither intro nor chapter.
         if (intro.length() < 50) {
            intro = null;
         }
         if (intro != null) {
            chapters.add(new LocalChapter("", intro));
         }

         int size = headingIndices.size();
         for (int i = 0; i < size; i++) {
            int headingIndex = ((Number) headingIndices.get(i)).intValue();
            // Each chapter runs up to the next heading, and the last one runs to the end of the
            // lines.
            Integer nextHeading = (Integer) CollectionsKt.getOrNull(headingIndices, i + 1);
            int endIndex;
            if (nextHeading != null) {
               endIndex = nextHeading;
            } else {
               endIndex = lines.size();
            }
            // Headings without any body lines are skipped
            if (endIndex - headingIndex > 1) {
               // The heading line, normalized, becomes the name, and the body excludes it.
               chapters.add(new LocalChapter(TextNormalizer.normalize(lines.get(headingIndex)),
                     CollectionsKt.joinToString(lines.subList(headingIndex + 1, endIndex), "\n", "", "", -1, "...", null)));
            }
         }

         // This covers the case where no intro was kept and every heading lacked body lines.
         if (chapters.isEmpty()) {
            return new LocalBook(title, author, buildChunks(lines), null);
         }
         // The intro chapter keeps its full text, while the returned intro is cut to 2000
         // characters.
         return new LocalBook(title, author, chapters, intro != null ? StringsKt.take(intro, 2000) : null);
      } catch (Throwable thrown) {
         // rethrow never returns normally; the throw keyword only satisfies the compiler's flow
         // check.
         throw rethrow(thrown);
      }
   }

   /**
    * Because T is erased, the cast is unchecked, so a checked exception leaves without being
    * declared or wrapped.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
