package app.ui;

/**
 * Used where an x0.f0_2 is required but a() has nothing to do.
 */
public final class EmptyCallback implements x0.f0_2 {
   @Override
   public final void a() {
   }
}
