/*
 * Binds fragment_clendar_home by its root alone. bind only rejects a null root and casts it;
 * nothing inside the layout is looked up.
 */
package com.lorvono.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.R;

/**
 * Binding for fragment_clendar_home, which has no views with ids, so only the root is bound.
 */
public final class FragmentClendarHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentClendarHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClendarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClendarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clendar_home, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClendarHomeBinding bind(@NonNull View rootView) {
    // A Java cast of null would succeed, so this check is what stops a binding from holding a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentClendarHomeBinding((LinearLayout) rootView);
  }
}
