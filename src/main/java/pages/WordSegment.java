/*
 * Immutable line record set once by its constructor with no checks, so a title line keeps whatever
 * start and end it is given.
 */
package pages;

/** One line of a page, placed at top with its height; title lines carry no body offsets. */
public final class WordSegment {

   public final String text;
   public final float top;
   public final float height;
   public final boolean isTitle;
   public final int start;
   public final int end;

   public WordSegment(String text, float top, float height, boolean isTitle, int start, int end) {
      this.text = text;
      this.top = top;
      this.height = height;
      this.isTitle = isTitle;
      this.start = start;
      this.end = end;
   }
}
