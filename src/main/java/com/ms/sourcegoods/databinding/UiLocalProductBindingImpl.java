/*
 * Binds the ui_local_product layout to a LocalSaveViewModel. The layout has a title TextView that
 * copies edits back to the model, a row that runs the finish command on click, and a RecyclerView
 * filled from an observable list. setViewModel and the two watched fields each set a bit in
 * mDirtyFlags and request a rebind, and executeBindings takes those bits to refresh only the
 * affected views. The bits are 0x1 observableList, 0x2 title, 0x4 the model and 0x8 full
 * invalidation. A full invalidation also attaches the text watcher and the linear layout manager.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.mvvmpower.binding.command.BindingCommand;
import com.ms.mvvmpower.binding.viewadapter.ViewAdapter;
import com.ms.mvvmpower.binding.viewadapter.recyclerview.LayoutManagers;
import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.mine.LocalSaveViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class UiLocalProductBindingImpl extends UiLocalProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivBack and flContent have ids but no expressions, so these entries put them at
        // bindings[4] and bindings[5] for the superclass constructor.
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.flContent, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView3;

    @NonNull
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            LocalSaveViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel.title
            ObservableField<String> viewModelTitle = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8, which
     * every mask below includes.
     */
    private long mDirtyFlags = -1L;

    public UiLocalProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots, indexes 0 to 5, read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    private UiLocalProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for observableList and 1 for title.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 rather than ORing it, since that one bit already satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the only variable id accepted. Other ids return false and change nothing.
        if (5 == variableId) {
            setViewModel((LocalSaveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocalSaveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new model rereads the list, item binding,
            // title and finish command. It does not reattach the watcher or the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration in executeBindings. Returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableArrayList) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableArrayList ViewModelObservableList, int fieldId) {
        switch (fieldId) {
            // A notice with fieldId 0 marks 0x1; any other id is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so changes made during the pass set new
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.itemBinding
        ItemBinding viewModelItemBinding = null;
        // localize variables for thread safety
        LocalSaveViewModel viewModel = mViewModel;
        // viewModel.observableList
        ObservableArrayList viewModelObservableList = null;
        // viewModel.title
        ObservableField<String> viewModelTitle = null;
        // viewModel.finishCommand
        BindingCommand viewModelFinishCommand = null;
        // viewModel.title.get()
        String viewModelTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers list, model and full invalidation. The list and itemBinding are read
            // together because both go to setAdapter.
            if (((dirtyFlags & 0xdL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Watches the current list, or clears slot 0 when it is null, so an old model's
                // list stops triggering rebinds.
                updateRegistration(0, viewModelObservableList);
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // finishCommand is not observable, so only a new model or a full invalidation (0xc)
            // rereads it.
            if (((dirtyFlags & 0xcL) != 0)) {



                if (viewModel != null) {
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.getFinishCommand();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Clicking mboundView1 runs the finish command. It is null when there is no view
            // model.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishCommand, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        // On the first pass this block runs before the 0xd block, so the RecyclerView has its
        // linear layout manager before it gets an adapter.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null
                    , mboundView2androidTextAttrChanged);
            com.ms.mvvmpower.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, adding an item to observableList sets only 0x1, so only this call runs,
            // with itemBinding read again from the model.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
}
