/*
 * Immutable box around a single value, which may be null.
 */
package app.booksource;

// 辅助类
public final class ValueHolder {
   public final Object value;

   public ValueHolder(Object value) {
      this.value = value;
   }
}
