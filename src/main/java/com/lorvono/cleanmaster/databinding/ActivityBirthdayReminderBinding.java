/*
 * Binds the birthday-reminder layout. It holds two ImageViews, a plain View and two included
 * sub-layouts, each wrapped in its own binding class. inflate loads
 * R.layout.activity_birthday_reminder and passes the root to bind. bind first finds each include's
 * root view and then hands it to that include's bind. The resulting nested bindings are stored
 * instead of the raw views, so callers reach the inner views through layoutEmpty and layoutList.
 */
package com.lorvono.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.R;

/**
 * 生日提醒界面
 */
public final class ActivityBirthdayReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btAddBirthday;

  @NonNull
  public final ImageView imageBirthdayBack;

  /**
   * A binding object, not a View. It wraps the included layout found under R.id.layout_empty.
   */
  @NonNull
  public final LayoutBirthdayReminderEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutBirthdayReminderListBinding layoutList;

  @NonNull
  public final View viewStatus;

  /**
   * Takes the already built nested bindings, so it never performs any lookup itself.
   */
  private ActivityBirthdayReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btAddBirthday, @NonNull ImageView imageBirthdayBack,
      @NonNull LayoutBirthdayReminderEmptyBinding layoutEmpty,
      @NonNull LayoutBirthdayReminderListBinding layoutList, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btAddBirthday = btAddBirthday;
    this.imageBirthdayBack = imageBirthdayBack;
    this.layoutEmpty = layoutEmpty;
    this.layoutList = layoutList;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdayReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below so the inflated root, not
    // the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_birthday_reminder, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayReminderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_add_birthday;
      ImageView btAddBirthday = rootView.findViewById(id);
      if (btAddBirthday == null) {
        break missingId;
      }

      id = R.id.image_birthday_back;
      ImageView imageBirthdayBack = rootView.findViewById(id);
      if (imageBirthdayBack == null) {
        break missingId;
      }

      // The include's root is checked for null before it is passed on. A missing include is
      // therefore reported under layout_empty itself.
      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method and
      // bypasses the missing-view message below.
      LayoutBirthdayReminderEmptyBinding binding_layoutEmpty = LayoutBirthdayReminderEmptyBinding.bind(layoutEmpty);

      // id is reassigned only after the previous nested bind has finished, so a later failure
      // reports layout_list or view_status, not an inner ID.
      id = R.id.layout_list;
      View layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }
      LayoutBirthdayReminderListBinding binding_layoutList = LayoutBirthdayReminderListBinding.bind(layoutList);

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActivityBirthdayReminderBinding((LinearLayout) rootView, btAddBirthday,
          imageBirthdayBack, binding_layoutEmpty, binding_layoutList, viewStatus);
    }
    // Only reached through a break, so id names the first top-level view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
