/*
 * Holds static helpers: a lazily built and cached vector icon, a paginator that turns a title and
 * paragraphs into pages of positioned lines, and small helpers for HTTP methods, reading a Reader
 * into a String, index-range checks, duration formatting and rethrowing exceptions. The paginator
 * is the only part with shared state. splitTextIntoPages owns a mutable current-page list and a
 * running height, held in Kotlin Ref boxes, and passes them to addLine. addLine calls flushPage
 * whenever the next line would overflow, and flushPage appends the finished page and resets both
 * boxes.
 */
package app.util;



import books.BookEntity;






import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;


















import androidx.compose.ui.graphics.SolidColor;


import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;










import pages.LineSegment;
import pages.TextConfig;
import pages.WordSegment;




import androidx.compose.ui.graphics.vector.PathBuilder;
















import kotlin.text.StringsKt;







import androidx.compose.ui.graphics.vector.ImageVector;


import app.adapters.Vectors;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.VectorKt;

public abstract class AppUtils {

   public static boolean flag;
   public static ImageVector iconCacheC;
   public static ImageVector iconCacheD;
   public static ImageVector iconCacheE;
   public static ImageVector iconCacheF;
   public static ImageVector swapVertIcon;

   /**
    * Builds the 24x24 black-filled icon on the first call, stores it in swapVertIcon and returns
    * that same instance on later calls.
    */
   public static final ImageVector getSwapVertIcon() {
      ImageVector cached = swapVertIcon;
      if(cached != null) {
         return cached;
      } else {
         ImageVector.Builder builder = Vectors.imageVectorBuilder("Outlined.SwapVert", 24.0F, 24.0F, 24.0F, 24.0F, false);
         int fillType = VectorKt.getDefaultFillType();
         SolidColor fill = Vectors.solidColor(ColorKt.Color(0xFF000000));
         PathBuilder path = new PathBuilder();
         path.moveTo(16.0F, 17.01F);
         path.lineTo(16.0F, 10.0F);
         path.horizontalLineToRelative(-2.0F);
         path.verticalLineToRelative(7.01F);
         path.horizontalLineToRelative(-3.0F);
         path.lineTo(15.0F, 21.0F);
         path.lineToRelative(4.0F, -3.99F);
         path.horizontalLineToRelative(-3.0F);
         path.close();
         path.moveTo(9.0F, 3.0F);
         path.lineTo(5.0F, 6.99F);
         path.horizontalLineToRelative(3.0F);
         path.lineTo(8.0F, 14.0F);
         path.horizontalLineToRelative(2.0F);
         path.lineTo(10.0F, 6.99F);
         path.horizontalLineToRelative(3.0F);
         path.lineTo(9.0F, 3.0F);
         path.close();
         path.moveTo(16.0F, 17.01F);
         path.lineTo(16.0F, 10.0F);
         path.horizontalLineToRelative(-2.0F);
         path.verticalLineToRelative(7.01F);
         path.horizontalLineToRelative(-3.0F);
         path.lineTo(15.0F, 21.0F);
         path.lineToRelative(4.0F, -3.99F);
         path.horizontalLineToRelative(-3.0F);
         path.close();
         path.moveTo(9.0F, 3.0F);
         path.lineTo(5.0F, 6.99F);
         path.horizontalLineToRelative(3.0F);
         path.lineTo(8.0F, 14.0F);
         path.horizontalLineToRelative(2.0F);
         path.lineTo(10.0F, 6.99F);
         path.horizontalLineToRelative(3.0F);
         path.lineTo(9.0F, 3.0F);
         path.close();
         // All subpaths recorded above go into one node list that shares the single solid fill.
         Vectors.addPath(builder, path.getNodes(), fill);
         ImageVector icon = builder.build();
         swapVertIcon = icon;
         return icon;
      }
   }

   /**
    * Breaks the title and the paragraphs into lines at the breaker's positions, then packs them
    * into pages of at most maxHeight units. It always returns at least one page.
    */
   public static ArrayList<LineSegment> splitTextIntoPages(String title, ArrayList<String> paragraphs, TextConfig config, BookEntity breaker) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(config, "config");
      String indent = config.indent;
      int lineLength = config.lineWidth;
      // Width and height are clamped to at least 1, so the breaker and the overflow test in
      // addLine never see zero or negative limits.
      if(lineLength < 1) {
         lineLength = 1;
      }

      int capacity = config.pageHeight;
      int maxHeight;
      if(capacity < 1) {
         maxHeight = 1;
      } else {
         maxHeight = capacity;
      }

