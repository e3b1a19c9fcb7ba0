package com.ms.adapter.base.viewholder

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Holder for a data-binding item layout; BD names the layout's binding class.
 */
open class BaseDataBindingHolder<BD : ViewDataBinding>(view: View) : BaseViewHolder(view)
