package app.circle

import app.booksource2.FunctionDispatcher
import app.booksource2.IndexedFlow
import app.library.Predicate
import app.library.ProgressTask
import app.text.StringTransform
import b8.u_2
import h7.o_2
import j8.l_2
import tw.pelrira.reader.PocketApp
import u4.v_2

/**
 * Client for the Circle account endpoints, keeping its session state in the
 * Circle preferences store.
 */
class CircleClient(val `app`: PocketApp, converter: StringTransform) {
    val store = ChapterTitleParser(converter)

    val api: b8.RequestBuilder = run {
        val b = b8.RequestBuilder()
        b.task = ProgressTask(this, null, 1)
        b.baseUrl = o_2.E0(charArrayOf('/'), "https://reader-api.example/v1/circle/")
        b.json = x3.d_2.a(FunctionDispatcher(6))
        val clientBuilder = u_2()
        clientBuilder.a(10)
        clientBuilder.b(15)
        b.client = b8.v_2(clientBuilder)
        b.mediaType = v_2.Y("application/json; charset=utf-8")
        b
    }

    val session = IndexedFlow(AppConfig.requireCircleStore(app).getData(), 3)

    /**
     * Whether a Circle token is stored.
     */
    suspend fun hasCircleToken(): Boolean {
        // Reads the current preferences snapshot instead of observing the session flow.
        val prefs = n7.g0_2.i(AppConfig.requireCircleStore(app).getData())
        return prefs.c(PreferenceKeys.TOKEN) != null
    }

    /**
     * Runs [block]; on a 401 while a token is stored, updates the stored
     * preferences and runs [block] once more.
     */
    suspend fun <T> withAuthRetry(block: suspend () -> T): T {
        // Only one retry is made; a second 401 from the repeated call propagates to the caller.
        return try {
            block()
        } catch (e: ReportException) {
            // Any status other than 401 is rethrown unchanged, so only an authorization failure
            // triggers the retry.
            if (e.code != 401) throw e
            // Without a stored token a 401 cannot be caused by a stale session, so retrying would
            // not help.
            if (!hasCircleToken()) throw e
            l_2.o(
                AppConfig.requireCircleStore(app),
                Predicate(2, null, 5),
            )
            block()
        }
    }

    suspend fun getProfile(token: String): CircleAccount {
        val me = api.fetchProfile(token)
        // The fetched profile is written to the Circle store before returning, so later reads of
        // the store see it.
        l_2.o(
            AppConfig.requireCircleStore(app),
            ProfileAction(me, null, 0),
        )
        // The returned account carries an empty third field regardless of what the profile holds.
        return CircleAccount(me.id, me.nickname, "")
    }

    suspend fun updateNickname(nickname: String) {
        val me = api.updateNickname(nickname)
        l_2.o(
            AppConfig.requireCircleStore(app),
            ProfileAction(me, null, 1),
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
            // A 401 means the session is already unusable, so the store update below still runs.
            if (e.code != 401) throw e
        }
        l_2.o(
            AppConfig.requireCircleStore(app),
            Predicate(2, null, 3),
        )
    }

    val urlMissing = !o_2.j0("https://reader-api.example/v1/circle/")

}
