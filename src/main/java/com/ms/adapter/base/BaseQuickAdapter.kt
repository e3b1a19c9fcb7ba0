/*
 * Shows a list of items in a RecyclerView, with an optional single header row at position 0. Every
 * adapter position is shifted by headerLayoutCount before it reaches data, convert or the click
 * listener. All header views go into one vertical LinearLayout, which is that one header row.
 * Holders are built by reflection from the subclass's second type argument. When the subclass
 * implements a drag marker interface, the matching module is created with the adapter and hooked
 * to the RecyclerView on attach, and the modules reorder data through moveItem.
 */
package com.ms.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ms.adapter.base.listener.OnItemClickListener
import com.ms.adapter.base.module.BaseDraggableModule
import com.ms.adapter.base.module.BasePicDragHelpModule
import com.ms.adapter.base.module.DraggableModule
import com.ms.adapter.base.module.PicDragHelperModule
import com.ms.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

/**
 * RecyclerView 适配器基类：一个头部容器加数据项，数据项用 layoutResId 布局并交给 convert 绑定。
 * 实现 DraggableModule / PicDragHelperModule 的子类自动得到对应的拖拽模块。
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes protected var layoutResId: Int = 0
) : RecyclerView.Adapter<VH>() {

    companion object {
        /**
         * Data rows always report view type 0, so any holder with this type is the header row.
         */
        const val HEADER_VIEW = 0x10000111
    }

    /**
     * Only setNewInstance replaces the list, but the list itself stays mutable and moveItem edits
     * it in place.
     */
    var data: MutableList<T> = arrayListOf()
        private set

    private var headerLayout: LinearLayout? = null
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * The check runs on the runtime instance, so it sees the marker interfaces that the subclass
     * implements.
     */
    private val mDraggableModule = if (this is DraggableModule) BaseDraggableModule(this) else null
    private val mPicDragHelperModule = if (this is PicDragHelperModule) BasePicDragHelpModule(this) else null

    /**
     * Throws IllegalStateException when the subclass does not implement DraggableModule.
     */
    val draggableModule: BaseDraggableModule
        get() = checkNotNull(mDraggableModule) { "Please first implements DraggableModule" }

    val picDragHelperModule: BasePicDragHelpModule
        get() = checkNotNull(mPicDragHelperModule) { "Please first implements PicDragHelperModule" }

    val headerLayoutCount: Int
        get() = if (headerLayout == null) 0 else 1

    protected abstract fun convert(holder: VH, item: T)

    fun getItem(position: Int): T = data[position]

    fun setNewInstance(list: MutableList<T>?) {
        // the list it already holds: a refresh now would end a drag that is moving its items
        if (list === data) return
        // A null list becomes a new empty list, so data is never null. The given list is kept as
        // is, not copied.
        data = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    fun addHeaderView(view: View) {
        // The first call creates the container, stores it and announces a new row at 0. Later
        // calls only add views to the container, and they need no notify because the row already
        // exists.
        val header = headerLayout ?: LinearLayout(view.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            headerLayout = this
            notifyItemInserted(0)
        }
        header.addView(view)
    }

    fun removeAllHeaderView() {
        // Nothing happens when there is no header. Otherwise the whole container is dropped, and a
        // later addHeaderView starts a new one.
        headerLayout ?: return
        headerLayout = null
        notifyItemRemoved(0)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = headerLayoutCount + data.size

    override fun getItemViewType(position: Int): Int =
        if (position < headerLayoutCount) HEADER_VIEW else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == HEADER_VIEW) {
            (headerLayout!!.parent as? ViewGroup)?.removeView(headerLayout)
            return createBaseViewHolder(headerLayout!!)
        }
        val holder = createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
        holder.itemView.setOnClickListener { v ->
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, v, position - headerLayoutCount)
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The header container already holds its views, and there is no data item to bind.
        if (holder.itemViewType == HEADER_VIEW) return
        convert(holder, getItem(position - headerLayoutCount))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mDraggableModule?.attachToRecyclerView(recyclerView)
        mPicDragHelperModule?.attachToRecyclerView(recyclerView)
    }

    /**
     * Moves a data item between two adapter positions, as a drag does.
     */
    internal fun moveItem(from: Int, to: Int) {
        val header = headerLayoutCount
        // Moves that touch the header row or run past the end are rejected. Example: with a
        // header, a move from 1 to 3 removes data[0] and reinserts it at data index 2.
        if (from < header || to < header || from >= itemCount || to >= itemCount) return
        data.add(to - header, data.removeAt(from - header))
        notifyItemMoved(from, to)
    }

    /**
     * Builds the holder class the subclass names as its second type argument, through its (View)
     * constructor.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        var cls: Class<*> = javaClass
        // This walks up from the runtime class to the direct subclass of BaseQuickAdapter, whose
        // generic superclass must carry the type arguments.
        while (cls.superclass != BaseQuickAdapter::class.java) cls = cls.superclass
        val type = cls.genericSuperclass as ParameterizedType
        // A parameterized holder type such as BaseDataBindingHolder<X> is reduced to its raw
        // class, and a type variable falls back to BaseViewHolder.
        val vh = type.actualTypeArguments[1].let { if (it is ParameterizedType) it.rawType else it }
        val vhClass = if (vh is Class<*>) vh else BaseViewHolder::class.java
        // The chosen class needs a public constructor that takes a View, or getConstructor throws.
        return vhClass.getConstructor(View::class.java).newInstance(view) as VH
    }
}
