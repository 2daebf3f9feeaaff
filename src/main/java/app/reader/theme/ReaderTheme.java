/*
 * Builds the app's Material 3 theme data once in a static initializer: a light and a dark color
 * scheme, rounded shapes, adjusted typography and four reader palettes. It also provides
 * composable entry points that apply this data. PaletteThemeContent turns a palette's background
 * into a dark flag and calls ReaderThemeContent, which wraps the content in MaterialTheme with the
 * matching scheme. shouldUseDarkTheme maps a mode number to that same flag and consults the system
 * night mode when the mode is neither 1 nor 2. Every field is a static final shared by all calls.
 */
package app.reader.theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.adapters.ColorSchemes;
import app.adapters.Colors;
import app.adapters.Themes;

import app.ui.ThemeUpdateBlock;

import app.ui2.ComposeLambda;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.runtime.CompositionLocalKt;

import tasks.Callback;

public abstract class ReaderTheme {
    public static final ColorScheme lightColors;
    public static final ColorScheme darkColors;
    public static final Shapes shapes;
    public static final Typography typography;
    public static final List palettes;

    static {
        CompositionLocalKt.staticCompositionLocalOf(new Callback(3));
        // charcoal fills three slots of the light scheme, so editing that one constant changes all
        // three roles together.
        long primary = ThemeColors.sepiaPaper;
        // Positional arguments map to scheme slots by order; inserting or dropping one shifts
        // every later color into the wrong role. Colors not passed keep the library defaults.
        lightColors = ColorSchemes.lightColorScheme(primary, ColorKt.Color(4294967295L), ColorKt.Color(4292667898L), ColorKt.Color(4279712355L), ColorKt.Color(4284119192L), ColorKt.Color(4294967295L), ColorKt.Color(4293126899L), ThemeColors.charcoal, ThemeColors.warmWhite, ThemeColors.charcoal, ThemeColors.white, ThemeColors.charcoal, ColorKt.Color(4293783796L), ThemeColors.slate, ThemeColors.cream, ColorKt.Color(4294967295L), ColorKt.Color(4294829292L), ColorKt.Color(4286193469L), ColorKt.Color(4290758351L), ColorKt.Color(4292731624L), ColorKt.Color(4293981175L), ColorKt.Color(4293586675L), ColorKt.Color(4293126382L), ColorKt.Color(4294638588L), ColorKt.Color(4294967295L));
        long darkPrimary = ThemeColors.sage;
        // Built like lightColors but with sage as primary. stone fills three slots and midnight
        // and deepNavy fill two each, so changing one of those constants recolors every slot it
        // fills.
        darkColors = ColorSchemes.darkColorScheme(darkPrimary, ColorKt.Color(4278921031L), ColorKt.Color(4280237926L), ColorKt.Color(4292273914L), ColorKt.Color(4288525519L), ColorKt.Color(4279510586L), ColorKt.Color(4280955969L), ThemeColors.stone, ThemeColors.night, ThemeColors.stone, ThemeColors.midnight, ThemeColors.stone, ThemeColors.deepNavy, ThemeColors.clay, ColorKt.Color(4294217649L), ColorKt.Color(4283043364L), ColorKt.Color(4284226099L), ColorKt.Color(4294957539L), ColorKt.Color(4284179309L), ColorKt.Color(4281678659L), ThemeColors.midnight, ThemeColors.deepNavy, ColorKt.Color(4281218108L), ColorKt.Color(4279769888L), ColorKt.Color(4279111699L));
        // The radii grow 8, 8, 12, 12, 16 across material3's extraSmall, small, medium, large and
        // extraLarge slots, which follow this constructor order.
        shapes = new Shapes(Themes.roundedCornerShape(8f), Themes.roundedCornerShape(8f), Themes.roundedCornerShape(12f), Themes.roundedCornerShape(12f), Themes.roundedCornerShape(16));
        // The base styles are material3's default Typography styles.
        Typography defaults = new Typography();
        TextStyle textStyle = defaults.getBodyLarge();
        TextStyle textStyle2 = defaults.getBodyLarge();
        TextStyle textStyle3 = defaults.getBodyLarge();
        TextStyle textStyle4 = defaults.getBodyLarge();
        TextStyle textStyle5 = defaults.getBodyLarge();
        TextStyle textStyle6 = defaults.getHeadlineSmall();
        TextStyle textStyle7 = defaults.getTitleLarge();
        TextStyle textStyle8 = defaults.getTitleMedium();
        TextStyle textStyle9 = defaults.getTitleSmall();
        TextStyle textStyle10 = defaults.getBodyLarge();
        TextStyle textStyle11 = defaults.getBodyMedium();
        TextStyle textStyle12 = defaults.getBodySmall();
        TextStyle textStyle13 = defaults.getLabelLarge();
        TextStyle textStyle14 = defaults.getBodyLarge();
        TextStyle textStyle15 = defaults.getBodyLarge();
        // SemiBold is shared by the headline and the first two title styles, while titleSmall and
        // labelLarge use Medium.
        FontWeight strongWeight = FontWeight.Companion.getSemiBold();
        // Styles not passed (display, large and medium headline, medium and small label) keep their
        // defaults.
        typography = Themes.typography(Themes.copyFontSizeWeight(textStyle6, TextUnitKt.getSp(22), strongWeight), Themes.copyFontSizeWeight(textStyle7, TextUnitKt.getSp(20), strongWeight), Themes.copyFontSizeWeight(textStyle8, TextUnitKt.getSp(17), strongWeight), Themes.copyFontSizeWeight(textStyle9, TextUnitKt.getSp(15), FontWeight.Companion.getMedium()), Themes.copyFontSizeLineHeight(textStyle10, TextUnitKt.getSp(16), TextUnitKt.getSp(24)), Themes.copyFontSizeLineHeight(textStyle11, TextUnitKt.getSp(14), TextUnitKt.getSp(21)), Themes.copyFontSizeLineHeight(textStyle12, TextUnitKt.getSp(12), TextUnitKt.getSp(18)), Themes.copyFontSizeWeight(textStyle13, TextUnitKt.getSp(15), FontWeight.Companion.getMedium()));
        // The four palettes keep their names as they stand. Each one reaches the theme only
        // through PaletteThemeContent, where its background's luminance decides the scheme.
        palettes = CollectionsKt.listOf(new ReaderPalette("白", ColorKt.Color(4294967295L), ColorKt.Color(4281545523L), ColorKt.Color(4287137928L)), new ReaderPalette("羊皮紙", ColorKt.Color(4294307031L), ColorKt.Color(4282069541L), ColorKt.Color(4287265634L)), new ReaderPalette("護眼綠", ColorKt.Color(4291619023L), ColorKt.Color(4280695336L), ColorKt.Color(4284316256L)), new ReaderPalette("夜間", ColorKt.Color(4280163870L), ColorKt.Color(4289769648L), ColorKt.Color(4285427310L)));
    }

