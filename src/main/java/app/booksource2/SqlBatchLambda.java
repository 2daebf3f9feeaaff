package app.booksource2;

import java.util.Iterator;
import java.util.List;

/**
 * Executes a caller-supplied SQL statement with string arguments; kind 0 binds args from 1, other
 * kinds bind "user" first.
 */
public final class SqlBatchLambda implements y6.c_2 {
    public final int kind;
    public final String sql;
    public final List args;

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
                        c5.a_2 connection = (c5.a_2) value;
                        z6.l_2.f(connection, "_connection");
                        c5.c_2 statement = connection.f0(sql);
                        try {
                            Iterator iterator = args.iterator();
                            // Args must match placeholders exactly, counted from 1.
                            int index = 1;
                            while (iterator.hasNext()) {
                                statement.L(index, (String) iterator.next());
                                index++;
                            }
                            statement.W();
                        } finally {
                            statement.close();
                        }
                        break;
                    }
                default:
                    {
                        List args = this.args;
                        c5.a_2 connection = (c5.a_2) value;
                        z6.l_2.f(connection, "_connection");
                        c5.c_2 statement = connection.f0(sql);
                        try {
                            // Parameter 1 is fixed to "user", so the args start at 2; the SQL must
                            // place its first placeholder accordingly.
                            statement.L(1, "user");
                            Iterator iterator = args.iterator();
                            int index = 2;
                            while (iterator.hasNext()) {
                                statement.L(index, (String) iterator.next());
                                index++;
                            }
                            statement.W();
                        } finally {
                            statement.close();
                        }
                        break;
                    }
            }
            // Both kinds return Unit once the statement has run.
            return j6.z_2.a;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
