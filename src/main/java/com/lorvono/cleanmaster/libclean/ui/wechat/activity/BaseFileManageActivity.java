/*
 * Shared base for the per-type file screens: a subclass supplies the title, the extensions and an
 * adapter, and may supply a layout manager; this class does the rest. initView walks external
 * storage on an IO thread and sorts the matches newest first. On the main thread it adds them to
 * files and calls refresh. Rows call toggle to flip a file in selected. refresh recomputes the
 * summary line, the button state and the empty view, then onDataChanged redraws the list. The
 * action button deletes the selection and drops from files only the files that no longer exist
 * afterwards.
 */
package com.lorvono.cleanmaster.libclean.ui.wechat.activity;

import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lorvono.cleanmaster.libclean.databinding.ActivityCleanListBinding;
import com.lorvono.cleanmaster.libclean.ui.base.BaseActivity;
import com.lorvono.cleanmaster.libclean.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The image, audio and video screens: finds the files of one kind on external storage (newest
 * first), lists them, counts the selected ones and deletes them on the button.
 */
public abstract class BaseFileManageActivity extends BaseActivity<ActivityCleanListBinding> {

    /**
     * Subclass adapters read this list by position. It is filled from the scan result and shrinks
     * after deletes.
     */
    protected final List<File> files = new ArrayList<>();
    /**
     * A HashSet, so a File is matched by path equality. toggle relies on remove returning false to
     * know that the file was absent.
     */
    protected final Set<File> selected = new HashSet<>();
    private Disposable disposable;

    protected abstract String getTitleText();

    /** Lower-case extensions without the dot. */
    protected abstract String[] getExtensions();

    protected abstract RecyclerView.Adapter<?> createAdapter();

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /** Called after the list or the selection changed. */
    protected void onDataChanged() {
        binding.recycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    public ActivityCleanListBinding getViewBinding() {
        return ActivityCleanListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.tvTitle.setText(getTitleText());
        binding.tvBack.setOnClickListener(v -> finish());
        binding.tvEmpty.setText("暂无文件");
        binding.btnAction.setText("删除");
        binding.btnAction.setOnClickListener(v -> deleteSelected());
        binding.recycler.setLayoutManager(createLayoutManager());
        binding.recycler.setAdapter(createAdapter());
        binding.tvInfo.setText("正在扫描…");
        binding.btnAction.setEnabled(false);
        disposable = Observable.fromCallable(() -> {
            List<File> found = FileUtils.findFiles(Environment.getExternalStorageDirectory(), f -> FileUtils.hasExtension(f, getExtensions()));
            // Descending by modification time: b is compared before a, so a file changed at 2000
            // sorts ahead of one changed at 1000.
            Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            return found;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    files.addAll(found);
                    refresh();
                }, Throwable::printStackTrace);
    }

    protected void toggle(File file) {
        if (!selected.remove(file)) {
            selected.add(file);
        }
        refresh();
    }

    private void refresh() {
        // The size is summed again on every refresh, so it follows the current selection; for
        // example, 1024 + 512 selected bytes show as 1.5KB.
        long size = FileUtils.totalSize(selected);
        binding.tvInfo.setText(String.format(Locale.CHINA, "共%d个文件，已选%d个，%s",
                files.size(), selected.size(), FileUtils.formatSize(size)));
        binding.btnAction.setEnabled(!selected.isEmpty());
        binding.tvEmpty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        onDataChanged();
    }

    private void deleteSelected() {
        long freed = FileUtils.deleteFiles(selected);
        // A file that could not be deleted still exists, so it stays in the list, but the clear
        // below unselects it.
        for (File f : selected) {
            if (!f.exists()) {
                files.remove(f);
            }
        }
        selected.clear();
        ToastUtils.showShort("已删除" + FileUtils.formatSize(freed));
        refresh();
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
