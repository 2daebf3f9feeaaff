package app.reader.theme;

import androidx.compose.ui.text.TextStyle;

import app.animation.ColorSchemeFactory;
import app.animation.ReaderColors;
import app.animation.ReaderShapes;
import app.animation.ReaderTypography;
import material.ThemeProvider;

import support.FontWeights;

import app.ui.ThemeUpdateBlock;

import app.ui2.ComposeLambda;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import shapes.RoundedCorners;

import lambdas.ContentLambda;

import java.util.List;

import init.ComposeRuntimeInit;

import collections.Collections2;

import units.TextUnits;

import graphics.ColorOps;
import graphics.ColorUtils;

import tasks.Callback;

import tokens.ColorTokens;
import tokens.TextStyleDefaults;

import composition.GroupComposer;
import composition.UpdateScope;

/**
 * Schemes, shapes, typography and palettes are built once in the static initializer and shared by
 * every caller.
 */
public abstract class ReaderTheme {
    public static final ReaderColors lightColors;
    public static final ReaderColors darkColors;
    public static final ReaderShapes shapes;
    public static final ReaderTypography typography;
    public static final List palettes;

    static {
        // Runtime setup runs first so the color and style helpers below are usable during
        // initialization.
        ComposeRuntimeInit.initialize(new Callback(3));
        long primary = ThemeColors.sepiaPaper;
        // Positional arguments map to scheme slots by order; inserting or dropping one shifts
        // every later color into the wrong role. The trailing two integers belong to the factory
        // call and must stay paired with this argument list.
        lightColors = ColorSchemeFactory.lightScheme(primary, ColorOps.defaultColor, ColorUtils.fromArgb(4292667898L), ColorUtils.fromArgb(4279712355L), ColorUtils.fromArgb(4284119192L), ColorOps.defaultColor, ColorUtils.fromArgb(4293126899L), ThemeColors.charcoal, ThemeColors.warmWhite, ThemeColors.charcoal, ThemeColors.white, ThemeColors.charcoal, ColorUtils.fromArgb(4293783796L), ThemeColors.slate, ThemeColors.cream, ColorOps.defaultColor, ColorUtils.fromArgb(4294829292L), ColorUtils.fromArgb(4286193469L), ColorUtils.fromArgb(4290758351L), ColorUtils.fromArgb(4292731624L), ColorUtils.fromArgb(4293981175L), ColorUtils.fromArgb(4293586675L), ColorUtils.fromArgb(4293126382L), ColorUtils.fromArgb(4294638588L), ColorOps.defaultColor, 808984080, 65528);
        long darkPrimary = ThemeColors.sage;
        // The dark scheme reuses darkPrimary in a second slot, so changing sage moves both.
        darkColors = new ReaderColors(darkPrimary, ColorUtils.fromArgb(4278921031L), ColorUtils.fromArgb(4280237926L), ColorUtils.fromArgb(4292273914L), ColorTokens.inversePrimary, ColorUtils.fromArgb(4288525519L), ColorUtils.fromArgb(4279510586L), ColorUtils.fromArgb(4280955969L), ThemeColors.stone, ColorTokens.tertiary, ColorTokens.onTertiary, ColorTokens.tertiaryContainer, ColorTokens.onTertiaryContainer, ThemeColors.night, ThemeColors.stone, ThemeColors.midnight, ThemeColors.stone, ThemeColors.deepNavy, ThemeColors.clay, darkPrimary, ColorTokens.inverseSurface, ColorTokens.inverseOnSurface, ColorUtils.fromArgb(4294217649L), ColorUtils.fromArgb(4283043364L), ColorUtils.fromArgb(4284226099L), ColorUtils.fromArgb(4294957539L), ColorUtils.fromArgb(4284179309L), ColorUtils.fromArgb(4281678659L), ColorTokens.scrim, ColorTokens.surfaceBright, ColorTokens.surfaceContainer, ThemeColors.midnight, ThemeColors.deepNavy, ColorUtils.fromArgb(4281218108L), ColorUtils.fromArgb(4279769888L), ColorUtils.fromArgb(4279111699L), ColorTokens.primaryFixed, ColorTokens.primaryFixedDim, ColorTokens.onPrimaryFixed, ColorTokens.onPrimaryFixedVariant, ColorTokens.secondaryFixed, ColorTokens.secondaryFixedDim, ColorTokens.onSecondaryFixed, ColorTokens.onSecondaryFixedVariant, ColorTokens.tertiaryFixed, ColorTokens.tertiaryFixedDim, ColorTokens.onTertiaryFixed, ColorTokens.onTertiaryFixedVariant);
        // Corner radii grow from small to large shapes: 8, 8, 12, 12, 16.
        shapes = new ReaderShapes(RoundedCorners.create(8f), RoundedCorners.create(8f), RoundedCorners.create(12f), RoundedCorners.create(12f), RoundedCorners.create(16));
        TextStyle textStyle = TextStyleDefaults.bodyLarge;
        TextStyle textStyle2 = TextStyleDefaults.bodyLarge;
        TextStyle textStyle3 = TextStyleDefaults.bodyLarge;
        TextStyle textStyle4 = TextStyleDefaults.bodyLarge;
        TextStyle textStyle5 = TextStyleDefaults.bodyLarge;
        TextStyle textStyle6 = TextStyleDefaults.headlineSmall;
        TextStyle textStyle7 = TextStyleDefaults.titleLarge;
        TextStyle textStyle8 = TextStyleDefaults.titleMedium;
        TextStyle textStyle9 = TextStyleDefaults.titleSmall;
        TextStyle textStyle10 = TextStyleDefaults.bodyLarge;
        TextStyle textStyle11 = TextStyleDefaults.bodyMedium;
        TextStyle textStyle12 = TextStyleDefaults.bodySmall;
        TextStyle textStyle13 = TextStyleDefaults.labelLarge;
        TextStyle textStyle14 = TextStyleDefaults.bodyLarge;
        TextStyle textStyle15 = TextStyleDefaults.bodyLarge;
        FontWeights strongWeight = FontWeights.strong;
        // The final argument marks which styles keep their defaults.
        typography = new ReaderTypography(TextStyle.copy(textStyle6, 0, TextUnits.sp(22), strongWeight, null, 0, 0, null, 16777209), TextStyle.copy(textStyle7, 0, TextUnits.sp(20), strongWeight, null, 0, 0, null, 16777209), TextStyle.copy(textStyle8, 0, TextUnits.sp(17), strongWeight, null, 0, 0, null, 16777209), TextStyle.copy(textStyle9, 0, TextUnits.sp(15), FontWeights.medium, null, 0, 0, null, 16777209), TextStyle.copy(textStyle10, 0, TextUnits.sp(16), null, null, 0, TextUnits.sp(24), null, 16646141), TextStyle.copy(textStyle11, 0, TextUnits.sp(14), null, null, 0, TextUnits.sp(21), null, 16646141), TextStyle.copy(textStyle12, 0, TextUnits.sp(12), null, null, 0, TextUnits.sp(18), null, 16646141), TextStyle.copy(textStyle13, 0, TextUnits.sp(15), FontWeights.medium, null, 0, 0, null, 16777209), 24607);
        // Palette order is the order users see and select; the fourth entry has a dark background
        // and so, through PaletteThemeContent, selects the dark scheme.
        palettes = Collections2.listOf(new ReaderPalette("白", ColorUtils.fromArgb(4294967295L), ColorUtils.fromArgb(4281545523L), ColorUtils.fromArgb(4287137928L)), new ReaderPalette("羊皮紙", ColorUtils.fromArgb(4294307031L), ColorUtils.fromArgb(4282069541L), ColorUtils.fromArgb(4287265634L)), new ReaderPalette("護眼綠", ColorUtils.fromArgb(4291619023L), ColorUtils.fromArgb(4280695336L), ColorUtils.fromArgb(4284316256L)), new ReaderPalette("夜間", ColorUtils.fromArgb(4280163870L), ColorUtils.fromArgb(4289769648L), ColorUtils.fromArgb(4285427310L)));
    }

