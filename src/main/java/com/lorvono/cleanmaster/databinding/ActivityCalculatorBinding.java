/*
 * Binds the calculator layout to typed references for its keys, display fields and header views.
 * inflate loads R.layout.activity_calculator and passes the root to bind. bind resolves
 * twenty-three child views one after another, most through the tsfclean module's R class and one
 * through this module's R. It reuses the root itself as calculatorHolder. If every lookup succeeds
 * it builds the binding; otherwise it throws naming the first ID that returned null.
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

public final class ActivityCalculatorBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot. calculatorHolder refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn0 through btn9 are TextViews, one per digit, found under btn_0 through btn_9 in the
   * tsfclean R class.
   */
  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  /**
   * The clear key is an ImageView, unlike the digit keys.
   */
  @NonNull
  public final ImageView btnClear;

  /**
   * btnDecimal is the one key besides the digits that is a TextView. The lookup at btn_decimal
   * must find a TextView or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView btnDecimal;

  /**
   * btnDivide through btnRoot are ImageViews, each found under the matching btn_ ID.
   */
  @NonNull
  public final ImageView btnDivide;

  @NonNull
  public final ImageView btnEquals;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnMultiply;

  @NonNull
  public final ImageView btnPercent;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ImageView btnRoot;

  /**
   * Not looked up by ID. bind assigns the root view here, so calculatorHolder == getRoot() for
   * every binding.
   */
  @NonNull
  public final LinearLayout calculatorHolder;

  /**
   * formula and result are both TextViews found in the tsfclean R class.
   */
  @NonNull
  public final TextView formula;

  /**
   * Found under R.id.ivBack, a camelCase ID unlike the snake_case key IDs.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView result;

  /**
   * Found under R.id.view_status from this module's R class, the only lookup that does not use the
   * tsfclean R class.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Twenty-five parameters in field order, with many sharing a type. A swap among the ten digit
   * TextViews, or among the ImageView operator keys, would compile but wire the wrong keys. The
   * root arrives twice, as rootView and as calculatorHolder.
   */
  private ActivityCalculatorBinding(@NonNull LinearLayout rootView, @NonNull TextView btn0,
      @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btn4,
      @NonNull TextView btn5, @NonNull TextView btn6, @NonNull TextView btn7, @NonNull TextView btn8,
      @NonNull TextView btn9, @NonNull ImageView btnClear, @NonNull TextView btnDecimal,
      @NonNull ImageView btnDivide, @NonNull ImageView btnEquals, @NonNull ImageView btnMinus,
      @NonNull ImageView btnMultiply, @NonNull ImageView btnPercent, @NonNull ImageView btnPlus,
      @NonNull ImageView btnRoot, @NonNull LinearLayout calculatorHolder,
      @NonNull TextView formula, @NonNull ImageView ivBack, @NonNull TextView result,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnClear = btnClear;
    this.btnDecimal = btnDecimal;
    this.btnDivide = btnDivide;
    this.btnEquals = btnEquals;
    this.btnMinus = btnMinus;
    this.btnMultiply = btnMultiply;
    this.btnPercent = btnPercent;
    this.btnPlus = btnPlus;
    this.btnRoot = btnRoot;
    this.calculatorHolder = calculatorHolder;
    this.formula = formula;
    this.ivBack = ivBack;
    this.result = result;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so the inflater returns the layout root rather than the
    // parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    // The calculator views are resolved through the tsfclean module's R class.
    int id;
    // Lookups follow field order and stop at the first null. For example, if both btn_5 and result
    // are missing, the exception names btn_5, the sixth lookup.
    missingId: {
      id = com.lorvono.tsfclean.R.id.btn_0;
      TextView btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_3;
      TextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_4;
      TextView btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_5;
      TextView btn5 = rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_6;
      TextView btn6 = rootView.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_7;
      TextView btn7 = rootView.findViewById(id);
      if (btn7 == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_8;
      TextView btn8 = rootView.findViewById(id);
      if (btn8 == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_9;
      TextView btn9 = rootView.findViewById(id);
      if (btn9 == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      // Declared as TextView while its neighbours are ImageViews. The type here must match the
      // view class in the layout.
      id = com.lorvono.tsfclean.R.id.btn_decimal;
      TextView btnDecimal = rootView.findViewById(id);
      if (btnDecimal == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_divide;
      ImageView btnDivide = rootView.findViewById(id);
      if (btnDivide == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_equals;
      ImageView btnEquals = rootView.findViewById(id);
      if (btnEquals == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_minus;
      ImageView btnMinus = rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_multiply;
      ImageView btnMultiply = rootView.findViewById(id);
      if (btnMultiply == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_percent;
      ImageView btnPercent = rootView.findViewById(id);
      if (btnPercent == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_plus;
      ImageView btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.btn_root;
      ImageView btnRoot = rootView.findViewById(id);
      if (btnRoot == null) {
        break missingId;
      }

      // Has no lookup, no id assignment and no null check. This cast runs before the formula,
      // ivBack and result lookups, so a root that is not a LinearLayout throws ClassCastException
      // before those views are checked.
      LinearLayout calculatorHolder = (LinearLayout) rootView;

      id = com.lorvono.tsfclean.R.id.formula;
      TextView formula = rootView.findViewById(id);
      if (formula == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.lorvono.tsfclean.R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      // Uses this module's R, so the reported name can come from a different R class than the
      // other IDs.
      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The same cast root is passed both as
      // rootView and as calculatorHolder.
      return new ActivityCalculatorBinding((LinearLayout) rootView, btn0, btn1, btn2, btn3, btn4,
          btn5, btn6, btn7, btn8, btn9, btnClear, btnDecimal, btnDivide, btnEquals, btnMinus,
          btnMultiply, btnPercent, btnPlus, btnRoot, calculatorHolder, formula, ivBack, result,
          viewStatus);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
