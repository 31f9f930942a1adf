/*
 * Carries a picked picture's file path across screens as a Parcelable;
 * ImageUtils.getImageAbsolutePath reads the path back to find the file.
 */
package com.brivevik.aksdjfl.camera.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture picked from the device: its file path.
 */
public class MediaModel implements Parcelable {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    protected MediaModel(Parcel in) {
        // Reads the one string writeToParcel writes; if fields are added, the two must keep the
        // same order.
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }
}
