/*
 * Binds the new-birthday layout to typed references for its ten child views. inflate loads
 * R.layout.activity_birthday_add and passes the root to bind. bind checks each child in turn: an
 * EditText, an ImageView, a ShapeableImageView, two LinearLayouts, four TextViews and a plain
 * View. It constructs the binding only after every lookup has found something. A missing view
 * stops the sequence and is reported by resource name through NullPointerException.
 */
package com.lorvono.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvono.cleanmaster.R;

/**
 * 新建生日界面
 */
public final class ActivityBirthdayAddBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. It is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editBirthdayName;

  @NonNull
  public final ImageView imageBirthdayAddBack;

  /**
   * Declared as the material ShapeableImageView, so the view under R.id.image_birthday_avatar must
   * be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView imageBirthdayAvatar;

  @NonNull
  public final LinearLayout llBirthdayAddDate;

  @NonNull
  public final LinearLayout llBirthdayAddReminder;

  @NonNull
  public final TextView textBirthdayDate;

  @NonNull
  public final TextView textNumTips;

  @NonNull
  public final TextView textReminderContent;

  @NonNull
  public final TextView textSaveBirthdayAdd;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so instances exist only through bind. The eleven arguments follow the field order.
   * Four are TextViews, so a reordering mistake in bind would compile silently and attach text to
   * the wrong view.
   */
  private ActivityBirthdayAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editBirthdayName, @NonNull ImageView imageBirthdayAddBack,
      @NonNull ShapeableImageView imageBirthdayAvatar, @NonNull LinearLayout llBirthdayAddDate,
      @NonNull LinearLayout llBirthdayAddReminder, @NonNull TextView textBirthdayDate,
      @NonNull TextView textNumTips, @NonNull TextView textReminderContent,
      @NonNull TextView textSaveBirthdayAdd, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.editBirthdayName = editBirthdayName;
    this.imageBirthdayAddBack = imageBirthdayAddBack;
    this.imageBirthdayAvatar = imageBirthdayAvatar;
    this.llBirthdayAddDate = llBirthdayAddDate;
    this.llBirthdayAddReminder = llBirthdayAddReminder;
    this.textBirthdayDate = textBirthdayDate;
    this.textNumTips = textNumTips;
    this.textReminderContent = textReminderContent;
    this.textSaveBirthdayAdd = textSaveBirthdayAdd;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdayAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no container; the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because that would make it return the parent.
    // The parent is passed only so the root gets fitting layout params.
    View root = inflater.inflate(R.layout.activity_birthday_add, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the ID
    // that returned null.
    missingId: {
      id = R.id.edit_birthday_name;
      EditText editBirthdayName = rootView.findViewById(id);
      if (editBirthdayName == null) {
        break missingId;
      }

      id = R.id.image_birthday_add_back;
      ImageView imageBirthdayAddBack = rootView.findViewById(id);
      if (imageBirthdayAddBack == null) {
        break missingId;
      }

      id = R.id.image_birthday_avatar;
      // findViewById is generic, so this assignment compiles for any type. If the view found is
      // not a ShapeableImageView, ClassCastException is thrown here rather than the missing-view
      // exception.
      ShapeableImageView imageBirthdayAvatar = rootView.findViewById(id);
      if (imageBirthdayAvatar == null) {
        break missingId;
      }

      // Both LinearLayout children are checked before any TextView. A missing
      // ll_birthday_add_reminder is therefore reported even if the TextViews are also missing.
      id = R.id.ll_birthday_add_date;
      LinearLayout llBirthdayAddDate = rootView.findViewById(id);
      if (llBirthdayAddDate == null) {
        break missingId;
      }

      id = R.id.ll_birthday_add_reminder;
      LinearLayout llBirthdayAddReminder = rootView.findViewById(id);
      if (llBirthdayAddReminder == null) {
        break missingId;
      }

      id = R.id.text_birthday_date;
      TextView textBirthdayDate = rootView.findViewById(id);
      if (textBirthdayDate == null) {
        break missingId;
      }

      id = R.id.text_num_tips;
      TextView textNumTips = rootView.findViewById(id);
      if (textNumTips == null) {
        break missingId;
      }

      id = R.id.text_reminder_content;
      TextView textReminderContent = rootView.findViewById(id);
      if (textReminderContent == null) {
        break missingId;
      }

      id = R.id.text_save_birthday_add;
      TextView textSaveBirthdayAdd = rootView.findViewById(id);
      if (textSaveBirthdayAdd == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned non-null. The root cast throws
      // ClassCastException for a layout whose root is not a LinearLayout.
      return new ActivityBirthdayAddBinding((LinearLayout) rootView, editBirthdayName,
          imageBirthdayAddBack, imageBirthdayAvatar, llBirthdayAddDate, llBirthdayAddReminder,
          textBirthdayDate, textNumTips, textReminderContent, textSaveBirthdayAdd, viewStatus);
    }
    // Resolves the failing numeric ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
