/*
 * Wraps the bh_description_layout_ableto layout and holds typed references to its five bullet
 * images and five bullet texts under a ConstraintLayout root. Both inflate overloads lead into
 * bind, which finds every required child by ID and only then calls the private constructor, so a
 * built instance has all ten views. The fields are final and set once, so callers read them
 * directly instead of searching the view tree again.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talderia.R;

public final class BhDescriptionLayoutAbletoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bhDescBullet1;

    @NonNull
    public final ImageView bhDescBullet2;

    @NonNull
    public final ImageView bhDescBullet3;

    @NonNull
    public final ImageView bhDescBullet4;

    @NonNull
    public final ImageView bhDescBullet5;

    @NonNull
    public final TextView bhDescBulletText1;

    @NonNull
    public final TextView bhDescBulletText2;

    @NonNull
    public final TextView bhDescBulletText3;

    @NonNull
    public final TextView bhDescBulletText4;

    @NonNull
    public final TextView bhDescBulletText5;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null; the constructor only stores references.
     */
    private BhDescriptionLayoutAbletoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bhDescBullet1,
            @NonNull ImageView bhDescBullet2, @NonNull ImageView bhDescBullet3, @NonNull ImageView bhDescBullet4,
            @NonNull ImageView bhDescBullet5, @NonNull TextView bhDescBulletText1,
            @NonNull TextView bhDescBulletText2, @NonNull TextView bhDescBulletText3,
            @NonNull TextView bhDescBulletText4, @NonNull TextView bhDescBulletText5) {
        this.rootView = rootView;
        this.bhDescBullet1 = bhDescBullet1;
        this.bhDescBullet2 = bhDescBullet2;
        this.bhDescBullet3 = bhDescBullet3;
        this.bhDescBullet4 = bhDescBullet4;
        this.bhDescBullet5 = bhDescBullet5;
        this.bhDescBulletText1 = bhDescBulletText1;
        this.bhDescBulletText2 = bhDescBulletText2;
        this.bhDescBulletText3 = bhDescBulletText3;
        this.bhDescBulletText4 = bhDescBulletText4;
        this.bhDescBulletText5 = bhDescBulletText5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BhDescriptionLayoutAbletoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to build the root's layout params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BhDescriptionLayoutAbletoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is the layout's own top view
        // rather than the parent; attaching happens on the next lines.
        View root = inflater.inflate(R.layout.bh_description_layout_ableto, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a layout with a missing child still throws even though it
        // was already added to parent.
        return bind(root);
    }

    @NonNull
    public static BhDescriptionLayoutAbletoBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // The first lookup that returns null breaks out of this block and skips the return,
        // leaving id set to that lookup's ID for the throw below.
        missingId: {
            // Lookups run in field order, so only the first absent view is reported: if
            // bh_desc_bullet_3 were missing, bullets 1 and 2 would be found and the other seven
            // lookups would never run.
            id = R.id.bh_desc_bullet_1;
            // If a view with this ID exists but is not an ImageView, the cast fails with
            // ClassCastException, not with the missing-ID message.
            ImageView bhDescBullet1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bhDescBullet1 == null) {
                break missingId;
            }

            id = R.id.bh_desc_bullet_2;
            ImageView bhDescBullet2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bhDescBullet2 == null) {
                break missingId;
            }

            id = R.id.bh_desc_bullet_3;
            ImageView bhDescBullet3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bhDescBullet3 == null) {
                break missingId;
            }

            id = R.id.bh_desc_bullet_4;
            ImageView bhDescBullet4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bhDescBullet4 == null) {
                break missingId;
            }

            id = R.id.bh_desc_bullet_5;
            ImageView bhDescBullet5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bhDescBullet5 == null) {
                break missingId;
            }

            id = R.id.bh_desc_bullet_text1;
            TextView bhDescBulletText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bhDescBulletText1 == null) {
                break missingId;
            }

            id = R.id.bh_desc_bullet_text2;
            TextView bhDescBulletText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bhDescBulletText2 == null) {
                break missingId;
            }

            id = R.id.bh_desc_bullet_text3;
            TextView bhDescBulletText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bhDescBulletText3 == null) {
                break missingId;
            }

            id = R.id.bh_desc_bullet_text4;
            TextView bhDescBulletText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bhDescBulletText4 == null) {
                break missingId;
            }

            id = R.id.bh_desc_bullet_text5;
            TextView bhDescBulletText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bhDescBulletText5 == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, and this cast runs only after all ten
            // lookups succeed.
            return new BhDescriptionLayoutAbletoBinding((ConstraintLayout) rootView, bhDescBullet1,
                    bhDescBullet2, bhDescBullet3, bhDescBullet4, bhDescBullet5, bhDescBulletText1,
                    bhDescBulletText2, bhDescBulletText3, bhDescBulletText4, bhDescBulletText5);
        }
        // getResourceName turns the numeric ID into package:type/entry text, so in the case above
        // the message ends in id/bh_desc_bullet_3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
