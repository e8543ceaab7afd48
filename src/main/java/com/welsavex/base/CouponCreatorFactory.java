/*
 * Supplies a Parcelable.Creator for Coupon, chosen by kind so that one class can hold several
 * creators; only kind 7 builds anything, and every other kind throws from both methods.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.welsavex.base.coupon.Coupon;

/**
 * Parcelable creators, picked by kind: 7 makes Coupons.
 */
public final class CouponCreatorFactory implements Parcelable.Creator<Coupon> {
    private final int kind;

    public CouponCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Coupon createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 7:
                // Coupon's own parcel constructor does all the reading; this creator adds no
                // fields or checks.
                return new Coupon(parcel);
            default:
                throw new IllegalStateException("CouponCreatorFactory " + this.kind + " makes nothing");
        }
    }

    @Override
    public final Coupon[] newArray(int size) {
        switch (this.kind) {
            case 7:
                return new Coupon[size];
            default:
                throw new IllegalStateException("CouponCreatorFactory " + this.kind + " makes nothing");
        }
    }
}
