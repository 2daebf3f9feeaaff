package app.reader.theme;

import graphics.ColorUtils;

/**
 * Each constant is a packed ARGB value widened to long so the top alpha byte stays positive; the
 * values are used directly as colors by the theme and palettes below.
 */
public abstract class ThemeColors {
    public static final long sepiaPaper = ColorUtils.fromArgb(4283076834L);
    public static final long warmWhite = ColorUtils.fromArgb(4294309882L);
    public static final long white = ColorUtils.fromArgb(4294967295L);
    public static final long charcoal = ColorUtils.fromArgb(4281545523L);
    public static final long slate = ColorUtils.fromArgb(4284900966L);
    public static final long graphite = ColorUtils.fromArgb(4284139685L);
    public static final long cream = ColorUtils.fromArgb(4293943954L);
    public static final long ivory = ColorUtils.fromArgb(4294948685L);
    public static final long taupe = ColorUtils.fromArgb(4283417591L);
    public static final long night = ColorUtils.fromArgb(4279374871L);
    public static final long midnight = ColorUtils.fromArgb(4280033318L);
    public static final long deepNavy = ColorUtils.fromArgb(4280625713L);
    public static final long sage = ColorUtils.fromArgb(4285179886L);
    public static final long stone = ColorUtils.fromArgb(4293191659L);
    public static final long clay = ColorUtils.fromArgb(4288916147L);
}
