/*
 * Binds the home activity's layout: its root LinearLayout plus three views found once by id and
 * kept in final fields. bind looks them up in turn and throws, naming the first id it cannot find.
 * Both inflate methods end in bind.
 */
package com.lorvono.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvono.cleanmaster.R;
import com.lorvono.cleanmaster.widget.HomeNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeNavigationView navigationHome;

  @NonNull
  public final ViewPager2 pagerHome;

  @NonNull
  public final View viewStatus;

  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull HomeNavigationView navigationHome, @NonNull ViewPager2 pagerHome,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.navigationHome = navigationHome;
    this.pagerHome = pagerHome;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is attached only after inflating, so it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of the labelled block leaves id pointing at the
    // missing view.
    missingId: {
      id = R.id.navigation_home;
      HomeNavigationView navigationHome = rootView.findViewById(id);
      if (navigationHome == null) {
        break missingId;
      }

      id = R.id.pager_home;
      ViewPager2 pagerHome = rootView.findViewById(id);
      if (pagerHome == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, navigationHome, pagerHome,
          viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
