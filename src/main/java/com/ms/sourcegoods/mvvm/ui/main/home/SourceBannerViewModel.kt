/*
 * Loads the banner entries for one shop type as soon as it is constructed, drops hidden ones and
 * exposes the rest through bannerData, which a banner view reads as IBannerData. The same response
 * also sets bannerVisibleList and, when the owner is a recommend tab, that tab's bannerVisibility.
 * Tapping a banner opens the store screen for its shop.
 */
package com.ms.sourcegoods.mvvm.ui.main.home

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingCommand2
import com.ms.mvvmpower.binding.viewadapter.IBannerData
import com.ms.mvvmpower.util.BSchedulers
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.data.SimpleObserver
import com.ms.sourcegoods.mvvm.ui.shop.StoreUI
import com.ms.sourcegoods.mvvm.vo.HomeBannerVo

class SourceBannerViewModel(viewModel: TabBaseViewModel, private val shopType:Int) :
    MultiItemViewModel<TabBaseViewModel>(viewModel) {


    var bannerData = ObservableArrayList<IBannerData>()
    //List是否显示
    val bannerVisibleList = ObservableField(true)
    //正常状态下的卡片宽
    var itemWidth = 30
    //卡片之间的间隔
    var pageMargin = 15

    init {
        initBanner()
    }

    private fun initBanner() {
        // Only onResult is handled here; bannerData is cleared first, so each response replaces
        // the previous entries.
        HttpDataSource.getInstance().getBannerList(shopType).compose(BSchedulers.io2main()).subscribe(object:SimpleObserver<List<HomeBannerVo>>(){
            override fun onResult(data: List<HomeBannerVo>) {
                bannerData.clear()
                mutableListOf<HomeBannerVo>().apply {
                    // Keeps entries whose off is null or anything other than "1": with off values
                    // null, "0" and "1", the first two remain.
                    data.forEach {
                        //过滤隐藏的
                        if(it.off==null||it.off!="1"){
                            this.add(it)
                        }
                    }
                }.let {
                      // An empty or fully hidden response hides the banner list.
                      if(it.isNotEmpty()){
                          bannerVisibleList.set(true)
                      }else{
                          bannerVisibleList.set(false)
                      }
                    bannerData.addAll(it)

                    if(viewModel is TabRecommendViewModel){
                        (viewModel as TabRecommendViewModel).bannerVisibility.set(true)
                    }
                }

            }

        })
    }

    val  bannerClick:BindingCommand2<IBannerData> = BindingCommand2 { data ->
      if(data is HomeBannerVo){
          // Only HomeBannerVo entries open a store; the shop ID goes under "shopId", the key the
          // shop item clicks also use.
          val bundle = Bundle()
          bundle.putString("shopId",data.shopID)
          viewModel.startActivity(StoreUI::class.java,bundle)
      }
    }


}
