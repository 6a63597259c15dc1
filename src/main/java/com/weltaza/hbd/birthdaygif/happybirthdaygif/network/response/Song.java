package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.mR;

import java.io.Serializable;

public class Song implements Serializable {
    /**
     * Keys here are capitalised ("Cat_Id", "SoundFile"), unlike the lowercase keys in
     * SongCategory.
     */
    @mR("Cat_Id")
    public int Cat_Id;
    @mR("Id")
    public int Id;
    @mR("SoundFile")
    public String SoundFile;
    @mR("SoundName")
    public String SoundName;
    @mR("SoundSize")
    public String SoundSize;
}
