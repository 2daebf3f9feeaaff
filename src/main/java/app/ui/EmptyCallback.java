package app.ui;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * Used where a DisposableEffectResult is required but dispose() has nothing to do.
 */
public final class EmptyCallback implements DisposableEffectResult {
   @Override
   public final void dispose() {
   }
}
