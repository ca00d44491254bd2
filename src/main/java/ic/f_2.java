/*
 * Gathers static text helpers behind one class by forwarding every call, with its arguments
 * unchanged, to p_2, o_2, n_2 or g_2 and returning that result. No method here holds state or adds
 * logic, so the behaviour, exceptions and null handling are exactly those of the target method.
 */
package ic;

import java.io.IOException;
import java.util.List;

import zb.l_2;

public final class f_2 extends r_2 {
    /**
     * The trailing int and Object parameters are passed along untouched; their meaning is decided
     * in p_2, not here.
     */
    public static int D(CharSequence text, String other, int n, boolean flag, int mask, Object extra) {
        return p_2.D(text, other, n, flag, mask, extra);
    }

    public static List N(CharSequence text, char[] chars, boolean flag, int n, int mask, Object extra) {
        return p_2.N(text, chars, flag, n, mask, extra);
    }

    public static List O(CharSequence text, String[] strings, boolean flag, int n, int mask, Object extra) {
        return p_2.O(text, strings, flag, n, mask, extra);
    }

    public static String R(String text, String first, String second, int mask, Object extra) {
        return p_2.R(text, first, second, mask, extra);
    }

    public static String T(String text, char c, String other, int mask, Object extra) {
        return p_2.T(text, c, other, mask, extra);
    }

    public static String W(String text, char c, String other, int mask, Object extra) {
        return p_2.W(text, c, other, mask, extra);
    }

    public static String X(String text, String first, String second, int mask, Object extra) {
        return p_2.X(text, first, second, mask, extra);
    }

    public static CharSequence Y(CharSequence text) {
        return p_2.Y(text);
    }

    /**
     * Appends one element through g_2.a, which uses the transform when one is given and otherwise
     * converts the element by its type; an IOException from the Appendable propagates.
     */
    public static <T> void a(Appendable appendable, T element, l_2<? super T, ? extends CharSequence> transform)
            throws IOException {
        g_2.a(appendable, element, transform);
    }

    /**
     * Parses in base 10 through n_2 and returns null rather than throwing for bad text, for
     * example "", "-" or "2147483648".
     */
    public static Integer b(String text) {
        return n_2.b(text);
    }

    /**
     * The Long counterpart of b, also base 10; "9223372036854775808" gives null while
     * "-9223372036854775808" parses.
     */
    public static Long d(String text) {
        return n_2.d(text);
    }

    /**
     * This method and h, j, k and m forward to o_2, while D, N, O, R, T, W, X, Y, o, p, x and y
     * forward to p_2.
     */
    public static boolean g(String text, String other, boolean flag, int mask, Object extra) {
        return o_2.g(text, other, flag, mask, extra);
    }

    public static boolean h(CharSequence text) {
        return o_2.h(text);
    }

    public static String j(String text, String first, String second, boolean flag) {
        return o_2.j(text, first, second, flag);
    }

    public static String k(String text, String first, String second, boolean flag, int mask, Object extra) {
        return o_2.k(text, first, second, flag, mask, extra);
    }

    public static boolean m(String text, String other, boolean flag, int mask, Object extra) {
        return o_2.m(text, other, flag, mask, extra);
    }

    public static boolean o(CharSequence text, CharSequence other, boolean flag) {
        return p_2.o(text, other, flag);
    }

    public static boolean p(CharSequence text, CharSequence other, boolean flag, int mask, Object extra) {
        return p_2.p(text, other, flag, mask, extra);
    }

    public static int x(CharSequence text, char c, int n, boolean flag, int mask, Object extra) {
        return p_2.x(text, c, n, flag, mask, extra);
    }

    public static int y(CharSequence text, String other, int n, boolean flag, int mask, Object extra) {
        return p_2.y(text, other, n, flag, mask, extra);
    }
}
