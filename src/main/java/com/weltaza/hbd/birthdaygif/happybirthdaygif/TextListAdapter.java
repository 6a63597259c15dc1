/*
 * A RecyclerView adapter for a list of text chips backed by maps that the caller owns. In each
 * map, "nText" holds the label and "sText" holds the selection flag. A tap rewrites the flags in
 * the shared maps so that only the tapped entry is selected. It then redraws every row and reports
 * the tapped position and label to OnClickTextUpdate. Callers that change the list themselves call
 * refresh.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model.OnClickTextUpdate;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An editor's row of texts: one chip per entry showing its "nText", the entry whose "sText"
 * is "Yes" highlighted. A tap selects that entry and hands its position and text to the listener.
 */
public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.TextHolder> {
    private final Activity activity;
    private final ArrayList<HashMap<String, String>> items;
    private final OnClickTextUpdate listener;

    public TextListAdapter(Activity activity, ArrayList<HashMap<String, String>> items, OnClickTextUpdate listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Redraws every row; needed after the caller edits the shared maps or list.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_text_list, parent, false));
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        HashMap<String, String> item = items.get(position);
        // Any value other than exactly "Yes", including a missing key, counts as not selected.
        boolean selected = "Yes".equals(item.get("sText"));
        holder.text.setText(item.get("nText"));
        holder.text.setSelected(selected);
        holder.text.setBackgroundResource(selected ? R.drawable.bg_text_selected : R.drawable.bg_text_normal);
        holder.itemView.setOnClickListener(v -> {
            // Clearing every flag before setting one keeps at most one entry selected. For three
            // chips where index 0 was selected, a tap on index 2 leaves "No", "No", "Yes".
            for (HashMap<String, String> entry : items) {
                entry.put("sText", "No");
            }
            item.put("sText", "Yes");
            // Every row is redrawn, because the old selection can be anywhere in the list.
            notifyDataSetChanged();
            // Called after the flags change, so the listener already sees the new selection in the
            // maps.
            listener.clickTextUpdate(position, item.get("nText"));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public TextHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.txtTextItem);
        }
    }
}
