/*
 * Carries the ItemBinding that picks each data row's layout and variable for QuickAdapter.
 */
package com.ms.mvvmpower.binding.viewadapter.quickAdapter

import androidx.databinding.ViewDataBinding
import me.tatarka.bindingcollectionadapter2.ItemBinding

class QuickItemBinding<T, BD : ViewDataBinding>(val itemBinding: ItemBinding<T>)
