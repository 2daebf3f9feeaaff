package pages;

import java.util.List;

/** One laid-out line: its words and the range [start, end) of body text it covers. */
public final class LineSegment {

   public final List words;
   /**
    * end is exclusive, so end - start is the count of body characters the line covers.
    */
   public final int start;
   public final int end;

   public LineSegment(List words, int start, int end) {
      this.words = words;
      this.start = start;
      this.end = end;
   }
}
