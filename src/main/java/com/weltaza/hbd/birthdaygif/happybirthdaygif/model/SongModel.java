/*
 * Holds one sound entry: ids, a name, a file reference, a size kept as text and a view type, each
 * with a getter and setter.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.model;

public class SongModel {

    public int Id;
    public int CatId;
    public String SoundName;
    public String SoundFile;
    /**
     * The size is stored as a String, so any arithmetic on it needs parsing first.
     */
    public String SoundSize;
    public int ViewType;

    /**
     * The no-argument form leaves every field null or 0, for callers that fill it through setters.
     */
    public SongModel() {
    }

    /**
     * Arguments follow the field order: id, catId, soundName, soundFile, soundSize, viewType.
     */
    public SongModel(int id, int catId, String soundName, String soundFile, String soundSize, int viewType) {
        Id = id;
        CatId = catId;
        SoundName = soundName;
        SoundFile = soundFile;
        SoundSize = soundSize;
        ViewType = viewType;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getCatId() {
        return CatId;
    }

    public void setCatId(int catId) {
        CatId = catId;
    }

    public String getSoundName() {
        return SoundName;
    }

    public void setSoundName(String soundName) {
        SoundName = soundName;
    }

    public String getSoundFile() {
        return SoundFile;
    }

    public void setSoundFile(String soundFile) {
        SoundFile = soundFile;
    }

    public String getSoundSize() {
        return SoundSize;
    }

    public void setSoundSize(String soundSize) {
        SoundSize = soundSize;
    }

    public int getViewType() {
        return ViewType;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }
}
