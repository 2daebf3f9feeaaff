package pages;

/** Line-splitting settings: paragraph indent, chunk length, line capacity, chunk widths and spacings. */
public final class TextConfig {

   public final String indent;
   /**
    * Going by the order in the class comment, charsPerLine is the chunk length and lineCapacity
    * the line capacity.
    */
   public final int charsPerLine;
   public final int lineCapacity;
   /**
    * Title and body chunks have separate widths and spacings.
    */
   public final float titleWidth;
   public final float bodyWidth;
   public final float titleSpacing;
   public final float paragraphSpacing;

   public TextConfig(String indent, int charsPerLine, int lineCapacity, float titleWidth, float bodyWidth, float titleSpacing, float paragraphSpacing) {
      this.indent = indent;
      this.charsPerLine = charsPerLine;
      this.lineCapacity = lineCapacity;
      this.titleWidth = titleWidth;
      this.bodyWidth = bodyWidth;
      this.titleSpacing = titleSpacing;
      this.paragraphSpacing = paragraphSpacing;
   }
}
