/*
 * Describes one image by bucket and path, plus an isClicked flag, and can be passed between
 * Android components as a Parcelable. writeToParcel writes bucket, path, then the flag as a single
 * byte, and the Parcel constructor reads them back in exactly that order. A field added to one
 * must be added at the same position in the other, or every later read is misaligned.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageModel implements Parcelable {

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }

        @Override
        public ImageModel createFromParcel(Parcel parcel) {
            return new ImageModel(parcel);
        }
    };
    public String bucket;
    public String path;
    public boolean isClicked;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * isClicked starts false here.
     */
    public ImageModel(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public ImageModel(Parcel parcel) {
        this.bucket = parcel.readString();
        this.path = parcel.readString();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        this.isClicked = parcel.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.bucket);
        parcel.writeString(this.path);
        parcel.writeByte((byte) (this.isClicked ? 1 : 0));
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getBucket() {
        return this.bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public boolean isClicked() {
        return this.isClicked;
    }

    public void setClicked(boolean clicked) {
        this.isClicked = clicked;
    }
}
