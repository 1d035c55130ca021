/*
 * A channel entry from channel management that can travel through Intents and Bundles because it
 * implements Parcelable. writeToParcel and the Parcel constructor must read and write the same
 * fields in the same order and types. Android rebuilds instances through CREATOR, so the whole
 * pipeline is writeToParcel, then CREATOR.createFromParcel, then the protected constructor.
 */
package com.fenmevik.component.commonservice.newschanneldialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 频道管理中的一个频道
 */
public class Channel implements Parcelable {
    private String channelId;
    private String channelName;
    private String channelSortId;
    private boolean channelSelect;
    private int itemtype;

    public Channel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding a field means inserting
     * it at the same position in both methods.
     */
    protected Channel(Parcel in) {
        channelId = in.readString();
        channelName = in.readString();
        channelSortId = in.readString();
        // The boolean travels as one byte: true is written as 1, and any non-zero byte reads back
        // as true.
        channelSelect = in.readByte() != 0;
        itemtype = in.readInt();
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelSortId() {
        return channelSortId;
    }

    public void setChannelSortId(String channelSortId) {
        this.channelSortId = channelSortId;
    }

    public void setChannelSelect(boolean channelSelect) {
        this.channelSelect = channelSelect;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeString(channelSortId);
        dest.writeByte((byte) (channelSelect ? 1 : 0));
        dest.writeInt(itemtype);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            return new Channel(in);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };
}
