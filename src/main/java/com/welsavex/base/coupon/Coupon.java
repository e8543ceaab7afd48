/*
 * Represents one coupon that can be passed between Android components as a Parcel. writeToParcel
 * and the Parcel constructor must handle the eight fields in the same order. The type is stored as
 * its enum ordinal, or as -1 when it is null. getActionText picks a button label from the type.
 */
package com.welsavex.base.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.welsavex.base.AppContext;
import com.welsavex.base.CouponCreatorFactory;
import com.welsavex.base.CouponType;
import com.welsavex.emoji.fancyfont.fashiontext.kaomoji.R;

@Keep
public class Coupon implements Parcelable {
    /**
     * Parcelable needs a static CREATOR; this one is built by CouponCreatorFactory.
     */
    public static final Parcelable.Creator<Coupon> CREATOR = new CouponCreatorFactory(7);
    private int id;
    private String title;
    private String content;
    private CouponType type;
    private String coverUrl;
    private String action;
    private String packageName;
    private String extra;

    public Coupon() {}

    public Coupon(int id, String title, String content, CouponType type, String coverUrl, String action,
            String packageName, String extra) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.type = type;
        this.coverUrl = coverUrl;
        this.action = action;
        this.packageName = packageName;
        this.extra = extra;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so any change on one side
     * must be made on the other as well.
     */
    public Coupon(Parcel parcel) {
        this.id = parcel.readInt();
        this.title = parcel.readString();
        this.content = parcel.readString();
        int readInt = parcel.readInt();
        // A stored -1 restores a null type; any other value indexes CouponType.values().
        // Reordering or removing enum constants therefore changes how parcels decode, and an
        // out-of-range value throws ArrayIndexOutOfBoundsException.
        this.type = readInt == -1 ? null : CouponType.values()[readInt];
        this.coverUrl = parcel.readString();
        this.action = parcel.readString();
        this.packageName = parcel.readString();
        this.extra = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAction() {
        return this.action;
    }

    /**
     * LINK and PASSWORD coupons get the app's open label, and every other type, null included,
     * gets the platform OK string. Both strings are read through AppContext.getContext().
     */
    public String getActionText() {
        return (this.type == CouponType.LINK || this.type == CouponType.PASSWORD) ?
                AppContext.getContext().getString(R.string.vv_coupon_open) :
                AppContext.getContext().getString(android.R.string.ok);
    }

    public String getContent() {
        return this.content;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getExtra() {
        return this.extra;
    }

    public int getId() {
        return this.id;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getTitle() {
        return this.title;
    }

    public CouponType getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "Coupon{id=" + this.id + ", title='" + this.title + '\'' +
                ", content='" + this.content + '\'' + ", type=" + this.type +
                ", coverUrl='" + this.coverUrl + '\'' + ", action='" + this.action + '\'' +
                ", packageName='" + this.packageName + '\'' + ", extra='" + this.extra + '\'' + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        CouponType couponType = this.type;
        // A null type is written as -1, since no enum ordinal is negative.
        parcel.writeInt(couponType == null ? -1 : couponType.ordinal());
        parcel.writeString(this.coverUrl);
        parcel.writeString(this.action);
        parcel.writeString(this.packageName);
        parcel.writeString(this.extra);
    }
}
