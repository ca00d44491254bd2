package function;

/**
 * Represents a function from one value to another.
 *
 * @param <P1> the type of instances that can be transformed by this transformer
 * @param <R> the type of instances that are produced by this transformer
 */
public interface Transformer<P1, R> extends core.Invokable<R> {
  /**
   * Returns the result of applying this transformer to {@code input}.
   */
  R transform(P1 input);
}
