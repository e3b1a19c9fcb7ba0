/*
 * Hosts the recommend page bound to SearchRecommendViewModel and turns its postSearchEvent into a
 * search in the hosting activity.
 */
package com.ms.sourcegoods.mvvm.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.ms.mvvmpower.base.BaseFragment
import com.ms.mvvmpower.util.ToastUtils
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.databinding.FragmentSearchRecommendBinding

class SearchRecommendFragment : BaseFragment<FragmentSearchRecommendBinding, SearchRecommendViewModel>(){

    override fun initData(){
        // Observed with the fragment as lifecycle owner, so events are delivered only while the
        // fragment is active.
        viewModel.postSearchEvent.observe(this,Observer {
            // A null keyword only shows the empty-keyword toast.
            if(null == it){
                ToastUtils.showToast(Utils.getRes(R.string.text_keyword_empty))
                return@Observer
            }
            val activity = requireActivity()
            // Any host other than SearchUI drops the keyword silently.
            if(activity is SearchUI){
                activity.searchHistory(it)
            }
        })
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_search_recommend
    }

    // binding variable id of the layout
    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
