package app.text;

/**
 * <p>Operations on {@link String} that are
 * {@code null} safe.</p>
 *
 * <ul>
 *  <li><b>isEmpty(String)</b> - checks if a String is null or empty</li>
 *  <li><b>isBlank(String)</b> - checks if a String contains only whitespace</li>
 * </ul>
 *
 * <p>The StringAbbreviator class uses certain words related to
 * String handling.</p>
 *
 * <ul>
 *  <li>null - {@code null}</li>
 *  <li>empty - a zero-length string ({@code ""})</li>
 *  <li>whitespace - the space, tab, newline & carriage return characters</li>
 * </ul>
 */
public class StringAbbreviator  {

    /**
     * <p>Abbreviates a String using ellipses. This will turn
     * "Now is the time for all good men" into "Now is the time for..."</p>
     *
     * Specifically:
     * <ul>
     *   <li>If {@code str} is less than {@code maxWidth} characters
     *       long, return it.</li>
     *   <li>Else abbreviate it to {@code (substring(str, 0, max-3) + "...")}.</li>
     *   <li>If {@code maxWidth} is less than {@code 4}, throw an
     *       {@code IllegalArgumentException}.</li>
     *   <li>In no case will it return a String of length greater than
     *       {@code maxWidth}.</li>
     * </ul>
     *
     * <pre>
     * StringAbbreviator.abbreviate(null, *)      = null
     * StringAbbreviator.abbreviate("", 4)        = ""
     * StringAbbreviator.abbreviate("abcdefg", 6) = "abc..."
     * StringAbbreviator.abbreviate("abcdefg", 7) = "abcdefg"
     * StringAbbreviator.abbreviate("abcdefg", 8) = "abcdefg"
     * StringAbbreviator.abbreviate("abcdefg", 4) = "a..."
     * StringAbbreviator.abbreviate("abcdefg", 3) = IllegalArgumentException
     * </pre>
     *
     * @param str  the String to check, may be null
     * @param maxWidth  maximum length of result String, must be at least 4
     * @return abbreviated String, {@code null} if null String input
     * @throws IllegalArgumentException if the width is too small
     */
    public static String abbreviate(String str, int maxWidth) {
        return abbreviateAt(str, "...", 0, maxWidth);
    }

    /**
     * <p>Abbreviates a String using the given marker. This will turn
     * "etc etc etc etc etc etc etc etc" into "etc etc ...", provided a marker of
     * "..."</p>
     *
     * Specifically:
     * <ul>
     *   <li>If {@code str} is less than {@code maxWidth} characters
     *       long, return it.</li>
     *   <li>Else abbreviate it to {@code (substring(str, 0, max-abbrevMarker.length) + abbrevMarker)}.</li>
     *   <li>If {@code maxWidth} is less than {@code abbrevMarker.length + 1}, throw an
     *       {@code IllegalArgumentException}.</li>
     *   <li>In no case will it return a String of length greater than
     *       {@code maxWidth}.</li>
     * </ul>
     *
     * <pre>
     * StringAbbreviator.abbreviateWithMarker(null, "...", *)      = null
     * StringAbbreviator.abbreviateWithMarker("abcdefg", null, *)  = "abcdefg"
     * StringAbbreviator.abbreviateWithMarker("", "...", 4)        = ""
     * StringAbbreviator.abbreviateWithMarker("abcdefg", ".", 5)   = "abcd."
     * StringAbbreviator.abbreviateWithMarker("abcdefg", ".", 7)   = "abcdefg"
     * StringAbbreviator.abbreviateWithMarker("abcdefg", ".", 8)   = "abcdefg"
     * StringAbbreviator.abbreviateWithMarker("abcdefg", "..", 4)  = "ab.."
     * StringAbbreviator.abbreviateWithMarker("abcdefg", "..", 3)  = "a.."
     * StringAbbreviator.abbreviateWithMarker("abcdefg", "..", 2)  = IllegalArgumentException
     * StringAbbreviator.abbreviateWithMarker("abcdefg", "...", 3) = IllegalArgumentException
     * </pre>
     *
     * @param str  the String to check, may be null
     * @param abbrevMarker  the String used as replacement marker
     * @param maxWidth  maximum length of result String, must be at least {@code abbrevMarker.length + 1}
     * @return abbreviated String, {@code null} if null String input
     * @throws IllegalArgumentException if the width is too small
     */
    public static String abbreviateWithMarker(String str, String abbrevMarker, int maxWidth) {
        return abbreviateAt(str, abbrevMarker, 0, maxWidth);
    }

