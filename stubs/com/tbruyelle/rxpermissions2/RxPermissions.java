// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions: not served by any Maven repository.
// request(...) emits true when every permission is granted, asking the user (the system permission
// request, through the activity's result registry) for the missing ones.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * With no permissions passed, this stub finds none missing and emits true, unlike
     * RxPermissions, which rejects an empty request with IllegalArgumentException.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            final List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            final AsyncSubject<Boolean> subject = AsyncSubject.create();
            final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String[]> launcher = fragment.requireActivity().getActivityResultRegistry().register(
                    "rxpermissions#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        holder[0].unregister();
                        boolean all = true;
                        for (String p : missing) {
                            all &= Boolean.TRUE.equals(result.get(p));
                        }
                        subject.onNext(all);
                        subject.onComplete();
                    });
            holder[0] = launcher;
            launcher.launch(missing.toArray(new String[0]));
            return subject;
        });
    }
}
