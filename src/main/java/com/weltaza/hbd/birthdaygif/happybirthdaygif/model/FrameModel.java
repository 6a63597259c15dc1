/*
 * Holds one frame or card item as public fields; each constructor fills a different subset, and
 * any field it skips keeps null or 0.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.model;

public class FrameModel {

    public int Id;
    public int Cat_Id;
    public String Thumbnail;
    public String ZipFile;
    public String Name;
    public String CardType;
    public int Lock;
    public int viewType;
    public String VideoFile;
    public String txt, img;

    /**
     * Leaves every field at its default, for callers that assign the public fields directly.
     */
    public FrameModel() {
    }

    /**
     * Sets Name but no file fields, so ZipFile, VideoFile, CardType, txt and img stay null and
     * Lock stays 0.
     */
    public FrameModel(int id, int cat_Id, String name, String thumbnail, int viewType) {
        Id = id;
        Cat_Id = cat_Id;
        Thumbnail = thumbnail;
        Name = name;
        this.viewType = viewType;
    }

    /**
     * Sets ZipFile, CardType and Lock but leaves Name, VideoFile, txt and img null.
     */
    public FrameModel(int id, int cat_Id, String thumbnail, String zipFile, String cardType, int viewType, int lock) {
        Id = id;
        Cat_Id = cat_Id;
        Thumbnail = thumbnail;
        ZipFile = zipFile;
        CardType = cardType;
        this.viewType = viewType;
        Lock = lock;
    }

    /**
     * The argument order differs from the assignment order: the fourth argument is videoFile and
     * the fifth is zipFile, so swapping them stores each path in the wrong field. Name and
     * CardType stay null.
     */
    public FrameModel(int id, int cat_Id, String thumbnail, String videoFile, String zipFile, String txt, String img, int viewType, int lock) {
        Id = id;
        Cat_Id = cat_Id;
        Thumbnail = thumbnail;
        ZipFile = zipFile;
        VideoFile = videoFile;
        this.txt = txt;
        this.img = img;
        this.viewType = viewType;
        Lock = lock;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getCat_Id() {
        return Cat_Id;
    }

    public void setCat_Id(int cat_Id) {
        Cat_Id = cat_Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * VideoFile, txt, img, Lock, CardType and ZipFile have getters only; they are changed through
     * the public fields.
     */
    public String getVideoFile() {
        return VideoFile;
    }

    public String getTxt() {
        return txt;
    }

    public String getImg() {
        return img;
    }

    public int getLock() {
        return Lock;
    }

    public String getCardType() {
        return CardType;
    }

    public String getZipFile() {
        return ZipFile;
    }
}
