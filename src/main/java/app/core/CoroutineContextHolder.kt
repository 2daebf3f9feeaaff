package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.booksource2.AppSettings
import app.booksource2.SettingsKeys
import app.booksource2.SettingsStore
import app.booksource2.BookKeyGenerator
import app.booksource2.BookRegistry
import app.reader.report.BookTitleCache
import app.booksource2.BookRepository
import app.booksource2.BookSourceRepository
import app.booksource2.LocalStorage
import app.booksource2.SourceSettings
import app.booksource.BookSourceService
import app.booksource.ChineseConverter
import app.challenge.ChallengeSolver
import app.settings.SettingsStore as FetchSettings
import app.search.SearchEngine
import android.content.Context
import android.net.ConnectivityManager
import book.source.json.CookieStore
import core.BookEngine
import app.circle.CircleClient
import app.di.ProviderFactory
import app.feed.FeedManager
import app.reader.tasks.TtsPlayer
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tw.pelrira.reader.PocketApp
import tw.pelrira.reader.data.AppDatabase

/**
 * The app's container (PocketApp.container): the app-wide coroutine scope, the activity tracker and
 * the services, each built by ProviderFactory on first use and then shared.
 */
class CoroutineContextHolder(@JvmField val app: PocketApp) {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its siblings.
     * Dispatchers.Default keeps this work off the main thread.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * current stays null until these callbacks are registered with the Application and an activity
     * resumes.
     */
    @JvmField
    val activityTracker = ActivityTracker()

    /** Set once the startup preparation has run (whether or not it succeeded). */
    @JvmField
    val ready = MutableStateFlow(false)

    /**
     * Declared before registry, which takes it in its initializer. Properties initialize in
     * declaration order.
     */
    @JvmField
    val keys = BookKeyGenerator()

    /** The search results of the current search, grouped by book. */
    @JvmField
    val registry = BookRegistry(keys)

    /** Title normalizer of SearchViewModel.matchRank; no converter, like the title-cache local's default. */
    @JvmField
    val titleCache = BookTitleCache(null, 0)

    /** Hosts whose human check is pending or passed; the engine asks it before retrying. */
    @JvmField
    val challengeSolver = ChallengeSolver()

    /** Fires when the verify page's Done marks a host solved, so a failed load retries. */
    @JvmField
    val challengeSolvedEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The fetcher's settings (its custom User-Agent); the verify page's WebView reads the same. */
    val fetchSettings = FetchSettings()

    /** The book-source engine: the fetcher with its cookies and User-Agent setting. */
    val engine: BookEngine by lazy { BookEngine(BookSourceService(CookieStore(fetchSettings)), challengeSolver) }

    /** The custom User-Agent the fetcher sends; null when none is set (the WebView keeps its own). */
    fun userAgent(): String? = fetchSettings.userAgent.get()?.takeIf { it.isNotBlank() }

    /** The search page's search: every enabled source at once, through the engine's fetcher. */
    val searchEngine: SearchEngine by lazy { SearchEngine(engine.primary as BookSourceService) }

