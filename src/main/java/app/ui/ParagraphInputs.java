/*
 * Mutable holder for paragraph layout inputs, a cached result and constraints.
 */
package app.ui;

public final class ParagraphInputs {
   public i3.m_2 layoutDirection;
   public i3.c_2 densityValue;
   public a3.e_2 fontFamilyResolver;
   public w2.o0_2 textStyle;
   public Object cachedResult;
   public long lastConstraints;
}
