/*
 * Marker type extending core.Invokable for results of type R; it declares no methods of its own.
 */
package function;

public interface Transformer3<P1, P2, P3, R> extends core.Invokable<R> {

}
