/*
 * Keeps server-listed categories, frames and songs in the SQLite file "frames.db" at version 1,
 * one table per feature. Each feature has an insert method, a getter returning a Cursor over all
 * rows or over one Cat_Id, and a clear method. The tables have no key or constraint, so inserting
 * the same Id twice keeps both rows; only the clear methods remove rows. Every getter except
 * countSongs returns an open Cursor that the caller must close.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local cache of what the servers list: one table per feature. Callers hand in text with its
 * quotes doubled for SQL literals; the values are bound as parameters, so the doubling is undone
 * first and names read back as the server sent them.
 */
public class FrameDatabase extends SQLiteOpenHelper {
    /**
     * gif_category and name_category share one column layout, as do name_frame and card_frame.
     */
    private static final String GIF_CATEGORY = "gif_category";
    private static final String NAME_CATEGORY = "name_category";
    private static final String CARD_CATEGORY = "card_category";
    private static final String SONG_CATEGORY = "song_category";
    private static final String GIF_FRAME = "gif_frame";
    private static final String NAME_FRAME = "name_frame";
    private static final String CARD_FRAME = "card_frame";
    private static final String SONG = "song";

    public FrameDatabase(Context context) {
        super(context, "frames.db", null, 1);
    }

    /**
     * Runs only when frames.db is first created; with version 1 and no upgrade steps, an existing
     * file keeps the tables it was made with.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : new String[]{GIF_CATEGORY, NAME_CATEGORY}) {
            db.execSQL("CREATE TABLE " + table + " (Id INTEGER, Cat_Name TEXT, CategoryName TEXT, Code TEXT, Cat_img TEXT)");
        }
        db.execSQL("CREATE TABLE " + CARD_CATEGORY + " (Id INTEGER, Cat_Name TEXT, CategoryName TEXT, Cat_img TEXT, Flag INTEGER)");
        db.execSQL("CREATE TABLE " + SONG_CATEGORY + " (Id INTEGER, Cat_Name TEXT, Cat_img TEXT, Flag INTEGER)");
        db.execSQL("CREATE TABLE " + GIF_FRAME + " (Id INTEGER, Cat_Id INTEGER, Name TEXT, Thumbnail TEXT)");
        for (String table : new String[]{NAME_FRAME, CARD_FRAME}) {
            db.execSQL("CREATE TABLE " + table + " (Id INTEGER, Cat_Id INTEGER, Sub_Id INTEGER, Peta_Id INTEGER, Thumbnail TEXT,"
                    + " VideoFile TEXT, ZipFile TEXT, Txt TEXT, Img TEXT, Lock INTEGER)");
        }
        db.execSQL("CREATE TABLE " + SONG + " (Id INTEGER, Cat_Id INTEGER, soundName TEXT, soundFile TEXT, soundSize TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Turns doubled quotes back into single ones: "Mother''s Day" is stored as "Mother's Day". It
     * is applied only to the name and text columns; icon, thumbnail, file and size values are
     * stored exactly as passed. Null stays null and is stored as SQL NULL.
     */
    private static String unquoted(String value) {
        return value == null ? null : value.replace("''", "'");
    }

    /**
     * A null where-clause deletes every row, but the table itself remains.
     */
    private void clear(String table) {
        getWritableDatabase().delete(table, null, null);
    }

    /**
     * Returns all columns and all rows; with no ORDER BY, rows come back in storage order.
     */
    private Cursor all(String table) {
        return getReadableDatabase().query(table, null, null, null, null, null, null);
    }

    /**
     * The id is bound as text; SQLite gives it the INTEGER column's affinity, so "7" matches a
     * stored 7.
     */
    private Cursor byCategory(String table, int catId) {
        return getReadableDatabase().query(table, null, "Cat_Id = ?", new String[]{String.valueOf(catId)}, null, null, null);
    }

    // Start-up: each empties one table, so every list is fetched anew once a process.
    public void clearGifCategories() {
        clear(GIF_CATEGORY);
    }

    public void clearGifFrames() {
        clear(GIF_FRAME);
    }

    public void clearNameCategories() {
        clear(NAME_CATEGORY);
    }

    public void clearNameFrames() {
        clear(NAME_FRAME);
    }

    public void clearCardCategories() {
        clear(CARD_CATEGORY);
    }

    public void clearCardFrames() {
        clear(CARD_FRAME);
    }

    public void clearSongCategories() {
        clear(SONG_CATEGORY);
    }

    public void clearSongs() {
        clear(SONG);
    }

    /**
     * Shared by the gif and name category tables, which have identical columns. Code is unquoted
     * as well, but Cat_img is not.
     */
    private void insertLanguageCategory(String table, int catId, String category, String categoryName, String code, String icon) {
        ContentValues values = new ContentValues();
        values.put("Id", catId);
        values.put("Cat_Name", unquoted(category));
        values.put("CategoryName", unquoted(categoryName));
        values.put("Code", unquoted(code));
        values.put("Cat_img", icon);
        getWritableDatabase().insert(table, null, values);
    }

