/*
 * Binds a music file row whose root is a LinearLayout. The row holds a select ImageButton, two
 * inner LinearLayouts and three TextViews for name, size and time. inflate produces the tree and
 * bind resolves each of the six views by id, in the order they are declared. Every field is final
 * and set once, so a binding always refers to the views of the single tree it was built from. If
 * any view cannot be found, bind throws.
 */
package com.lorvono.cleanmaster.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.libclean.R;

public final class ItemMusicFileManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton checkSelect;

    @NonNull
    public final LinearLayout llCheckSelect;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtSize;

    @NonNull
    public final TextView txtTime;

    /**
     * Private; instances are made only by bind, once all six lookups have succeeded.
     */
    private ItemMusicFileManageBinding(@NonNull LinearLayout rootView, @NonNull ImageButton checkSelect,
            @NonNull LinearLayout llCheckSelect, @NonNull LinearLayout llContent, @NonNull TextView txtName,
            @NonNull TextView txtSize, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.checkSelect = checkSelect;
        this.llCheckSelect = llCheckSelect;
        this.llContent = llContent;
        this.txtName = txtName;
        this.txtSize = txtSize;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicFileManageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is built without container layout params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicFileManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here, and the inflated row, not the parent, is
        // returned. Attaching is left to addView below, so attachToParent set to true with a null
        // parent is not allowed.
        View root = inflater.inflate(R.layout.item_music_file_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicFileManageBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // id is written before every lookup so that, when a lookup returns null, the break
            // carries that id out of the block. For example, if check_select, ll_check_select and
            // ll_content resolve but txt_name does not, the message names txt_name and the last
            // two views are never looked up.
            id = R.id.check_select;
            ImageButton checkSelect = view.findViewById(id);
            if (checkSelect == null) {
                break missingId;
            }

            id = R.id.ll_check_select;
            LinearLayout llCheckSelect = view.findViewById(id);
            if (llCheckSelect == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = view.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = view.findViewById(id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_size;
            TextView txtSize = view.findViewById(id);
            if (txtSize == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = view.findViewById(id);
            if (txtTime == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast requires the row root to be a
            // LinearLayout.
            return new ItemMusicFileManageBinding((LinearLayout) view, checkSelect, llCheckSelect, llContent, txtName,
                    txtSize, txtTime);
        }
        // The numeric id is turned into its resource name so that the error message is readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
