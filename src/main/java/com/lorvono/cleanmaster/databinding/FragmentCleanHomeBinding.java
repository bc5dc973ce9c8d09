/*
 * Binds fragment_clean_home, whose one required view is the clean-function recycler under a
 * LinearLayout root. bind throws, naming recycler_clean, if that view is absent.
 */
package com.lorvono.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.R;

public final class FragmentCleanHomeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerClean;

  private FragmentCleanHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerClean) {
    this.rootView = rootView;
    this.recyclerClean = recyclerClean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clean_home, parent, false);
    // The parent must be non-null when attachToParent is true, since it is used only after
    // inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanHomeBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup; breaking out skips construction and goes straight to the throw.
    missingId: {
      id = R.id.recycler_clean;
      RecyclerView recyclerClean = rootView.findViewById(id);
      if (recyclerClean == null) {
        break missingId;
      }

      // The root is cast here, so the layout's root must be a LinearLayout.
      return new FragmentCleanHomeBinding((LinearLayout) rootView, recyclerClean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
