package com.lorvono.cleanmaster.libclean.utils;

import com.lorvono.cleanmaster.libclean.bean.CountEntity;
import com.lorvono.cleanmaster.libclean.bean.JunkGroup;

import java.util.ArrayList;
import java.util.List;

/** The latest junk scan's result, shared by the home grid and the one-key clean screen. */
public class ScanDataHolder {
    private static final ScanDataHolder INSTANCE = new ScanDataHolder();

    /** 0 before any scan, 1 while scanning, 2 when done. */
    private volatile int scanState;
    private volatile List<JunkGroup> mJunkGroups = new ArrayList<>();
    private volatile CountEntity mCountEntity;
    private volatile long totalSize;

    public static ScanDataHolder getInstance() {
        return INSTANCE;
    }

    public int getScanState() {
        return scanState;
    }

    public void setScanState(int scanState) {
        this.scanState = scanState;
    }

    public List<JunkGroup> getmJunkGroups() {
        return mJunkGroups;
    }

    public CountEntity getmCountEntity() {
        return mCountEntity;
    }

    public long getTotalSize() {
        return totalSize;
    }

    /** Stores a finished scan's groups with their count and total size. */
    public void setResult(List<JunkGroup> groups, long totalSize) {
        this.mJunkGroups = groups;
        this.totalSize = totalSize;
        this.mCountEntity = new CountEntity(totalSize);
    }
}
