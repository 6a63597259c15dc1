/*
 * Holds one category row as public fields with matching getters and setters. GIFNameActivity
 * builds each one from a database cursor, putting the Cat_Name column in Name and the CategoryName
 * column in categoryName.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.model;

public class CategoryModel {

    public int Cat_Id;
    public String Name;
    public String categoryName;
    public String Code;
    public String Thumbnail;
    /**
     * Selection flag; displayCategories sets it true only on the first list entry, and every other
     * entry starts false.
     */
    public boolean isTrue;

    public CategoryModel(int cat_Id, String name, String categoryName, String code, String thumbnail, boolean isTrue) {
        Cat_Id = cat_Id;
        Name = name;
        this.categoryName = categoryName;
        Code = code;
        Thumbnail = thumbnail;
        this.isTrue = isTrue;
    }

    /**
     * Leaves categoryName and Code null, so callers must check them before calling string methods
     * on them.
     */
    public CategoryModel(int cat_Id, String name, String thumbnail, boolean isTrue) {
        Cat_Id = cat_Id;
        Name = name;
        Thumbnail = thumbnail;
        this.isTrue = isTrue;
    }

    /**
     * Leaves Code null; only the six-argument constructor sets every field.
     */
    public CategoryModel(int cat_Id, String name, String categoryName, String thumbnail, boolean isTrue) {
        Cat_Id = cat_Id;
        Name = name;
        this.categoryName = categoryName;
        Thumbnail = thumbnail;
        this.isTrue = isTrue;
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

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
