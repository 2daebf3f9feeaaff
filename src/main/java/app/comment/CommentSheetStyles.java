/*
 * Holds shared composable lambdas, each built once when the class loads and reused by every
 * composition that references it. Each one wraps a ReviewActionLambda or a ComposeLambdaSwitch
 * selected by an integer, paired with a fixed group key. The Function2 fields take a composer and
 * change flags. The Function3 fields take an extra first argument, the receiver scope of a content
 * slot, which is how dividerStyle can serve as TextButton content. CommentSheet uses headerStyle
 * and bodyStyle as the two chip labels and dividerStyle as the retry button content.
 */
package app.comment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.ReviewActionLambda;
import app.ui.ComposeLambdaSwitch;


/**
 * Has only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class CommentSheetStyles {
    public static final Function3 actionStyle;
    public static final Function2 authorStyle;
    public static final Function2 badgeStyle;
    /**
     * Label lambda for the second sort chip, the one selected when sortToggle is true.
     */
    public static final Function2 bodyStyle;
    public static final Function2 buttonStyle;
    public static final Function2 chipStyle;
    public static final Function2 counterStyle;
    public static final Function2 dialogStyle;
    /**
     * A Function3, because it fills a button's content slot, which also receives the row scope.
     */
    public static final Function3 dividerStyle;
    public static final Function2 emptyStyle;
    public static final Function3 errorStyle;
    public static final Function3 footerStyle;
    /**
     * Label lambda for the first sort chip, the one selected when sortToggle is false.
     */
    public static final Function2 headerStyle;
    public static final Function3 hintStyle;
    public static final Function2 iconStyle;
    public static final Function2 inputStyle;
    public static final Function3 labelStyle;
    public static final Function3 menuStyle;
    public static final Function3 quoteStyle;
    public static final Function2 selectStyle;
    public static final Function2 sheetStyle;
    public static final Function3 timeStyle;
    public static final Function3 titleStyle;
    public static final Function3 tooltipStyle;

    static {
        // Each wrapper gets only constant arguments, so the instances are created with tracking
        // off and can be shared across compositions.
        Object obj = new ReviewActionLambda(10, (byte) 0);
        int intValue = -1904173406;
        // The integer is the lambda's group key. Each field uses a different one, so the composer
        // can tell these groups apart.
        headerStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ReviewActionLambda(12, (byte) 0);
        intValue = 780897931;
        bodyStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        // ComposeLambdaSwitch takes only a variant number, while ReviewActionLambda also takes a
        // byte argument that is 0 in every entry.
        obj = new ComposeLambdaSwitch(3);
        intValue = 1083182655;
        dividerStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ComposeLambdaSwitch(4);
        intValue = 513085179;
        titleStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ComposeLambdaSwitch(5);
        intValue = 1968621005;
        quoteStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ComposeLambdaSwitch(6);
        intValue = 1895036427;
        timeStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ReviewActionLambda(16, (byte) 0);
        intValue = 416131653;
        authorStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ReviewActionLambda(17, (byte) 0);
        intValue = -1345918410;
        badgeStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ReviewActionLambda(18, (byte) 0);
        intValue = -1826510790;
        iconStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ReviewActionLambda(19, (byte) 0);
        intValue = 873024899;
        buttonStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ReviewActionLambda(15, (byte) 0);
        intValue = 1235828154;
        chipStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ComposeLambdaSwitch(7);
        intValue = 890372734;
        labelStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ComposeLambdaSwitch(8);
        intValue = 1557754624;
        hintStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ReviewActionLambda(20, (byte) 0);
        intValue = -822437691;
        counterStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ReviewActionLambda(21, (byte) 0);
        intValue = 1658736902;
        emptyStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ComposeLambdaSwitch(9);
        intValue = 112604960;
        errorStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ComposeLambdaSwitch(10);
        intValue = -1609397726;
        menuStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ReviewActionLambda(22, (byte) 0);
        intValue = 937920039;
        dialogStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ComposeLambdaSwitch(11);
        intValue = -862435321;
        tooltipStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        obj = new ReviewActionLambda(11, (byte) 0);
        intValue = 23006140;
        sheetStyle = ComposableLambdaKt.composableLambdaInstance(intValue, false, obj);
        // From here on entries are built inline rather than through the reused locals; each still
        // pairs its own key with a fresh wrapper.
        actionStyle = ComposableLambdaKt.composableLambdaInstance(1580276607, false, new ComposeLambdaSwitch(1));
        footerStyle = ComposableLambdaKt.composableLambdaInstance(-64760083, false, new ComposeLambdaSwitch(2));
        inputStyle = ComposableLambdaKt.composableLambdaInstance(-1382335564, false, new ReviewActionLambda(13, (byte) 0));
        selectStyle = ComposableLambdaKt.composableLambdaInstance(1729614197, false, new ReviewActionLambda(14, (byte) 0));
    }
}
