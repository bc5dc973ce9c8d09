/*
 * Binds an image list item layout: a ConstraintLayout root holding an ImageView, a TextView and a
 * RelativeLayout, each found by id. inflate builds the tree and passes it to bind, which resolves
 * the three views in order. It either returns a binding that holds all of them or throws, naming
 * the first view it could not find.
 */
package com.lorvono.cleanmaster.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.libclean.R;

public final class ItemImageListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cbChoose;

    @NonNull
    public final ImageView ivPhotoFilelistPic;

    @NonNull
    public final RelativeLayout relSelect;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private ItemImageListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cbChoose,
                                 @NonNull ImageView ivPhotoFilelistPic, @NonNull RelativeLayout relSelect) {
        this.rootView = rootView;
        this.cbChoose = cbChoose;
        this.ivPhotoFilelistPic = ivPhotoFilelistPic;
        this.relSelect = relSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent is used here only for layout params. Attaching is done separately, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_image_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that a break leaves it on the view not found. If
            // cb_choose is found but iv_photo_filelist_pic is not, the message names
            // iv_photo_filelist_pic, and rel_select is never searched.
            id = R.id.cb_choose;
            TextView cbChoose = rootView.findViewById(id);
            if (cbChoose == null) {
                break missingId;
            }

            id = R.id.iv_photo_filelist_pic;
            ImageView ivPhotoFilelistPic = rootView.findViewById(id);
            if (ivPhotoFilelistPic == null) {
                break missingId;
            }

            id = R.id.rel_select;
            RelativeLayout relSelect = rootView.findViewById(id);
            if (relSelect == null) {
                break missingId;
            }

            return new ItemImageListBinding((ConstraintLayout) rootView, cbChoose, ivPhotoFilelistPic, relSelect);
        }
        // getResourceName supplies the full name of the id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
