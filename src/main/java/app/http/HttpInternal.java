/*
 * Declares abstract hooks into the HTTP client's internals, reached through the static instance
 * field once a subclass implementation is assigned to it. Any call through that field before it is
 * assigned throws NullPointerException.
 */
package app.http;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

import okhttp3.c0_2;
import okhttp3.f0_2;
import okhttp3.h0_2;
import okhttp3.internal.connection.c_2;
import okhttp3.l_2;
import okhttp3.m_2;
import okhttp3.x_2;

/**
 * Internal operations whose implementation is reached through {@link #instance}.
 */
public abstract class HttpInternal {
  /**
   * Plain static field with no synchronization or volatile, so it holds whichever implementation
   * was assigned last.
   */
  public static HttpInternal instance;

  public abstract void addLenient(x_2.a_2 builder, String line);

  public abstract void addLenient(x_2.a_2 builder, String name, String value);

  public abstract void setCache(h0_2.a_2 builder, c_2 cacheResponse);

  @Nullable
  public abstract c_2 internalCache(h0_2 response);

  public abstract int code(h0_2.a_2 responseBuilder);

  public abstract okhttp3.f_2 newCall(c0_2 request, f0_2 client);

  public abstract void applyConnectionSpec(m_2 tlsConfiguration, SSLSocket sslSocket,
      boolean isFallback);

  public abstract okhttp3.internal.connection.f_2 getRealConnection(l_2 pool);

  public abstract boolean equalsNonHost(okhttp3.a_2 a, okhttp3.a_2 b);
}