    /**
     * <p>Abbreviates a String using another given String as a marker, starting
     * near the given offset.</p>
     *
     * <p>Works like {@code abbreviateWithMarker(String, String, int)}, but allows you to specify a "left edge" offset.  Note that this left edge is not
     * necessarily going to be the leftmost character in the result, or the first character following the marker, but it
     * will appear somewhere in the result.
     *
     * <p>
     * In no case will it return a String of length greater than {@code maxWidth}.
     * </p>
     *
     * @param str  the String to check, may be null
     * @param abbrevMarker  the String used as replacement marker
     * @param offset  left edge of source String
     * @param maxWidth  maximum length of result String, must be at least {@code abbrevMarker.length + 1},
     *  or {@code 2 * abbrevMarker.length + 1} when the offset is used
     * @return abbreviated String, {@code null} if null String input
     * @throws IllegalArgumentException if the width is too small
     */
    public static String abbreviateAt(String str, String abbrevMarker, int offset, int maxWidth) {
        // Null or empty input, or a null or empty marker, returns str unchanged before any width
        // check. maxWidth is not validated in these cases.
        if (isEmpty(str) || isEmpty(abbrevMarker)) {
            return str;
        }
        int abbrevMarkerLength = abbrevMarker.length();
        // With marker "...", minAbbrevWidth is 4: one kept char plus the marker.
        // minAbbrevWidthOffset is 7: a marker at each end plus one char.
        int minAbbrevWidth = abbrevMarkerLength + 1;
        int minAbbrevWidthOffset = abbrevMarkerLength + abbrevMarkerLength + 1;

        if (maxWidth < minAbbrevWidth) {
            throw new IllegalArgumentException(String.format("Minimum abbreviation width is %d", minAbbrevWidth));
        }
        // A string that already fits is returned whole. Equal length counts as fitting.
        if (str.length() <= maxWidth) {
            return str;
        }
        // An offset past the end is clamped to the end.
        if (offset > str.length()) {
            offset = str.length();
        }
        // Pull the offset left so a full window of maxWidth - marker length chars remains after
        // it. Example: length 15, maxWidth 10, "...", offset 10 gives a window of 7, so the offset
        // becomes 8.
        if ((str.length() - offset) < (maxWidth - abbrevMarkerLength)) {
            offset = (str.length() - (maxWidth - abbrevMarkerLength));
        }
        // Offsets up to minAbbrevWidth keep the head. Example: "abcdefghij", "...", offset 3,
        // maxWidth 5 gives "ab...".
        if (offset <= minAbbrevWidth) {
            return str.substring(0, maxWidth - abbrevMarkerLength) + abbrevMarker;
        }
        // From here the marker can appear at both ends, so the width must hold two markers plus
        // one char. This check is reached only when the offset is used.
        if (maxWidth < minAbbrevWidthOffset) {
            throw new IllegalArgumentException(String.format("Minimum abbreviation width with offset is %d", minAbbrevWidthOffset));
        }
        // If text remains past the window, the tail from offset is abbreviated again with a right
        // marker. The recursive width, maxWidth - marker length, keeps the total within maxWidth.
        // Example: "abcdefghijklmno", "...", offset 6, maxWidth 10 gives "...ghij...".
        if ((offset + maxWidth - abbrevMarkerLength) < str.length()) {
            return abbrevMarker + abbreviateWithMarker(str.substring(offset), abbrevMarker, maxWidth - abbrevMarkerLength);
        }
        // Otherwise keep the last maxWidth - marker length chars. The same input with offset 10
        // gives "...ijklmno".
        return abbrevMarker + str.substring(str.length() - (maxWidth - abbrevMarkerLength));
    }

    /**
     * <p>Returns either the passed in String,
     * or if the String is {@code null}, an empty String ("").</p>
     *
     * <pre>
     * StringAbbreviator.emptyIfNull(null)      = ""
     * StringAbbreviator.emptyIfNull("")        = ""
     * StringAbbreviator.emptyIfNull("bat")     = "bat"
     * </pre>
     *
     * @see ObjectUtils#defaultIfNull(Object, Object)
     * @param str  the String to check, may be null
     * @return the passed in String, or the empty String if it
     *  was {@code null}
     */
    public static String emptyIfNull(String str) {
        // Resolves to this class's String overload, not the ObjectUtils one.
        return defaultIfNull(str, "");
    }

    /**
     * <p>Checks if a CharSequence is non-null and empty ("") or whitespace only.</p>
     *
     * <p>Whitespace is defined by {@link Character#isWhitespace(char)}.</p>
     *
     * <pre>
     * StringAbbreviator.isBlank(null) = false
     * StringAbbreviator.isBlank("") = true
     * StringAbbreviator.isBlank(" ") = true
     * StringAbbreviator.isBlank("bob") = false
     * StringAbbreviator.isBlank("  bob  ") = false
     * </pre>
     *
     * @param cs  the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is not null and is empty or whitespace only
     */
    public static boolean isBlank(final CharSequence cs) {
        // Null is not blank here, while isEmpty treats null as empty. An empty sequence is blank
        // because the loop runs zero times.
        if (cs == null) {
            return false;
        }
        int strLen = cs.length();
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>Checks if a CharSequence is empty ("") or null.</p>
     *
     * <pre>
     * StringAbbreviator.isEmpty(null)      = true
     * StringAbbreviator.isEmpty("")        = true
     * StringAbbreviator.isEmpty(" ")       = false
     * StringAbbreviator.isEmpty("bob")     = false
     * StringAbbreviator.isEmpty("  bob  ") = false
     * </pre>
     *
     * <p>It does not trim the CharSequence; see isBlank() for whitespace checks.</p>
     *
     * @param cs  the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is empty or null
     */
    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }


    /**
     * <p>Returns either the passed in String, or if the String is
     * {@code null}, the value of {@code defaultStr}.</p>
     *
     * <pre>
     * StringAbbreviator.defaultIfNull(null, "NULL")  = "NULL"
     * StringAbbreviator.defaultIfNull("", "NULL")    = ""
     * StringAbbreviator.defaultIfNull("bat", "NULL") = "bat"
     * </pre>
     *  @see ObjectUtils#defaultIfNull(Object, Object)
     * @param str  the String to check, may be null
     * @param defaultStr  the default String to return
     *  if the input is {@code null}, may be null
     * @return the passed in String, or the default if it was {@code null}
     */
    public static String defaultIfNull(String str, String defaultStr) {
        return str == null ? defaultStr : str;
    }

}
