package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderia.paymentandbillings.R;

/**
 * Abstract binding for the payment_tooltip_textview layout. It holds the bound message, and the
 * subclass decides how that message reaches the views.
 */
public abstract class PaymentTooltipTextviewBinding extends ViewDataBinding {
    @Bindable
    protected String mMessage;
    /**
     * localFieldCount is the number of observable fields the binding watches; the implementation
     * passes 0.
     */
    public PaymentTooltipTextviewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @Nullable
    public String getMessage() {
        return mMessage;
    }
    /**
     * The implementation marks the message dirty and requests a rebind, so assigning mMessage
     * directly would not refresh the view.
     */
    public abstract void setMessage(@Nullable String message);

    @NonNull
    public static PaymentTooltipTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component as second argument resolves to the two-argument overload, so the
        // layout is inflated with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentTooltipTextviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentTooltipTextviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout id matches this binding type.
        return (PaymentTooltipTextviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_tooltip_textview, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static PaymentTooltipTextviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (PaymentTooltipTextviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_tooltip_textview, null, false, component);
    }
    /**
     * The view must be the root of a payment_tooltip_textview layout, or the cast in the delegate
     * fails.
     */
    public static PaymentTooltipTextviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaymentTooltipTextviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (PaymentTooltipTextviewBinding)bind(component, view, R.layout.payment_tooltip_textview);
    }
}