    /**
     * Whether the device has a network (a search that found nothing is then not put down to being
     * offline). The app does not ask for the network-state permission; where it is refused this
     * cannot be told and counts as online.
     */
    fun isOnline(): Boolean = try {
        (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork != null
    } catch (e: SecurityException) {
        // Only SecurityException is caught, and it counts as online. Any other failure propagates
        // to the caller.
        true
    }

    /**
     * Each holder builds its service on first read, using the ProviderFactory index given here.
     * Kotlin's default lazy is synchronized, so concurrent first reads build it once.
     */
    private val settingsHolder = lazy(ProviderFactory(this, 0))
    private val sourceSettingsHolder = lazy(ProviderFactory(this, 1))
    private val databaseHolder = lazy(ProviderFactory(this, 2))
    private val sourcesHolder = lazy(ProviderFactory(this, 3))
    private val feedHolder = lazy(ProviderFactory(this, 4))
    private val localStorageHolder = lazy(ProviderFactory(this, 5))
    private val booksHolder = lazy(ProviderFactory(this, 6))
    private val playerHolder = lazy(ProviderFactory(this, 7))
    private val circleHolder = lazy(ProviderFactory(this, 8))

    /**
     * settings and sourceSettings are read from different holders (0 and 1). Each is built once,
     * on its own first read.
     */
    val settings: SourceSettings get() = settingsHolder.value as SourceSettings
    val sourceSettings: SourceSettings get() = sourceSettingsHolder.value as SourceSettings
    val database: AppDatabase get() = databaseHolder.value as AppDatabase
    val feedManager: FeedManager get() = feedHolder.value as FeedManager
    val localStorage: LocalStorage get() = localStorageHolder.value as LocalStorage
    val player: TtsPlayer get() = playerHolder.value as TtsPlayer
    fun circle(): CircleClient = circleHolder.value as CircleClient

    /**
     * The reader and app settings of the "settings" DataStore (keys of SettingsKeys). The defaults of
     * unset keys are inferred: nothing in the app names them.
     */
    @JvmField
    val settingsFlow: StateFlow<AppSettings> = SettingsStore.getDataStore(app).data.map { prefs ->
        AppSettings(
            prefs[SettingsKeys.THEME_MODE] as Int? ?: 0,
            prefs[SettingsKeys.FONT_SIZE] as Int? ?: 18,
            prefs[SettingsKeys.LINE_SPACING] as Float? ?: 1.5f,
            prefs[SettingsKeys.PARAGRAPH_SPACING] as Int? ?: 8,
            prefs[SettingsKeys.READER_THEME] as Int? ?: 0,
            prefs[SettingsKeys.PAGE_MODE] as Int? ?: 0,
            prefs[SettingsKeys.CONVERT_MODE] as Int? ?: 0,
            prefs[SettingsKeys.VOLUME_KEYS] as Boolean? ?: false,
            prefs[SettingsKeys.SEARCH_SIMPLIFIED] as Boolean? ?: false,
            prefs[SettingsKeys.SHELF_GRID] as Boolean? ?: false,
        )
    }.stateIn(scope, SharingStarted.Eagerly, AppSettings(0, 18, 1.5f, 8, 0, 0, 0, false, false, false))

    /**
     * The initial AppSettings (0, 18, 1.5f, 8, ...) until the DataStore first emits. Eagerly
     * starts collecting as soon as the container is built.
     */
    fun settings(): AppSettings = settingsFlow.value

    /** [text] in the Chinese conversion of the settings: 1 to Traditional, 2 to Simplified, else as is. */
    fun localize(text: String): String = when (settings().convertMode) {
        // With convertMode 1, the text passes through toTraditional2. A mode of 0 or 3 returns it
        // unchanged.
        1 -> ChineseConverter.traditionalizer.toTraditional2(text)
        2 -> ChineseConverter.simplifier.toSimplified(text)
        else -> text
    }

    /** Shows a short message to the user (a Toast, posted to the main thread). */
    fun showMessage(message: String) {
        // Callable from any thread. The Toast is always made and shown on the main looper.
        Handler(Looper.getMainLooper()).post { Toast.makeText(app, message, Toast.LENGTH_SHORT).show() }
    }

    fun sources(): BookSourceRepository = sourcesHolder.value as BookSourceRepository

    /** The display name of the source [url] (the url itself when no such source is stored). */
    fun sourceName(url: String): String = runBlocking { sources().getSource(url)?.bookSourceName } ?: url

    /** Whether a book-circle session is stored (a report is then sent instead of shared). */
    fun account(): CircleSession = CircleSession(runBlocking { circle().hasCircleToken() })

    fun books(): BookRepository = booksHolder.value as BookRepository

    /**
     * Builds a new SourceSettings on every call. It is not the shared instance of settings or
     * sourceSettings.
     */
    fun createSettings(): SourceSettings = SourceSettings(app)
}

/** The book-circle session as the chapter report form reads it. */
class CircleSession(@JvmField val signedIn: Boolean)

/** Follows the activities of the app; [current] is the last one resumed while it is alive. */
class ActivityTracker {
    /**
     * Written by the lifecycle callbacks on the main thread and read from any thread, hence
     * volatile.
     */
    @Volatile
    private var currentRef: WeakReference<Activity>? = null

    /**
     * Weakly held, so a finished activity is not kept alive. This returns null once it is
     * collected.
     */
    val current: Activity? get() = currentRef?.get()

    @JvmField
    val callbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            // The last activity resumed wins. Pausing or stopping does not clear it, so current
            // may be paused.
            currentRef = WeakReference(activity)
        }
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            // Cleared only when the destroyed activity is the one tracked. If another resumed
            // since, that one stays.
            if (currentRef?.get() === activity) currentRef = null
        }
    }
}
