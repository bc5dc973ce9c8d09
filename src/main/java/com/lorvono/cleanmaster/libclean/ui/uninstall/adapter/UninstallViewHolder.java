/*
 * Row holder that keeps the inflated item binding so the adapter can reach the row's views
 * directly while binding.
 */
package com.lorvono.cleanmaster.libclean.ui.uninstall.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.cleanmaster.libclean.databinding.ItemUninstallListBinding;

class UninstallViewHolder extends RecyclerView.ViewHolder {

    ItemUninstallListBinding binding;

    public UninstallViewHolder(ItemUninstallListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
