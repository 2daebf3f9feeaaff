package app.localbook;

import h7.Regex;
import h7.RegexOption;
import h7.k_2;
import h7.o_2;
import h7.v_2;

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

import k6.x_2;

import z6.Intrinsics;

public abstract class ChapterFileParser {
   public static final Regex EMPTY_PATTERN = new Regex("");
   public static final Regex VOLUME_HEADING_PATTERN = new Regex("^(\u6954\u5b50|\u5e8f\u7ae0|\u5e8f\u8a00|\u5e8f\u5e55|\u5e8f|\u524d\u8a00|\u5f15\u5b50|\u5f15\u8a00|\u5c3e\u8072|\u5c3e\u58f0|\u5f8c\u8a18|\u540e\u8bb0|\u7d42\u7ae0|\u7ec8\u7ae0|\u5b8c\u672c\u611f\u8a00|\u756a\u5916)");
   public static final Regex CHAPTER_NUMBER_PATTERN = new Regex("^chapter\\s*[0-9]+\\b", RegexOption.IGNORE_CASE);
   public static final Regex SPLIT_PATTERN = new Regex("");
   public static final Regex NUMBERING_PATTERN = new Regex("");

   // Groups lines into chunks of roughly 4000-6000 characters, folding a short tail into the previous chunk
   public static ArrayList<LocalChapter> buildChunks(ArrayList<String> lines) {
      ArrayList<String> chunks = new ArrayList<>();
      StringBuilder builder = new StringBuilder();
      Iterator<String> iterator = lines.iterator();

      while (iterator.hasNext()) {
         String line = iterator.next();
         if (builder.length() > 0 && builder.length() + 1 + line.length() > 6000) {
            chunks.add(builder.toString());
            builder.setLength(0);
         }

         if (builder.length() > 0) {
            builder.append('\n');
         }

         builder.append(line);
         if (builder.length() >= 4000) {
            chunks.add(builder.toString());
            builder.setLength(0);
         }
      }

      if (builder.length() > 0) {
         if (!chunks.isEmpty() && builder.length() < 1000 && ((String) k6.m_2.p0(chunks)).length() + 1 + builder.length() <= 6000) {
            chunks.set(chunks.size() - 1, k6.m_2.p0(chunks) + "\n" + builder);
         } else {
            chunks.add(builder.toString());
         }
      }

      ArrayList<LocalChapter> result = new ArrayList<>(k6.n_2.R(chunks, 10));
      int index = 0;

      for (iterator = chunks.iterator(); iterator.hasNext(); index++) {
         String chunk = iterator.next();
         StringBuilder name = new StringBuilder();
         result.add(new LocalChapter(name.append("").append(index + 1).append("").toString(), chunk));
      }

      return result;
   }

