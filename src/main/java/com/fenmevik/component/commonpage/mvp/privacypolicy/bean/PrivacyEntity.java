/*
 * Carries the privacy policy fields across a Bundle as a Parcelable. PrivacyPolicyDialog reads it
 * back from its "privacy" argument.
 */
package com.fenmevik.component.commonpage.mvp.privacypolicy.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 隐私政策 GET /app/privacy：status 为 1 时需要用户同意 version 这一版
 */
public class PrivacyEntity implements Parcelable {
    private int status;
    private String version;
    private String title;
    private String content;

    /**
     * Reads fields in the same order writeToParcel writes them: status, version, title, content.
     * Changing one order without the other would put values into the wrong fields.
     */
    protected PrivacyEntity(Parcel in) {
        status = in.readInt();
        version = in.readString();
        title = in.readString();
        content = in.readString();
    }

    public int getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(version);
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcel reading finds this static field by name, and createFromParcel delegates to the
     * reading constructor.
     */
    public static final Creator<PrivacyEntity> CREATOR = new Creator<PrivacyEntity>() {
        @Override
        public PrivacyEntity createFromParcel(Parcel in) {
            return new PrivacyEntity(in);
        }

        @Override
        public PrivacyEntity[] newArray(int size) {
            return new PrivacyEntity[size];
        }
    };
}
