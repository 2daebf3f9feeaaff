/*
 * One Lambda class serves two shapes picked by kind. Kind 11 acts as a one-argument function
 * giving a chapter's idx, and the other kinds are composables that each draw one text or icon. The
 * kind sets only the arity and the branch. The one-argument invoke still returns idx on a
 * composable kind, and the two-argument invoke on kind 11 draws the default icon.
 */
package w2;

import androidx.compose.material.icons.outlined.MyLocationKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import app.adapters.Material3;
import app.booksource2.ChapterEntity;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The table of contents' singleton lambdas (ui/chapter): kinds 7 to 10 are the composables of its
 * top bar (ChapterScreenKt.chapterLambda1-4: the title, the back arrow, jump to the current chapter,
 * reverse order, drawn as the reader's own table of contents draws them), kind 11 the key of a
 * chapter row (its index in the book).
 */
public final class SingletonLambda extends Lambda implements Function1, Function2 {
    public final int kind;

    // The arity tells a composable's (Composer, Int) cast the top-bar kinds from the one-argument row key.
    public SingletonLambda(int kind) {
        super(kind == 11 ? 1 : 2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object chapter) {
        // The argument must be a ChapterEntity, and its idx is returned as is.
        return ((ChapterEntity) chapter).idx;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // Skips drawing when shouldExecute returns false, which the first argument allows only
        // when the low two bits of changed equal 2.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 7:
                Material3.Text("\u76ee\u9304", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                break;
            case 8:
                Material3.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
                break;
            case 9:
                Material3.Icon(MyLocationKt.getMyLocation(Icons.Outlined.INSTANCE), "跳到目前章節", null, 0L, composer, 48, 12);
                break;
            // Any kind other than 7, 8 or 9, including 10 and 11, draws the swap icon.
            default:
                Material3.Icon(AppUtils.getSwapVertIcon(), "倒序", null, 0L, composer, 48, 12);
                break;
        }
        return Unit.INSTANCE;
    }
}
