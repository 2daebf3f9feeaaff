/*
 * Converts a number argument to an int index, calls get on the captured list with it, and returns
 * null, using the same steps for every classId kind.
 */
package app.comment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexAccessor implements Function1 {
    public final int classId;
    /**
     * The list is only read here; its size bounds the valid indexes.
     */
    public final List list;

    public ListIndexAccessor(List list, int i) {
        this.classId = i;
        this.list = list;
    }

    // Looks up the item at the index but always yields null
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                {
                    // A non-Number argument throws ClassCastException; a fractional value such as
                    // 2.7 is truncated by intValue to index 2.
                    int iIntValue = ((Number) obj).intValue();
                    // Under the List contract an index below 0 or at least size throws
                    // IndexOutOfBoundsException, so for a 3-item list index 3 fails while 0 to 2
                    // pass.
                    this.list.get(iIntValue);
                    break;
                }
            case 1:
                {
                    int iIntValue2 = ((Number) obj).intValue();
                    this.list.get(iIntValue2);
                    break;
                }
            case 2:
                {
                    int iIntValue3 = ((Number) obj).intValue();
                    this.list.get(iIntValue3);
                    break;
                }
            case 3:
                {
                    int iIntValue4 = ((Number) obj).intValue();
                    this.list.get(iIntValue4);
                    break;
                }
            case 4:
                {
                    int iIntValue5 = ((Number) obj).intValue();
                    this.list.get(iIntValue5);
                    break;
                }
            case 5:
                {
                    int iIntValue6 = ((Number) obj).intValue();
                    this.list.get(iIntValue6);
                    break;
                }
            case 6:
                {
                    int iIntValue7 = ((Number) obj).intValue();
                    this.list.get(iIntValue7);
                    break;
                }
            default:
                {
                    // The default branch covers any classId outside 0 to 6, including negative
                    // ones.
                    int iIntValue8 = ((Number) obj).intValue();
                    this.list.get(iIntValue8);
                    break;
                }
        }
        return null;
    }
}
