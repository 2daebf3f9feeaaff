package speech

/**
 * What the read-aloud player is doing: the book and chapter it reads, the paragraph [position] of
 * [total] and its [text], the speech [speed] and the sleep timer's end ([timerEnd]: 0 none, -1 the
 * chapter's end, else a wall-clock deadline). [fallbackText] is shown when there is no paragraph
 * text (a set-up message).
 */
data class PlaybackState(
    @JvmField val bookId: String? = null,
    @JvmField val playing: Boolean = false,
    @JvmField val paused: Boolean = false,
    @JvmField val title: String = "",
    @JvmField val text: String? = null,
    @JvmField val chapterIndex: Int = 0,
    @JvmField val fallbackText: String? = null,
    @JvmField val position: Int = 0,
    @JvmField val total: Int = 0,
    @JvmField val speed: Float = 1.0f,
    @JvmField val timerEnd: Long = 0L,
    @JvmField val bookName: String? = null,
) {
    /** Neither playing nor paused: the reader does not follow the player. */
    @JvmField
    val stopped: Boolean = !playing && !paused

    /** Playing while the paragraph text is not there yet (the engine or the chapter is loading). */
    @JvmField
    val loading: Boolean = playing && text == null

    /**
     * bookId is always kept and bit 1 is never read, so copy cannot change the book. Example: mask
     * 6 (2 + 4) keeps playing and paused and takes every other argument. A null title becomes ""
     * when bit 8 is clear. stopped and loading are recomputed for each copy.
     */
    companion object {
        /** The copy the Java callers make: a set bit k of [mask] keeps the old value of argument k. */
        @JvmStatic
        fun copy(
            s: PlaybackState, playing: Boolean, paused: Boolean, title: String?, text: String?, chapterIndex: Int,
            fallbackText: String?, position: Int, total: Int, speed: Float, timerEnd: Long, bookName: String?, mask: Int,
        ): PlaybackState = PlaybackState(
            s.bookId,
            if (mask and 2 != 0) s.playing else playing,
            if (mask and 4 != 0) s.paused else paused,
            if (mask and 8 != 0) s.title else title ?: "",
            if (mask and 16 != 0) s.text else text,
            if (mask and 32 != 0) s.chapterIndex else chapterIndex,
            if (mask and 64 != 0) s.fallbackText else fallbackText,
            if (mask and 128 != 0) s.position else position,
            if (mask and 256 != 0) s.total else total,
            if (mask and 512 != 0) s.speed else speed,
            if (mask and 1024 != 0) s.timerEnd else timerEnd,
            if (mask and 2048 != 0) s.bookName else bookName,
        )
    }
}
