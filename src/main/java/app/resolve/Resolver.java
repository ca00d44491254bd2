package app.resolve;

import kotlin.jvm.functions.Function1;

/**
 * Resolves value.
 *
 */
public interface Resolver<T, V> extends ValueSource<V>, Function1<T, V>
{

  /**
   * A Source shares the key and value types of the Resolver whose toSource returns it.
   */
  public static interface Source<T, V> extends Observer, pb.c_2, Function1<T, V>
  {
  }

  /**
   * Resolves the value for the given key.
   *
   * @param key the key
   *
   * @return the resolved value
   */
  public V get(T key);

  /**
   * Returns the {@link Source} of this {@link Resolver}.
   *
   * @return the source
   */
  public Source<T, V> toSource();

}
