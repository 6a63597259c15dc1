/*
 * Groups the images of one bucket: the bucket name, the path of its first image, and a list of
 * ImageModel entries. The constructor and setArrImage store the given list itself, not a copy, so
 * addImage also grows the caller's list.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model;

import java.util.ArrayList;

public class Album {

    public String bucket;
    public String pathFirstImage;
    public ArrayList<ImageModel> arrImage;

    public Album(String bucket, String pathFirstImage, ArrayList<ImageModel> arrImage) {
        this.bucket = bucket;
        this.pathFirstImage = pathFirstImage;
        this.arrImage = arrImage;
    }

    /**
     * Throws NullPointerException if arrImage was set to null.
     */
    public void addImage(ImageModel imageModel) {
        this.arrImage.add(imageModel);
    }

    public ArrayList<ImageModel> getArrImage() {
        return this.arrImage;
    }

    public String getBucket() {
        return this.bucket;
    }

    public String getPathFirstImage() {
        return this.pathFirstImage;
    }

    public void setArrImage(ArrayList<ImageModel> arrImage) {
        this.arrImage = arrImage;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setPathFirstImage(String pathFirstImage) {
        this.pathFirstImage = pathFirstImage;
    }
}
