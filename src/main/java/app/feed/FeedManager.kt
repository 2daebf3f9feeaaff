package app.feed

import app.booksource2.BookSourceRepository
import app.booksource2.ImportResult
import app.booksource2.SourceSettings
import app.booksource2.syncOfficialSources
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import tw.pelrira.reader.PocketApp

class FeedManager(
    private val app: PocketApp,
    private val settings: SourceSettings,
    private val sources: BookSourceRepository,
) {
    /**
     * Parsed once from an embedded X.509 EC public key; any parse failure leaves it null, and a
     * null key makes loadLocalBundle return null and fetchRemoteSettings report FeedCheckDisabled.
     */
    @JvmField
    internal val publicKey: PublicKey? = runCatching {
        KeyFactory.getInstance("EC").generatePublic(
            X509EncodedKeySpec(
                Base64.getDecoder().decode(
                    "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEYQaPewyiKUXVGufI1UHEOq9GOZ7SO3FCzxPOo4xSq3M6C/qlC6pnCTr2HXpnMxE5YUa+0GuSOxwGrbv55t81vw==".trim()
                )
            )
        )
    }.getOrNull()
    /**
     * Serializes refreshBundle, loadBuiltInSource and the network part of fetchRemoteSettings, so
     * the feed directory and feed settings are never changed by two of them at once.
     */
    private val mutex = Mutex()
    internal val feedDir = File(app.filesDir, "feed")
    private val httpClient by lazy { OkHttpClient() }
    /**
     * Set to true only while the locked network section of fetchRemoteSettings runs.
     */
    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    suspend fun applyBundle(bundle: FeedBundle, replace: Boolean): ImportResult {
        // Packs come from a LinkedHashMap filled in manifest order, so sources receive the texts
        // in that order, each decoded as UTF-8.
        val texts = bundle.packs.values.map { it.decodeToString() }
        val result = sources.syncOfficialSources(texts, replace)
        // The feed version is stored only after the sync returns, so a sync that throws leaves the
        // recorded version unchanged.
        settings.setFeedVersion(bundle.manifest.version)
        return result
    }

    // Applies the locally stored feed when it is newer than the installed one; import errors are ignored.
    suspend fun refreshBundle() {
        mutex.withLock {
            val installed = settings.readLongSetting()
            val local = loadLocalBundle() ?: return@withLock
            // A stored value of 0 counts as nothing installed. For example, installed 5 and local
            // 7 applies the bundle, while local 5 is skipped.
            if (installed == 0L || local.manifest.version > installed) {
                runCatching { applyBundle(local, false) }
            }
        }
    }

    suspend fun loadBuiltInSource(): ImportResult = mutex.withLock {
        val local = loadLocalBundle() ?: throw FeedException("找不到內建書源")
        // The version is cleared before the replacing import, so a failed import leaves no version
        // recorded.
        settings.clearFeedVersion()
        val result = applyBundle(local, true)
        settings.setLastCheck(0L, null)
        result
    }

    suspend fun fetchRemoteSettings(maxAgeMillis: Long): FeedCheckResult {
        // Both a blank base URL and a missing key turn remote checking off entirely.
        if (FEED_BASE_URL.isBlank() || publicKey == null) return FeedCheckDisabled
        if (maxAgeMillis > 0L) {
            val state = settings.feedState.first()
            // With maxAgeMillis 3600000 and a sync ten minutes ago with no recorded error, this
            // returns without any network access. A recorded error or a value of zero or less
            // always forces a fetch.
            if (state.error == null && System.currentTimeMillis() - state.syncedAt < maxAgeMillis) {
                return FeedCheckCurrent(state.version)
            }
        }
        return mutex.withLock {
            loadingState.value = true
            try {
                val result = withContext(Dispatchers.IO) {
                    // The key is copied into a local value so it can be used as non-null inside
                    // the block.
                    val key = publicKey ?: return@withContext FeedCheckDisabled
                    try {
                        val files = HashMap<String, ByteArray>()
                        // Each file is downloaded once, and its raw bytes are kept so the files
                        // written to disk are exactly the ones that were verified.
                        val bundle = verifyBundle(key) { name ->
                            download(name, Int.MAX_VALUE).also { files[name] = it }
                        }
                        // Fetching only stores the verified files; the bundle reaches the source
                        // repository later through refreshBundle or loadBuiltInSource.
                        writeBundle(
                            files.getValue("manifest.json"),
                            files.getValue("manifest.json.sig").decodeToString(),
                            bundle,
                        )
                        FeedCheckCurrent(bundle.manifest.version)
                    } catch (e: Exception) {
                        // Any download, verification or write error becomes a failure result
                        // instead of propagating.
                        FeedCheckFailed(e.message ?: "無法更新書源，使用本機版本")
                    }
                }
                val checkedAt = System.currentTimeMillis()
                // The check time is recorded for success and failure alike; the message is null on
                // success.
                settings.setLastCheck(checkedAt, (result as? FeedCheckFailed)?.message)
                result
            } finally {
                // Resetting in finally keeps the flag from staying true after an exception or
                // cancellation.
                loadingState.value = false
            }
        }
    }

    private suspend fun loadLocalBundle(): FeedBundle? = withContext(Dispatchers.IO) {
        val key = publicKey ?: return@withContext null
        runCatching {
            // Any missing or invalid file makes the whole local bundle null.
            verifyBundle(key) { name -> File(feedDir, name).readBytes() }
        }.getOrNull()
    }

    private fun download(path: String, maxBytes: Int): ByteArray {
        val request = Request.Builder()
            .url(FEED_BASE_URL.trimEnd('/') + "/" + path)
            .header("User-Agent", "PocketBook/7")
            .build()
        return httpClient.newCall(request).execute().use { response ->
            val code = response.code
            if (code !in 200..299) {
                throw FeedException("書源伺服器回應錯誤：HTTP $code")
            }
            val body = response.body
                ?: throw FeedException("書源伺服器沒有回傳內容")
            // An unknown length is reported as -1 and passes this check, so the loop below
            // enforces the limit.
            if (body.contentLength() > maxBytes) {
                throw FeedException("書源檔案過大，已停止下載")
            }
            val output = ByteArrayOutputStream()
            body.source().inputStream().use { stream ->
                val buffer = ByteArray(16384)
                while (true) {
                    val read = stream.read(buffer)
                    if (read < 0) break
                    // The running total is checked before writing. With maxBytes 100 and 90 bytes
                    // already buffered, a 16-byte read gives 106 and throws.
                    if (output.size() + read > maxBytes) {
                        throw FeedException("書源檔案過大，已停止下載")
                    }
                    output.write(buffer, 0, read)
                }
            }
            output.toByteArray()
        }
    }

    // Checks the signed manifest, then every pack it lists.
    internal fun verifyBundle(key: PublicKey, read: (String) -> ByteArray): FeedBundle {
        val manifest = FeedVerifier.verifyManifest(
            read("manifest.json"),
            read("manifest.json.sig").decodeToString(),
            key,
        )
        val packs = LinkedHashMap<String, ByteArray>()
        // Packs are read by their path and stored under their id. The first failed verifyPack
        // throws and rejects the whole bundle.
        for (entry in manifest.packs) {
            val bytes = read(entry.path)
            FeedVerifier.verifyPack(entry, bytes)
            packs[entry.id] = bytes
        }
        return FeedBundle(manifest, packs)
    }

    // Writes into a temporary directory, then swaps it in place of the feed directory.
    private fun writeBundle(manifestBytes: ByteArray, signature: String, bundle: FeedBundle) {
        val target = feedDir
        val temporary = File(app.filesDir, "feed.tmp")
        temporary.deleteRecursively()
        // Creates the packs subdirectory before any pack file is written.
        File(temporary, "packs").mkdirs()
        for (entry in bundle.manifest.packs) {
            File(temporary, entry.path).writeBytes(bundle.packs.getValue(entry.id))
        }
        File(temporary, "manifest.json.sig").writeText(signature)
        // The manifest is written after the packs and signature.
        File(temporary, "manifest.json").writeBytes(manifestBytes)
        target.deleteRecursively()
        if (!temporary.renameTo(target)) temporary.deleteRecursively()
    }

    companion object {
        private const val FEED_BASE_URL = "https://feed.example/v1/sources/s-000000000000000000000000/"
    }
}
