package app.reader3;

import app.comment.ListIndexAccessor;
import app.dispatch.DispatchLambda;
import app.list.ItemKeyLambda;

import j6.z_2;

import java.util.List;

import x0.u0_2;

import z6.l_2;

/**
 * Fills the lazy container. Mode 0 treats the receiver as a grid scope, any other mode as a column
 * scope, so the mode must match the container it is passed to or the cast fails.
 */
public final class BookListBuilder implements y6.c_2 {
    public final int mode;
    public final List items;
    public final y6.c_2 onOpenReader;
    public final y6.c_2 onOpenDetail;
    public final u0_2 selectedState;

    public BookListBuilder(List list, y6.c_2 onOpenReader, y6.c_2 onOpenDetail, u0_2 selectedState, int mode) {
        this.mode = mode;
        this.items = list;
        this.onOpenReader = onOpenReader;
        this.onOpenDetail = onOpenDetail;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    y.h_2 gridScope = (y.h_2) obj;
                    l_2.f(gridScope, "$this$LazyVerticalGrid");
                    DispatchLambda dispatchLambda = new DispatchLambda(14);
                    List list = this.items;
                    // The item count is read once. The list passed to this builder is what the
                    // items index into, so it must be the list whose size was counted.
                    int size = list.size();
                    ItemKeyLambda keyLambda = new ItemKeyLambda(dispatchLambda, 9, list);
                    ListIndexAccessor listIndexAccessor = new ListIndexAccessor(list, 4);
                    NoisyReceiver itemContent = new NoisyReceiver(list, this.onOpenReader, this.onOpenDetail, this.selectedState, 0);
                    f1.g_2 itemLambda = new f1.g_2(itemContent, -1117249557, true);
                    gridScope.c.a(size, new y.g_2(keyLambda, y.h_2.d, listIndexAccessor, itemLambda));
                    break;
                }
            default:
                {
                    x.g_2 listScope = (x.g_2) obj;
                    l_2.f(listScope, "$this$LazyColumn");
                    DispatchLambda dispatchLambda = new DispatchLambda(13);
                    List list = this.items;
                    int size = list.size();
                    ItemKeyLambda keyLambda = new ItemKeyLambda(dispatchLambda, 10, list);
                    ListIndexAccessor listIndexAccessor = new ListIndexAccessor(list, 5);
                    NoisyReceiver itemContent = new NoisyReceiver(list, this.onOpenReader, this.onOpenDetail, this.selectedState, 1);
                    listScope.p(size, keyLambda, listIndexAccessor, new f1.g_2(itemContent, 802480018, true));
                    break;
                }
        }
        return z_2.a;
    }
}
