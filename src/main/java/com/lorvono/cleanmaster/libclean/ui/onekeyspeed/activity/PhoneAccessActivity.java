/*
 * Builds its list once in initView from AppUtils.getAllInstalledApps, keeping non-system apps
 * other than this one. The chosen package names live in a set shared by the adapter and the
 * action. Each row tap toggles a name and calls refresh, which redraws the count, empty text,
 * button state and list. speedUp asks ActivityManager to kill each chosen package's background
 * processes, saves the clean time and opens the finish page with the count.
 */
package com.lorvono.cleanmaster.libclean.ui.onekeyspeed.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.cleanmaster.libclean.R;
import com.lorvono.cleanmaster.libclean.databinding.ActivityCleanListBinding;
import com.lorvono.cleanmaster.libclean.databinding.ItemPhoneAccessBinding;
import com.lorvono.cleanmaster.libclean.ui.base.BaseActivity;
import com.lorvono.cleanmaster.libclean.utils.AppUtils;
import com.lorvono.cleanmaster.libclean.utils.FileUtils;
import com.lorvono.cleanmaster.libclean.utils.PreferenceUtil;
import com.lorvono.cleanmaster.libclean.utils.StartFinishActivityUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Phone speed-up: lists the user apps, all selected, and stops the selected ones' background processes. */
public class PhoneAccessActivity extends BaseActivity<ActivityCleanListBinding> {

    /**
     * Row order for the adapter; filled only in initView.
     */
    private final List<ApplicationInfo> apps = new ArrayList<>();
    /**
     * Package names currently chosen. It starts with every listed app, so the button is enabled
     * from the first draw whenever any app is listed.
     */
    private final Set<String> selected = new HashSet<>();

    @Override
    public ActivityCleanListBinding getViewBinding() {
        return ActivityCleanListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.tvTitle.setText(getIntent().getStringExtra("title_name"));
        binding.tvBack.setOnClickListener(v -> finish());
        binding.tvEmpty.setText("没有可加速的应用");
        binding.btnAction.setText("一键加速");
        binding.btnAction.setOnClickListener(v -> speedUp());
        for (PackageInfo pi : AppUtils.getAllInstalledApps(this)) {
            ApplicationInfo ai = pi.applicationInfo;
            // Skips entries without ApplicationInfo, apps flagged FLAG_SYSTEM, and this app
            // itself.
            if (ai != null && (ai.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !pi.packageName.equals(getPackageName())) {
                apps.add(ai);
                selected.add(pi.packageName);
            }
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(new AppAdapter());
        refresh();
    }

    private void refresh() {
        binding.tvInfo.setText("已选择" + selected.size() + "个应用");
        binding.tvEmpty.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
        // With nothing chosen the button is disabled, so the button cannot reach speedUp with an
        // empty set.
        binding.btnAction.setEnabled(!selected.isEmpty());
        // Redraws every row, since a toggle changes both the tapped row's mark and the header
        // count.
        binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void speedUp() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (String packageName : selected) {
            am.killBackgroundProcesses(packageName);
        }
        PreferenceUtil.saveCleanTime();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.tool_one_key_speed));
        bundle.putInt("clean_type_key", 1);
        // The finish page shows this count as num; for example, 3 chosen apps give "3" followed by
        // the unit 个应用已加速.
        bundle.putString("num", String.valueOf(selected.size()));
        bundle.putString("unit", "个应用已加速");
        StartFinishActivityUtil.Companion.gotoFinish(this, bundle);
        finish();
    }

    private class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ItemPhoneAccessBinding.inflate(getLayoutInflater(), parent, false).getRoot()) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ApplicationInfo ai = apps.get(position);
            PackageManager pm = getPackageManager();
            ItemPhoneAccessBinding item = ItemPhoneAccessBinding.bind(holder.itemView);
            item.ivPhotoFilelistPic.setImageDrawable(ai.loadIcon(pm));
            item.tvName.setText(ai.loadLabel(pm));
            // The size shown covers only the APK file at sourceDir, formatted by FileUtils; an app
            // with no sourceDir shows an empty size.
            item.tvSize.setText(ai.sourceDir == null ? "" : FileUtils.formatSize(new File(ai.sourceDir).length()));
            item.tvSelect.setSelected(selected.contains(ai.packageName));
            item.getRoot().setOnClickListener(v -> {
                // Set.remove returns false when the name was absent, so one tap removes a chosen
                // app or adds an unchosen one.
                if (!selected.remove(ai.packageName)) {
                    selected.add(ai.packageName);
                }
                refresh();
            });
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }
}
