/*
 * Combines p0 and y_2 into one type, adding no members.
 */
package n7;

public interface z_2 extends p0, y_2 {
}
