/*
 * Pairs a fixed initial w2.g_2 with a mutable current value that starts as the same reference.
 */
package app.ui;

public final class ValueHolder {

  public final w2.g_2 initial;
  public w2.g_2 current;

  public ValueHolder(w2.g_2 initial) {
    this.initial = initial;


    current = initial;
  }
}