   public static LocalBook parseBookFile(String fileName, byte[] bytes) {
      try {
         String text;
         if (CharsetDetector.matchesMagic(bytes, 239, 187, 191)) {
            text = new String(bytes, 3, bytes.length - 3, h7.a_2.a);
         } else if (CharsetDetector.matchesMagic(bytes, 255, 254)) {
            text = new String(bytes, 2, bytes.length - 2, h7.a_2.c);
         } else if (CharsetDetector.matchesMagic(bytes, 254, 255)) {
            text = new String(bytes, 2, bytes.length - 2, h7.a_2.b);
         } else {
            // Guess BOM-less UTF-16 from where the zero bytes fall in the sample
            int sampleLength = Math.min(bytes.length, 4096) & ~1;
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
               double pairCount = sampleLength / 2;
               double threshold = 0.4 * pairCount;
               if (oddZeros > threshold && evenZeros < pairCount * 0.05) {
                  text = new String(bytes, h7.a_2.c);
               } else if (evenZeros > threshold && oddZeros < pairCount * 0.05) {
                  text = new String(bytes, h7.a_2.b);
               } else {
                  text = null;
               }
            } else {
               text = null;
            }

            if (text == null) {
               // Strict UTF-8 decoding; fails on malformed or unmappable input
               try {
                  CharsetDecoder decoder = h7.a_2.a.newDecoder();
                  CodingErrorAction action = CodingErrorAction.REPORT;
                  text = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bytes)).toString();
               } catch (CharacterCodingException e) {
               }

               if (text == null) {
                  ArrayList<Charset> candidates = k6.l_2.h0(new Charset[]{CharsetDetector.gb18030, CharsetDetector.big5});
                  if (candidates.isEmpty()) {
                     text = new String(bytes, h7.a_2.a);
                  } else {
                     // Pick the candidate charset whose decoding of the sample scores highest
                     byte[] sample = Arrays.copyOf(bytes, Math.min(bytes.length, 262144));
                     Iterator<Charset> iterator = candidates.iterator();
                     if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                     }
                     Charset best = iterator.next();
                     if (iterator.hasNext()) {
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
         while (true) {
            if (start >= length) {
               stripped = "";
               break;
            }
            if (!k6.l_2.R(bomChars, text.charAt(start))) {
               stripped = text.subSequence(start, text.length());
               break;
            }
            start++;
         }
         String content = stripped.toString();

         ArrayList<String> lines = new ArrayList<>();
         h7.h_2 lineIterator = new h7.h_2(content);
         while (lineIterator.hasNext()) {
            String line = o_2.B0((String) lineIterator.next()).toString();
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
            for (pieceStart = 0; line.length() - pieceStart > 5000; pieceStart = pieceEnd) {
               int hardEnd = pieceStart + 5000;
               int lastIndex = pieceStart + 4999;
               int softStart = pieceStart + 3000;
               pieceEnd = -1;
               for (int j = lastIndex; j >= softStart; j--) {
                  if (o_2.a0("", line.charAt(j))) {
                     pieceEnd = j + 1;
                     break;
                  }
               }
               if (pieceEnd < 0) {
                  // Do not cut a surrogate pair in half
                  if (Character.isHighSurrogate(line.charAt(lastIndex))) {
                     hardEnd = lastIndex;
                  }
                  pieceEnd = hardEnd;
               }
               String piece = o_2.B0(line.substring(pieceStart, pieceEnd)).toString();
               if (piece.length() > 0) {
                  lines.add(piece);
               }
            }
            String rest = o_2.B0(line.substring(pieceStart)).toString();
            if (rest.length() > 0) {
               lines.add(rest);
            }
         }

         if (lines.isEmpty()) {
            throw new BookFormatException("\u9019\u500b\u6a94\u6848\u6c92\u6709\u6587\u5b57\u5167\u5bb9");
         }

         String title = TitleParser.titleFromFileName(fileName);

         // Look for an author line among the first 20 lines
         Iterator iterator = a.a_2.J(0, Math.min(lines.size(), 20)).iterator();
         Object found;
         do {
            if (!((e7.c_2) iterator).c) {
               found = null;
               break;
            }
            found = ((x_2) iterator).next();
         } while (!NUMBERING_PATTERN.d(lines.get(((Number) found).intValue())));
         Integer authorLineIndex = (Integer) found;

         findAuthor: {
            if (authorLineIndex != null) {
               k_2 match = NUMBERING_PATTERN.b(lines.get(authorLineIndex.intValue()));
               String fromLine;
               if (match != null) {
                  String group = (String) ((h7.j_2) match.a()).get(1);
                  if (group != null) {
                     String value = o_2.B0(group).toString();
                     o_2.r0(0);
                     Matcher matcher = SPLIT_PATTERN.a.matcher(value);
                     List parts;
                     if (!matcher.find()) {
                        parts = j8.d_2.x(value.toString());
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
                     String first = (String) k6.m_2.i0(parts);
                     fromLine = o_2.A0(30, o_2.C0(new char[]{}, first));
                     if (fromLine.length() == 0) {
                        fromLine = null;
                     }
                  } else {
                     fromLine = null;
                  }
               } else {
                  fromLine = null;
               }
               if (fromLine != null) {
                  author = fromLine;
                  break findAuthor;
               }
            }
            // Fall back to the author found in the file name
            k_2 match = TitleParser.authorPattern.b(TitleParser.baseName(fileName));
            String group;
            String value;
            if (match == null || (group = (String) ((h7.j_2) match.a()).get(1)) == null
                  || (value = o_2.B0(group).toString()) == null || value.length() <= 0) {
               value = null;
            }
            if (value != null) {
               author = value;
            }
         }

         // Collect indices of lines that look like chapter headings
         e7.b_2 indices = j8.d_2.t(lines);
         ArrayList headingIndices = new ArrayList<>();
         Iterator indexIterator = indices.iterator();
         while (((e7.c_2) indexIterator).c) {
            Object index = ((x_2) indexIterator).next();
            String line = lines.get(((Number) index).intValue());
            if (line.length() <= 40 && !o_2.a0("", o_2.k0(line))) {
               if (!EMPTY_PATTERN.a(line) && !CHAPTER_NUMBER_PATTERN.a(line)) {
                  k_2 match = VOLUME_HEADING_PATTERN.b(line);
                  if (match == null) {
                     continue;
                  }
                  String rest = line.substring(match.c().length());
                  if (rest.length() != 0 && !match.c().equals("")
                        && !o_2.a0("", rest.charAt(0))
                        && !r8.b_2.H(rest.charAt(0)) && !Character.isDigit(rest.charAt(0))
                        && !o_2.a0("\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341", rest.charAt(0))) {
                     continue;
                  }
               }
               headingIndices.add(index);
            }
         }

         if (headingIndices.size() < 2) {
            return new LocalBook(title, author, buildChunks(lines), null);
         }

         ArrayList<LocalChapter> chapters = new ArrayList<>();

         // Text before the first heading, minus the author line, the title and skipped lines, becomes the intro
         ArrayList<String> prefaceLines = new ArrayList<>();
         int lineIndex = 0;
         for (String line : lines.subList(0, ((Number) headingIndices.get(0)).intValue())) {
            if ((authorLineIndex == null || lineIndex != authorLineIndex.intValue())
                  && !Intrinsics.areEqual(o_2.C0(new char[]{}, line), title)
                  && !v_2.X(line, "", false) && !v_2.X(line, "", false)) {
               prefaceLines.add(line);
            }
            lineIndex++;
         }
         String intro = k6.m_2.o0(prefaceLines, "\n", null, null, null, 62);
         if (intro.length() < 50) {
            intro = null;
         }
         if (intro != null) {
            chapters.add(new LocalChapter("", intro));
         }

         int size = headingIndices.size();
         for (int i = 0; i < size; i++) {
            int headingIndex = ((Number) headingIndices.get(i)).intValue();
            Integer nextHeading = (Integer) k6.m_2.k0(headingIndices, i + 1);
            int endIndex;
            if (nextHeading != null) {
               endIndex = nextHeading;
            } else {
               endIndex = lines.size();
            }
            // Headings without any body lines are skipped
            if (endIndex - headingIndex > 1) {
               chapters.add(new LocalChapter(y5.TextNormalizer.normalize(lines.get(headingIndex)),
                     k6.m_2.o0(lines.subList(headingIndex + 1, endIndex), "\n", null, null, null, 62)));
            }
         }

         if (chapters.isEmpty()) {
            return new LocalBook(title, author, buildChunks(lines), null);
         }
         return new LocalBook(title, author, chapters, intro != null ? o_2.A0(2000, intro) : null);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
