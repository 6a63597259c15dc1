/*
 * Holds one language choice: its code, display name, title and a selection flag, each readable and
 * settable.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.model;

public class LanguageModel {

    public String Name;
    public String Code;
    /**
     * Selection flag for this language, set only by the caller.
     */
    public boolean isTrue;
    public String Title;

    /**
     * Takes the code first and the name second, the reverse of the field declaration order.
     */
    public LanguageModel(String code, String name, String title, boolean isTrue) {
        Code = code;
        Name = name;
        Title = title;
        this.isTrue = isTrue;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public boolean isTrue() {
        return isTrue;
    }

    public void setTrue(boolean aTrue) {
        isTrue = aTrue;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

}
