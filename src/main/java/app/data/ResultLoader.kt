/*
 * Adapts two unrelated callbacks to one four-argument SuspendBlock, choosing the path by the kind
 * code fixed at construction. Kind 0 asks a TypefaceResolver's font source to resolve a request,
 * style, weight and variation into a Typeface, and puts results that are not a FontResult at the
 * head of the resolver's resolvedTypefaces chain. Any other kind acts as a cursor factory: it
 * binds the QueryHolder's stored arguments into the given SQLiteQuery and wraps that query in an
 * SQLiteCursor.
 */
package app.data

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import app.render.TypefaceNode
import app.sqlite.framework.FrameworkProgram
import app.sqlite.query.BoundQuery
import app.support.FontLoader
import app.support.FontRequest
import app.support.FontResult
import app.support.FontStyle
import app.support.FontVariation
import app.support.FontWeight
import app.support.QueryHolder
import function.SuspendBlock

class ResultLoader(
    val source: Any, val kind: Int
) : SuspendBlock {

    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val resolver = source as TypefaceResolver
                // Arguments are read as request, style, weight and variation in that order. Weight
                // and variation are unwrapped to their value fields before the call.
                val result = (resolver.fontSource as FontLoader).resolve(
                    first as FontRequest,
                    second as FontStyle,
                    (third as FontWeight).value,
                    (fourth as FontVariation).value
                )
                if (result !is FontResult) {
                    // keep the pending result linked in front of the earlier ones
                    val tracker = TypefaceNode(result, resolver.resolvedTypefaces)
                    resolver.resolvedTypefaces = tracker
                    return tracker.value as Typeface
                }
                return result.value as Typeface
            }

            else -> {
                val holder = source as QueryHolder
                // On this path first is unused, second is the cursor driver, third is the edit
                // table name and fourth is the query. A null query stops at the !! below before
                // anything is bound.
                val cursor = fourth as SQLiteQuery?
                val binder =
                    FrameworkProgram(cursor!!)
                val columns =
                    holder.query as BoundQuery

                // each slot carries a type code telling which array holds its value
                for (position in 1..<columns.types.size) {
                    // Indexes start at 1 to match SQLite's one-based parameters, so slot 0 of each
                    // array is never read. Codes 1 to 5 pick long, double, string, blob or null.
                    // Any other code leaves that parameter unbound.
                    when (columns.types[position]) {
                        3 -> {
                            binder.bindString(
                                position,
                                columns.strings[position]!!
                            )
                        }

                        1 -> {
                            binder.bindLong(
                                columns.longs[position],
                                position
                            )
                        }

                        2 -> {
                            binder.bindDouble(
                                columns.doubles[position],
                                position
                            )
                        }

                        4 -> {
                            binder.bindBlob(
                                position,
                                columns.blobs[position]!!
                            )
                        }

                        5 -> {
                            binder.bindNull(position)
                        }
                    }
                }
                // The cursor wraps the same query object that was just bound, so it runs with the
                // bindings set above.
                return SQLiteCursor(
                    second as SQLiteCursorDriver,
                    third as String,
                    cursor
                )
            }
        }
    }
}
