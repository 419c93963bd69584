/*
 * Concrete binding for fragment_faq that keeps the search field, the keyword-search views and the
 * topic-search views in step with three LiveData properties of the view model. The constructor
 * maps the layout's views into a 22-slot array and calls invalidateAll, so the first
 * executeBindings pass reads everything. After that, setViewmodel and the LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, re-reads only the affected properties and updates only the views that depend on
 * them. Text typed into actSearch flows back into the query LiveData through an inverse listener.
 */
package com.talderia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talderia.R;

public class FragmentFaqBindingImpl extends FragmentFaqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so there are no nested bindings to create or to wait on.
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots 0 to 5 are absent
        // because the views in them carry binding expressions and are located by the library
        // through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_faq, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.cvTop, 8);
        sViewsWithIds.put(R.id.tvKeywords, 9);
        sViewsWithIds.put(R.id.tvSearchTopic, 10);
        sViewsWithIds.put(R.id.actv_clear, 11);
        sViewsWithIds.put(R.id.tvBySubTopic, 12);
        sViewsWithIds.put(R.id.vwSubTopic, 13);
        sViewsWithIds.put(R.id.btn_search, 14);
        sViewsWithIds.put(R.id.tvAskedQuestion, 15);
        sViewsWithIds.put(R.id.tvShowingQuestion, 16);
        sViewsWithIds.put(R.id.rvFaq, 17);
        sViewsWithIds.put(R.id.ll_faq_footer, 18);
        sViewsWithIds.put(R.id.llChat, 19);
        sViewsWithIds.put(R.id.llEmail, 20);
        sViewsWithIds.put(R.id.llCallUs, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total slot count, one more than the highest slot used (21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: query, keywordSearch and topicSearch,
        // registered as fields 0, 1 and 2 in executeBindings. Each cast relies on the slot numbers
        // above matching the layout; slot 0 is the root RelativeLayout, which is kept in
        // mboundView0 below.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[5]
            );
        // Only the six views in slots 0 to 5 were found by tag, and their tags are cleared once
        // they are mapped.
        this.actSearch.setTag(null);
        this.laySearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvByTopic.setTag(null);
        this.vwSearch.setTag(null);
        this.vwTopic.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Forces the first full pass. The value 0x10 replaces the all-ones initial value of
        // mDirtyFlags, which Java assigns before this constructor body runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 is part of every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c and the 0x10 check for the text watcher), so
                // every block runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet reached the views; with no included
            // layouts there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same property id that setViewmodel reports through notifyPropertyChanged; any
        // other id returns false so the caller knows this layout has no such variable.
        if (9 == variableId) {
            setViewmodel((com.talderia.ui.faq.IMPMFaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.talderia.ui.faq.IMPMFaqViewModel Viewmodel) {
        // Only the flag update is synchronized; the field itself is written outside the lock, and
        // executeBindings reads it once per pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 falls inside all three property masks, so a new model makes the next pass
            // re-read and re-register query, keywordSearch and topicSearch, while the 0x10-only
            // text-watcher step is skipped.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's own viewmodel property learn that it was replaced.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for query, 1 for
        // keywordSearch, 2 for topicSearch. Returning true reports the change as handled, and the
        // base class then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelKeywordSearch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelTopicSearch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelQuery, int fieldId) {
        // A change to the LiveData value arrives with field id 0, so this is the branch taken when
        // the query changes; bit 0x1 reaches only the query block and setText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelKeywordSearch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelKeywordSearch, int fieldId) {
        // Bit 0x2 reaches only the 0x1a blocks, so a keyword toggle updates laySearch and vwSearch
        // and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTopicSearch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelTopicSearch, int fieldId) {
        // Bit 0x4 reaches only the 0x1c blocks, which set the visibility of tvByTopic and vwTopic.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelQueryGet = null;
        int viewmodelKeywordSearchViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelKeywordSearch = null;
        // Read once so that every block of this pass works against the same model.
        com.talderia.ui.faq.IMPMFaqViewModel viewmodel = mViewmodel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelKeywordSearchGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelTopicSearch = null;
        int viewmodelTopicSearchViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelTopicSearchGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelQuery = null;

        // 0x1f is the union of the five source bits; when none is set, no property is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined: a full invalidation, a new model or a new query
            // value.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.query
                        viewmodelQuery = viewmodel.getQuery();
                    }
                    // The registration is made even when the LiveData is null, because that
                    // removes the observer from whatever slot 0 watched before, so a replaced
                    // model stops driving this binding.
                    updateLiveDataRegistration(0, viewmodelQuery);


                    // With no model or no query, the text is bound as null.
                    if (viewmodelQuery != null) {
                        // read viewmodel.query.get()
                        viewmodelQueryGet = viewmodelQuery.getValue();
                    }
            }
            // 0x1a is 0x10, 0x8 and 0x2 combined.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.keywordSearch
                        viewmodelKeywordSearch = viewmodel.getKeywordSearch();
                    }
                    updateLiveDataRegistration(1, viewmodelKeywordSearch);


                    // safeUnbox turns a null Boolean into false. For example, true gives
                    // View.VISIBLE, while null or false gives View.GONE, so an unset flag hides
                    // the search views.
                    if (viewmodelKeywordSearch != null) {
                        // read viewmodel.keywordSearch.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelKeywordSearchGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelKeywordSearch.getValue());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelKeywordSearchGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.keywordSearch.get()) ? View.VISIBLE : View.GONE
                    viewmodelKeywordSearchViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelKeywordSearchGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1c is 0x10, 0x8 and 0x4 combined; this block follows the same pattern as the
            // keyword block, for slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.topicSearch
                        viewmodelTopicSearch = viewmodel.getTopicSearch();
                    }
                    updateLiveDataRegistration(2, viewmodelTopicSearch);


                    if (viewmodelTopicSearch != null) {
                        // read viewmodel.topicSearch.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelTopicSearchGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTopicSearch.getValue());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelTopicSearchGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.topicSearch.get()) ? View.VISIBLE : View.GONE
                    viewmodelTopicSearchViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelTopicSearchGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs whenever the query block ran, so the field shows the value just read.
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter leaves the field alone when the new text matches its current text, so
            // the value echoed back from the inverse listener does not rewrite what the user is
            // typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actSearch, viewmodelQueryGet);
        }
        // Only a full invalidation attaches the watcher, so it is added once rather than on every
        // model change. The listener reads mViewmodel at callback time and so follows later models
        // without being attached again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The search container and its divider share one visibility value, so they always show
            // or hide together.
            this.laySearch.setVisibility(viewmodelKeywordSearchViewVISIBLEViewGONE);
            this.vwSearch.setVisibility(viewmodelKeywordSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The topic label and its view are paired in the same way.
            this.tvByTopic.setVisibility(viewmodelTopicSearchViewVISIBLEViewGONE);
            this.vwTopic.setVisibility(viewmodelTopicSearchViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener actSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of actSearch changes and pushes that text into viewmodel.query; when
        // the model or its query is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewmodel.query.get()
            //         is viewmodel.query.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = actSearch.getText().toString();
            // localize variables for thread safety
            // viewmodel.query
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelQuery = null;
            // viewmodel != null
            boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelNull = false;
            // viewmodel
            com.talderia.ui.faq.IMPMFaqViewModel viewmodel = mViewmodel;
            // viewmodel.query != null
            boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelQueryNull = false;



            androidxDatabindingViewDataBindingSafeUnboxViewmodelNull = androidx.databinding.ViewDataBinding.safeUnbox(viewmodel != null);
            if (androidxDatabindingViewDataBindingSafeUnboxViewmodelNull) {


                // read viewmodel.query
                viewmodelQuery = viewmodel.getQuery();

                androidxDatabindingViewDataBindingSafeUnboxViewmodelQueryNull = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelQuery != null);
                // setValue must run on the main thread, which is where the text watcher calls
                // back. The new value then returns through onChangeViewmodelQuery as bit 0x1 and
                // leads to a setText with the same text.
                if (androidxDatabindingViewDataBindingSafeUnboxViewmodelQueryNull) {




                    // viewmodel.query.set(callbackArg_0)
                    viewmodelQuery.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.query
        flag 1 (0x2L): viewmodel.keywordSearch
        flag 2 (0x4L): viewmodel.topicSearch
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.topicSearch.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.topicSearch.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.keywordSearch.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.keywordSearch.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
