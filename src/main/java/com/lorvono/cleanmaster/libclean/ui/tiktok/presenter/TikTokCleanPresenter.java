/*
 * Builds and starts the view animations for a cleaning screen: a sideways scanning sweep, a number
 * counting between two values, a font-size change, a height change that reveals two more views,
 * and an endless spin. Each method starts its animator before returning and keeps no state between
 * calls. The methods that return their animator let the caller cancel it, which matters for the
 * two that repeat forever; the void methods run once and cannot be cancelled by the caller.
 */
package com.lorvono.cleanmaster.libclean.ui.tiktok.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvono.cleanmaster.libclean.utils.DisplayUtils;
import com.lorvono.cleanmaster.libclean.utils.NumberUtils;

public class TikTokCleanPresenter {

    public ObjectAnimator setScanningAnim(View view) {
        // Translation is relative to the view's layout position, so it sweeps from 99 dp to the
        // left of where it sits to one screen width to the right.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("translationX", DisplayUtils.dip2px(99) * -1, DisplayUtils.getScreenWidth()));
        animator.setDuration(600);
        // Repeats until the caller cancels the returned animator, with each pass taking 600 ms.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The view becomes visible only when the sweep begins, so the layout can keep it
                // hidden until then.
                view.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
        return animator;
    }

    public ValueAnimator setTextAnim(TextView textView, float start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            // Each frame writes the current interpolated value through NumberUtils.getFloatStr1,
            // so going from 0 to 50 shows the number climbing in steps rather than jumping
            // straight to the end.
            textView.setText(NumberUtils.getFloatStr1((Float) animation.getAnimatedValue()));
        });
        animator.start();
        return animator;
    }

    public void setTextSizeAnim(TextView textView, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            // The float overload of setTextSize reads the value as sp, so start and end are sizes
            // in sp.
            textView.setTextSize((Float) animation.getAnimatedValue());
        });
        animator.start();
    }

    public void setViewHeightAnim(View view, RelativeLayout relSelects, View cleanView, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The cast needs the view's parent to be a LinearLayout. The same params object is changed
        // and set again on each frame so the new height is laid out.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        animator.addUpdateListener(animation -> {
            params.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.start();
        // The selection row and the clean view appear only after the height has reached its end
        // value.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                relSelects.setVisibility(View.VISIBLE);
                cleanView.setVisibility(View.VISIBLE);
            }
        });
    }

    public ObjectAnimator playRoundAnim(ImageView imageView) {
        // One full turn every 500 ms. The linear interpolator keeps the speed even across repeats,
        // so the spin has no pause at each turn.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation", 0, 360);
        animator.setDuration(500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        return animator;
    }
}
