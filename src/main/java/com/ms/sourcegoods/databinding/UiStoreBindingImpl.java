/*
 * Keeps a store screen's views in sync with a StoreViewModel. It pushes the model's commands, shop
 * name, search keyword, header image URL, item list and item binding into the views that
 * mapBindings finds, and two inverse listeners copy text typed into the name and keyword views
 * back into the model. Changes arrive through setViewModel or through onFieldChange callbacks from
 * the four observables registered with updateRegistration; each accepted change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the groups the bits cover and applies them to the views. Every access to
 * mDirtyFlags is synchronized on the binding, while view-model reads and view updates run outside
 * the lock.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ms.sourcegoods.R;

public class UiStoreBindingImpl extends UiStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression are placed by id: llHead goes to slot 12
        // and flContent to slot 13 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.llHead, 12);
        sViewsWithIds.put(R.id.flContent, 13);
    }
    /**
     * These private views are set once in the constructor from the mapBindings array (slots 0–6
     * and 9–11); slots 7, 8, 12 and 13 are cast and handed to the base class instead.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of mboundView3 once executeBindings has installed it as a text
        // watcher. It reads mViewModel at call time, so a view model set later is still written
        // to; when the model or its shopName field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.shopName.get()
            //         is viewModel.shopName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shopName
            androidx.databinding.ObservableField<java.lang.String> viewModelShopName = null;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.shop.StoreViewModel viewModel = mViewModel;
            // viewModel.shopName != null
            boolean viewModelShopNameJavaLangObjectnull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelShopName = viewModel.getShopName();

                viewModelShopNameJavaLangObjectnull = (viewModelShopName) != (null);
                if (viewModelShopNameJavaLangObjectnull) {

                    viewModelShopName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the EditText mboundView4: input is copied into viewModel.keyword, and that
     * write fires onChangeViewModelKeyword, which sets bit 0x2 so the next executeBindings calls
     * setText on mboundView4 with the stored value.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.shop.StoreViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeyword = viewModel.getKeyword();

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {

                    viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 observableList, 0x2 keyword, 0x4 shopName, 0x8 headUrl, 0x10 view model replaced,
     * 0x20 full invalidation. Starting at -1 (every bit set) makes hasPendingBindings true until
     * the constructor's invalidateAll overwrites it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public UiStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 14-slot array, one slot per bound
        // view, filled by binding tag or through the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UiStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable slots, matching localFieldId 0 to 3 in
        // onFieldChange and updateRegistration; slots 13, 12, 7 and 8 are cast to FrameLayout,
        // LinearLayout, AppRefreshView and RecyclerView for the base class.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ms.sourcegoods.mvvm.view.AppRefreshView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view; this
        // is done for every bound view, including refreshLayout and rvStore from the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvStore.setTag(null);
        // Attaches this binding to the root view so the library can find it from the root later.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass runs every block,
        // including the one that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: 0x20 alone passes every mask in
                // executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38 all contain it), so other
                // pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // Asks the base class to schedule an executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending; only executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the same id setViewModel passes to notifyPropertyChanged, is
        // accepted; a non-StoreViewModel object makes the cast throw ClassCastException, while
        // null passes the cast. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.shop.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.shop.StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes every view-model property be re-read, since it is part of masks 0x30,
            // 0x31, 0x32, 0x34 and 0x38, but it does not reach the 0x20-only text-watcher block.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that the view model property changed, then schedules
        // a rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration in executeBindings: 0 list, 1
        // keyword, 2 shopName, 3 headUrl. Returning true tells the base class a rebind is needed;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList ViewModelObservableList, int fieldId) {
        // Only field id 0 marks the list dirty with bit 0x1; any other id returns false and no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        // Same rule, setting bit 0x2 for the keyword field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(androidx.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        // Same rule, setting bit 0x4 for the shop name field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        // Same rule, setting bit 0x8 for the header URL field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a change arriving while
            // this pass runs sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null and is filled only inside the block whose mask matches; the view
        // updates below test the same masks, so a value is applied only if it was read in this
        // pass. With a null view model, null is pushed to the views.
        java.lang.String viewModelKeywordGet = null;
        java.lang.String viewModelShopNameGet = null;
        androidx.databinding.ObservableArrayList viewModelObservableList = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelBatchShareCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelChange = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShopName = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelClassify = null;
        java.lang.String viewModelHeadUrlGet = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelFinishCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelOpenGallery = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.ms.sourcegoods.mvvm.ui.shop.StoreViewModel viewModel = mViewModel;
        com.ms.mvvmpower.binding.command.BindingCommand2<java.lang.Integer> viewModelOnEditorAction = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelConsultingCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand2<java.lang.Integer> viewModelLoadMoreCommand = null;

        // 0x3f is the union of all six bits and guards only the reads; the writes to views follow
        // separately.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Commands are re-read only when the view model changed (0x10) or on full
                // invalidation (0x20); a change to one observable, such as 0x2, leaves them
                // untouched.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.changeCommand
                            viewModelChange = viewModel.getChangeCommand();
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                            // read viewModel.classifyCommand
                            viewModelClassify = viewModel.getClassifyCommand();
                            // read viewModel.openGallery
                            viewModelOpenGallery = viewModel.getOpenGallery();
                            // read viewModel.onEditorAction
                            viewModelOnEditorAction = viewModel.getOnEditorAction();
                            // read viewModel.finishCommand
                            viewModelFinishCommand = viewModel.getFinishCommand();
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                            // read viewModel.batchShareCommand
                            viewModelBatchShareCommand = viewModel.getBatchShareCommand();
                            // read viewModel.consultingCommand
                            viewModelConsultingCommand = viewModel.getConsultingCommand();
                            // read viewModel.loadMoreCommand
                            viewModelLoadMoreCommand = viewModel.getLoadMoreCommand();
                        }
                }


                // Example: the list reports a change, so the flags are 0x1; 0x1 & 0x31 is nonzero,
                // so the list and item binding are re-read and the adapter is set again, while 0x1
                // & 0x30 is zero, so no command is re-bound.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.getObservableList();
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.getItemBinding();
                        }
                        // Listens to the current list under slot 0 and drops the listener on any
                        // earlier one; with a null view model, null is passed and the slot is only
                        // unregistered.
                        updateRegistration(0, viewModelObservableList);
                }


                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeyword = viewModel.getKeyword();
                        }
                        // Registering under slot 1 routes later keyword changes to
                        // onChangeViewModelKeyword.
                        updateRegistration(1, viewModelKeyword);


                        // A null field leaves viewModelKeywordGet null, so setText below receives
                        // null.
                        if (viewModelKeyword != null) {
                            // read viewModel.keyword.get()
                            viewModelKeywordGet = viewModelKeyword.get();
                        }
                }


                // Same pattern for shopName in slot 2, bit 0x4.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shopName
                            viewModelShopName = viewModel.getShopName();
                        }
                        updateRegistration(2, viewModelShopName);


                        if (viewModelShopName != null) {
                            // read viewModel.shopName.get()
                            viewModelShopNameGet = viewModelShopName.get();
                        }
                }


                // Same pattern for headUrl in slot 3, bit 0x8; the string is later passed to
                // setImageUri.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headUrl
                            viewModelHeadUrl = viewModel.getHeadUrl();
                        }
                        updateRegistration(3, viewModelHeadUrl);


                        if (viewModelHeadUrl != null) {
                            // read viewModel.headUrl.get()
                            viewModelHeadUrlGet = viewModelHeadUrl.get();
                        }
                }
        }
        // Click, editor-action, refresh/load-more and recycler load-more commands are attached
        // only for 0x10 or 0x20. mboundView4 gets the editor action, and refreshLayout gets both
        // the refresh and the load-more command.
        if ((dirtyFlags & 0x30L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView10, viewModelBatchShareCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView11, viewModelConsultingCommand, null);
            com.ms.mvvmpower.binding.viewadapter.EditViewAdapter.setOnEditorActionListener(this.mboundView4, viewModelOnEditorAction);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView5, viewModelOpenGallery, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView6, viewModelChange, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView9, viewModelClassify, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onSmartRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            com.ms.mvvmpower.binding.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.rvStore, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The header URL goes to mboundView2, with 0, 0 and null passed as the remaining
            // arguments.
            com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.mboundView2, viewModelHeadUrlGet, 0, 0, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The shop name text goes to mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelShopNameGet);
        }
        // Text watchers are installed only on full invalidation, not when the view model is
        // replaced; because the inverse listeners read mViewModel at call time, they still write
        // to a newly set model.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The keyword text goes to the EditText mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The item binding and the list are always passed together; with a null view model,
            // both are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvStore, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
}
