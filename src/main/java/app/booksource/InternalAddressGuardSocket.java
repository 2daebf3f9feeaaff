/*
 * Socket that checks the resolved target address against ExcludedWords.isInternalAddress before
 * connecting, and refuses the connection with an IOException when it matches.
 */
package app.booksource;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

/**
 * 包装 Socket：在 connect() 前检查目标地址，阻断连到内部网络的请求。
 */
public final class InternalAddressGuardSocket extends Socket {
    public final ExcludedWords guard;

    public InternalAddressGuardSocket(ExcludedWords guard) {
        super();
        this.guard = guard;
    }

    @Override
    public void connect(SocketAddress endpoint, int timeout) throws IOException {
        InetSocketAddress inetEndpoint = (InetSocketAddress) ((endpoint instanceof InetSocketAddress) ? endpoint : null);
        InetAddress address = inetEndpoint != null ? inetEndpoint.getAddress() : null;

        if (address != null && this.guard.isInternalAddress(address)) {
            // The refusal is an IOException, so callers see a blocked internal target like any
            // other network error.
            throw new IOException("不允許連到內部網路：" + address.getHostAddress());
        }

        super.connect(endpoint, timeout);
    }
}
