package app.feed

import java.security.MessageDigest
import java.security.PublicKey
import java.security.Signature
import java.util.Base64
import kotlinx.serialization.json.Json
import tw.pelrira.reader.data.feed.FeedManifest
import tw.pelrira.reader.data.feed.FeedPack

/**
 * Checks the feed: the manifest against its ECDSA (P-256, SHA-256) signature under the app's public
 * key, then each pack against the SHA-256 the signed manifest lists for it. Any mismatch throws
 * [FeedException].
 */
object FeedVerifier {
    /**
     * Unknown manifest keys are ignored, so a manifest with added fields still parses.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun verifyManifest(manifestBytes: ByteArray, signature: String, key: PublicKey): FeedManifest {
        val signatureBytes = try {
            // Surrounding whitespace, such as a trailing newline, is trimmed before decoding.
            Base64.getDecoder().decode(signature.trim())
        } catch (e: IllegalArgumentException) {
            throw FeedException("書源簽章格式錯誤")
        }
        val verifier = Signature.getInstance("SHA256withECDSA")
        verifier.initVerify(key)
        verifier.update(manifestBytes)
        // A malformed signature makes verify throw SignatureException; it is reported like a
        // mismatch.
        val valid = try {
            verifier.verify(signatureBytes)
        } catch (e: java.security.SignatureException) {
            false
        }
        if (!valid) throw FeedException("書源簽章驗證失敗")
        // The manifest is parsed only after the signature checks out.
        return try {
            json.decodeFromString(FeedManifest.Companion.serializer(), manifestBytes.decodeToString()) as FeedManifest
        } catch (e: Exception) {
            throw FeedException("書源清單格式錯誤")
        }
    }

    fun verifyPack(entry: FeedPack, bytes: ByteArray) {
        val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
        val hex = digest.joinToString("") { "%02x".format(it) }
        // Hex case is ignored, so an uppercase sha256 in the manifest matches.
        if (!hex.equals(entry.sha256, ignoreCase = true)) {
            throw FeedException("書源檔案驗證失敗：" + entry.id)
        }
    }
}
