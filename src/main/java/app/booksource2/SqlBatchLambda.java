/*
 * Runs one SQL statement, given as text, on the connection passed to invoke, binding the captured
 * strings as text parameters in list order. Kind 0 binds them from parameter 1; any other kind
 * first binds the literal user to parameter 1 and the list from 2. Once prepared, the statement is
 * stepped once and closed in finally, and failures reach the caller unwrapped.
 */
package app.booksource2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

public final class SqlBatchLambda implements Function1 {
    public final int kind;
    public final String sql;
    public final List args;

    /**
     * The SQL's placeholders are filled in list order, so their count has to match what the chosen
     * kind binds.
     */
    public SqlBatchLambda(String sql, int kind, List args) {
        this.kind = kind;
        this.sql = sql;
        this.args = args;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (kind) {
                case 0:
                    {
                        List args = this.args;
                        SQLiteConnection connection = (SQLiteConnection) value;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        SQLiteStatement statement = connection.prepare(sql);
                        try {
                            Iterator iterator = args.iterator();
                            // With args [x, y], kind 0 binds x to 1 and y to 2.
                            int index = 1;
                            while (iterator.hasNext()) {
                                statement.bindText(index, (String) iterator.next());
                                index++;
                            }
                            statement.step();
                        } finally {
                            // finally closes the statement even when a bind or the step throws.
                            statement.close();
                        }
                        break;
                    }
                default:
                    {
                        List args = this.args;
                        SQLiteConnection connection = (SQLiteConnection) value;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        SQLiteStatement statement = connection.prepare(sql);
                        try {
                            // With args [x, y], this branch binds user to 1, x to 2 and y to 3.
                            statement.bindText(1, "user");
                            Iterator iterator = args.iterator();
                            int index = 2;
                            while (iterator.hasNext()) {
                                statement.bindText(index, (String) iterator.next());
                                index++;
                            }
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        break;
                    }
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
