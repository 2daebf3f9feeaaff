package keys;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Item key of a lazy list or grid built over a list: the key keyOf gives the item at the index.
 * Every kind (one per list that uses it) behaves the same.
 */
public final class ItemKeyLambda implements Function1 {
    public final Function1 keyOf;
    /**
     * kind is not read; every list's key is worked out the same way.
     */
    public final int kind;
    public final List list;

    public ItemKeyLambda(Function1 keyOf, int kind, List list) {
        this.keyOf = keyOf;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        // The list is read when the key is asked for, so it must be the same list the lazy layout
        // counts, or get throws.
        return this.keyOf.invoke(this.list.get(((Number) index).intValue()));
    }
}
