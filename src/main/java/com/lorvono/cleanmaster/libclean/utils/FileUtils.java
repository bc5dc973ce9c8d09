package com.lorvono.cleanmaster.libclean.utils;

import android.os.Environment;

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

    /** Every file in the given folders, relative to external storage. */
    public static List<File> findExternalFiles(String... dirs) {
        List<File> result = new ArrayList<>();
        for (String dir : dirs) {
            collect(new File(Environment.getExternalStorageDirectory(), dir), null, result);
        }
        return result;
    }

    /** Whether the file's name ends with one of the extensions (given without the dot), in any case. */
    public static boolean hasExtension(File file, String... extensions) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String ext : extensions) {
            if (name.endsWith("." + ext)) {
                return true;
            }
        }
        return false;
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

    /** The bytes the files take together. */
    public static long totalSize(Collection<File> files) {
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        return size;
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
