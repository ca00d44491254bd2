/*
 * Appends one element to an Appendable, choosing the conversion by type: a non-null transform
 * wins, then a CharSequence or null is appended directly, a Character as one char, and anything
 * else through String.valueOf.
 */
package ic;

import java.io.IOException;

import zb.l_2;

class g_2 {
    public static <T> void a(Appendable $this$appendElement, T element, l_2<? super T, ? extends CharSequence> transform) throws IOException {
        if (transform != null) {
            $this$appendElement.append(transform.d(element));
            return;
        }
        // A null element lands here, and Appendable.append with a null CharSequence writes the
        // four characters null.
        if (element == null ? true : element instanceof CharSequence) {
            $this$appendElement.append((CharSequence) element);
            return;
        }
        if (element instanceof Character) {
            $this$appendElement.append(((Character) element).charValue());
            return;
        }
        $this$appendElement.append(String.valueOf(element));
    }
}
