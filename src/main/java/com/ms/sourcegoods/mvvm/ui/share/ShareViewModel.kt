/*
 * Holds the share screen's state. setProductInfo stores the product and builds one
 * ShareImageViewModel row per image. It also fills the price label and picks the share text: the
 * title, or the title with Constant.regex matches removed when price removal is on. deCommand
 * toggles that choice and stores it in DataUtils.isOpenDePrice, which later setProductInfo calls
 * read back. Button commands fire SingleLiveEvents that ShareUI observes, and shareBtn first
 * copies the rows' image URLs into ShareSnsVo.imageUrl.
 */
package com.ms.sourcegoods.mvvm.ui.share

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.base.ItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.binding.command.BindingCommand2
import com.ms.mvvmpower.binding.command.BindingConsumer
import com.ms.mvvmpower.binding.viewadapter.quickAdapter.QuickItemBinding
import com.ms.mvvmpower.event.SingleLiveEvent
import com.ms.mvvmpower.util.StringUtils
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.constant.Constant
import com.ms.sourcegoods.app.data.LocalDataSource
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.databinding.LayoutShareImageBinding
import com.ms.sourcegoods.mvvm.ui.EmptyModel
import com.ms.sourcegoods.mvvm.vo.ShareSnsVo
import com.ms.sourcegoods.mvvm.vo.ShowPictureVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ShareViewModel(app: Application) : BaseViewModel<EmptyModel>(app) {

    val isDragEnabled = ObservableField(true)

    /**
     * Each row's item view model is bound to the viewModel variable of layout_share_image.
     */
    val itemBinding: ItemBinding<ItemViewModel<*>> = ItemBinding.of<ItemViewModel<*>>(BR.viewModel, R.layout.layout_share_image)
    val quickItemBinding: QuickItemBinding<ItemViewModel<*>, LayoutShareImageBinding> = QuickItemBinding(itemBinding)
    val observableList: ObservableArrayList<ItemViewModel<*>> = ObservableArrayList()

    val showPictureEvent = SingleLiveEvent<Int>()

    val shareText = ObservableField("")
    val aiPrice = ObservableField("")
    val deChecked = ObservableField(false)
    /**
     * Receives the checkbox state: true strips Constant.regex matches from the title, false
     * restores the full title. In both cases the choice is remembered for the next product.
     */
    val deCommand = BindingCommand2<Boolean>(BindingConsumer { t ->
        if (t){
            shareText.set(Constant.regex.replace(mProductInfo.title.toString(), ""))
        }else{
            shareText.set(mProductInfo.title.toString())
        }
        DataUtils.isOpenDePrice = t
    })

    val showSettingEvent = SingleLiveEvent<Int>()
    val showSettingBtn = BindingCommand(BindingAction {
        showSettingEvent.call()
    })

    val collectCommand = BindingCommand(BindingAction {
        LocalDataSource.getInstance().saveCollectLocalProduct(mProductInfo)
    })

    val shareEvent = SingleLiveEvent<Void>()
    val shareBtn = BindingCommand(BindingAction {
        // Cleared first so the shared list holds only this screen's URLs, in row order; rows of
        // any other type are skipped.
        ShareSnsVo.imageUrl.clear()
        observableList.forEach {
            if (it is ShareImageViewModel){
                ShareSnsVo.imageUrl.add(it.imageUrl)
            }
        }
        shareEvent.call()
    })

    /**
     * Must be set through setProductInfo before collectCommand, deCommand or showProductUi run, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var mProductInfo: ProductInfoVo

    fun setProductInfo(productInfo: ProductInfoVo){
        mProductInfo = productInfo
        // updateAdapter appends to observableList without clearing it, so each call adds another
        // full set of rows.
        updateAdapter()
    }

    fun showProductUi(position: Int) {
        ShowPictureVo.setProductData(position, mProductInfo)
        showPictureEvent.call()
    }

    private fun updateAdapter(){

        // Without images the method stops here, leaving aiPrice and shareText empty and deChecked
        // false.
        if (mProductInfo.imgs == null){
            return
        }

        mProductInfo.imgs!!.indices.forEach {
            val imageUrl = mProductInfo.imgs!![it]
            val shareImageViewModel = ShareImageViewModel(this, imageUrl)
            // The video flag is product-wide: every row gets it when videoUrl is non-empty.
            shareImageViewModel.isVideo.set(StringUtils.isNotEmpty(mProductInfo.videoUrl))
            observableList.add(shareImageViewModel)
        }

        // Price detected in the title, or "无" when the title carries none
        var aiPriceValue: String? = null
        // regexPrice is searched only when Constant.regex matches, and the first match's text
        // becomes the value.
        if (Constant.regex.containsMatchIn(mProductInfo.title.toString())){
            val find = Constant.regexPrice.toRegex().find(mProductInfo.title.toString())
            if (find != null) {
                aiPriceValue = find.value
            }
        }else{
            aiPriceValue = "无"
        }
        val aiPriceText = Utils.getRes(R.string.text_ai_price, aiPriceValue.toString())
        aiPrice.set(aiPriceText)

        // Restores the stored choice so the checkbox and the chosen share text agree on entry.
        deChecked.set(DataUtils.isOpenDePrice)
        if (deChecked.get() == true){
            shareText.set(Constant.regex.replace(mProductInfo.title.toString(), ""))
        }else{
            shareText.set(mProductInfo.title.toString())
        }

    }

}
