/*
 * Holds the same bucket name and first-image path as Album, without an image list; both public
 * fields can also be read and set through the accessors.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model;

public class AlbumModel {

    public String bucket;
    public String pathFirstImage;

    public AlbumModel(String bucket, String pathFirstImage) {
        this.bucket = bucket;
        this.pathFirstImage = pathFirstImage;
    }

    public String getBucket() {
        return this.bucket;
    }

    public String getPathFirstImage() {
        return this.pathFirstImage;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setPathFirstImage(String pathFirstImage) {
        this.pathFirstImage = pathFirstImage;
    }
}
