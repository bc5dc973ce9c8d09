/*
 * Binds a file content item layout whose ConstraintLayout root doubles as the conslayout field.
 * The layout also holds an ImageView and four TextViews for name, selection, size and time.
 * inflate builds the tree and bind resolves the five child views by id in a fixed order. bind
 * returns a binding only when each view is present, and otherwise throws with the name of the
 * first id not found.
 */
package com.lorvono.cleanmaster.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.libclean.R;

public final class ItemWechatFileContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, the one getRoot returns, since bind takes it from the
     * root instead of looking it up.
     */
    @NonNull
    public final ConstraintLayout conslayout;

    @NonNull
    public final ImageView ivPhotoFilelistPic;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTime;

    /**
     * Private; bind calls it after its lookups, passing the root twice, once as rootView and once
     * as conslayout.
     */
    private ItemWechatFileContentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conslayout,
            @NonNull ImageView ivPhotoFilelistPic, @NonNull TextView tvName, @NonNull TextView tvSelect,
            @NonNull TextView tvSize, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.conslayout = conslayout;
        this.ivPhotoFilelistPic = ivPhotoFilelistPic;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWechatFileContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWechatFileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching returns the item with parent-based layout
        // params. The addView below attaches it when asked, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_wechat_file_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWechatFileContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root layout itself is the conslayout view
            ConstraintLayout conslayout = (ConstraintLayout) rootView;

            // The first lookup, because conslayout is never searched by id and so can never be the
            // view named in the error. A root that is not a ConstraintLayout has already failed at
            // the cast above with ClassCastException.
            id = R.id.iv_photo_filelist_pic;
            ImageView ivPhotoFilelistPic = rootView.findViewById(id);
            if (ivPhotoFilelistPic == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = rootView.findViewById(id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            // tv_time is checked last, so it is named in the error only when every earlier view
            // has been found.
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Both constructor arguments here refer to the same root view, which was already cast
            // before the lookups.
            return new ItemWechatFileContentBinding((ConstraintLayout) rootView, conslayout, ivPhotoFilelistPic,
                    tvName, tvSelect, tvSize, tvTime);
        }
        // The id left by the failing step is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
