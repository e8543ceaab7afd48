/*
 * Writes two coupons back to back into one parcel and reads them back in the same order. The first
 * has every field set and the second has several nulls. The test compares each copy with its
 * original and checks the action text of each.
 */
package com.welsavex.base.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.welsavex.base.CouponType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    @Test
    public void parcelRoundTripAndActionText() {
        Coupon link = new Coupon(3, "Sale", "Half off", CouponType.LINK, "cover", "https://localhost/c", "pkg", "x");
        Coupon plain = new Coupon(4, "Gift", null, null, null, "act", null, "y");
        Parcel parcel = Parcel.obtain();
        link.writeToParcel(parcel, 0);
        plain.writeToParcel(parcel, 0);
        // Rewinding to the start is needed, since writing leaves the position at the end and the
        // reads would find no data.
        parcel.setDataPosition(0);
        Coupon[] read = Coupon.CREATOR.newArray(2);
        read[0] = Coupon.CREATOR.createFromParcel(parcel);
        read[1] = Coupon.CREATOR.createFromParcel(parcel);
        // Equality is checked through toString, so it covers the fields that toString prints.
        assertEquals(link.toString(), read[0].toString());
        assertEquals(plain.toString(), read[1].toString());
        // A null type must come back as null, not as some default type.
        assertNull(read[1].getType());
        assertEquals("Open", read[0].getActionText());
        assertEquals("OK", read[1].getActionText());
    }
}
