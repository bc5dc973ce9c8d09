/*
 * Holds the uninstall screen's app list and a single selection, matched by package name. A tap on
 * a row selects, deselects or moves the selection, then rebinds every row. The listener is told
 * only when the state changes between nothing selected and something selected.
 */
package com.lorvono.cleanmaster.libclean.ui.uninstall.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.cleanmaster.libclean.R;
import com.lorvono.cleanmaster.libclean.databinding.ItemUninstallListBinding;
import com.lorvono.cleanmaster.libclean.ui.uninstall.model.UninstallListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class UninstallListAdapter extends RecyclerView.Adapter<UninstallViewHolder> {

    private final List<UninstallListItem> itemList;
    /**
     * Null means nothing is selected. At most one item is selected at a time.
     */
    private UninstallListItem selectUninstallItem;

    private final UninstallAdapterListener listener;

    public UninstallListAdapter(UninstallAdapterListener listener) {
        this.itemList = new ArrayList<>();
        this.selectUninstallItem = null;
        this.listener = listener;
    }

    public void setData(List<UninstallListItem> infoList) {
        // The items are copied into the adapter's own list. The current selection is kept across
        // reloads.
        itemList.clear();
        itemList.addAll(infoList);
        notifyDataSetChanged();
    }

    public UninstallListItem getSelectItem() {
        return selectUninstallItem;
    }

    @NonNull
    @Override
    public UninstallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUninstallListBinding binding = ItemUninstallListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UninstallViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull UninstallViewHolder holder, int position) {
        final UninstallListItem item = itemList.get(position);
        holder.binding.imageAppIcon.setImageDrawable(item.getAppIcon());
        holder.binding.textAppName.setText(item.getAppName());
        holder.binding.textAppInstallTime.setText(String.format(Locale.getDefault(), "安装时间 %s", item.getInstallTime()));
        // Matching by package name keeps the mark on the same app even if a reload supplies new
        // item objects.
        if (selectUninstallItem != null && Objects.equals(selectUninstallItem.getPackageName(), item.getPackageName())) {
            holder.binding.imageUninstallSelect.setImageResource(R.mipmap.icon_round);
        } else {
            holder.binding.imageUninstallSelect.setImageResource(R.mipmap.icon_unselect);
        }
        // The lambda reads the selection field at click time, not at bind time, so it always sees
        // the latest selection.
        holder.binding.getRoot().setOnClickListener(view -> {
            changeSelectItem(selectUninstallItem, item);
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Example: with nothing selected, tapping A selects A and reports true. Tapping A again clears
     * it and reports false. Tapping B while A is selected moves the selection to B without a
     * callback, because the button stays enabled.
     */
    private void changeSelectItem(UninstallListItem selectItem, UninstallListItem newItem) {
        if (selectItem == null) {
            selectUninstallItem = newItem;
            listener.changeSelectState(true);
        } else {
            if (Objects.equals(selectItem.getPackageName(), newItem.getPackageName())) {
                selectUninstallItem = null;
                listener.changeSelectState(false);
            } else {
                selectUninstallItem = newItem;
            }
        }
        // All rows are rebound so the previously selected row loses its mark.
        notifyDataSetChanged();
    }
}
