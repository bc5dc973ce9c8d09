/*
 * Holds one process-wide AdPositionListener and forwards Midas id lookups to it; the single
 * instance is built lazily through the holder class on the first getInstance call.
 */
package com.lorvono.cleanmaster.libclean;

import com.lorvono.cleanmaster.libclean.interfac.AdPositionListener;

public class AdPositionManager {

    private AdPositionListener listener;

    public static AdPositionManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final AdPositionManager INSTANCE = new AdPositionManager();
    }

    private AdPositionManager() {
    }

    public void setListener(AdPositionListener listener) {
        this.listener = listener;
    }

    public String getMidasId(String adPositionId, String defaultId) {
        // setListener must run before any lookup, otherwise this throws IllegalArgumentException.
        if (listener == null) {
            throw new IllegalArgumentException("需初始化赋值 AdPositionListener");
        }
        return listener.getMidasId(adPositionId,defaultId);
    }

}
