/*
 * Round-trips ParcelStream entries through one Parcel under Robolectric. Numbered groups of an
 * int, a boolean, strings, byte arrays including null, a child stream and a Point go to one
 * stream. A second stream on the rewound parcel is then expected to find each number and return
 * the same values in order.
 */
package app.parcel;

import android.graphics.Point;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ParcelStreamTest {

    @Test
    public void entriesWrittenInKeyOrderReadBackByKey() {
        Parcel parcel = Parcel.obtain();
        ParcelStream out = new ParcelStream(parcel);
        out.w(1);
        out.E(42);
        out.y(true);
        out.w(2);
        out.I("zeus");
        out.C("thunder");
        out.w(3);
        out.A(new byte[]{1, 2, 3});
        out.A(null);
        out.w(4);
        ParcelStream child = (ParcelStream) out.b();
        child.w(1);
        child.E(7);
        child.a();
        out.w(5);
        out.G(new Point(3, 4));
        out.a();

        // After the writes the parcel's position sits at the end of the data; rewinding to 0 lets
        // the reader start at the first entry.
        parcel.setDataPosition(0);
        ParcelStream in = new ParcelStream(parcel);
        assertTrue(in.m(1));
        assertEquals(42, in.o());
        assertTrue(in.g());
        assertTrue(in.m(2));
        assertEquals("zeus", in.s());
        assertEquals("thunder", in.k().toString());
        // A key that sorts before the current one is not found any more.
        assertFalse(in.m(1));
        assertTrue(in.m(3));
        assertArrayEquals(new byte[]{1, 2, 3}, in.i());
        // The null passed second must come back as null, not as an empty array.
        assertNull(in.i());
        assertTrue(in.m(4));
        ParcelStream nested = (ParcelStream) in.b();
        // Numbering inside the nested stream starts again at 1.
        assertTrue(nested.m(1));
        assertEquals(7, nested.o());
        assertTrue(in.m(5));
        assertEquals(new Point(3, 4), in.q());
        // A key that was never written.
        assertFalse(in.m(6));
        parcel.recycle();
    }
}
