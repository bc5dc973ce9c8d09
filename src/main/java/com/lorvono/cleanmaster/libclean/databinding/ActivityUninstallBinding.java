/*
 * Exposes the uninstall screen's views as final fields: a back ImageView, a RecyclerView, a
 * ProgressBar, the empty-list tip and the textUninstall TextView. inflate creates the tree, and
 * bind fills the fields by looking up each view by id, throwing with the resource name of the
 * first one absent. Once a binding is built, all of its fields are non-null.
 */
package com.lorvono.cleanmaster.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.libclean.R;

/**
 * Binds activity_uninstall, whose root is a LinearLayout.
 */
public final class ActivityUninstallBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; it is the view passed to bind, cast rather than
     * searched for.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageUninstallBack;

    @NonNull
    public final RecyclerView recyclerUninstall;

    @NonNull
    public final ProgressBar spinKit;

    @NonNull
    public final TextView textEmptyListTips;

    @NonNull
    public final TextView textUninstall;

    private ActivityUninstallBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageUninstallBack,
            @NonNull RecyclerView recyclerUninstall, @NonNull ProgressBar spinKit,
            @NonNull TextView textEmptyListTips, @NonNull TextView textUninstall) {
        this.rootView = rootView;
        this.imageUninstallBack = imageUninstallBack;
        this.recyclerUninstall = recyclerUninstall;
        this.spinKit = spinKit;
        this.textEmptyListTips = textEmptyListTips;
        this.textUninstall = textUninstall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params here; attaching is done with addView below, so bind
        // receives the new root itself.
        View root = inflater.inflate(R.layout.activity_uninstall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUninstallBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first null exits the block with id naming that view,
        // skipping the constructor.
        missingId: {
            id = R.id.image_uninstall_back;
            ImageView imageUninstallBack = rootView.findViewById(id);
            if (imageUninstallBack == null) {
                break missingId;
            }

            id = R.id.recycler_uninstall;
            RecyclerView recyclerUninstall = rootView.findViewById(id);
            if (recyclerUninstall == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            // Assigning to a ProgressBar means spin_kit must be a ProgressBar or a subclass, or
            // this line throws ClassCastException.
            ProgressBar spinKit = rootView.findViewById(id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.text_empty_list_tips;
            TextView textEmptyListTips = rootView.findViewById(id);
            if (textEmptyListTips == null) {
                break missingId;
            }

            id = R.id.text_uninstall;
            TextView textUninstall = rootView.findViewById(id);
            if (textUninstall == null) {
                break missingId;
            }

            return new ActivityUninstallBinding((LinearLayout) rootView, imageUninstallBack, recyclerUninstall,
                    spinKit, textEmptyListTips, textUninstall);
        }
        // Reached only after a break; getResourceName gives a readable name for the message, such
        // as the package plus id/spin_kit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
