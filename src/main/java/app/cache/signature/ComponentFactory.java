/*
 * Builds o6.d_2 values around a ComponentEntry in one of two ways. One uses a fixed name and
 * summary. The other uses a name plus a string that a ContextResolver derives from the Context the
 * container supplies.
 */
package app.cache.signature;

import android.content.Context;

import app.di3.q_2;

public class ComponentFactory {
  public static o6.d_2<?> ofValues(String name, String summary) {
    return o6.d_2.i(ComponentEntry.of(name, summary), ComponentEntry.class);
  }

  public interface ContextResolver<T> {
      String resolve(T t);
  }

  public static o6.d_2<?> withContextResolver(String name, ContextResolver<Context> resolver) {
      return o6.d_2.j(ComponentEntry.class)
              .b(q_2.j(Context.class))
              .f(container -> createWithContext(name, resolver, container))
              .d();
  }

  /**
   * Casts what container.a(Context.class) returns to Context before handing it to the resolver.
   */
  private static ComponentEntry createWithContext(String name, ContextResolver resolver, o6.e_2 container) {
      return ComponentEntry.of(name, resolver.resolve((Context) container.a(Context.class)));
  }
}
