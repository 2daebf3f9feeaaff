package tw.pelrira.engine.internal.js;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Unchecked, so script-facing code can throw it without declaring it.
 */
public final class JsException extends RuntimeException {
   public JsException(String message, Throwable cause) {
      super(message, cause);
   }

   // Default-argument bridge: bit 2 of the mask leaves the cause null
   public JsException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
      this(message, (mask & 2) != 0 ? null : cause);
   }
}
