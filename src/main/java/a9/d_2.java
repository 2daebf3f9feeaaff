package a9;

/**
 * R8-outlined string helpers (the build's own code); only the form the built app calls is here.
 */
public final class d_2 {
    /** A key of two numbers: prefix, first, separator, second (Para's "p3-12"). */
    public static String i(String prefix, int first, int second, String separator) {
        // This is plain string concatenation, so a null prefix or separator appears as the text
        // "null".
        return prefix + first + separator + second;
    }
}
