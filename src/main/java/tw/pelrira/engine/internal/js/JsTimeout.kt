package tw.pelrira.engine.internal.js

/** Thrown from the instruction observer when a script runs past [JsRuntime.TIMEOUT_MS]. */
class JsTimeout : RuntimeException()
