/*
 * Holds fifteen composable lambdas that are created once at class initialisation and shared by
 * every caller instead of being rebuilt for each composition. Each one wraps a ReaderActionLambda
 * or ComposeLambdaSwitch, and the integer argument picks the body. The two-argument fields take
 * composer and changed bits; the three-argument ones take an extra leading argument.
 */
package app.flow;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.reader.ui.ReaderActionLambda;

import app.ui.ComposeLambdaSwitch;


public abstract class ThemeTokens {
   /**
    * The first int argument is the lambda's key and must stay unique among these instances. false
    * creates the lambda untracked, since its block captures no changing values.
    */
   public static final Function2 readerAction1 = ComposableLambdaKt.composableLambdaInstance(819632269, false, new ReaderActionLambda(1, (byte)0));
   /**
    * ReaderActionLambda selectors 1 to 9 are each used exactly once, always with a constant second
    * argument of 0.
    */
   public static final Function2 topBar = ComposableLambdaKt.composableLambdaInstance(-1593676087, false, new ReaderActionLambda(8, (byte)0));
   /**
    * content20 to content25 all use ComposeLambdaSwitch and differ only in selector and key; each
    * field's suffix matches its selector.
    */
   public static final Function3 content24 = ComposableLambdaKt.composableLambdaInstance(-1803737024, false, new ComposeLambdaSwitch(24));
   public static final Function3 content25 = ComposableLambdaKt.composableLambdaInstance(-202665918, false, new ComposeLambdaSwitch(25));
   public static final Function2 confirmDialogTitle = ComposableLambdaKt.composableLambdaInstance(1633747143, false, new ReaderActionLambda(9, (byte)0));
   public static final Function2 confirmDialogText = ComposableLambdaKt.composableLambdaInstance(-1860684600, false, new ReaderActionLambda(2, (byte)0));
   public static final Function3 content20 = ComposableLambdaKt.composableLambdaInstance(820716703, false, new ComposeLambdaSwitch(20));
   public static final Function3 content21 = ComposableLambdaKt.composableLambdaInstance(-1873179487, false, new ComposeLambdaSwitch(21));
   public static final Function2 refreshDialogTitle = ComposableLambdaKt.composableLambdaInstance(-36766426, false, new ReaderActionLambda(3, (byte)0));
   public static final Function2 refreshDialogText = ComposableLambdaKt.composableLambdaInstance(763769127, false, new ReaderActionLambda(4, (byte)0));
   public static final Function3 content22 = ComposableLambdaKt.composableLambdaInstance(-849796866, false, new ComposeLambdaSwitch(22));
   public static final Function2 aboutDialogTitle = ComposableLambdaKt.composableLambdaInstance(-1707279995, false, new ReaderActionLambda(5, (byte)0));
   public static final Function3 content23 = ComposableLambdaKt.composableLambdaInstance(1774656861, false, new ComposeLambdaSwitch(23));
   public static final Function2 noticeDialogTitle = ComposableLambdaKt.composableLambdaInstance(917173732, false, new ReaderActionLambda(6, (byte)0));
   public static final Function2 noticeDialogText = ComposableLambdaKt.composableLambdaInstance(1717709285, false, new ReaderActionLambda(7, (byte)0));
}
