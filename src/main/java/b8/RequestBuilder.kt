package b8

import app.circle.CircleAccount
import app.circle.CircleAccountSerializer
import app.circle.CircleComment
import app.circle.CircleCommentSerializer
import app.circle.CircleRequestLambda
import app.circle.CommentPage
import app.circle.CommentPageSerializer
import app.circle.LikeResult
import app.circle.LikeResultSerializer
import app.circle.SourceProblemReport
import app.library.ProgressTask
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType
import okhttp3.OkHttpClient

/**
 * The app's client of the book-circle API (CircleClient.api; its fields are set there). Each call
 * runs CircleRequestLambda label 0 (one HTTP exchange, failures as ReportException) on the IO
 * dispatcher; [task] gives the session token stored in the circle preferences.
 */
class RequestBuilder {
    @JvmField var task: ProgressTask? = null
    @JvmField var baseUrl: String = ""
    @JvmField var json: Json = Json
    @JvmField var client: OkHttpClient? = null
    @JvmField var mediaType: MediaType? = null

    /**
     * Sends [method] to baseUrl + [path] with [body] as its JSON; [token] (else the stored one, if
     * any) goes along as the bearer. Returns the reply text.
     */
    suspend fun send(method: String, path: String, body: JsonObject? = null, token: String? = null): String {
        // A given token always wins. The stored one is read only when none is passed.
        val bearer = token ?: (task as suspend () -> Any?).invoke() as String?
        val request = CircleRequestLambda(baseUrl + path, method, body, this, bearer, null)
        // The exchange runs on Dispatchers.IO, so send may be called from the main thread.
        return withContext(Dispatchers.IO, request as suspend CoroutineScope.() -> String)
    }

    /** The account of [token]; the reply has no token, so the one given is kept in it. */
    suspend fun fetchProfile(token: String): CircleAccount {
        // The request uses the given token, not the stored one, so a token that is not stored yet
        // can be used.
        val me = json.decodeFromString(CircleAccountSerializer.INSTANCE, send("GET", "/me", null, token)) as CircleAccount
        return CircleAccount(me.userId, me.nickname, token)
    }

    /** Opens an account under [nickname]; the reply carries its token. */
    suspend fun register(nickname: String): CircleAccount {
        val body = JsonObject(mapOf("nickname" to JsonPrimitive(nickname)))
        return json.decodeFromString(CircleAccountSerializer.INSTANCE, send("POST", "/register", body)) as CircleAccount
    }

    /** Changes the signed-in account's nickname; returns the account as the server now has it. */
    suspend fun updateNickname(nickname: String): CircleAccount {
        val body = JsonObject(mapOf("nickname" to JsonPrimitive(nickname)))
        return json.decodeFromString(CircleAccountSerializer.INSTANCE, send("PATCH", "/me", body)) as CircleAccount
    }

    /** Posts [content] on a chapter (or on one of its paragraphs); returns the comment as stored. */
    suspend fun postComment(bookKey: String, chapterKey: String, paragraphKey: String?, content: String): CircleComment {
        // linkedMapOf keeps insertion order, so the JSON fields go out as book, chapter, content,
        // then paragraph.
        val fields = linkedMapOf("book" to JsonPrimitive(bookKey), "chapter" to JsonPrimitive(chapterKey), "content" to JsonPrimitive(content))
        // Without a paragraph the field is left out entirely, not sent as null.
        if (paragraphKey != null) fields["paragraph"] = JsonPrimitive(paragraphKey)
        return json.decodeFromString(CircleCommentSerializer.INSTANCE, send("POST", "/comments", JsonObject(fields))) as CircleComment
    }

    /** Likes ([like] true) or unlikes a comment; returns its like count and state after that. */
    suspend fun like(commentId: Long, like: Boolean): LikeResult {
        // Like and unlike share one path; only the HTTP method differs.
        return json.decodeFromString(LikeResultSerializer.INSTANCE, send(if (like) "POST" else "DELETE", "/comments/$commentId/like")) as LikeResult
    }

    /** Deletes one of the signed-in account's own comments. */
    suspend fun deleteComment(commentId: Long) {
        // The reply text is ignored. A failed exchange shows only as the exception thrown by send.
        send("DELETE", "/comments/$commentId")
    }

    /** Reports a comment; [reason] is the key of the reason picked. */
    suspend fun reportComment(commentId: Long, reason: String) {
        send("POST", "/comments/$commentId/report", JsonObject(mapOf("reason" to JsonPrimitive(reason))))
    }

    /** Blocks a user for the signed-in account. */
    suspend fun blockUser(userId: Long) {
        send("POST", "/blocks", JsonObject(mapOf("userId" to JsonPrimitive(userId))))
    }

    /** Sends a chapter problem report of a book source (with the report's fixed app version). */
    suspend fun sendReport(report: SourceProblemReport) {
        val fields = mapOf(
            "sourceUrl" to report.sourceUrl, "sourceName" to report.sourceName, "bookName" to report.bookName,
            "chapterTitle" to report.chapterTitle, "chapterUrl" to report.chapterUrl, "kind" to report.kind.name,
            "note" to report.note, "appVersion" to "0.5.0",
        )
        // Every field goes out as a JSON string. kind is sent as its enum name.
        send("POST", "/reports", JsonObject(fields.mapValues { JsonPrimitive(it.value) }))
    }

    /**
     * One page of the comments on a chapter (or on one of its paragraphs when [paragraphKey] is
     * set), the popular first when [popular] (the sheet's second chip), else the newest first
     * (the API's order=true), from [cursor] (null: the first page).
     */
    suspend fun execute(bookKey: String, chapterKey: String, paragraphKey: String?, popular: Boolean, cursor: String?): CommentPage {
        // Each value is URL-encoded as UTF-8, so a key containing "&" or "=" cannot split the
        // query, and a space becomes "+". order is the negation of popular, so the popular sort
        // sends order=false.
        val query = StringBuilder("/comments?book=").append(URLEncoder.encode(bookKey, "UTF-8"))
            .append("&chapter=").append(URLEncoder.encode(chapterKey, "UTF-8")).append("&order=").append(!popular)
        if (paragraphKey != null) query.append("&paragraph=").append(URLEncoder.encode(paragraphKey, "UTF-8"))
        // Without a cursor the parameter is left out, which asks for the first page.
        if (cursor != null) query.append("&cursor=").append(URLEncoder.encode(cursor, "UTF-8"))
        return json.decodeFromString(CommentPageSerializer.INSTANCE, send("GET", query.toString())) as CommentPage
    }
}
