package app.feed

import tw.pelrira.reader.data.feed.FeedManifest

/** A verified manifest and the bytes of its packs, keyed by pack id in manifest order. */
class FeedBundle(val manifest: FeedManifest, val packs: Map<String, ByteArray>)
