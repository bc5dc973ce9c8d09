/*
 * Callback the list adapter uses to tell its host whether any app is now selected.
 */
package com.lorvono.cleanmaster.libclean.ui.uninstall.adapter;

public interface UninstallAdapterListener {
    /**
     * 状态修改
     */
    void changeSelectState(boolean unLock);
}
