package com.lorvono.cleanmaster.libclean.bean;

import com.lorvono.cleanmaster.libclean.utils.FileUtils;

/** A size split into its number and unit as shown to the user, e.g. "12.5" and "MB". */
public class CountEntity {
    private String totalSize;
    private String unit;

    public CountEntity(long bytes) {
        String size = FileUtils.formatSize(bytes);
        totalSize = size.replaceAll("[^0-9.]", "");
        unit = size.replaceAll("[0-9.]", "");
    }

    public String getTotalSize() {
        return totalSize;
    }

    public String getUnit() {
        return unit;
    }
}
