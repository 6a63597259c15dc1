/*
 * A screen that lists the device's audio files and passes the one the user taps back to the
 * caller. onCreate queries the media store once for file paths, newest first, and keeps only files
 * that still exist on disk. MusicAdapter shows those files by name. A tap calls useMusic, which
 * stores the choice in MyApplication's static fields, sets RESULT_OK and closes the screen.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import java.io.File;
import java.util.ArrayList;

/**
 * Music from the phone: lists the device's audio files from the media store. A pick hands the
 * file to the card editor the way SelectSongActivity does (MyApplication.selectedSongPath,
 * selectedSongName, isSongSelected) and returns RESULT_OK.
 */
public class SelectMusicActivity extends BaseActivity {
    /**
     * Filled once in onCreate and read by MusicAdapter; it is not reloaded while the screen is
     * open.
     */
    public final ArrayList<File> audioFiles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_music);
        ((TextView) findViewById(R.id.txtTitle)).setText(getString(R.string.select_music));
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        String[] projection = {MediaStore.Audio.Media.DATA};
        // Try-with-resources closes the cursor even when reading fails, and a null cursor leaves
        // the list empty.
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Audio.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                File file = new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
                // Rows whose file is no longer on disk are skipped.
                if (file.exists()) {
                    audioFiles.add(file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the empty message only when no file was found.
        findViewById(R.id.tv_empty_msg).setVisibility(audioFiles.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView musicList = findViewById(R.id.rvMusic);
        musicList.setLayoutManager(new LinearLayoutManager(this));
        musicList.setAdapter(new MusicAdapter());
    }

    public void useMusic(File file) {
        // The caller reads these static fields after RESULT_OK; they are set before finish so they
        // are in place when the caller resumes.
        MyApplication.selectedSongPath = file.getAbsolutePath();
        MyApplication.selectedSongName = file.getName();
        MyApplication.isSongSelected = true;
        setResult(Activity.RESULT_OK);
        finish();
    }

    public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicHolder> {

        @Override
        public MusicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MusicHolder(LayoutInflater.from(SelectMusicActivity.this).inflate(R.layout.adapter_music, parent, false));
        }

        @Override
        public void onBindViewHolder(MusicHolder holder, int position) {
            File file = audioFiles.get(position);
            holder.name.setText(file.getName());
            // Captures the File itself rather than the position, so the tap always uses the file
            // that was bound to this row.
            holder.itemView.setOnClickListener(v -> useMusic(file));
        }

        @Override
        public int getItemCount() {
            return audioFiles.size();
        }

        public class MusicHolder extends RecyclerView.ViewHolder {
            public final TextView name;

            public MusicHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.txtMusicName);
            }
        }
    }
}
