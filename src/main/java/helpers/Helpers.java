package helpers;

/** Text helpers of the search screens. */
public abstract class Helpers {
    /** prefix, count, separator, total: e.g. ("done ", 3, 12, "/") gives "done 3/12". */
    public static String joinCount(String prefix, int count, int total, String separator) {
        // separator goes between count and total, though it is passed last.
        return prefix + count + separator + total;
    }
}
