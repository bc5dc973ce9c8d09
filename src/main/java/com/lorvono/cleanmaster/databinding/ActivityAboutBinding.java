/*
 * Binds the about-screen layout to typed references for its child views. inflate loads
 * R.layout.activity_about and passes the layout root to bind. bind looks up five children by ID
 * and hands them, with the root cast to LinearLayout, to the private constructor. If any lookup
 * fails, bind throws instead of returning a partly filled binding. Every field is final, so a
 * binding's references never change after construction.
 */
package com.lorvono.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it receives to LinearLayout, so a layout
   * with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSettingsBack;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llServiceAgreement;

  @NonNull
  public final TextView textAppVersion;

  @NonNull
  public final View viewStatus;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSettingsBack, @NonNull LinearLayout llPrivacyAgreement,
      @NonNull LinearLayout llServiceAgreement, @NonNull TextView textAppVersion,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.imageSettingsBack = imageSettingsBack;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llServiceAgreement = llServiceAgreement;
    this.textAppVersion = textAppVersion;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return the parent instead of
    // the layout root, and bind would then search and cast the parent. Passing parent here still
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException here, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A lookup that returns null breaks out of this labeled block with id still set to the failing
    // ID, which skips the return. For example, if text_app_version is absent, the first three
    // lookups succeed, id ends as R.id.text_app_version, and the exception names that ID.
    missingId: {
      id = R.id.image_settings_back;
      ImageView imageSettingsBack = rootView.findViewById(id);
      if (imageSettingsBack == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agreement;
      LinearLayout llPrivacyAgreement = rootView.findViewById(id);
      if (llPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.ll_service_agreement;
      LinearLayout llServiceAgreement = rootView.findViewById(id);
      if (llServiceAgreement == null) {
        break missingId;
      }

      id = R.id.text_app_version;
      TextView textAppVersion = rootView.findViewById(id);
      if (textAppVersion == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, imageSettingsBack,
          llPrivacyAgreement, llServiceAgreement, textAppVersion, viewStatus);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
