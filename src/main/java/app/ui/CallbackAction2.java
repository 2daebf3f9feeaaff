/*
 * Adapts a GestureCallbacks to y6.a_2: a() calls run() when $r8$classId is 0 and onCancel() for
 * any other id, then returns j6.z_2.a.
 */
package app.ui;

public final class CallbackAction2 implements y6.a_2 {
   public final int $r8$classId;
   public final GestureCallbacks $callback;

   public CallbackAction2(GestureCallbacks callback, int classId) {
      this.$r8$classId = classId;
      this.$callback = callback;
   }

   @Override
   public final Object a() {
      switch(this.$r8$classId) {
         case 0:
            this.$callback.run();
            break;
         default:
            this.$callback.onCancel();
            break;
      }

      return j6.z_2.a;
   }
}