      ArrayList<LineSegment> pages = new ArrayList<>();
      // The current page and its running height live in Ref boxes because addLine and flushPage
      // must replace the list and reset the height that this method sees.
      ObjectRef currentPage = new ObjectRef();
      currentPage.element = new ArrayList();
      FloatRef pageHeight = new FloatRef();
      String trimmedTitle = StringsKt.trim(title).toString();
      if(trimmedTitle.length() > 0) {
         int start = 0;

         // Each break index is the exclusive end of a line, so consecutive indices cut the trimmed
         // title into lines. Title lines carry isTitle true and the source range 0..0, which
         // flushPage ignores.
         for(Object breakIndex : (List)breaker.findBreaks(trimmedTitle, lineLength, true)) {
            int end = ((Number)breakIndex).intValue();
            String chunk = trimmedTitle.substring(start, end);
            Intrinsics.checkNotNullExpressionValue(chunk, "substring(...)");
            addLine(currentPage, pageHeight, (float)maxHeight, pages, chunk, config.titleHeight, true, 0, 0);
            start = end;
         }

         // Title spacing only raises the running height and is not emitted as a line. It is
         // skipped when the trimmed title is empty, and it counts toward the overflow test for the
         // first body line.
         pageHeight.element += config.titleSpacing;
      }

      int size = paragraphs.size();
      int sourceOffset = 0;
      int index = 0;

      while(index < size) {
         Object item = paragraphs.get(index);
         ++index;
         String paragraph = (String)item;
         // Breaks are computed on the indented text, so the indent length must be subtracted from
         // each position to map it back to the paragraph.
         String indented = BuilderUtils.concat(indent, paragraph);
         int indentLength = indent.length();
         int start = 0;

         for(Object breakIndex : (List)breaker.findBreaks(indented, lineLength, false)) {
            int end = ((Number)breakIndex).intValue();
            // Skipping end <= start drops empty lines from repeated or zero break positions.
            if(end > start) {
               // Clamping at 0 maps break positions inside the indent to the paragraph start.
               // Example with a two-space indent and paragraphs "abc" then "de": "  abc" breaking
               // at 5 gives source 0..3; sourceOffset becomes 4, and "  de" breaking at 4 gives
               // source 4..6.
               int startInParagraph = start - indentLength;
               if(startInParagraph < 0) {
                  startInParagraph = 0;
               }

               int sourceStart = sourceOffset + startInParagraph;
               int endInParagraph = end - indentLength;
               if(endInParagraph < 0) {
                  endInParagraph = 0;
               }

               int sourceEnd = sourceOffset + endInParagraph;
               String chunk = indented.substring(start, end);
               Intrinsics.checkNotNullExpressionValue(chunk, "substring(...)");
               addLine(currentPage, pageHeight, (float)maxHeight, pages, chunk, config.bodyHeight, false, sourceStart, sourceEnd);
               start = end;
            }
         }

         // Offsets advance by the length plus one, treating paragraphs as joined by a single
         // separator character.
         sourceOffset += paragraph.length() + 1;
         // Paragraph spacing is not added while the current page is empty, which happens only
         // before any line has been placed.
         if(!((Collection)currentPage.element).isEmpty()) {
            pageHeight.element += config.paragraphSpacing;
         }
      }

      // The last partial page is closed here; if there are no lines at all, one empty page with
      // range 0..0 is returned instead.
      flushPage(currentPage, pages, pageHeight);
      if(pages.isEmpty()) {
         pages.add(new LineSegment(EmptyList.INSTANCE, 0, 0));
      }

