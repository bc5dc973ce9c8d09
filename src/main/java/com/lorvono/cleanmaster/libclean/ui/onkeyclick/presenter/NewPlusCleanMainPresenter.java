package com.lorvono.cleanmaster.libclean.ui.onkeyclick.presenter;

import android.os.Environment;

import com.lorvono.cleanmaster.libclean.bean.JunkGroup;
import com.lorvono.cleanmaster.libclean.utils.FileUtils;
import com.lorvono.cleanmaster.libclean.utils.ScanDataHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Scans external storage for junk off the main thread: app cache folders, .log and .tmp files and
 * leftover .apk files. The groups, their count and total size go to ScanDataHolder.
 */
public class NewPlusCleanMainPresenter {

    private Disposable disposable;
    private Runnable onScanFinished;

    /** Runs on the main thread after a scan completes. */
    public void setOnScanFinished(Runnable onScanFinished) {
        this.onScanFinished = onScanFinished;
    }

    /**
     * Stops a running scan and marks a new one as started. The previous scan's groups are dropped,
     * so only a finished scan is reused.
     */
    public void readyScanningJunk() {
        stopScanning();
        ScanDataHolder.getInstance().setResult(new ArrayList<>(), 0);
        ScanDataHolder.getInstance().setScanState(1);
    }

    public void scanningJunk() {
        disposable = Observable.fromCallable(NewPlusCleanMainPresenter::scan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> {
                    long total = 0;
                    for (JunkGroup group : groups) {
                        total += group.size;
                    }
                    ScanDataHolder.getInstance().setResult(groups, total);
                    ScanDataHolder.getInstance().setScanState(2);
                    if (onScanFinished != null) {
                        onScanFinished.run();
                    }
                }, Throwable::printStackTrace);
    }

    public void stopScanning() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private static List<JunkGroup> scan() {
        File root = Environment.getExternalStorageDirectory();
        Set<File> seen = new HashSet<>();
        List<File> cache = new ArrayList<>();
        File[] appDirs = new File(root, "Android/data").listFiles();
        if (appDirs != null) {
            for (File appDir : appDirs) {
                cache.addAll(FileUtils.findFiles(new File(appDir, "cache"), null));
            }
        }
        seen.addAll(cache);
        List<File> logs = new ArrayList<>();
        List<File> apks = new ArrayList<>();
        for (File f : FileUtils.findFiles(root, file -> !seen.contains(file) && FileUtils.hasExtension(file, "log", "tmp", "apk"))) {
            (FileUtils.hasExtension(f, "apk") ? apks : logs).add(f);
        }
        List<JunkGroup> groups = new ArrayList<>();
        addGroup(groups, "缓存垃圾", cache);
        addGroup(groups, "日志及临时文件", logs);
        addGroup(groups, "安装包", apks);
        return groups;
    }

    private static void addGroup(List<JunkGroup> groups, String name, List<File> files) {
        if (files.isEmpty()) {
            return;
        }
        groups.add(new JunkGroup(name, files, FileUtils.totalSize(files)));
    }
}
