/*
 * Video variant of the file screen, showing the files in a three-column grid split by day.
 * Whenever the data changes, onDataChanged rebuilds rows from files, inserting a date string
 * before the first video of each new day, and then lets the base class redraw. Both the span
 * lookup and the adapter read rows. A string row takes the full width and binds as a title. A file
 * row takes one cell and binds as a tile whose thumbnail is made on an IO thread.
 */
package com.lorvono.cleanmaster.libclean.ui.wechat.activity;

import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.lorvono.cleanmaster.libclean.databinding.ItemCleanVideoTitleBinding;
import com.lorvono.cleanmaster.libclean.databinding.ItemVideoFileManageBinding;
import com.lorvono.cleanmaster.libclean.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Video cleaning: the videos on external storage in a grid under a title per day. */
public class CleanVideoManageActivity extends BaseFileManageActivity {

    /** Date titles (String) followed by that day's videos (File). */
    private final List<Object> rows = new ArrayList<>();

    @Override
    protected String getTitleText() {
        return "视频清理";
    }

    @Override
    protected String[] getExtensions() {
        return new String[]{"mp4", "3gp", "mkv", "avi", "mov", "flv", "wmv", "rmvb"};
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A title spans all 3 columns, so it starts its own line; each video takes one
                // cell.
                return rows.get(position) instanceof String ? 3 : 1;
            }
        });
        return manager;
    }

    @Override
    protected void onDataChanged() {
        // Grouping by runs works because files stays sorted newest first, which keeps each day's
        // videos adjacent. For example, days A, A, B give the rows A, file, file, B, file.
        rows.clear();
        String day = null;
        for (File file : files) {
            String fileDay = TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd");
            if (!fileDay.equals(day)) {
                rows.add(day = fileDay);
            }
            rows.add(file);
        }
        // rows must be rebuilt before the base class calls notifyDataSetChanged, so that the
        // adapter and the span lookup see the new positions.
        super.onDataChanged();
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // 0 marks a title row and 1 a video tile; onCreateViewHolder picks the layout by
                // this value.
                return rows.get(position) instanceof String ? 0 : 1;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                if (viewType == 0) {
                    ItemCleanVideoTitleBinding title = ItemCleanVideoTitleBinding.inflate(getLayoutInflater(), parent, false);
                    return new RecyclerView.ViewHolder(title.getRoot()) { };
                }
                ItemVideoFileManageBinding item = ItemVideoFileManageBinding.inflate(getLayoutInflater(), parent, false);
                // The anonymous holder has no field for the binding, so the binding is kept on the
                // root view's tag and read back from it in onBindViewHolder.
                item.getRoot().setTag(item);
                return new RecyclerView.ViewHolder(item.getRoot()) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Object row = rows.get(position);
                if (row instanceof String) {
                    ItemCleanVideoTitleBinding.bind(holder.itemView).txtTitle.setText((String) row);
                    return;
                }
                File file = (File) row;
                ItemVideoFileManageBinding item = (ItemVideoFileManageBinding) holder.itemView.getTag();
                item.txtSizeFile.setText(FileUtils.formatSize(file.length()));
                // Identity check on the image view's tag: a thumbnail is requested only when the
                // tile now shows a different file, so rebinding the same file keeps its image.
                if (item.img.getTag() != file) {
                    // The thumbnail is made off the main thread; a tile rebound meanwhile ignores it
                    item.img.setTag(file);
                    item.img.setImageDrawable(null);
                    // If the thumbnail call returns null, the Maybe completes without a value and
                    // the tile stays blank.
                    Maybe.fromCallable(() -> ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Images.Thumbnails.MINI_KIND))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bitmap -> {
                                if (item.img.getTag() == file) {
                                    item.img.setImageBitmap(bitmap);
                                }
                            }, Throwable::printStackTrace);
                }
                item.checkSelect.setSelected(selected.contains(file));
                item.checkSelect.setOnClickListener(v -> toggle(file));
                item.getRoot().setOnClickListener(v -> toggle(file));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        };
    }
}
