// Stand-in for the MySplashView library (not served by any registry): one splash advert as the
// server sends it (Gson fields linkurl, imageurl, duration in seconds, is_superscript: 1 marks the
// image as an advert); Parcelable so the list can travel in an Intent.
package com.githun.lvbing.mysplashview;

import android.os.Parcel;
import android.os.Parcelable;

public class Advert implements Parcelable {

    /** 点击广告打开的链接 */
    private String linkurl;
    /** 广告图片地址 */
    private String imageurl;
    /** 显示时长（秒） */
    private int duration;
    /** 1: 图片上显示"广告"角标 */
    private int is_superscript;

    public Advert() {
    }

    protected Advert(Parcel in) {
        linkurl = in.readString();
        imageurl = in.readString();
        duration = in.readInt();
        is_superscript = in.readInt();
    }

    public static final Creator<Advert> CREATOR = new Creator<Advert>() {
        @Override
        public Advert createFromParcel(Parcel in) {
            return new Advert(in);
        }

        @Override
        public Advert[] newArray(int size) {
            return new Advert[size];
        }
    };

    public String getLinkurl() {
        return linkurl;
    }

    public String getImageurl() {
        return imageurl;
    }

    public int getDuration() {
        return duration;
    }

    public int getIs_superscript() {
        return is_superscript;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(linkurl);
        dest.writeString(imageurl);
        dest.writeInt(duration);
        dest.writeInt(is_superscript);
    }
}
