/*
 * Composes the text given at construction, either as plain unstyled text or, for kind 1, as a
 * short label centred in a box that fills the available space. Both paths use the same skip check
 * on the changed mask. Kind 1 also opens and closes its own layout node around the label and reads
 * the color scheme for both the background and the text color.
 */
package app.comment;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.adapters.ColorSchemes;
import app.adapters.Material3;
import app.adapters.Modifiers;
import app.adapters.TextAligns;
import app.adapters.Updaters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;


public final class TextLambda implements Function2 {
    public final int kind;    // 1 shows the first characters in a box, other values show the text plainly
    /**
     * Shown whole in every kind except 1, and cut to at most four characters in kind 1.
     */
    public final String text;

    public TextLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Cases 0, 2 and 3 and the default branch run identical code, so only kind 1 differs.
        // Changing one of these plain branches alone would make that kind diverge from the others.
        switch (kind) {
            case 0:
            case 2:
            case 3: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // No modifier, color or style is supplied, so the text takes whatever defaults
                    // Material3.Text applies.
                    Material3.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) p1;
                int intValue2 = (Integer) p2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The box fills all the space its parent offers and is painted with the
                    // scheme's surfaceVariant color on a plain rectangle.
                    Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    ProvidableCompositionLocal colorLocal = ColorSchemeKt.getLocalColorScheme();
                    ColorScheme colors = (ColorScheme) composer2.consume(colorLocal);
                    Modifier boxModifier = Modifiers.background(fill, ColorSchemes.surfaceVariant(colors), RectangleShapeKt.getRectangleShape());
                    // Children are placed at the centre of the box.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Opens the box's layout node, created while inserting and reused otherwise;
                    // endNode must close it after the label is emitted.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) { composer2.createNode(factory); } else { composer2.useNode(); }
                    Updaters.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updaters.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updaters.init(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updaters.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updaters.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                    // take keeps at most four characters: "Chronicle" becomes "Chro", while "Ab"
                    // or an empty string is shown as it is.
                    String shortText = StringsKt.take(text, 4);
                    TextStyle textStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                    // The color scheme is consumed a second time here for the onSurface text
                    // color, alongside the surfaceVariant background read above.
                    long textColor = ColorSchemes.onSurface(((ColorScheme) composer2.consume(colorLocal)));
                    Material3.Text(shortText, Modifiers.padding(Modifier.Companion, 4), textColor, null, 0L, null, null, null, 0L, null, TextAligns.textAlign(3), 0L, 1, false, 2, 0, null, textStyle, composer2, 48, 24960, 109560);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Produces the same output as cases 0, 2 and 3.
                    Material3.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
