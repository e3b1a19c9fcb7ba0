/*
 * Carries the ItemBinding that picks the layout and variable for each header row.
 */
package com.ms.mvvmpower.binding.viewadapter.quickAdapter

import androidx.databinding.ViewDataBinding
import me.tatarka.bindingcollectionadapter2.ItemBinding

class HeaderItemBinding<T, R : ViewDataBinding>(val headBinding: ItemBinding<T>)
