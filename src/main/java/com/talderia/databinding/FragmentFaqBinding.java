/*
 * Declares typed handles for the views of the fragment_faq layout and a slot for its view model,
 * and leaves setViewmodel and all rebinding to a subclass such as FragmentFaqBindingImpl. The
 * static inflate and bind helpers pass the fixed layout id to the data binding library, which
 * returns the binding for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The constructor
 * only stores views that the subclass has already located; it does no lookup itself.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.ui.faq.IMPMFaqViewModel;

/**
 * Abstract so that dirty tracking and the view updates live in the subclass, while this base keeps
 * public final view fields that never change after construction.
 */
public abstract class FragmentFaqBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatAutoCompleteTextView actSearch;

    @NonNull
    public final AppCompatImageView actvClear;

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView cvTop;

    @NonNull
    public final FrameLayout laySearch;

    @NonNull
    public final LinearLayoutCompat llCallUs;

    @NonNull
    public final LinearLayoutCompat llChat;

    @NonNull
    public final LinearLayoutCompat llEmail;

    @NonNull
    public final LinearLayoutCompat llFaqFooter;

    @NonNull
    public final NestedScrollView nsvFaq;

    @NonNull
    public final RecyclerView rvFaq;

    @NonNull
    public final TextView tvAskedQuestion;

    @NonNull
    public final AppCompatTextView tvBySubTopic;

    @NonNull
    public final AppCompatTextView tvByTopic;

    @NonNull
    public final TextView tvKeywords;

    @NonNull
    public final TextView tvSearchTopic;

    @NonNull
    public final TextView tvShowingQuestion;

    @NonNull
    public final View vwSearch;

    @NonNull
    public final View vwSubTopic;

    @NonNull
    public final View vwTopic;

    /**
     * Null until a model is set; the subclass writes it in setViewmodel and reads it on each
     * rebind, and getViewmodel returns it as stored.
     */
    @Bindable
    protected IMPMFaqViewModel mViewmodel;

    /**
     * Each view argument is assigned unchanged to its final field; _localFieldCount tells the base
     * class how many observable slots to track, and FragmentFaqBindingImpl passes 3 for its three
     * LiveData properties.
     */
    public FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatAutoCompleteTextView actSearch, AppCompatImageView actvClear, Button btnSearch,
            ConstraintLayout container, CardView cvTop, FrameLayout laySearch, LinearLayoutCompat llCallUs,
            LinearLayoutCompat llChat, LinearLayoutCompat llEmail, LinearLayoutCompat llFaqFooter,
            NestedScrollView nsvFaq, RecyclerView rvFaq, TextView tvAskedQuestion, AppCompatTextView tvBySubTopic,
            AppCompatTextView tvByTopic, TextView tvKeywords, TextView tvSearchTopic, TextView tvShowingQuestion,
            View vwSearch, View vwSubTopic, View vwTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actSearch = actSearch;
        this.actvClear = actvClear;
        this.btnSearch = btnSearch;
        this.container = container;
        this.cvTop = cvTop;
        this.laySearch = laySearch;
        this.llCallUs = llCallUs;
        this.llChat = llChat;
        this.llEmail = llEmail;
        this.llFaqFooter = llFaqFooter;
        this.nsvFaq = nsvFaq;
        this.rvFaq = rvFaq;
        this.tvAskedQuestion = tvAskedQuestion;
        this.tvBySubTopic = tvBySubTopic;
        this.tvByTopic = tvByTopic;
        this.tvKeywords = tvKeywords;
        this.tvSearchTopic = tvSearchTopic;
        this.tvShowingQuestion = tvShowingQuestion;
        this.vwSearch = vwSearch;
        this.vwSubTopic = vwSubTopic;
        this.vwTopic = vwTopic;
    }

    /**
     * In FragmentFaqBindingImpl, a null model is accepted: the text is bound as null and both
     * search blocks are hidden.
     */
    public abstract void setViewmodel(@Nullable IMPMFaqViewModel viewmodel);

    @Nullable
    public IMPMFaqViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the deprecated two-argument overload with the default component, so the result
        // is inflated without a parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root, so root must then be non-null;
     * with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_faq through the data binding library, and the
        // cast holds because the binding returned for that layout is a FragmentFaqBinding.
        return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
    }

    /**
     * view must be the root of an already inflated fragment_faq layout; the default component is
     * used.
     */
    public static FragmentFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the view and the fixed layout id to the library's static bind, which returns the
        // binding for that layout; the cast relies on that id.
        return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
    }
}