      return pages;
   }

   /**
    * Closes the current page. Its source range comes from the body lines; a title-only page uses
    * the previous page's end, or 0.
    */
   public static final void flushPage(ObjectRef currentPage, ArrayList<LineSegment> pages, FloatRef pageHeight) {
      // An empty page adds nothing, so the final flush in splitTextIntoPages never produces a
      // blank page.
      if(((ArrayList)currentPage.element).isEmpty()) {
         return;
      }

      Iterable lines = (Iterable)currentPage.element;
      ArrayList bodyLines = new ArrayList();
      for(Object line : lines) {
         if(!((WordSegment)line).isTitle) {
            bodyLines.add(line);
         }
      }

      WordSegment first = (WordSegment)CollectionsKt.firstOrNull(bodyLines);
      int start;
      if(first != null) {
         start = first.start;
      } else {
         LineSegment previous = (LineSegment)CollectionsKt.lastOrNull(pages);
         if(previous != null) {
            start = previous.end;
         } else {
            start = 0;
         }
      }

      WordSegment last = (WordSegment)CollectionsKt.lastOrNull(bodyLines);
      // With no body lines the range is empty, start..start; for example, a title-only page after
      // a page ending at 120 gets 120..120.
      int end = last != null ? last.end : start;
      pages.add(new LineSegment((List)currentPage.element, start, end));
      // A new list replaces the current one instead of clearing it, because the finished page
      // still holds the old list.
      currentPage.element = new ArrayList();
      pageHeight.element = 0.0F;
   }

   /**
    * Places a line at the current running height and grows the height by the line's height. The
    * flush happens before the line is created, so a line moved to a new page gets offset 0.
    * Example with maxHeight 100: at height 90, a line of 20 would reach 110, so the page flushes
    * and the line lands at 0 with height 20. A line ending exactly at 100 stays, since the test is
    * strict.
    */
   public static final void addLine(ObjectRef currentPage, FloatRef pageHeight, float maxHeight, ArrayList<LineSegment> pages, String text, float height, boolean isTitle, int start, int end) {
      // The first line on a page is always accepted, even when it is taller than maxHeight, so
      // paging cannot loop forever.
      if(!((Collection)currentPage.element).isEmpty() && pageHeight.element + height > maxHeight) {
         flushPage(currentPage, pages, pageHeight);
      }

      ((ArrayList)currentPage.element).add(new WordSegment(text, pageHeight.element, height, isTitle, start, end));
      pageHeight.element += height;
   }

   /**
    * Returns true for every method except exactly "GET" and "HEAD"; the comparison is
    * case-sensitive, so "get" returns true.
    */
   public static final boolean hasRequestBody(String method) {
      Intrinsics.checkNotNullParameter(method, "method");
      return method.equals("GET") ^ true && method.equals("HEAD") ^ true;
   }

   /**
    * Copies the reader in 8192-char chunks until read returns -1 and returns everything read;
    * empty input gives an empty string. The reader is not closed here, and an IOException from
    * read propagates.
    */
   public static final String readFully(Reader reader) throws IOException {
      StringWriter writer = new StringWriter();
      char[] chunk = new char[8192];

      for(int read = reader.read(chunk); read >= 0; read = reader.read(chunk)) {
         writer.write(chunk, 0, read);
      }

      String text = writer.toString();
      Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
      return text;
   }

   /**
    * Reads the low 32 bits and the arithmetic-shifted high 32 bits as ints, converts each
    * numerically to float, and packs the raw float bits back into the same halves. For example, an
    * input of 3 gives the bits of 3.0f in the low half and 0 in the high half.
    */
   public static final long swapFloatPair(long value) {
      return 4294967295L & (long)Float.floatToRawIntBits((float)(int)(value & 4294967295L)) | (long)Float.floatToRawIntBits((float)(int)(value >> 32)) << 32;
   }

   /**
    * The bounds test runs first, so startIndex -1 with endIndex -5 throws
    * IndexOutOfBoundsException, not IllegalArgumentException. A start equal to the end is allowed
    * and means an empty range.
    */
   public static void checkStartEndIndices(int startIndex, int endIndex, int size) {
      if(startIndex >= 0 && endIndex <= size) {
         if(startIndex > endIndex) {
            throw new IllegalArgumentException(BuilderUtils.rangeMessage("startIndex: ", startIndex, endIndex, " > endIndex: "));
         }
      } else {
         StringBuilder message = new StringBuilder("startIndex: ");
         message.append(startIndex);
         message.append(", endIndex: ");
         message.append(endIndex);
         message.append(", size: ");
         message.append(size);
         throw new IndexOutOfBoundsException(message.toString());
      }
   }

   /**
    * Uses the same ordering as checkStartEndIndices with from/to wording; for example, from 3, to
    * 2 and size 5 pass the bounds test and throw IllegalArgumentException.
    */
   public static void checkFromToIndices(int fromIndex, int toIndex, int size) {
      if(fromIndex >= 0 && toIndex <= size) {
         if(fromIndex > toIndex) {
            throw new IllegalArgumentException(BuilderUtils.rangeMessage("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
         }
      } else {
         StringBuilder message = new StringBuilder("fromIndex: ");
         message.append(fromIndex);
         message.append(", toIndex: ");
         message.append(toIndex);
         message.append(", size: ");
         message.append(size);
         throw new IndexOutOfBoundsException(message.toString());
      }
   }

   /**
    * Picks the unit by magnitude and rounds half away from zero: positive values add half a unit,
    * negative values subtract it, and Java division truncates toward zero. Thresholds sit at 999.5
    * of the smaller unit, so a rounded value never reaches 1000 before the unit switches. For
    * example, 999499 ns gives "999 µs" while 999500 ns gives "1 ms", and zero falls into the
    * negative microsecond branch and yields "0 µs".
    */
   public static final String formatDuration(long nanos) {
      String text;
      if(nanos <= -999500000L) {
         StringBuilder builder = new StringBuilder();
         builder.append((nanos - 500000000L) / 1000000000L);
         builder.append(" s ");
         text = builder.toString();
      } else if(nanos <= -999500L) {
         StringBuilder builder = new StringBuilder();
         builder.append((nanos - 500000L) / 1000000L);
         builder.append(" ms");
         text = builder.toString();
      } else if(nanos <= 0L) {
         StringBuilder builder = new StringBuilder();
         builder.append((nanos - 500L) / 1000L);
         builder.append(" µs");
         text = builder.toString();
      } else if(nanos < 999500L) {
         StringBuilder builder = new StringBuilder();
         builder.append((nanos + 500L) / 1000L);
         builder.append(" µs");
         text = builder.toString();
      } else if(nanos < 999500000L) {
         StringBuilder builder = new StringBuilder();
         builder.append((nanos + 500000L) / 1000000L);
         builder.append(" ms");
         text = builder.toString();
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append((nanos + 500000000L) / 1000000000L);
         builder.append(" s ");
         text = builder.toString();
      }

      // %6s left-pads the text with spaces to at least six characters; longer text is kept whole.
      String formatted = String.format("%6s", Arrays.copyOf(new Object[]{text}, 1));
      return formatted;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so any Throwable is thrown as it is and the method
      // never returns; the RuntimeException return type only lets a call sit in a throw statement.
      throw (T)thrown;
   }
}
