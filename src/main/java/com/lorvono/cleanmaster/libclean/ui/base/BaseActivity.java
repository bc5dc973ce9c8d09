package com.lorvono.cleanmaster.libclean.ui.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Inflates the screen's binding, then lets the screen colour its status bar and set up its views.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends FragmentActivity {

    protected VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        setStatusBar();
        initView();
    }

    public abstract VB getViewBinding();

    protected void setStatusBar() {
    }

    public abstract void initView();
}
