/*
 * Junk screen for one messaging app. initView walks the folders in JUNK_DIRS on an IO thread, and
 * showFiles then fills files on the main thread and marks every found file as selected. Tapping a
 * row flips that file in selected, redraws the row and updates the button's size label. The button
 * deletes the selection, records the clean time through PreferenceUtil, opens
 * WechatCleanResultActivity with the freed byte count and finishes this screen.
 */
package com.lorvono.cleanmaster.libclean.ui.wechat.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.lorvono.cleanmaster.libclean.R;
import com.lorvono.cleanmaster.libclean.databinding.ItemWechatFileContentBinding;
import com.lorvono.cleanmaster.libclean.ui.base.BaseActivity;
import com.lorvono.cleanmaster.libclean.utils.FileUtils;
import com.lorvono.cleanmaster.libclean.utils.PreferenceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists WeChat's junk files (all selected at first), deletes the selected ones on the button and
 * opens the result page with the bytes freed.
 */
public class WechatCleanHomeActivity extends BaseActivity<ViewBinding> {

    /** WeChat's cache, log and temp folders, relative to external storage. */
    private static final String[] JUNK_DIRS = {"tencent/MicroMsg/xlog", "tencent/MicroMsg/CDNTemp",
            "tencent/MicroMsg/WebviewCache", "Android/data/com.tencent.mm/cache"};

    private final List<File> files = new ArrayList<>();
    /**
     * Keeps insertion order. Membership decides each row's icon and what clean deletes.
     */
    private final Set<File> selected = new LinkedHashSet<>();
    private final FileAdapter adapter = new FileAdapter();
    private TextView textTotal;
    private TextView textClean;
    private Disposable disposable;

    @Override
    public ViewBinding getViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_wechat_clean_home, null);
        // ViewBinding has the single method getRoot, so a lambda returning the inflated root
        // serves as the binding. The views are then looked up by id in initView.
        return () -> root;
    }

    @Override
    public void initView() {
        textTotal = findViewById(R.id.text_wechat_total);
        textClean = findViewById(R.id.text_wechat_clean);
        findViewById(R.id.image_wechat_back).setOnClickListener(view -> finish());
        RecyclerView recycler = findViewById(R.id.recycler_wechat_files);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        textClean.setOnClickListener(view -> clean());
        disposable = Observable.fromCallable(() -> FileUtils.findExternalFiles(JUNK_DIRS))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFiles);
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    private void showFiles(List<File> found) {
        findViewById(R.id.progress_wechat).setVisibility(View.GONE);
        findViewById(R.id.text_wechat_empty).setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
        files.addAll(found);
        selected.addAll(found);
        // The total covers everything found, not just the selection, and is not recalculated when
        // rows are toggled.
        textTotal.setText("共发现垃圾 " + FileUtils.formatSize(FileUtils.totalSize(found)));
        adapter.notifyDataSetChanged();
        updateButton();
    }

    private void updateButton() {
        long size = FileUtils.totalSize(selected);
        textClean.setEnabled(!selected.isEmpty());
        // With nothing selected, the button is disabled and shows the bare label. Otherwise the
        // size is appended; for example, 2048 selected bytes add 2.0KB.
        textClean.setText(selected.isEmpty() ? "立即清理" : "立即清理 " + FileUtils.formatSize(size));
    }

    private void clean() {
        // freed counts only the files whose delete succeeded, so it can be less than the size
        // shown on the button.
        long freed = FileUtils.deleteFiles(selected);
        // Records the clean time even when nothing was freed, which makes
        // PreferenceUtil.getWeChatCleanTime return false for the next three minutes.
        PreferenceUtil.saveWeChatCleanTime();
        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        // These keys match what WechatCleanResultActivity reads: a long under data and the title
        // string under title.
        intent.putExtra("data", freed);
        intent.putExtra("title", getString(R.string.tool_chat_clear));
        startActivity(intent);
        // Finishing removes this screen, so going back from the result does not return to the old
        // list.
        finish();
    }

    private static class FileHolder extends RecyclerView.ViewHolder {
        final ItemWechatFileContentBinding binding;

        FileHolder(ItemWechatFileContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class FileAdapter extends RecyclerView.Adapter<FileHolder> {
        @NonNull
        @Override
        public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FileHolder(ItemWechatFileContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FileHolder holder, int position) {
            ItemWechatFileContentBinding binding = holder.binding;
            File file = files.get(position);
            binding.ivPhotoFilelistPic.setImageResource(R.drawable.ic_weixin);
            binding.tvName.setText(file.getName());
            binding.tvSize.setText(FileUtils.formatSize(file.length()));
            binding.tvTime.setText(TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd HH:mm"));
            binding.tvSelect.setBackgroundResource(selected.contains(file) ? R.mipmap.icon_round : R.mipmap.icon_unselect);
            // Toggles this row's file in selected, then refreshes only this row and the button
            // instead of the whole list.
            binding.conslayout.setOnClickListener(view -> {
                if (!selected.remove(file)) {
                    selected.add(file);
                }
                // Uses the holder's current position rather than the bound one, since the listener
                // outlives the bind.
                notifyItemChanged(holder.getAdapterPosition());
                updateButton();
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
