/*
 * Talks to a remote Circle service over HTTP through one configured request builder and mirrors
 * account results into the store returned by getCircleStore2. The profile, create, rename and
 * delete calls each send their request first and edit the store only after it returns, so a thrown
 * error leaves the store untouched; delete is the exception and still edits on a 401.
 * hasCircleToken reads that same store and accountFlow is built from it, and withAuthRetry uses
 * hasCircleToken to decide whether a 401 earns one edit-and-retry.
 */
package app.circle

import app.booksource2.FunctionDispatcher
import app.booksource2.IndexedFlow
import app.library.Predicate
import app.library.ProgressTask
import app.text.StringTransform
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import tw.pelrira.reader.PocketApp
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * Client for the Circle account endpoints, keeping its session state in the
 * Circle preferences store.
 */
class CircleClient(val `app`: PocketApp, converter: StringTransform) {
    val store = ChapterTitleParser(converter)

    /**
     * Configured once at construction with 10 s connect and 15 s read timeouts, a JSON media type
     * with UTF-8, and a base URL with its trailing slash trimmed; every path sent in this class
     * starts with '/'.
     */
    val api: b8.RequestBuilder = run {
        val b = b8.RequestBuilder()
        b.task = ProgressTask(this, null, 1)
        b.baseUrl = "https://reader-api.example/v1/circle/".trimEnd('/')
        b.json = Json(Json.Default, FunctionDispatcher(6) as JsonBuilder.() -> Unit)
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS)
        clientBuilder.readTimeout(15, TimeUnit.SECONDS)
        b.client = clientBuilder.build()
        b.mediaType = "application/json; charset=utf-8".toMediaType()
        b
    }

    @JvmField
    val accountFlow = IndexedFlow(CircleStores.getCircleStore2(app).data, 3)

    /**
     * Whether a Circle token is stored.
     */
    suspend fun hasCircleToken(): Boolean {
        // Reads only the first snapshot the store emits, so the answer reflects the state at call
        // time and does not wait for later changes.
        val prefs = CircleStores.getCircleStore2(app).data.first()
        return prefs.get(PreferenceKeys.TOKEN) != null
    }

    /**
     * Runs [block]; on a 401 while a token is stored, updates the stored
     * preferences and runs [block] once more.
     */
    suspend fun <T> withAuthRetry(block: suspend () -> T): T {
        return try {
            block()
        } catch (e: ReportException) {
            // Any other status, or a 401 with no token stored, is rethrown unchanged; a 401 from
            // the retried block is not caught again, so there is at most one retry.
            if (e.code != 401) throw e
            if (!hasCircleToken()) throw e
            CircleStores.getCircleStore2(app).edit(
                Predicate(2, null, 5) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit,
            )
            block()
        }
    }

    suspend fun getProfile(token: String): CircleAccount {
        val me = api.fetchProfile(token)
        CircleStores.getCircleStore2(app).edit(
            UserPrefsWriter(me, null, 0) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit,
        )
        return CircleAccount(me.userId, me.nickname, "")
    }

    /** The comment counts of a chapter: the whole chapter's and each paragraph's. */
    suspend fun fetchCounts(bookKey: String, chapterKey: String): CircleCounts {
        // Both keys are form-encoded, so a book key of "a b&c" becomes "a+b%26c" and cannot break
        // the query string.
        val path = "/counts?book=" + URLEncoder.encode(bookKey, "UTF-8") + "&chapter=" + URLEncoder.encode(chapterKey, "UTF-8")
        return api.json.decodeFromString(CircleCountsSerializer.INSTANCE, api.send("GET", path)) as CircleCounts
    }

    /** Opens a circle account under [nickname] and stores its session. */
    suspend fun create(nickname: String) {
        val me = api.register(nickname)
        CircleStores.getCircleStore2(app).edit(
            UserPrefsWriter(me, null, 0) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit,
        )
    }

    suspend fun update(nickname: String) {
        val me = api.updateNickname(nickname)
        CircleStores.getCircleStore2(app).edit(
            UserPrefsWriter(me, null, 1) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit,
        )
    }

    suspend fun deleteAccount() {
        // A 401 is tolerated so the stored data is still updated.
        try {
            api.send(
                method = "DELETE",
                path = "/me"
            )
        } catch (e: ReportException) {
            // Any other failure is rethrown before the store edit below, so the stored data stays
            // as it was.
            if (e.code != 401) throw e
        }
        CircleStores.getCircleStore2(app).edit(
            Predicate(2, null, 3) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit,
        )
    }

    @JvmField
    val enabled = !"https://reader-api.example/v1/circle/".isBlank()

}