    /**
     * Restartable composable: the low bit of changed and the bits from composer.changed decide
     * whether the body can be skipped.
     */
    public static final void ReaderThemeContent(boolean darkTheme, ContentLambda content, GroupComposer composer, int changed) {
        composer.startRestartGroup(1653983167);
        // 4 marks darkTheme as changed and 2 as unchanged, merged with what the caller passed in.
        int dirty = (composer.changed(darkTheme) ? 4 : 2) | changed;
        // Skip the body when the inputs are unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The final integer tells the provider which of its arguments are already known stable
            // or changed.
            ThemeProvider.provide(darkTheme ? darkColors : lightColors, shapes, typography, content, composer, 3504);
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers how to re-run this call on recomposition with the same arguments.
            scope.updateBlock = new ThemeUpdateBlock(darkTheme, content, changed, 4);
        }
    }

    public static final void PaletteThemeContent(ReaderPalette readerPalette, ContentLambda content, GroupComposer composer, int changed) {
        composer.startRestartGroup(-2112012946);
        // The palette is compared by instance, so a new ReaderPalette with equal fields still
        // counts as changed.
        int dirty = (composer.changedInstance(readerPalette) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A dark background selects the dark scheme.
            ReaderThemeContent(ColorUtils.luminance(readerPalette.background) < 0.5f, content, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda(changed, readerPalette, content, 24);
        }
    }

    /**
     * Mode 1 always gives light and mode 2 always gives dark; any other value follows the system
     * night mode.
     */
    public static final boolean shouldUseDarkTheme(int mode, GroupComposer composer) {
        boolean isDark = false;
        if (mode != 1) {
            if (mode != 2) {
                // Follow the system night mode.
                composer.startReplaceGroup(-123581674);
                // Masks uiMode to the night bits; only the value 32 counts as night, so an
                // undefined night mode is treated as light.
                if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 48) == 32) {
                    isDark = true;
                }
                composer.endGroup(false);
                return isDark;
            }
            // Each branch opens and closes its own replace group, so switching modes does not mix
            // group contents between branches.
            composer.startReplaceGroup(463919242);
            composer.endGroup(false);
            return true;
        }
        composer.startReplaceGroup(463891503);
        composer.endGroup(false);
        return false;
    }
}
