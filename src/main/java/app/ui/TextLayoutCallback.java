/*
 * Calls TextLayoutSupport.layoutText again with the arguments captured at construction, taking the
 * composer as the first argument; the second argument is not read.
 */
package app.ui;

import java.util.Map;

public final class TextLayoutCallback implements y6.e_2 {
   public final w2.g_2 text;
   public final l1.r_2 fontStyleResolver;
   public final w2.o0_2 style;
   public final y6.c_2 onTextLayout;
   public final int maxLines;
   public final boolean softWrap;
   public final int overflow;
   public final int minLines;
   public final Map placeholders;
   public final int changedFlags;
   public final int defaultFlags;

   public TextLayoutCallback(w2.g_2 text, l1.r_2 fontStyleResolver, w2.o0_2 style, y6.c_2 onTextLayout, int maxLines, boolean softWrap, int overflow, int minLines, Map placeholders, int changedFlags, int defaultFlags) {
      this.text = text;
      this.fontStyleResolver = fontStyleResolver;
      this.style = style;
      this.onTextLayout = onTextLayout;
      this.maxLines = maxLines;
      this.softWrap = softWrap;
      this.overflow = overflow;
      this.minLines = minLines;
      this.placeholders = placeholders;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      x0.p_2 composer1 = (x0.p_2)composer;

      // The low bit of changedFlags is set before x0.q_2.H is applied, while defaultFlags goes
      // through H unchanged.
      int updatedChanged = x0.q_2.H(this.changedFlags | 1);
      int updatedDefaults = x0.q_2.H(this.defaultFlags);
      TextLayoutSupport.layoutText(this.text, this.fontStyleResolver, this.style, this.onTextLayout, this.maxLines, this.softWrap, this.overflow, this.minLines, this.placeholders, composer1, updatedChanged, updatedDefaults);
      return j6.z_2.a;
   }
}
