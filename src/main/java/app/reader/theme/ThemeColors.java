/*
 * Named color constants shared by ReaderTheme's light and dark schemes, each built once through
 * ColorKt.Color from a literal.
 */
package app.reader.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors {
    /**
     * Used as the primary color of the light scheme.
     */
    public static final long sepiaPaper = ColorKt.Color(4283076834L);
    public static final long warmWhite = ColorKt.Color(4294309882L);
    /**
     * ReaderTheme also passes this same literal inline to several light-scheme slots, so changing
     * this constant alone leaves those slots unchanged.
     */
    public static final long white = ColorKt.Color(4294967295L);
    public static final long charcoal = ColorKt.Color(4281545523L);
    public static final long slate = ColorKt.Color(4284900966L);
    public static final long graphite = ColorKt.Color(4284139685L);
    public static final long cream = ColorKt.Color(4293943954L);
    public static final long ivory = ColorKt.Color(4294948685L);
    public static final long taupe = ColorKt.Color(4283417591L);
    public static final long night = ColorKt.Color(4279374871L);
    public static final long midnight = ColorKt.Color(4280033318L);
    public static final long deepNavy = ColorKt.Color(4280625713L);
    /**
     * Used as the primary color of the dark scheme.
     */
    public static final long sage = ColorKt.Color(4285179886L);
    public static final long stone = ColorKt.Color(4293191659L);
    public static final long clay = ColorKt.Color(4288916147L);
}
