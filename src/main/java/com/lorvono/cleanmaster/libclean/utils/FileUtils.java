package com.lorvono.cleanmaster.libclean.utils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/** Finding, deleting and sizing files, shared by the cleaning screens. */
public class FileUtils {

    /** Files under root (recursively) that the filter accepts; a missing root gives an empty list. */
    public static List<File> findFiles(File root, FileFilter filter) {
        List<File> result = new ArrayList<>();
        collect(root, filter, result);
        return result;
    }

    private static void collect(File dir, FileFilter filter, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File f : children) {
            if (f.isDirectory()) {
                collect(f, filter, out);
            } else if (filter == null || filter.accept(f)) {
                out.add(f);
            }
        }
    }

    /** Deletes the files and returns the bytes freed. */
    public static long deleteFiles(Collection<File> files) {
        long freed = 0;
        for (File f : files) {
            long len = f.length();
            if (f.delete()) {
                freed += len;
            }
        }
        return freed;
    }

    /** Sizes as B, KB, MB or GB with up to one decimal, e.g. "1.5MB". */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes;
        int i = -1;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[i]);
    }
}
