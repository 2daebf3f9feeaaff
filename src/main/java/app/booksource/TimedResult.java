/*
 * Pairs a non-null RuleSpec with a long timestamp supplied by the caller; both are fixed at
 * construction.
 */
package app.booksource;

import kotlin.jvm.internal.Intrinsics;

// 辅助类
public final class TimedResult {
   public final RuleSpec result;
   public final long timestamp;

   public TimedResult(RuleSpec result, long timestamp) {
      Intrinsics.checkNotNullParameter(result, "result");
      this.result = result;
      this.timestamp = timestamp;
   }
}
