/*
 * Image variant of the file screen: a three-column grid with no titles. Each cell shows a
 * scaled-down decode of the picture, and a tap toggles the file in the shared selection. The
 * thumbnail is decoded each time a cell is bound.
 */
package com.lorvono.cleanmaster.libclean.ui.wechat.activity;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.cleanmaster.libclean.databinding.ItemImageListBinding;

import java.io.File;

/** Image cleaning: the pictures on external storage in a grid, tap to select. */
public class ImageActivity extends BaseFileManageActivity {

    @Override
    protected String getTitleText() {
        return "图片清理";
    }

    @Override
    protected String[] getExtensions() {
        return new String[]{"jpg", "jpeg", "png", "gif", "webp", "bmp"};
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(this, 3);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Holder(ItemImageListBinding.inflate(getLayoutInflater(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                File file = files.get(position);
                holder.binding.ivPhotoFilelistPic.setImageBitmap(decodeThumbnail(file));
                holder.binding.cbChoose.setSelected(selected.contains(file));
                holder.binding.getRoot().setOnClickListener(v -> toggle(file));
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        };
    }

    /** Decodes the picture scaled down to about 200 pixels. */
    private static android.graphics.Bitmap decodeThumbnail(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // Divides the longer side by 200. For example, 4000x3000 gives 20, while 150x100 gives 0,
        // which is raised to 1, meaning no downsampling. If the bounds pass fails, the reported
        // size is negative and the result is also 1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 200);
        options.inJustDecodeBounds = false;
        // The second pass decodes the pixels at that sample size. It returns null for a file that
        // cannot be decoded, which leaves the cell empty.
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemImageListBinding binding;

        Holder(ItemImageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
