/*
 * Binds the widget layout. inflate builds it and passes the root to bind, which finds the
 * background image and the content holder by id and wraps the holder in an
 * ActivityCalculatorBinding. It returns these together with the RelativeLayout root, or throws a
 * NullPointerException naming the first missing id.
 */
package com.lorvono.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.R;

public final class WidgetBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView widgetBackground;

  @NonNull
  public final ActivityCalculatorBinding widgetContentHolder;

  @NonNull
  public final RelativeLayout widgetHolder;

  /**
   * Reached only from bind, where widgetHolder and rootView are the same view.
   */
  private WidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView widgetBackground,
      @NonNull ActivityCalculatorBinding widgetContentHolder,
      @NonNull RelativeLayout widgetHolder) {
    this.rootView = rootView;
    this.widgetBackground = widgetBackground;
    this.widgetContentHolder = widgetContentHolder;
    this.widgetHolder = widgetHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.widget_background;
      ImageView widgetBackground = rootView.findViewById(id);
      if (widgetBackground == null) {
        break missingId;
      }

      // The content holder is found as a plain View and then given its own nested binding, so its
      // children are looked up by ActivityCalculatorBinding.bind rather than here.
      id = R.id.widget_content_holder;
      View widgetContentHolder = rootView.findViewById(id);
      if (widgetContentHolder == null) {
        break missingId;
      }
      ActivityCalculatorBinding binding_widgetContentHolder =
          ActivityCalculatorBinding.bind(widgetContentHolder);

      // widgetHolder is the root itself; a root that is not a RelativeLayout makes this cast throw
      // ClassCastException.
      RelativeLayout widgetHolder = (RelativeLayout) rootView;

      return new WidgetBinding((RelativeLayout) rootView, widgetBackground,
          binding_widgetContentHolder, widgetHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
