/*
 * Binds the memorandum-adding layout to typed view references. inflate loads
 * R.layout.activity_add_memorandum and passes the root to bind. bind resolves eight children in a
 * fixed order: two EditTexts, one ImageView, four TextViews and a plain View. It then builds the
 * binding, or throws naming the first child it could not find. Only the static factories can
 * create an instance, and they always go through bind.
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

import com.lorvono.cleanmaster.R;

/**
 * 添加备忘页面
 */
public final class ActivityAddMemorandumBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imageMemorandumAddBack;

  @NonNull
  public final TextView textContentNumTips;

  @NonNull
  public final TextView textSaveMemorandumAdd;

  @NonNull
  public final TextView textTitleNumTips;

  /**
   * Also uses a camelCase ID, R.id.tvTime. It is the seventh lookup in bind.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewStatus;

  /**
   * Parameter order matches the field order. The four TextView parameters share one type, so
   * swapping two of them in bind's call would still compile but wire the wrong views.
   */
  private ActivityAddMemorandumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull ImageView imageMemorandumAddBack, @NonNull TextView textContentNumTips,
      @NonNull TextView textSaveMemorandumAdd, @NonNull TextView textTitleNumTips,
      @NonNull TextView tvTime, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.imageMemorandumAddBack = imageMemorandumAddBack;
    this.textContentNumTips = textContentNumTips;
    this.textSaveMemorandumAdd = textSaveMemorandumAdd;
    this.textTitleNumTips = textTitleNumTips;
    this.tvTime = tvTime;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemorandumBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemorandumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. The inflated root is always what reaches bind,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_add_memorandum, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemorandumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing view is ever
    // reported. For example, if both etTitle and tvTime are absent, the message names etTitle
    // because it is checked second.
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.image_memorandum_add_back;
      ImageView imageMemorandumAddBack = rootView.findViewById(id);
      if (imageMemorandumAddBack == null) {
        break missingId;
      }

      id = R.id.text_content_num_tips;
      TextView textContentNumTips = rootView.findViewById(id);
      if (textContentNumTips == null) {
        break missingId;
      }

      id = R.id.text_save_memorandum_add;
      TextView textSaveMemorandumAdd = rootView.findViewById(id);
      if (textSaveMemorandumAdd == null) {
        break missingId;
      }

      id = R.id.text_title_num_tips;
      TextView textTitleNumTips = rootView.findViewById(id);
      if (textTitleNumTips == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityAddMemorandumBinding((LinearLayout) rootView, etContent, etTitle,
          imageMemorandumAddBack, textContentNumTips, textSaveMemorandumAdd, textTitleNumTips,
          tvTime, viewStatus);
    }
    // Only reached through a break, so id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
