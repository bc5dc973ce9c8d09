/*
 * Binds an uninstall list row whose root is a FrameLayout. The row holds two ImageViews for the
 * app icon and selection mark, and two TextViews for install time and app name. inflate creates
 * the tree and bind resolves the four views by id in a fixed order. The resulting binding holds
 * final references to them, and bind throws rather than return a binding with any view absent.
 */
package com.lorvono.cleanmaster.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.libclean.R;

public final class ItemUninstallListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageAppIcon;

    @NonNull
    public final ImageView imageUninstallSelect;

    @NonNull
    public final TextView textAppInstallTime;

    @NonNull
    public final TextView textAppName;

    /**
     * Private; only bind constructs instances, passing views it has already null-checked.
     */
    private ItemUninstallListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageAppIcon,
            @NonNull ImageView imageUninstallSelect, @NonNull TextView textAppInstallTime,
            @NonNull TextView textAppName) {
        this.rootView = rootView;
        this.imageAppIcon = imageAppIcon;
        this.imageUninstallSelect = imageUninstallSelect;
        this.textAppInstallTime = textAppInstallTime;
        this.textAppName = textAppName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUninstallListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the row is created detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUninstallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent contributes layout params but the call returns the row itself. Attaching
        // happens through addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_uninstall_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUninstallListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Storing id before each lookup lets the error path name the exact view that failed.
            // If image_app_icon is found but image_uninstall_select is not, the break leaves id at
            // R.id.image_uninstall_select, and the two text views are not searched.
            id = R.id.image_app_icon;
            ImageView imageAppIcon = rootView.findViewById(id);
            if (imageAppIcon == null) {
                break missingId;
            }

            id = R.id.image_uninstall_select;
            ImageView imageUninstallSelect = rootView.findViewById(id);
            if (imageUninstallSelect == null) {
                break missingId;
            }

            id = R.id.text_app_install_time;
            TextView textAppInstallTime = rootView.findViewById(id);
            if (textAppInstallTime == null) {
                break missingId;
            }

            id = R.id.text_app_name;
            TextView textAppName = rootView.findViewById(id);
            if (textAppName == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast requires the root to be a
            // FrameLayout.
            return new ItemUninstallListBinding((FrameLayout) rootView, imageAppIcon, imageUninstallSelect,
                    textAppInstallTime, textAppName);
        }
        // getResourceName converts the id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
