package com.lorvono.cleanmaster.libclean.bean;

/** A size split into its number and unit as shown to the user, e.g. "12.5" and "MB". */
public class CountEntity {
    private String totalSize;
    private String unit;
    private long number;

    public CountEntity(long bytes) {
        number = bytes;
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int i = 0;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        totalSize = i == 0 ? String.valueOf(bytes) : String.format(java.util.Locale.US, "%.1f", size);
        unit = units[i];
    }

    public String getTotalSize() {
        return totalSize;
    }

    public String getUnit() {
        return unit;
    }

    public long getNumber() {
        return number;
    }
}
