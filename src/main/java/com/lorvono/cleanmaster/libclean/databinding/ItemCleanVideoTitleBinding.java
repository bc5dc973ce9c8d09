/*
 * Wraps a row layout whose root is a LinearLayout holding one title TextView, so callers reach
 * that view through a field instead of searching by id each time. Both inflate paths end in bind,
 * which does the lookup once and throws at once if the view is absent.
 */
package com.lorvono.cleanmaster.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.libclean.R;

public final class ItemCleanVideoTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtTitle;

    private ItemCleanVideoTitleBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCleanVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCleanVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false still lets the parent supply layout params,
        // and returns the inflated item rather than the parent. The addView below then attaches it
        // when asked, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_clean_video_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCleanVideoTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is assigned before the lookup so that, after a break, it still holds the id that
            // was not found and the exception below can name it.
            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemCleanVideoTitleBinding((LinearLayout) rootView, txtTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
