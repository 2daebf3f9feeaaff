package pages;

/** One chunk placed on a line at x with its width; title chunks carry no body offsets. */
public final class WordSegment {

   public final String text;
   /**
    * x is measured along the line the chunk sits on.
    */
   public final float x;
   public final float width;
   public final boolean isTitle;
   public final int start;
   public final int end;

   public WordSegment(String text, float x, float width, boolean isTitle, int start, int end) {
      this.text = text;
      this.x = x;
      this.width = width;
      this.isTitle = isTitle;
      // start and end are body-text offsets that mean something only when isTitle is false.
      this.start = start;
      this.end = end;
   }
}
