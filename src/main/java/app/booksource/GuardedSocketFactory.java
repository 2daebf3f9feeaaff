/*
 * Socket factory that hands out only InternalAddressGuardSocket instances, all sharing one
 * ExcludedWords guard, so the internal-address check runs when its sockets connect. The overloads
 * that take a host or address connect at once. The no-argument form returns an unconnected socket,
 * which is checked when its caller connects it.
 */
package app.booksource;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

// 生成 InternalAddressGuardSocket
public final class GuardedSocketFactory extends SocketFactory {

   public GuardedSocketFactory(ExcludedWords guard) {
       this.guard = guard;
       SocketFactory.getDefault();
   }

   @Override
   public Socket createSocket() {
      return new InternalAddressGuardSocket(this.guard);
   }

   @Override
   public Socket createSocket(String host, int port) throws IOException {
      Socket socket = new InternalAddressGuardSocket(this.guard);
      // Socket.connect(SocketAddress) delegates to connect(endpoint, 0), so this call goes through
      // the overridden check. The InetSocketAddress constructor resolves the host here.
      socket.connect(new InetSocketAddress(host, port));
      return socket;
   }

   @Override
   public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
      Socket socket = new InternalAddressGuardSocket(this.guard);
      // Binding has to come before connect, because connecting binds the socket implicitly and a
      // second bind would fail.
      socket.bind(new InetSocketAddress(localHost, localPort));
      socket.connect(new InetSocketAddress(host, port));
      return socket;
   }

   @Override
   public Socket createSocket(InetAddress address, int port) throws IOException {
      Socket socket = new InternalAddressGuardSocket(this.guard);
      socket.connect(new InetSocketAddress(address, port));
      return socket;
   }

   @Override
   public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
      Socket socket = new InternalAddressGuardSocket(this.guard);
      socket.bind(new InetSocketAddress(localAddress, localPort));
      socket.connect(new InetSocketAddress(address, port));
      return socket;
   }
   public final ExcludedWords guard;

}
