/*
 * Binds activity_clean_list, the list screen used by the phone speed-up and one-key clean pages:
 * an action button, a RecyclerView, and back, empty, info and title TextViews under a LinearLayout
 * root. inflate creates the view and calls bind, which resolves the six views by id in order and
 * fails on the first one missing.
 */
package com.lorvono.cleanmaster.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.libclean.R;

public final class ActivityCleanListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ActivityCleanListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction, @NonNull RecyclerView recycler, @NonNull TextView tvBack, @NonNull TextView tvEmpty, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.recycler = recycler;
    this.tvBack = tvBack;
    this.tvEmpty = tvEmpty;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent afterwards, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_clean_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error code below with id still set to
    // the view it was looking for. For example, with no tv_empty in the layout, btnAction,
    // recycler and tvBack are found and id is left at R.id.tv_empty.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCleanListBinding((LinearLayout) rootView, btnAction, recycler, tvBack, tvEmpty, tvInfo, tvTitle);
    }
    // Builds the message from the missing id's resource name, so the failure points at the layout
    // entry and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
