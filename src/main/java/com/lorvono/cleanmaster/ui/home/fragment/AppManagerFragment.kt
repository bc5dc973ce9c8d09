/*
 * Shows a three-column grid of frequently used and recently used apps, backed by the
 * activity-scoped HomeViewModel, and handles the adapter's callbacks for adding, deleting and
 * reordering entries. The view model's LiveData feeds the adapter with the most-used and recent
 * lists and feeds the add dialog with installed apps; user actions go back to the view model as
 * calls. A back press callback registered in onCreate first leaves delete mode, and only outside
 * delete mode passes the press on. Dialogs opened here are dismissed in onDestroyView.
 */
package com.lorvono.cleanmaster.ui.home.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.clean.common.analytics.StatisticsUtils
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.adapter.AppManagerAdapter
import com.lorvono.cleanmaster.adapter.AppManagerAdapterListener
import com.lorvono.cleanmaster.adapter.ItemAppViewHolder
import com.lorvono.cleanmaster.common.adapter.RecyclerTouchCallback
import com.lorvono.cleanmaster.common.base.BaseFragment
import com.lorvono.cleanmaster.databinding.FragmentAppManagerBinding
import com.lorvono.cleanmaster.model.AppItemBean
import com.lorvono.cleanmaster.ui.home.HomeViewModel
import com.lorvono.cleanmaster.ui.setting.AboutActivity
import com.lorvono.cleanmaster.widget.dialog.AppListAddDialog
import com.lorvono.cleanmaster.widget.dialog.InstalledAppAddSuccessDialog
import com.hjq.toast.ToastUtils

class AppManagerFragment:
    BaseFragment<FragmentAppManagerBinding>(R.layout.fragment_app_manager),
    AppManagerAdapterListener {
    private val adapter: AppManagerAdapter = AppManagerAdapter(this)
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with anything else in the
     * same activity that requests HomeViewModel this way.
     */
    private val viewModel: HomeViewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }
    private var touchHelper: ItemTouchHelper? = null

    /**
     * 添加常用应用弹窗
     */
    private var addMostUseAppDialog: AppListAddDialog? = null

    private var installedAppAddSuccessDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, object:OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (adapter.isDeleteMode()){
                    adapter.switchDeleteMode(false)
                }else{
                    // Disabling first is required: activity.onBackPressed goes back through the
                    // dispatcher, and an enabled callback would receive the same press again and
                    // recurse.
                    this.isEnabled = false
                    activity?.onBackPressed()
                }
            }
        })
    }

    override fun initBinding(view: View): FragmentAppManagerBinding {
        return FragmentAppManagerBinding.bind(view)
    }

    override fun onViewCreated() {
        val layoutManager = GridLayoutManager(requireContext(), 3).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    // Title rows span all three columns and app items take one, so a title
                    // followed by five apps shows as a full-width header, then rows of three and
                    // two.
                    return if (adapter.isTitle(position)) {
                        3
                    }else 1
                }
            }
        }
        binding.recyclerSoft.layoutManager = layoutManager
        binding.recyclerSoft.itemAnimator = DefaultItemAnimator()
        binding.recyclerSoft.adapter = adapter
        // Touch-driven item moves are handled by RecyclerTouchCallback wrapping this adapter.
        touchHelper = ItemTouchHelper(RecyclerTouchCallback(adapter))
        touchHelper?.attachToRecyclerView(binding.recyclerSoft)
        observer()
        // Both lists are requested after the observers are attached.
        viewModel.loadMostAppList()
        viewModel.loadRecentAppList()
        //关于
        binding.imageAbout.setOnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
    }

    private fun observer() {
        // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.mostAppListLiveData.observe(viewLifecycleOwner) {
            adapter.setAddAppList(it)
        }
        viewModel.installedAppListLiveData.observe(viewLifecycleOwner) {
            // Installed app results reach the dialog only while it is showing; an emission
            // arriving with no open dialog is not forwarded.
            if (addMostUseAppDialog?.isShowing == true) {
                addMostUseAppDialog?.setData(it)
            }
        }
        viewModel.recentAppListLiveData.observe(viewLifecycleOwner) {
            adapter.setRecentUseAppList(it)
        }
    }

    override fun onDestroyView() {
        addMostUseAppDialog?.dismiss()
        installedAppAddSuccessDialog?.dismiss()
        super.onDestroyView()
    }

    override fun clickAddMostUseApp() {
        viewModel.loadInstalledApp()
        // A new dialog is built on each tap and replaces the previous reference.
        addMostUseAppDialog = AppListAddDialog(requireContext()).also {
            // On a pick, the success dialog is shown first, then the chosen app is passed to
            // addMostUseApp.
            it.setListener {
                //显示添加成功
                showAddSuccessDialog()
                //添加常用app
                viewModel.addMostUseApp(it)
            }
        }
        addMostUseAppDialog?.show()
        StatisticsUtils.trackClick(
            "home_add_click", "添加常用app", "",
            "home_page")
    }

    /**
     * Delete mode is switched on for the whole adapter; a back press or switchDeleteMode(false)
     * leaves it.
     */
    override fun showDeleteMode(holder: ItemAppViewHolder?) {
        adapter.switchDeleteMode(true)
    }

    override fun deleteInstalledApp(itemData: AppItemBean?) {
        // A null item is ignored, with no delete, toast or tracking event.
        itemData?.let {
            viewModel.deleteInstalledApp(it)
            ToastUtils.show("应用已删除")
            StatisticsUtils.trackClick(
                "home_del_click", "删除常用App", "",
                "home_page")
        }
    }

    override fun adapterItemMove(fromItem: AppItemBean, toItem: AppItemBean) {
        // Reordering is forwarded to the view model as a swap of the two items.
        viewModel.swapMostUseAppList(fromItem, toItem)
    }

    /**
     * 显示添加成功弹窗
     */
    private fun showAddSuccessDialog() {
        // The reference is kept so onDestroyView can dismiss the dialog if it is still open.
        installedAppAddSuccessDialog = InstalledAppAddSuccessDialog(requireActivity()).also {
            it.show()
        }
    }
}
