/*
 * Static helpers for shuffling a card list, reversing digits, rounding to multiples of ten,
 * wrapping a copied label in a sized row, and shortening counts with the K-to-E suffixes held in
 * SUFFIXES.
 */
package app.util;

import app.god.Card;

import f.a.a.y.a.k.d_2;
import f.a.a.y.a.k.g_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class NumberUtils {
    public static final NavigableMap<Long, String> SUFFIXES = new TreeMap<>();

    static {
        SUFFIXES.put( 1000L, "K");
        SUFFIXES.put( 1_000_000L, "M");
        SUFFIXES.put( 1_000_000_000L, "G");
        SUFFIXES.put( 1_000_000_000_000L, "T");
        SUFFIXES.put( 1_000_000_000_000_000L, "P");
        SUFFIXES.put( 1_000_000_000_000_000_000L, "E");
    }

    /**
     * Walks from the last index down, swapping each slot i with a j drawn by f.a.a.w.f_2.l(0, i);
     * lists of size 0 or 1 are left unchanged.
     */
    public static void shuffle(ArrayList<Card> cards) {
        for (int i = cards.size() - 1; i > 0; i-- ) {
            int j = f.a.a.w.f_2.l(0, i);
            Card card = cards.get(i);
            cards.set(i, cards.get(j));
            cards.set(j, card);
        }
    }

    /**
     * The sign follows Java's remainder and trailing zeros vanish: 120 gives 21, and -12 gives
     * -21.
     */
    public static int reverseDigits(int num) {
        int res = 0;
        while (num != 0)
        {
            res = res*10 + num%10;
            num = num/10;
        }
        return res;
    }

    public static int roundDown(int value)
    {
        return value-(value%10);
    }

    /**
     * A ones digit of 0 to 4 rounds down and 5 to 9 rounds up: 44 gives 40, 45 gives 50.
     */
    public static int roundToNearest(int value)
    {
        if (value%10<=4)
        {
            return roundDown(value);
        }
        return roundUp(value);
    }

    public static int roundUp(int value)
    {
        int mod = value%10;
        if (mod==0) return value;
        return value+(10-(value%10));
    }

    public static d_2<g_2> createOverlayLabel(g_2 sample, d_2<g_2> source, String name) {
        g_2 label = SceneHelper.newLabel(sample.m1().a, name, sample.m1().b);
        label.t1(sample.j1(), sample.k1());
        label.q1(sample.l1());
        label.h1(true);
        d_2 row = new d_2<>(label);
        row.W0(source.p0(), source.f0());
        row.D1();
        row.x1(true);
        row.P0(1);
        row.V0(source.l0(), source.m0());
        return row;
    }

    public static String formatCount(long count) {
        // Negating MIN_VALUE would overflow, so it is formatted as MIN_VALUE + 1.
        if (count == Long.MIN_VALUE) return formatCount(Long.MIN_VALUE + 1);
        if (count < 0) return "-" + formatCount(-count);
        if (count < 1000) return Long.toString(count); //deal with easy case
        // floorEntry picks the largest threshold not above count; count is at least 1000 here, so
        // one always exists.
        Map.Entry<Long, String> e = SUFFIXES.floorEntry(count);
        Long divideBy = e.getKey();
        String suffix = e.getValue();
        // Example 1500: divideBy 1000, truncated 15, and 1.5 differs from 1, so 1.5K; 2000 gives
        // 20, printed as 2K; 12345 gives 123, which has no decimal, so 12K.
        long truncated = count / (divideBy / 10); //the number part of the output times 10
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? truncated / 10d + suffix : truncated / 10 + suffix;
    }
}
