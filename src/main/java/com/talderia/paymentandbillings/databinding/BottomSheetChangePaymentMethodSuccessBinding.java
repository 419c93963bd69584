/*
 * Holds typed references to the views of the change-payment-method success layout: a CardView root
 * holding a close image, a success container and two text views. inflate builds the view tree,
 * attaches it if asked, and passes its root to bind. bind looks up each child by id and builds the
 * binding only if all four are present. Otherwise it throws NullPointerException naming the first
 * id it could not find.
 */
package com.talderia.paymentandbillings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.paymentandbillings.R;

public final class BottomSheetChangePaymentMethodSuccessBinding implements ViewBinding {
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LinearLayout layoutSuccess;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView tvAutoPayInstructionOnConfirmation;
    @NonNull
    public final TextView tvPaymentHdr;

    @NonNull
    public static BottomSheetChangePaymentMethodSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetChangePaymentMethodSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that inflate returns the layout's own root for bind. The parent
        // is still passed so it can supply layout params, and attaching is done by hand when z is
        // true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_change_payment_method_success, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    private BottomSheetChangePaymentMethodSuccessBinding(@NonNull CardView cardView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = cardView;
        this.imgClose = imageView;
        this.layoutSuccess = linearLayout;
        this.tvAutoPayInstructionOnConfirmation = textView;
        this.tvPaymentHdr = textView2;
    }

    @NonNull
    public static BottomSheetChangePaymentMethodSuccessBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup fails the exception at the end
        // reports that id's resource name.
        int i = R.id.img_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.layout_success;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.tvAutoPayInstructionOnConfirmation;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_payment_hdr;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root view itself must be a CardView; the cast throws
                        // ClassCastException otherwise.
                        return new BottomSheetChangePaymentMethodSuccessBinding((CardView) view, imageView, linearLayout, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
