/*
 * Reruns ChapterList when its recompose scope is invalidated. It replays every argument captured
 * from the earlier call, including the modifier and colors already resolved there.
 */
package ui.chapter;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import java.util.List;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChapterListRenderer implements Function2 {
    public final List chapters;
    public final int index;
    public final boolean reversed;
    public final int pageCount;
    public final Function1 isCached;
    public final Function1 onClick;
    public final Modifier modifier;
    public final long colorPrimary;
    public final long colorSecondary;
    public final long colorTertiary;
    public final int changedFlags;
    public final int defaultFlags;

    public ChapterListRenderer(List list, int i3, boolean z5, int i4, Function1 function1, Function1 function12, Modifier modifier, long j, long j2, long j3, int i5, int i6) {
        this.chapters = list;
        this.index = i3;
        this.reversed = z5;
        this.pageCount = i4;
        this.isCached = function1;
        this.onClick = function12;
        this.modifier = modifier;
        this.colorPrimary = j;
        this.colorSecondary = j2;
        this.colorTertiary = j3;
        this.changedFlags = i5;
        this.defaultFlags = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 forces the rerun. In ChapterList, a forced call with valid defaults skips
        // recomputing them, so the stored colors are reused; the defaults mask passes through
        // unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ChapterScreenKt.ChapterList(chapters, index, reversed, pageCount, isCached, onClick, modifier, colorPrimary, colorSecondary, colorTertiary, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
