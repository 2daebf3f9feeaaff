/*
 * Plain record. The constructor stores the list reference and both offsets as given, with no check
 * that start is at most end.
 */
package pages;

import java.util.List;

/** One laid-out page: its lines (WordSegment) and the range [start, end) of body text it covers. */
public final class LineSegment {

   public final List lines;
   public final int start;
   public final int end;

   public LineSegment(List lines, int start, int end) {
      this.lines = lines;
      this.start = start;
      this.end = end;
   }
}
