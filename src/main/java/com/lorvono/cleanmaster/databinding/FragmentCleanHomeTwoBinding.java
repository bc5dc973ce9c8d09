/*
 * Binds fragment_clean_home_two: three ClearCardView cards for images, sound and video under a
 * LinearLayout root. bind finds them in that order and stops at the first one missing, reporting
 * its resource name. Once an earlier card is absent, the later ones are never looked up.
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
import com.lorvono.cleanmaster.widget.ClearCardView;

public final class FragmentCleanHomeTwoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearCardView clearCardImage;

  @NonNull
  public final ClearCardView clearCardSound;

  @NonNull
  public final ClearCardView clearCardVideo;

  private FragmentCleanHomeTwoBinding(@NonNull LinearLayout rootView, @NonNull ClearCardView clearCardImage, @NonNull ClearCardView clearCardSound, @NonNull ClearCardView clearCardVideo) {
    this.rootView = rootView;
    this.clearCardImage = clearCardImage;
    this.clearCardSound = clearCardSound;
    this.clearCardVideo = clearCardVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clean_home_two, parent, false);
    if (attachToParent) {
      // The view is added only after inflating with attach off, so the parent must be non-null
      // when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanHomeTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so the throw below names the card that failed.
    missingId: {
      id = R.id.clear_card_image;
      ClearCardView clearCardImage = rootView.findViewById(id);
      if (clearCardImage == null) {
        break missingId;
      }

      id = R.id.clear_card_sound;
      ClearCardView clearCardSound = rootView.findViewById(id);
      if (clearCardSound == null) {
        break missingId;
      }

      id = R.id.clear_card_video;
      ClearCardView clearCardVideo = rootView.findViewById(id);
      if (clearCardVideo == null) {
        break missingId;
      }

      // All three cards are non-null at this point; the cast needs a LinearLayout root.
      return new FragmentCleanHomeTwoBinding((LinearLayout) rootView, clearCardImage, clearCardSound, clearCardVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the non-null fields honest: no binding can exist with a card missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
