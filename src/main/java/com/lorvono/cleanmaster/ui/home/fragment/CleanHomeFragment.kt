/*
 * Shows the home screen's grid of cleaning functions. The fragment shares an activity-scoped
 * HomeViewModel, feeds its function list into a three-column RecyclerView, and then asks the view
 * model to load that list. Whenever the fragment resumes or its hidden state changes, it calls
 * CleanManager.checkScanState.
 */
package com.lorvono.cleanmaster.ui.home.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.adapter.CleanFunctionAdapter
import com.lorvono.cleanmaster.common.base.BaseFragment
import com.lorvono.cleanmaster.databinding.FragmentCleanHomeBinding
import com.lorvono.cleanmaster.libclean.CleanManager
import com.lorvono.cleanmaster.ui.home.HomeViewModel

class CleanHomeFragment : BaseFragment<FragmentCleanHomeBinding>(R.layout.fragment_clean_home) {

    /**
     * Scoped to the hosting activity, so every fragment of that activity gets the same
     * HomeViewModel and the same LiveData.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    private val adapter = CleanFunctionAdapter()

    override fun initBinding(view: View): FragmentCleanHomeBinding {
        return FragmentCleanHomeBinding.bind(view)
    }

    override fun onViewCreated() {

        observer()

        binding.recyclerClean.let {
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = adapter
        }

        viewModel.loadCleanFunctionList()

    }

    private fun observer() {
        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
        // even if the fragment itself survives.
        viewModel.cleanFunctionListLiveData.observe(viewLifecycleOwner, Observer {
            // A null list is ignored, and the adapter keeps whatever data it last received.
            it?.let {
                adapter.setData(it)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        CleanManager.checkScanState(requireContext())
    }

    /**
     * Switching fragments with show and hide does not run onResume, so this callback repeats the
     * scan-state check for that path.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        CleanManager.checkScanState(requireContext())
    }

}
