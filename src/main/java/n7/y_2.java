/*
 * Combines c0_2 and g_2 into one type, adding no members.
 */
package n7;

public interface y_2 extends c0_2, g_2 {
}
