/*
 * A Function0 whose behaviour is chosen by kind: 0 completes the consumer's state collector with
 * Unit when flag is set, 1 invokes the wrapped callback when flag is set, and any other kind
 * builds a connection timeout report. The report names a reader connection when flag is true and a
 * writer one otherwise, then appends dumps of the writer pool and reader pool. It goes to
 * ChapterParser.throwError, and an SQLException from that call is handled according to the
 * manager's timeoutPolicy. The two-argument constructor fixes kind to 2.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.database.SQLException;

import app.session.state.ExtendedStateCollector;
import app.session.state.StateCollectorImpl;
import database.ConnectionManager;
import keys.ConsumerKey;
import parser.ChapterParser;

public final class ConnectionTimeoutAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public ConnectionTimeoutAction(Object target, int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ConsumerKey consumer = (ConsumerKey) target;
                boolean flag = this.flag;
                Unit unit = Unit.INSTANCE;
                if (flag) {
                    ExtendedStateCollector collector = consumer.getCollector();
                    // A null collector means nothing is completed, yet Unit is still returned.
                    if (collector != null) {
                        ((StateCollectorImpl) collector).complete(unit);
                    }
                }
                return unit;
            }
            case 1: {
                Function0 callback = (Function0) target;
                if (flag) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                ConnectionManager manager = (ConnectionManager) this.target;
                String mode = flag ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + mode + " connection.");
                builder.append("\n\nWriter pool:\n");
                manager.writerPool.dump(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                manager.readerPool.dump(builder);
                String message = builder.toString();
                try {
                    ChapterParser.throwError(5, message);
                    throw null;
                } catch (SQLException e) {
                    // Policy 1 rethrows the exception to the caller, policy 2 prints its stack
                    // trace and returns Unit, and any other value drops it and returns Unit.
                    int returnCode = manager.timeoutPolicy;
                    if (returnCode == 1) {
                        throw e;
                    } else if (returnCode == 2) {
                        e.printStackTrace();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }

    public ConnectionTimeoutAction(ConnectionManager target, boolean flag) {
        this.kind = 2;
        this.target = target;
        this.flag = flag;
    }
}
