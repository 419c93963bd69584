/*
 * Wraps the bh_description_layout layout and gives typed access to four bullet images, four bullet
 * texts and the root ConstraintLayout. inflate hands off to bind, which looks up each child by ID,
 * stops at the first one that is absent, and otherwise builds the instance through the private
 * constructor. The root is held twice, privately as rootView for getRoot and publicly as
 * mainContainerBhDescriptionBp, and both fields refer to the same object.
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

public final class BhDescriptionLayoutBinding implements ViewBinding {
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
    public final TextView bhDescBulletText1;

    @NonNull
    public final TextView bhDescBulletText2;

    @NonNull
    public final TextView bhDescBulletText3;

    @NonNull
    public final TextView bhDescBulletText4;

    @NonNull
    public final ConstraintLayout mainContainerBhDescriptionBp;

    /**
     * Only bind calls this, after every lookup has returned non-null, so each field holds a view.
     */
    private BhDescriptionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bhDescBullet1,
            @NonNull ImageView bhDescBullet2, @NonNull ImageView bhDescBullet3, @NonNull ImageView bhDescBullet4,
            @NonNull TextView bhDescBulletText1, @NonNull TextView bhDescBulletText2,
            @NonNull TextView bhDescBulletText3, @NonNull TextView bhDescBulletText4,
            @NonNull ConstraintLayout mainContainerBhDescriptionBp) {
        this.rootView = rootView;
        this.bhDescBullet1 = bhDescBullet1;
        this.bhDescBullet2 = bhDescBullet2;
        this.bhDescBullet3 = bhDescBullet3;
        this.bhDescBullet4 = bhDescBullet4;
        this.bhDescBulletText1 = bhDescBulletText1;
        this.bhDescBulletText2 = bhDescBulletText2;
        this.bhDescBulletText3 = bhDescBulletText3;
        this.bhDescBulletText4 = bhDescBulletText4;
        this.mainContainerBhDescriptionBp = mainContainerBhDescriptionBp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BhDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the caller must add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BhDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root and leaves any attaching
        // to the explicit addView below.
        View root = inflater.inflate(R.layout.bh_description_layout, parent, false);
        // Because addView is called on parent directly, a true attachToParent needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BhDescriptionLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block and skips the return, so control reaches the
        // throw with id set to the failed lookup.
        missingId: {
            // The order is bullets 1 to 4, then texts 1 to 4. If bh_desc_bullet_text2 were absent,
            // five lookups would succeed, id would stay at that text's ID and the last two lookups
            // would be skipped.
            id = R.id.bh_desc_bullet_1;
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

            // The root is cast rather than searched for. A root that is not a ConstraintLayout
            // fails here with ClassCastException.
            ConstraintLayout mainContainerBhDescriptionBp = (ConstraintLayout) rootView;

            return new BhDescriptionLayoutBinding((ConstraintLayout) rootView, bhDescBullet1,
                    bhDescBullet2, bhDescBullet3, bhDescBullet4, bhDescBulletText1, bhDescBulletText2,
                    bhDescBulletText3, bhDescBulletText4, mainContainerBhDescriptionBp);
        }
        // The package:type/entry name tells which child of the layout was absent, where a bare
        // integer would not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
