/*
 * Parses text in a given radix into Integer or Long, returning null rather than throwing on bad
 * input. b and d fix the radix at 10 and delegate to c and e, which share one algorithm. They read
 * an optional leading '-' or '+', then accumulate the digits as a negative number, checking before
 * each multiply and subtract that the value cannot pass the limit. At the end they negate the
 * result unless the text was negative.
 */
package ic;

class n_2 extends m_2 {
    public static Integer b(String $this$toIntOrNull) {
        return c($this$toIntOrNull, 10);
    }

    public static Long d(String $this$toLongOrNull) {
        return e($this$toLongOrNull, 10);
    }

    public static final Long e(String $this$toLongOrNull, int radix) {
        a_2.a(radix);
        int length = $this$toLongOrNull.length();
        if (length == 0) {
            return null;
        }
        int start = 0;
        // The default bound is minus Long.MAX_VALUE, so a positive result can still be negated; a
        // leading '-' widens it to Long.MIN_VALUE.
        long limit = -9223372036854775807L;
        int sign = 1;
        char firstChar = $this$toLongOrNull.charAt(0);
        // Digits are never below '0', so only such a first character can be a sign; a sign alone,
        // or any other character in that range, yields null.
        boolean belowDigits = firstChar < '0';
        if (belowDigits) {
            if (length == 1) {
                return null;
            }
            switch (firstChar) {
                // Here sign == 1 marks a negative number, and the final return keeps result as it
                // is only in that case.
                case 45: {
                    limit = Long.MIN_VALUE;
                    start = 1;
                    break;
                }
                case 43: {
                    start = 1;
                    sign = 0;
                    break;
                }
                default: {
                    return null;
                }
            }
        } else {
            sign = 0;
        }
        long result = 0L;
        // Long.MIN_VALUE / 36, the bound for the largest radix
        long multmin = -256204778801521550L;
        // The value is built negatively because the negative range is one larger:
        // "-9223372036854775808" fits, while its positive counterpart would overflow.
        for (int i = start; i < length; ++i) {
            int digit;
            long acceptableNum;
            if ((digit = a_2.b($this$toLongOrNull.charAt(i), radix)) < 0) {
                return null;
            }
            // The first time result drops below the radix-36 bound, the exact bound limit / radix
            // replaces it and is checked again; once replaced, dropping below it means the next
            // multiply would overflow. With radix 10 and limit -2147483647 in c, the exact bound
            // is -214748364.
            if (result < multmin) {
                if (multmin == -256204778801521550L) {
                    long table = limit / radix;
                    multmin = table;
                    if (result < multmin) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            // After multiplying, result minus digit must stay at or above limit; in c,
            // "2147483648" reaches -2147483640 after the last multiply and fails against
            // -2147483647 + 8.
            if ((result *= (long)radix) < limit + (acceptableNum = digit)) {
                return null;
            }
            result -= acceptableNum;
        }
        // For "-42", sign is 1 and -42 is returned as it is; for "42", sign is 0 and -(-42) is
        // returned.
        return sign != 0 ? Long.valueOf(result) : Long.valueOf(-result);
    }

    public static final Integer c(String $this$toIntOrNull, int radix) {
        a_2.a(radix);
        int length = $this$toIntOrNull.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char firstChar = $this$toIntOrNull.charAt(0);
        boolean belowDigits = firstChar < '0';
        int limit = -2147483647;
        // Unlike e, start defaults to 1 and is reset to 0 only in the no-sign branch below.
        int start = 1;
        int sign;
        if (belowDigits) {
            if (length == 1) {
                return null;
            }
            switch (firstChar) {
                case 45: {
                    limit = Integer.MIN_VALUE;
                    sign = 1;
                    break;
                }
                case 43: {
                    sign = 0;
                    break;
                }
                default: {
                    return null;
                }
            }
        } else {
            sign = 0;
            start = 0;
        }
        // Integer.MIN_VALUE / 36, the bound for the largest radix
        int multmin = -59652323;
        for (int i = start; i < length; ++i) {
            int digit;
            int acceptableNum;
            if ((digit = a_2.b($this$toIntOrNull.charAt(i), radix)) < 0) {
                return null;
            }
            if (result < multmin) {
                if (multmin == -59652323) {
                    int table = limit / radix;
                    multmin = table;
                    if (result < multmin) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            if ((result *= radix) < limit + (acceptableNum = digit)) {
                return null;
            }
            result -= acceptableNum;
        }
        return sign != 0 ? Integer.valueOf(result) : Integer.valueOf(-result);
    }
}
