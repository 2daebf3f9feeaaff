package app.comment;

import app.ui.ReviewActionLambda;
import app.ui.StyleLambda;

/**
 * Composable content shared by the sheet. Each piece is created once at class load, so
 * recomposition gets the same instance. Each integer is that piece's group key, so every key must
 * stay distinct and must not change between builds.
 */
public abstract class CommentSheetStyles {
    public static final f1.g_2 actionStyle;
    public static final f1.g_2 authorStyle;
    public static final f1.g_2 badgeStyle;
    public static final f1.g_2 bodyStyle;
    public static final f1.g_2 buttonStyle;
    public static final f1.g_2 chipStyle;
    public static final f1.g_2 counterStyle;
    public static final f1.g_2 dialogStyle;
    public static final f1.g_2 dividerStyle;
    public static final f1.g_2 emptyStyle;
    public static final f1.g_2 errorStyle;
    public static final f1.g_2 footerStyle;
    public static final f1.g_2 headerStyle;
    public static final f1.g_2 hintStyle;
    public static final f1.g_2 iconStyle;
    public static final f1.g_2 inputStyle;
    public static final f1.g_2 labelStyle;
    public static final f1.g_2 menuStyle;
    public static final f1.g_2 quoteStyle;
    public static final f1.g_2 selectStyle;
    public static final f1.g_2 sheetStyle;
    public static final f1.g_2 timeStyle;
    public static final f1.g_2 titleStyle;
    public static final f1.g_2 tooltipStyle;

    static {
        // ReviewActionLambda and StyleLambda pick their content by the number passed in. Changing
        // a number swaps what that style draws.
        Object obj = new ReviewActionLambda(10, (byte) 0);
        int intValue = -1904173406;
        headerStyle = new f1.g_2(obj, intValue, false);
        obj = new ReviewActionLambda(12, (byte) 0);
        intValue = 780897931;
        bodyStyle = new f1.g_2(obj, intValue, false);
        obj = new StyleLambda(3);
        intValue = 1083182655;
        dividerStyle = new f1.g_2(obj, intValue, false);
        obj = new StyleLambda(4);
        intValue = 513085179;
        titleStyle = new f1.g_2(obj, intValue, false);
        obj = new StyleLambda(5);
        intValue = 1968621005;
        quoteStyle = new f1.g_2(obj, intValue, false);
        obj = new StyleLambda(6);
        intValue = 1895036427;
        timeStyle = new f1.g_2(obj, intValue, false);
        obj = new ReviewActionLambda(16, (byte) 0);
        intValue = 416131653;
        authorStyle = new f1.g_2(obj, intValue, false);
        obj = new ReviewActionLambda(17, (byte) 0);
        intValue = -1345918410;
        badgeStyle = new f1.g_2(obj, intValue, false);
        obj = new ReviewActionLambda(18, (byte) 0);
        intValue = -1826510790;
        iconStyle = new f1.g_2(obj, intValue, false);
        obj = new ReviewActionLambda(19, (byte) 0);
        intValue = 873024899;
        buttonStyle = new f1.g_2(obj, intValue, false);
        obj = new ReviewActionLambda(15, (byte) 0);
        intValue = 1235828154;
        chipStyle = new f1.g_2(obj, intValue, false);
        obj = new StyleLambda(7);
        intValue = 890372734;
        labelStyle = new f1.g_2(obj, intValue, false);
        obj = new StyleLambda(8);
        intValue = 1557754624;
        hintStyle = new f1.g_2(obj, intValue, false);
        obj = new ReviewActionLambda(20, (byte) 0);
        intValue = -822437691;
        counterStyle = new f1.g_2(obj, intValue, false);
        obj = new ReviewActionLambda(21, (byte) 0);
        intValue = 1658736902;
        emptyStyle = new f1.g_2(obj, intValue, false);
        obj = new StyleLambda(9);
        intValue = 112604960;
        errorStyle = new f1.g_2(obj, intValue, false);
        obj = new StyleLambda(10);
        intValue = -1609397726;
        menuStyle = new f1.g_2(obj, intValue, false);
        obj = new ReviewActionLambda(22, (byte) 0);
        intValue = 937920039;
        dialogStyle = new f1.g_2(obj, intValue, false);
        obj = new StyleLambda(11);
        intValue = -862435321;
        tooltipStyle = new f1.g_2(obj, intValue, false);
        obj = new ReviewActionLambda(11, (byte) 0);
        intValue = 23006140;
        sheetStyle = new f1.g_2(obj, intValue, false);
        actionStyle = new f1.g_2(new StyleLambda(1), 1580276607, false);
        footerStyle = new f1.g_2(new StyleLambda(2), -64760083, false);
        inputStyle = new f1.g_2(new ReviewActionLambda(13, (byte) 0), -1382335564, false);
        selectStyle = new f1.g_2(new ReviewActionLambda(14, (byte) 0), 1729614197, false);
    }
}
