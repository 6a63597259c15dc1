/*
 * Gson model for one song; unlike the frame models, its JSON keys are capitalised and match the
 * field names exactly, such as SoundFile.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Song implements Serializable {
    @SerializedName("Cat_Id")
    public int Cat_Id;
    @SerializedName("Id")
    public int Id;
    @SerializedName("SoundFile")
    public String SoundFile;
    @SerializedName("SoundName")
    public String SoundName;
    @SerializedName("SoundSize")
    public String SoundSize;
}
