/*
 * Immutable values fixed at construction and never checked, so zero or negative widths, heights
 * and spacings pass through as given.
 */
package pages;

/** Paging settings: paragraph indent, line width, page height, title and body line heights and spacings. */
public final class TextConfig {

   public final String indent;
   /**
    * lineWidth and pageHeight are whole numbers, while the line heights and spacings are floats.
    */
   public final int lineWidth;
   public final int pageHeight;
   public final float titleHeight;
   public final float bodyHeight;
   public final float titleSpacing;
   public final float paragraphSpacing;

   public TextConfig(String indent, int lineWidth, int pageHeight, float titleHeight, float bodyHeight, float titleSpacing, float paragraphSpacing) {
      this.indent = indent;
      this.lineWidth = lineWidth;
      this.pageHeight = pageHeight;
      this.titleHeight = titleHeight;
      this.bodyHeight = bodyHeight;
      this.titleSpacing = titleSpacing;
      this.paragraphSpacing = paragraphSpacing;
   }
}
