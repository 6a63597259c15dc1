/*
 * Holds one gallery image's bucket, path and clicked flag, and lets it travel in a Parcel between
 * Android components. The Parcel constructor reads the fields in the same order that writeToParcel
 * writes them: bucket, then path, then the clicked flag as a single byte.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {
    public String bucket;
    public String path;
    public boolean isClicked;

    /**
     * This constructor leaves isClicked at its default of false.
     */
    public Image(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    /**
     * Reads must match writeToParcel exactly in order and type. Any byte other than 0 reads back
     * as clicked.
     */
    public Image(Parcel in) {
        bucket = in.readString();
        path = in.readString();
        isClicked = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild single Image objects and arrays of
     * them from a Parcel.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(bucket);
        parcel.writeString(path);
        parcel.writeByte((byte) (isClicked ? 1 : 0));
    }
}
