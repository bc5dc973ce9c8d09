/*
 * Binds fragment_app_manager: its root LinearLayout, an about image and the app recycler, each
 * looked up once by id. bind checks the image, then the recycler, and throws with the resource
 * name of the first one missing. Any binding that exists therefore has both views.
 */
package com.lorvono.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.R;

/**
 * 常用应用页面
 */
public final class FragmentAppManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAbout;

  @NonNull
  public final RecyclerView recyclerSoft;

  private FragmentAppManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAbout,
      @NonNull RecyclerView recyclerSoft) {
    this.rootView = rootView;
    this.imageAbout = imageAbout;
    this.recyclerSoft = recyclerSoft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_manager, parent, false);
    // The view is added only after inflating without attaching, so the parent must be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppManagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image_about;
      ImageView imageAbout = rootView.findViewById(id);
      if (imageAbout == null) {
        break missingId;
      }

      id = R.id.recycler_soft;
      RecyclerView recyclerSoft = rootView.findViewById(id);
      if (recyclerSoft == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, since getRoot returns that type.
      return new FragmentAppManagerBinding((LinearLayout) rootView, imageAbout, recyclerSoft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/name form, for example one ending in
    // id/recycler_soft.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
