/*
 * Binds a video file item layout: a ConstraintLayout root with a select ImageButton, an ImageView,
 * a LinearLayout, a size TextView and a plain View. inflate builds the tree and bind resolves the
 * five views by id in the order declared. Each is kept in a final field, so callers reach them
 * directly. bind throws if any one of them is absent, naming the first id not found.
 */
package com.lorvono.cleanmaster.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.libclean.R;

public final class ItemVideoFileManageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton checkSelect;

    @NonNull
    public final ImageView img;

    @NonNull
    public final LinearLayout llPlay;

    @NonNull
    public final TextView txtSizeFile;

    @NonNull
    public final View viewPadding;

    /**
     * Private; bind is the only caller, and it passes views that are all non-null.
     */
    private ItemVideoFileManageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton checkSelect,
            @NonNull ImageView img, @NonNull LinearLayout llPlay, @NonNull TextView txtSizeFile,
            @NonNull View viewPadding) {
        this.rootView = rootView;
        this.checkSelect = checkSelect;
        this.img = img;
        this.llPlay = llPlay;
        this.txtSizeFile = txtSizeFile;
        this.viewPadding = viewPadding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoFileManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the item is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoFileManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only, and the inflated item is returned. The addView
        // below does the attaching and needs parent to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_video_file_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoFileManageBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // Each id is saved before its lookup so that a null result breaks out with that id in
            // hand. If check_select and img resolve but ll_play does not, the message names
            // ll_play.
            id = R.id.check_select;
            ImageButton checkSelect = view.findViewById(id);
            if (checkSelect == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = view.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.ll_play;
            LinearLayout llPlay = view.findViewById(id);
            if (llPlay == null) {
                break missingId;
            }

            id = R.id.txt_size_file;
            TextView txtSizeFile = view.findViewById(id);
            if (txtSizeFile == null) {
                break missingId;
            }

            // Looked up as a plain View, so any widget type with this id satisfies the check; only
            // its absence causes a failure.
            id = R.id.view_padding;
            View viewPadding = view.findViewById(id);
            if (viewPadding == null) {
                break missingId;
            }

            // Reached only when all five views are found; the cast requires the root to be a
            // ConstraintLayout.
            return new ItemVideoFileManageBinding((ConstraintLayout) view, checkSelect, img, llPlay, txtSizeFile,
                    viewPadding);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