    public static final void ReaderThemeContent(boolean darkTheme, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(1653983167);
        // dirty starts from the caller's changed bits and adds 4 when darkTheme differs from the
        // last composition, or 2 when it does not.
        int dirty = (composer.changed(darkTheme) ? 4 : 2) | changed;
        // Skip the body when the inputs are unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Only darkTheme chooses between the two prebuilt schemes; shapes and typography are
            // the same either way.
            MaterialThemeKt.MaterialTheme(darkTheme ? darkColors : lightColors, shapes, typography, content, composer, 3504, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted on its own. The stored block carries
        // the same darkTheme, content and changed values so that a restart repeats this call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeUpdateBlock(darkTheme, content, changed, 4));
        }
    }

    public static final void PaletteThemeContent(ReaderPalette readerPalette, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-2112012946);
        // The palette is checked with changedInstance rather than changed, and 4 or 2 is added to
        // the caller's bits just as ReaderThemeContent does for darkTheme.
        int dirty = (composer.changedInstance(readerPalette) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A dark background selects the dark scheme.
            ReaderThemeContent(Colors.luminance(readerPalette.background) < 0.5f, content, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(changed, readerPalette, content, 24));
        }
    }

    /**
     * Mode 1 forces light, mode 2 forces dark and any other value follows the device. For example,
     * mode 0 on a device in night mode returns true.
     */
    public static final boolean shouldUseDarkTheme(int mode, Composer composer) {
        boolean isDark = false;
        if (mode != 1) {
            if (mode != 2) {
                // Follow the system night mode.
                composer.startReplaceGroup(-123581674);
                // uiMode & 48 isolates the night bits, as Configuration.UI_MODE_NIGHT_MASK does,
                // and 32 equals UI_MODE_NIGHT_YES. Only this branch reads LocalConfiguration.
                if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32) {
                    isDark = true;
                }
                composer.endReplaceGroup();
                return isDark;
            }
            // Each branch opens and closes its own replace group under a distinct key, so the
            // composer keeps the branches' structures apart when mode changes.
            composer.startReplaceGroup(463919242);
            composer.endReplaceGroup();
            return true;
        }
        composer.startReplaceGroup(463891503);
        composer.endReplaceGroup();
        return false;
    }
}
