/*
 * Audio variant of the file screen. It supplies the title, the audio extensions and a vertical
 * list adapter that reads the base class's files and selected. Each row shows the file's name,
 * formatted size and modification time. Tapping anywhere on a row calls toggle, which refreshes
 * the summary and redraws the list.
 */
package com.lorvono.cleanmaster.libclean.ui.wechat.activity;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.lorvono.cleanmaster.libclean.databinding.ItemMusicFileManageBinding;
import com.lorvono.cleanmaster.libclean.utils.FileUtils;

import java.io.File;

/** Audio cleaning: the audio files on external storage with name, size and date. */
public class CleanMusicManageActivity extends BaseFileManageActivity {

    @Override
    protected String getTitleText() {
        return "音频清理";
    }

    @Override
    protected String[] getExtensions() {
        // Matched case-insensitively against the end of the name, so a file named SONG.MP3 is
        // included.
        return new String[]{"mp3", "wav", "aac", "m4a", "flac", "ogg", "amr", "wma"};
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Holder(ItemMusicFileManageBinding.inflate(getLayoutInflater(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                File file = files.get(position);
                holder.binding.txtName.setText(file.getName());
                holder.binding.txtSize.setText(FileUtils.formatSize(file.length()));
                holder.binding.txtTime.setText(TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd HH:mm"));
                // The check state is set from the shared set on every bind, so a recycled row does
                // not carry over the previous file's check.
                holder.binding.checkSelect.setSelected(selected.contains(file));
                // The listener captures this row's File rather than its position.
                holder.binding.getRoot().setOnClickListener(v -> toggle(file));
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        };
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemMusicFileManageBinding binding;

        Holder(ItemMusicFileManageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
