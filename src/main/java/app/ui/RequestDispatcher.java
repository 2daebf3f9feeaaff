/*
 * Holds a fixed set of client settings and a callback, and on apply feeds a command list, with a
 * ChainInterceptor put at its front, through the dispatcher's CommandProcessor. The processor's
 * RequestBody result goes straight to the callback.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;
import edit.CommandProcessor;
import function.Function1;
import input.ChainInterceptor;
import input.CookieJar;
import input.RequestBody;
import textfield.ConnectionPool;
import textfield.Palette;

public final class RequestDispatcher {
   public final Authenticator authenticator;
   public final RequestBody requestBody;
   public final Function1 callback;
   public final int callCounter;
   public final ConnectionPool callTimeoutMillis;
   public final Dns cache;
   public final CookieJar certificatePinner;
   public final Palette connectTimeoutMillis;
   public final boolean cookieJar;
   public final Client dispatcher;
   public final ProxySelector eventListener;
   public final boolean interceptors;

   public RequestDispatcher(Client dispatcher, Palette connectTimeoutMillis, RequestBody requestBody, boolean cookieJar, boolean interceptors, ConnectionPool callTimeoutMillis, CookieJar certificatePinner, Dns cache, Authenticator authenticator, Function1 callback, int callCounter) {
      // The event listener never comes from the arguments; every instance gets
      // ScreenLayout.defaultSelector.
      ProxySelector selector = ScreenLayout.defaultSelector;
      this.dispatcher = dispatcher;
      this.connectTimeoutMillis = connectTimeoutMillis;
      this.requestBody = requestBody;
      this.cookieJar = cookieJar;
      this.interceptors = interceptors;
      this.callTimeoutMillis = callTimeoutMillis;
      this.certificatePinner = certificatePinner;
      this.cache = cache;
      this.authenticator = authenticator;
      this.eventListener = selector;
      this.callback = callback;
      this.callCounter = callCounter;
   }

   // runs the commands, preceded by a ChainInterceptor, and hands the result to the callback
   public final void apply(List commands) {
      CommandProcessor processor = this.dispatcher.processor;
      ArrayList copy = CollectionUtils.copyOf(commands);
      // Inserting at index 0 places the interceptor ahead of every given command; with an empty
      // list the processor receives only the interceptor.
      copy.add(0, new ChainInterceptor());
      RequestBody result = processor.process(copy);
      // The callback gets whatever process returns, with no check on it.
      this.callback.invoke(result);
   }
}
