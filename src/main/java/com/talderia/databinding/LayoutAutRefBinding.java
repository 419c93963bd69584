/*
 * Abstract holder for the layout_aut_ref view tree: it keeps the nine views the layout exposes and
 * the referral object held in mData. The static inflate and bind methods pass the layout id and a
 * binding component to ViewDataBinding and cast the result to this type. A concrete subclass, such
 * as LayoutAutRefBindingImpl in this document, implements setData and the binding pass, and
 * getData reads back what was stored.
 */
package com.talderia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAutRefBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView claimName;
    @NonNull
    public final android.widget.TextView claimNo;
    @NonNull
    public final android.widget.TextView claimNoTV;
    @NonNull
    public final android.widget.TextView claimStatus;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainCL;
    @NonNull
    public final android.widget.TextView typeOfService;
    @NonNull
    public final android.widget.TextView typeOfServiceTV;
    // variables
    @Bindable
    protected com.talderia.model.auth_refer.AuthReferral mData;

    @NonNull
    public static LayoutAutRefBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Resolves to the deprecated overload that takes a component, with the default component
        // and no parent, so the result is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This does the same as the deprecated four-argument overload with the default component. With
     * attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static LayoutAutRefBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAutRefBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Parent is null and attach is false here, so the component argument is the only input
        // this overload adds.
        return (LayoutAutRefBinding)ViewDataBinding.inflateInternal(inflater, com.talderia.R.layout.layout_aut_ref, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutAutRefBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // Every inflate overload ends here or in the two-argument variant above. The cast throws
        // if the library returns a binding of another type for this layout id.
        return (LayoutAutRefBinding)ViewDataBinding.inflateInternal(inflater, com.talderia.R.layout.layout_aut_ref, root, attachToRoot, bindingComponent);
    }

    /**
     * bind works on a view tree that is already inflated; it creates no views.
     */
    public static LayoutAutRefBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAutRefBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The layout id tells the library which binding to build for view.
        return (LayoutAutRefBinding)ViewDataBinding.bind(bindingComponent, view, com.talderia.R.layout.layout_aut_ref);
    }

    public LayoutAutRefBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView claimName
        , android.widget.TextView claimNo
        , android.widget.TextView claimNoTV
        , android.widget.TextView claimStatus
        , android.widget.ImageView ivArrow
        , android.widget.LinearLayout linearLayout
        , androidx.constraintlayout.widget.ConstraintLayout mainCL
        , android.widget.TextView typeOfService
        , android.widget.TextView typeOfServiceTV
    ) {
        // _localFieldCount is the number of observable fields the subclass watches;
        // LayoutAutRefBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.claimName = claimName;
        this.claimNo = claimNo;
        this.claimNoTV = claimNoTV;
        this.claimStatus = claimStatus;
        this.ivArrow = ivArrow;
        this.linearLayout = linearLayout;
        this.mainCL = mainCL;
        this.typeOfService = typeOfService;
        this.typeOfServiceTV = typeOfServiceTV;
    }
    //getters and abstract setters
    public abstract void setData(@Nullable com.talderia.model.auth_refer.AuthReferral Data);
    /**
     * Returns mData as last stored by the subclass's setData, or null before any call.
     */
    @Nullable
    public com.talderia.model.auth_refer.AuthReferral getData() {
        return mData;
    }
}
