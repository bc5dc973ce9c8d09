/*
 * Binds the six views of a finish item layout rooted at a ConstraintLayout: two images and four
 * text views, one of them named button. inflate builds the view tree and hands it to bind, which
 * looks up each view by id in a fixed order and keeps them in final fields, so later code needs no
 * further searches. If any lookup fails, bind throws instead of returning a partly filled binding.
 */
package com.lorvono.cleanmaster.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.libclean.R;

public final class ItemFinishLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView button;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatImageView ivTop;

    @NonNull
    public final AppCompatTextView subTitle1;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvContent;

    /**
     * Private, so instances come only from bind, after it has checked that every argument was
     * found.
     */
    private ItemFinishLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView button,
            @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivTop,
            @NonNull AppCompatTextView subTitle1, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.ivTop = ivTop;
        this.subTitle1 = subTitle1;
        this.title = title;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFinishLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params, and the call returns the item view
        // itself. Attaching is left to addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_finish_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFinishLayoutBinding bind(@NonNull View view) {
        int id;
        // Each step stores its id before the lookup and breaks out on null, so after the block id
        // names the first view not found. For example, if button and image resolve but iv_top does
        // not, the break leaves id at R.id.iv_top, and the later views are never searched.
        missingId: {
            id = R.id.button;
            AppCompatTextView button = view.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = view.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_top;
            AppCompatImageView ivTop = view.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.sub_title_1;
            AppCompatTextView subTitle1 = view.findViewById(id);
            if (subTitle1 == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = view.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = view.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new ItemFinishLayoutBinding((ConstraintLayout) view, button, image, ivTop, subTitle1, title,
                    tvContent);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
