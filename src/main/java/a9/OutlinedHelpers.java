/*
 * Joins the prefix, the first number, the separator and the second number into one string. For
 * example, "k", 1, ":" and 20 give "k1:20".
 */
package a9;

/**
 * R8-outlined helpers (the build's own code); only the string key that the built app calls is here.
 */
public final class OutlinedHelpers {
    /** A key of two numbers: prefix, first, separator, second (Para's "p3-12"). */
    public static String numberedKey(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }
}
