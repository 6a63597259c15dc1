/*
 * Holds one GIF result: string id, preview, url, shares and description fields, a view type, a
 * size and a list of media entries. Gson can fill it, mapping the JSON key media onto media_list.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Pojo {

    public String id;
    public String preview;
    public String url;
    public String shares;
    public String content_description;
    /**
     * The full constructor sets neither viewType nor shares; they stay 0 and null until their
     * setters run.
     */
    public int viewType;
    public int size;

    /**
     * Private, so outside code reaches it only through getMedia and setMedia; the annotation keeps
     * the JSON key as media despite the field name.
     */
    @SerializedName("media")
    private ArrayList<MediaDetails> media_list;

    public Pojo() {
    }

    /**
     * Takes size before content_description, which is not the field order.
     */
    public Pojo(String id, String preview, String url, int size, String content_description, ArrayList<MediaDetails> media_list) {
        this.id = id;
        this.preview = preview;
        this.url = url;
        this.size = size;
        this.content_description = content_description;
        this.media_list = media_list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShares() {
        return shares;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getContent_description() {
        return content_description;
    }

    public void setContent_description(String content_description) {
        this.content_description = content_description;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public ArrayList<MediaDetails> getMedia() {
        return media_list;
    }

    public void setMedia(ArrayList<MediaDetails> media_list) {
        this.media_list = media_list;
    }
}
