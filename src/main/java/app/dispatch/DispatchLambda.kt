package app.dispatch

import app.booksource2.BookEntity
import app.booksource2.SearchGroup
import app.booksource2.SourceEntity
import androidx.sqlite.SQLiteStatement
import kotlin.Unit
import tw.pelrira.engine.internal.js.ChineseNumber
import tw.pelrira.engine.internal.js.JsJava

/**
 * One function object covers many unrelated callbacks, and caseIndex selects which one runs. Every
 * branch casts p1 to its own type, so a mismatched argument throws ClassCastException.
 */
class DispatchLambda(val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val a2 = Unit
        when (caseIndex) {
            0 -> {
                val v0 = p1 as SearchGroup
                return v0.bookId
            }
            12 -> {
                return a2
            }
            13 -> {
                val m = p1 as BookEntity
                return m.bookId
            }
            14 -> {
                val m = p1 as BookEntity
                return m.bookId
            }
            15 -> {
                val k = p1 as MatchResult
                val number1 = ChineseNumber.INSTANCE.parse(k.groupValues[1])
                if (number1 != null) {
                    val s = "\u7b2c" + number1.toInt() + k.groupValues[2]
                    return s
                }
                return k.value
            }
            16 -> {
                val b1 = p1 as Byte
                val buf = b1
                // Each byte becomes two lowercase hex digits, for example 10 becomes "0a".
                return "%02x".format(buf)
            }
            17 -> {
                val b1 = p1 as Byte
                val buf = b1
                val companion = JsJava.Companion
                return "%02x".format(buf)
            }
            18 -> {
                val b1 = p1 as Byte
                val buf = b1
                val companion = JsJava.Companion
                return "%02x".format(buf)
            }
            22 -> {
                val c = p1 as SQLiteStatement
                return c.step()
            }
            24 -> {
                val x1 = p1 as SourceEntity
                return x1.url
            }
            25 -> {
                return a2
            }
            // Kinds 1-11, 19-21, 23, 26-28 and the last one are library bodies R8 merged in
            // (material3 and ui semantics internals, keyframes, Room statement reads, library
            // classes not in the tree; no app code builds them), moved unchanged with the
            // kind-21 constructor to DispatchLambdaLibraryCases.kt, which stays out of the build.
            else -> throw IllegalStateException("DispatchLambda kind $caseIndex")
        }
    }
}
