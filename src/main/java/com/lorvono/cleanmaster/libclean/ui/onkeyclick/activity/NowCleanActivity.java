/*
 * Reads scan results from the ScanDataHolder singleton, which NewPlusCleanMainPresenter fills;
 * when the holder has no groups, it starts a fresh scan and redraws in showResult once the scan
 * ends. clean gathers every file of every group and deletes them through FileUtils. It then stores
 * the freed size as JSON under mkv_key_home_cleaned_data, resets the holder, and opens the finish
 * page with the size split into number and unit.
 */
package com.lorvono.cleanmaster.libclean.ui.onkeyclick.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvono.cleanmaster.libclean.R;
import com.lorvono.cleanmaster.libclean.bean.CountEntity;
import com.lorvono.cleanmaster.libclean.bean.JunkGroup;
import com.lorvono.cleanmaster.libclean.databinding.ActivityCleanListBinding;
import com.lorvono.cleanmaster.libclean.databinding.ItemMusicFileManageBinding;
import com.lorvono.cleanmaster.libclean.ui.base.BaseActivity;
import com.lorvono.cleanmaster.libclean.ui.onkeyclick.presenter.NewPlusCleanMainPresenter;
import com.lorvono.cleanmaster.libclean.utils.FileUtils;
import com.lorvono.cleanmaster.libclean.utils.PreferenceUtil;
import com.lorvono.cleanmaster.libclean.utils.SPUtil;
import com.lorvono.cleanmaster.libclean.utils.ScanDataHolder;
import com.lorvono.cleanmaster.libclean.utils.StartFinishActivityUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** One-key clean: shows the junk the scan found (scanning first when there is none) and cleans it. */
public class NowCleanActivity extends BaseActivity<ActivityCleanListBinding> {

    private final NewPlusCleanMainPresenter presenter = new NewPlusCleanMainPresenter();
    /**
     * Replaced by the holder's list in showResult; the adapter reads this field, so it must be
     * swapped before notifyDataSetChanged.
     */
    private List<JunkGroup> groups = new ArrayList<>();

    @Override
    public ActivityCleanListBinding getViewBinding() {
        return ActivityCleanListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.tvTitle.setText(R.string.tool_suggest_clean);
        binding.tvBack.setOnClickListener(v -> finish());
        binding.tvEmpty.setText("手机很干净，没有发现垃圾");
        binding.btnAction.setText("立即清理");
        binding.btnAction.setOnClickListener(v -> clean());
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(new GroupAdapter());
        // Groups left by an earlier finished scan are shown at once. An empty list, which is also
        // what a running scan or a finished clean leaves, starts a new scan.
        if (ScanDataHolder.getInstance().getmJunkGroups().size() > 0) {
            showResult();
        } else {
            binding.tvInfo.setText("正在扫描垃圾…");
            // The button stays off until showResult enables it, so clean cannot run on a
            // half-built list.
            binding.btnAction.setEnabled(false);
            // The callback must be set before scanningJunk, since the presenter reads it when the
            // results arrive on the main thread.
            presenter.setOnScanFinished(this::showResult);
            presenter.readyScanningJunk();
            presenter.scanningJunk();
        }
    }

    private void showResult() {
        ScanDataHolder holder = ScanDataHolder.getInstance();
        groups = holder.getmJunkGroups();
        // getTotalSize is the sum of the group sizes the presenter stored; for example, groups of
        // 3000 and 7000 bytes give 10000 bytes, which is passed to formatSize.
        binding.tvInfo.setText("发现垃圾 " + FileUtils.formatSize(holder.getTotalSize()));
        binding.tvEmpty.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        binding.btnAction.setEnabled(!groups.isEmpty());
        binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void clean() {
        List<File> files = new ArrayList<>();
        for (JunkGroup group : groups) {
            files.addAll(group.files);
        }
        // The result of deleteFiles is taken as the freed byte count and split by CountEntity, so
        // num and unit below come from the same formatted string.
        CountEntity cleaned = new CountEntity(FileUtils.deleteFiles(files));
        SPUtil.putString(this, "mkv_key_home_cleaned_data", new Gson().toJson(cleaned));
        PreferenceUtil.saveNowCleanTime();
        // The next one-key clean scans afresh.
        ScanDataHolder.getInstance().setResult(new ArrayList<>(), 0);
        // Sets scan state 0 after a clean; the presenter uses 1 while scanning and 2 when done.
        ScanDataHolder.getInstance().setScanState(0);
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.tool_suggest_clean));
        bundle.putInt("clean_type_key", 2);
        bundle.putString("num", cleaned.getTotalSize());
        bundle.putString("unit", cleaned.getUnit());
        StartFinishActivityUtil.Companion.gotoFinish(this, bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposes the presenter's scan if one is still running, so its result cannot reach this
        // closed page.
        presenter.stopScanning();
        super.onDestroy();
    }

    private class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemMusicFileManageBinding item = ItemMusicFileManageBinding.inflate(getLayoutInflater(), parent, false);
            // Rows are created already marked; the list offers no per-group choice, and clean
            // takes all groups.
            item.checkSelect.setSelected(true);
            return new RecyclerView.ViewHolder(item.getRoot()) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JunkGroup group = groups.get(position);
            ItemMusicFileManageBinding item = ItemMusicFileManageBinding.bind(holder.itemView);
            item.txtName.setText(group.name);
            item.txtSize.setText(FileUtils.formatSize(group.size));
            item.txtTime.setText(group.files.size() + "个文件");
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }
}
