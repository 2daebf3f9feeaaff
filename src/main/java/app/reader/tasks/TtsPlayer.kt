package app.reader.tasks

import android.content.Context
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import app.ui.CoroutineTask
import app.tasks.SuspendTask2
import app.booksource2.BookRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import speech.PlaybackState
import tw.pelrira.reader.PocketApp

/**
 * Reads a chapter aloud paragraph by paragraph through Android's TextToSpeech (the container's
 * player, ProviderFactory kind 7). The engine is set up on first use (SuspendTask2 kind 9 picks the
 * Chinese voice and hands the utterance events back through speech.ProgressListener); at a
 * chapter's end the next one is read through [books], unless the sleep timer ends there.
 */
class TtsPlayer(@JvmField val app: PocketApp, @JvmField val books: BookRepository) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Main keeps state updates
     * and engine calls on the main thread.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField
    var textToSpeech: TextToSpeech? = null

    /** The engine set-up under way: completed with null once ready, else with the message why not. */
    @JvmField
    var pending: CompletableDeferred<String?>? = null

    @JvmField
    val state: MutableStateFlow<PlaybackState> = MutableStateFlow(PlaybackState())

    @JvmField
    val readOnlyState: StateFlow<PlaybackState> = state.asStateFlow()

    /** The paragraphs of the chapter being read. */
    @JvmField
    var segments: List<String> = emptyList()

    @JvmField
    var sleepTimerJob: Job? = null

    @JvmField
    var resumeOnFocusGain: Boolean = false

    /** Another app taking the audio focus pauses the reading, its return resumes it (CoroutineTask kind 4). */
    @JvmField
    val focusListener = AudioManager.OnAudioFocusChangeListener { change ->
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = CoroutineTask(this, change, null, 4) as suspend CoroutineScope.() -> Unit)
    }

    private val audioManager: AudioManager get() = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** Bumped whenever speaking stops, so the end of an utterance spoken before is not followed. */
    @JvmField
    var speechGeneration: Int = 0

    /** Sets the engine up unless it is ready; null once it can speak, else the message why not. */
    suspend fun prepare(): String? {
        // A set-up already under way is joined rather than started twice, so every caller gets the
        // same result.
        pending?.let { return it.await() }
        if (textToSpeech != null) return null
        val deferred = CompletableDeferred<String?>()
        // pending is set before the engine is built, so a call arriving during set-up waits on
        // this deferred.
        pending = deferred
        textToSpeech = TextToSpeech(app) { status ->
            scope.launch { SuspendTask2(status, this@TtsPlayer, deferred).invoke(null) }
        }
        val message = deferred.await()
        // Cleared only if pending still holds this set-up's deferred.
        if (pending === deferred) pending = null
        return message
    }

    /** Reads [paragraphs] of a chapter from [position] on. */
    fun start(bookId: String, bookName: String?, chapterIndex: Int, title: String?, paragraphs: List<String>, position: Int) {
        segments = paragraphs
        @Suppress("DEPRECATION")
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        state.update {
            it.copy(bookId = bookId, bookName = bookName, chapterIndex = chapterIndex, title = title ?: "", playing = true,
                paused = false, text = null, fallbackText = null, position = position, total = paragraphs.size)
        }
        scope.launch {
            val message = prepare()
            if (message != null) {
                state.update { it.copy(playing = false, paused = false, fallbackText = message) }
            } else if (state.value.playing) {
                textToSpeech?.setSpeechRate(state.value.speed)
                speakFrom(state.value.position)
            }
        }
    }

    /** Speaks paragraph [index] of [segments]; past the last one the chapter is over. */
    fun speakFrom(index: Int) {
        val engine = textToSpeech ?: return
        // Bumped first, so an utterance still queued under the old generation is ignored in
        // onUtteranceDone, including on the chapter-end path.
        speechGeneration++
        if (index >= segments.size) {
            onChapterEnd()
            return
        }
        // A negative index starts at the first paragraph.
        val at = index.coerceAtLeast(0)
        state.update { it.copy(playing = true, paused = false, position = at, text = segments[at]) }
        // The id pairs the generation with the index, for example "3:12". QUEUE_FLUSH drops
        // whatever the engine was still saying.
        engine.speak(segments[at], TextToSpeech.QUEUE_FLUSH, null, "$speechGeneration:$at")
    }

    /** From ProgressListener: an utterance ended; the next paragraph follows unless it is stale. */
    fun onUtteranceDone(utteranceId: String?) {
        // Moves onto the main scope before reading state and speaking.
        scope.launch {
            val current = state.value
            // Ignored when the id comes from an older generation or another paragraph, or when
            // playback has stopped or is paused.
            if (utteranceId != "$speechGeneration:${current.position}" || !current.playing || current.paused) return@launch
            speakFrom(current.position + 1)
        }
    }

    fun onChapterEnd() {
        val current = state.value
        val bookId = current.bookId
        // A timerEnd of -1 stops reading at the chapter's end, and so does a missing book id.
        if (current.timerEnd == -1L || bookId == null) {
            stop()
            return
        }
        // The text of the finished paragraph is cleared while the next chapter loads.
        state.update { it.copy(text = null) }
        scope.launch {
            try {
                val book = books.getBook(bookId) ?: return@launch stop()
                val chapters = books.chapterDao.getChapters(bookId)
                val next = current.chapterIndex + 1
                if (next >= chapters.size) return@launch stop()
                val text = books.loadChapterText(book, chapters, next)
                // Blank lines are dropped, so paragraph indexes count only the non-empty trimmed
                // lines.
                val paragraphs = text.lines().map { it.trim() }.filter { it.isNotEmpty() }
                // If reading was stopped while the chapter loaded, it is not restarted.
                if (!state.value.playing) return@launch
                // The next chapter starts at its first paragraph. start also resets total to the
                // new paragraph count.
                start(bookId, current.bookName, next, chapters[next].title, paragraphs, 0)
            } catch (e: Exception) {
                // Any failure while loading ends playback and shows the exception message.
                state.update { it.copy(playing = false, paused = false, fallbackText = e.message) }
            }
        }
    }

    /** Moves [delta] paragraphs on (or back) from the one being read. */
    fun skip(delta: Int) {
        val current = state.value
        if (current.stopped) return
        // Going back past the start clamps to 0. For example, position 1 with delta -3 gives 0.
        val index = (current.position + delta).coerceAtLeast(0)
        if (current.paused) {
            // While paused, only the position moves. It is clamped to the last paragraph, so 10
            // paragraphs and index 15 give 9. With no paragraphs it becomes 0.
            state.update { it.copy(position = index.coerceAtMost(segments.size - 1).coerceAtLeast(0)) }
        } else {
            // While playing, an index past the end finishes the chapter through speakFrom.
            speakFrom(index)
        }
    }

    fun pause() {
        if (!state.value.playing) return
        // Bumped so that the interrupted utterance cannot advance to the next paragraph when its
        // done event arrives.
        speechGeneration++
        textToSpeech?.stop()
        state.update { it.copy(playing = false, paused = true) }
    }

    fun resume() {
        if (!state.value.paused) return
        // Restarts the paused paragraph from its beginning.
        speakFrom(state.value.position)
    }

    /** Stops reading and forgets the chapter; the engine stays for the next start. */
    fun stop() {
        speechGeneration++
        textToSpeech?.stop()
        // The timer job is cancelled and dropped, so it cannot stop a later reading.
        sleepTimerJob?.cancel()
        sleepTimerJob = null
        segments = emptyList()
        @Suppress("DEPRECATION")
        audioManager.abandonAudioFocus(focusListener)
        // Everything resets except the chosen speed.
        state.update { PlaybackState(speed = it.speed) }
    }
}
