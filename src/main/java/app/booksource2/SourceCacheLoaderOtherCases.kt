package app.booksource2

import chapter.ChapterLoader
import chapter.ChapterSource
import chapter.ChapterTarget

/**
 * SourceCacheLoader.apply, moved here out of the build: nothing in the tree calls it, and the
 * chapter.ChapterLoader/ChapterSource/ChapterTarget it works on are not in the tree.
 */
class SourceCacheLoaderOtherCases {
    /** 依各索引的種類套用對應處理；NONE 略過 */
    suspend fun apply(kinds: Array<ChapterSource>, loader: ChapterLoader, target: ChapterTarget) {
        // The index passed to the loader is the position within kinds.
        kinds.forEachIndexed { index, kind ->
            when (kind) {
                ChapterSource.JSON -> loader.applyJson(target, index)
                ChapterSource.TXT -> loader.applyTxt(target, index)
                // NONE entries are skipped but keep their slot, so later kinds still pass their
                // position in kinds, not a count of applied ones.
                ChapterSource.NONE -> {}
            }
        }
    }
}