    public void insertCategory(int catId, String category, String categoryName, String code, String icon) {
        insertLanguageCategory(GIF_CATEGORY, catId, category, categoryName, code, icon);
    }

    public Cursor getCategories() {
        return all(GIF_CATEGORY);
    }

    public void insertNameCategory(int catId, String category, String categoryName, String code, String icon) {
        insertLanguageCategory(NAME_CATEGORY, catId, category, categoryName, code, icon);
    }

    public Cursor getNameCategories() {
        return all(NAME_CATEGORY);
    }

    public void insertCardCategory(int catId, String category, String categoryName, String icon, int flag) {
        ContentValues values = new ContentValues();
        values.put("Id", catId);
        values.put("Cat_Name", unquoted(category));
        values.put("CategoryName", unquoted(categoryName));
        values.put("Cat_img", icon);
        values.put("Flag", flag);
        getWritableDatabase().insert(CARD_CATEGORY, null, values);
    }

    public Cursor getCardCategories() {
        return all(CARD_CATEGORY);
    }

    /**
     * Has the same name as the five-argument insertCategory but writes the song category table;
     * the two overloads differ only in their parameter lists.
     */
    public void insertCategory(int catId, String name, String icon, int flag) {
        ContentValues values = new ContentValues();
        values.put("Id", catId);
        values.put("Cat_Name", unquoted(name));
        values.put("Cat_img", icon);
        values.put("Flag", flag);
        getWritableDatabase().insert(SONG_CATEGORY, null, values);
    }

    /**
     * Sets Flag to 1 on every row with this Id and leaves all other rows as they are, so several
     * categories can carry 1 at once. An unknown Id changes nothing.
     */
    public void markCategorySelected(int catId) {
        ContentValues values = new ContentValues();
        values.put("Flag", 1);
        getWritableDatabase().update(SONG_CATEGORY, values, "Id = ?", new String[]{String.valueOf(catId)});
    }

    public Cursor getAllCategories() {
        return all(SONG_CATEGORY);
    }

    public void insertSong(int id, int catId, String soundName, String soundFile, String soundSize) {
        ContentValues values = new ContentValues();
        values.put("Id", id);
        values.put("Cat_Id", catId);
        values.put("soundName", unquoted(soundName));
        values.put("soundFile", soundFile);
        values.put("soundSize", soundSize);
        getWritableDatabase().insert(SONG, null, values);
    }

    public Cursor getSongsByCategory(int catId) {
        return byCategory(SONG, catId);
    }

    /**
     * Counts matching songs and closes its own cursor; returns 0 when the category has none.
     */
    public int countSongs(int catId) {
        try (Cursor cursor = byCategory(SONG, catId)) {
            return cursor.getCount();
        }
    }

    public void insertFrame(int id, int catId, String name, String thumbnail) {
        ContentValues values = new ContentValues();
        values.put("Id", id);
        values.put("Cat_Id", catId);
        values.put("Name", unquoted(name));
        values.put("Thumbnail", thumbnail);
        getWritableDatabase().insert(GIF_FRAME, null, values);
    }

    public Cursor getFrames(int catId) {
        return byCategory(GIF_FRAME, catId);
    }

    /**
     * Shared by name_frame and card_frame. Only Txt and Img are unquoted; Thumbnail, VideoFile and
     * ZipFile are stored as given.
     */
    private void insertThemeFrame(String table, int id, int catId, int subId, int petaId, String thumbnail, String video,
                                  String zip, String txt, String img, int lock) {
        ContentValues values = new ContentValues();
        values.put("Id", id);
        values.put("Cat_Id", catId);
        values.put("Sub_Id", subId);
        values.put("Peta_Id", petaId);
        values.put("Thumbnail", thumbnail);
        values.put("VideoFile", video);
        values.put("ZipFile", zip);
        values.put("Txt", unquoted(txt));
        values.put("Img", unquoted(img));
        values.put("Lock", lock);
        getWritableDatabase().insert(table, null, values);
    }

    public void insertNameFrame(int id, int catId, int subId, int petaId, String thumbnail, String video, String zip,
                                String txt, String img, int lock) {
        insertThemeFrame(NAME_FRAME, id, catId, subId, petaId, thumbnail, video, zip, txt, img, lock);
    }

    public Cursor getNameFrames(int catId) {
        return byCategory(NAME_FRAME, catId);
    }

    public void insertCardFrame(int id, int catId, int subId, int petaId, String thumbnail, String video, String zip,
                                String txt, String img, int lock) {
        insertThemeFrame(CARD_FRAME, id, catId, subId, petaId, thumbnail, video, zip, txt, img, lock);
    }

    public Cursor getCardFrames(int catId) {
        return byCategory(CARD_FRAME, catId);
    }
}
