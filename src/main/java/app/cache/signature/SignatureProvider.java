/*
 * Builds a Signature whose summary lists components as name/version pairs joined by spaces.
 * Entries from the container's ComponentEntry set are joined once, at construction. The given
 * registry (the default one when built through component()) is read again and appended on every
 * getSummary call.
 */
package app.cache.signature;

import java.util.Set;

import app.di3.q_2;

public class SignatureProvider implements Signature {
  private final String summary;
  private final ComponentRegistry registry;

  SignatureProvider(Set<ComponentEntry> components, ComponentRegistry registry) {
    summary = joinEntries(components);
    this.registry = registry;
  }

  public static o6.d_2<Signature> component() {
    return o6.d_2.c(Signature.class)
        .b(q_2.k(ComponentEntry.class))
        .f(SignatureProvider::create)
        .d();
  }

  private static Signature create(o6.e_2 container) {
    return new SignatureProvider(
        container.d(ComponentEntry.class),
        ComponentRegistry.getDefault());
  }

  /**
   * Order follows the set's iterator. For example, entries a/1 and b/2 give "a/1 b/2", and an
   * empty set gives an empty string.
   */
  private static String joinEntries(Set<ComponentEntry> components) {
    var builder = new StringBuilder();
    var iter = components.iterator();
    while (iter.hasNext()) {
      var component = iter.next();
      builder
          .append(component.getName())
          .append('/')
          .append(component.getVersion());
      if (iter.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override
  public String getSummary() {
    // An empty registry returns the cached text unchanged. Otherwise a single space joins the two
    // parts, e.g. "a/1" plus registry entry c/3 gives "a/1 c/3".
    return registry.getEntries().isEmpty() ? summary : summary + " " + joinEntries(registry.getEntries());
  }
}
