package app.flow;

import app.reader.ui.ReaderActionLambda;

import f1.g_2;

import ui.ComposableBodies;

/**
 * Shared composable singletons, each built once with a fixed key so recompositions reuse them.
 */
public abstract class ThemeTokens {
   /**
    * The int is the group key for the composable lambda; changing it invalidates remembered state
    * tied to that group.
    */
   public static final g_2 readerAction1 = new g_2(new ReaderActionLambda(1, (byte)0), 819632269, false);
   public static final g_2 readerAction8 = new g_2(new ReaderActionLambda(8, (byte)0), -1593676087, false);
   public static final g_2 content24 = new g_2(new ComposableBodies(24), -1803737024, false);
   public static final g_2 content25 = new g_2(new ComposableBodies(25), -202665918, false);
   public static final g_2 readerAction9 = new g_2(new ReaderActionLambda(9, (byte)0), 1633747143, false);
   public static final g_2 readerAction2 = new g_2(new ReaderActionLambda(2, (byte)0), -1860684600, false);
   public static final g_2 content20 = new g_2(new ComposableBodies(20), 820716703, false);
   public static final g_2 content21 = new g_2(new ComposableBodies(21), -1873179487, false);
   public static final g_2 readerAction3 = new g_2(new ReaderActionLambda(3, (byte)0), -36766426, false);
   public static final g_2 readerAction4 = new g_2(new ReaderActionLambda(4, (byte)0), 763769127, false);
   public static final g_2 content22 = new g_2(new ComposableBodies(22), -849796866, false);
   public static final g_2 readerAction5 = new g_2(new ReaderActionLambda(5, (byte)0), -1707279995, false);
   public static final g_2 content23 = new g_2(new ComposableBodies(23), 1774656861, false);
   public static final g_2 readerAction6 = new g_2(new ReaderActionLambda(6, (byte)0), 917173732, false);
   public static final g_2 readerAction7 = new g_2(new ReaderActionLambda(7, (byte)0), 1717709285, false);
}
