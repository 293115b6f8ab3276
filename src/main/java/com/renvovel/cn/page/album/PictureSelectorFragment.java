/*
 * When the view is created, loads every image path from MediaStore, fills a four-column grid with
 * them and keeps the index of the single ticked picture in selected, where -1 means none. A tap on
 * a cell toggles that index, updates the completion button and redraws the whole grid. The
 * completion button is enabled and fully opaque only while a picture is ticked; pressing it passes
 * the ticked path to the base class's onSelectFinish. The back button finishes the hosting
 * activity.
 */
package com.renvovel.cn.page.album;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvovel.cn.R;
import com.renvovel.cn.view.recyclerview.RCommonAdapter;
import com.renvovel.cn.view.recyclerview.base.RViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A grid of the device's pictures (MediaStore images, newest first). One picture can be ticked;
 * "完成" hands it to the hosting activity.
 */
public class PictureSelectorFragment extends PictureCommonFragment {
    private static final int SPAN_COUNT = 4;

    /**
     * The adapter gets this same list, so adapter positions are indexes into it and into selected.
     */
    private final List<String> paths = new ArrayList<>();
    private int selected = -1;
    private TextView completeSelect;

    public PictureSelectorFragment() {
        super(R.layout.fragment_selector);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared and reset because onViewCreated can run again for a new view while this fragment
        // instance and its fields survive.
        paths.clear();
        selected = -1;
        paths.addAll(queryImagePaths());
        view.findViewById(R.id.tv_data_empty).setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.btn_back).setOnClickListener(v -> requireActivity().finish());
        completeSelect = view.findViewById(R.id.ps_complete_select);
        completeSelect.setOnClickListener(v -> {
            // Checked as well as the disabled state, so a press with nothing ticked does nothing.
            if (selected >= 0) {
                onSelectFinish(paths.get(selected));
            }
        });

        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(requireContext(), SPAN_COUNT));
        recycler.setAdapter(new RCommonAdapter<String>(requireContext(), R.layout.ps_item_grid_image, paths) {
            @Override
            protected void convert(RViewHolder holder, String path, int position) {
                Glide.with(PictureSelectorFragment.this).load(path).centerCrop().into((ImageView) holder.getView(R.id.ivPicture));
                // The GIF tag depends only on the file extension, matched without case, so "a.GIF"
                // counts; Locale.ROOT keeps the lowercasing independent of the device language.
                holder.setVisible(R.id.tv_media_tag, path.toLowerCase(Locale.ROOT).endsWith(".gif"));
                TextView tvCheck = holder.getView(R.id.tvCheck);
                tvCheck.setText(position == selected ? "✓" : "");
                tvCheck.setBackgroundColor(position == selected ? Color.parseColor("#FF9C90") : Color.parseColor("#80000000"));
                // A tap anywhere on the picture ticks it, or unticks it when it is the ticked one.
                holder.itemView.setOnClickListener(v -> {
                    // With selected 3, tapping cell 3 gives -1 and tapping cell 5 gives 5.
                    selected = selected == position ? -1 : position;
                    updateCompleteSelect();
                    // Redraws the whole grid so the previously ticked cell also loses its tick.
                    notifyDataSetChanged();
                });
            }
        });
        // Sets the initial disabled look, since selected is -1 at this point.
        updateCompleteSelect();
    }

    private void updateCompleteSelect() {
        completeSelect.setEnabled(selected >= 0);
        completeSelect.setAlpha(selected >= 0 ? 1f : 0.4f);
    }

    private List<String> queryImagePaths() {
        List<String> result = new ArrayList<>();
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            // query can return null, so the loop checks for it; try-with-resources skips close()
            // on a null resource.
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is DATA, the file path, and rows arrive newest first by DATE_MODIFIED.
                result.add(cursor.getString(0));
            }
        }
        return result;
    }
}
