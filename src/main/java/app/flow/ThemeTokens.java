package app.flow;

import androidx.compose.runtime.internal.ComposableLambda;

import app.reader.ui.ReaderActionLambda;

import ui.ComposableBodies;

/**
 * Shared composable singletons, each built once with a fixed key so recompositions reuse them.
 */
public abstract class ThemeTokens {
   /**
    * The int is the group key for the composable lambda; changing it invalidates remembered state
    * tied to that group.
    */
   public static final ComposableLambda readerAction1 = new ComposableLambda(new ReaderActionLambda(1, (byte)0), 819632269, false);
   public static final ComposableLambda readerAction8 = new ComposableLambda(new ReaderActionLambda(8, (byte)0), -1593676087, false);
   public static final ComposableLambda content24 = new ComposableLambda(new ComposableBodies(24), -1803737024, false);
   public static final ComposableLambda content25 = new ComposableLambda(new ComposableBodies(25), -202665918, false);
   public static final ComposableLambda readerAction9 = new ComposableLambda(new ReaderActionLambda(9, (byte)0), 1633747143, false);
   public static final ComposableLambda readerAction2 = new ComposableLambda(new ReaderActionLambda(2, (byte)0), -1860684600, false);
   public static final ComposableLambda content20 = new ComposableLambda(new ComposableBodies(20), 820716703, false);
   public static final ComposableLambda content21 = new ComposableLambda(new ComposableBodies(21), -1873179487, false);
   public static final ComposableLambda readerAction3 = new ComposableLambda(new ReaderActionLambda(3, (byte)0), -36766426, false);
   public static final ComposableLambda readerAction4 = new ComposableLambda(new ReaderActionLambda(4, (byte)0), 763769127, false);
   public static final ComposableLambda content22 = new ComposableLambda(new ComposableBodies(22), -849796866, false);
   public static final ComposableLambda readerAction5 = new ComposableLambda(new ReaderActionLambda(5, (byte)0), -1707279995, false);
   public static final ComposableLambda content23 = new ComposableLambda(new ComposableBodies(23), 1774656861, false);
   public static final ComposableLambda readerAction6 = new ComposableLambda(new ReaderActionLambda(6, (byte)0), 917173732, false);
   public static final ComposableLambda readerAction7 = new ComposableLambda(new ReaderActionLambda(7, (byte)0), 1717709285, false);
}
