package com.lorvono.cleanmaster.libclean.bean;

import java.io.File;
import java.util.List;

/** One kind of junk the scan found: its name, files and their total size. */
public class JunkGroup {
    public final String name;
    public final List<File> files;
    public final long size;

    public JunkGroup(String name, List<File> files, long size) {
        this.name = name;
        this.files = files;
        this.size = size;
    }
}
