/*
 * A small label made of a thin bar and a rounded, centered white-text tag, both in the SDK accent
 * color. setHighlighted switches both views to gray or back to the accent color, and setText
 * changes only the tag's text.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TrackerLabelLayout extends RelativeLayout {
    public View dividerView;
    public TextView labelText;
    /**
     * This is kept as a field because setHighlighted recolors the same drawable in place instead
     * of building a new background.
     */
    public GradientDrawable backgroundDrawable;

    public TrackerLabelLayout(Context context) {
        super(context);

        // Width wraps content, and height is a fixed 12 raw pixels rather than a dp value.
        RelativeLayout.LayoutParams dividerLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,12);
        this.dividerView = new View(context);
        dividerView.setBackgroundColor(Color.parseColor(SdkDefaults.ACCENT_COLOR));
        dividerView.setLayoutParams(dividerLayout);

        this.backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setCornerRadius(8);
        backgroundDrawable.setColor(Color.parseColor(SdkDefaults.ACCENT_COLOR));

        RelativeLayout.LayoutParams labelLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        labelLayout.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
        labelText = new TextView(context);
        labelText.setLayoutParams(labelLayout);
        // The tag's background is this shared drawable, so later color changes to
        // backgroundDrawable show on the tag without setting the background again.
        ViewUtils2.setBackground(labelText,backgroundDrawable);
        labelText.setTextColor(Color.WHITE);
        labelText.setGravity(Gravity.CENTER);
        labelText.setTextSize(12);
        labelText.setPadding(25,0,25,0);
        // The tag takes neither clicks nor focus, in touch mode or otherwise.
        labelText.setClickable(false);
        labelText.setFocusableInTouchMode(false);
        labelText.setFocusable(false);

        this.addView(dividerView);
        this.addView(labelText);
    }

    public void setHighlighted(boolean highlight){
        // false restores the accent color on both the bar and the tag, and true turns both gray,
        // so repeated calls with the same value change nothing.
        if(!highlight){
            dividerView.setBackgroundColor(Color.parseColor(SdkDefaults.ACCENT_COLOR));
            backgroundDrawable.setColor(Color.parseColor(SdkDefaults.ACCENT_COLOR));
        }else{
            dividerView.setBackgroundColor(Color.GRAY);
            backgroundDrawable.setColor(Color.GRAY);
        }
    }

    public void setText(String text){
        labelText.setText(text);
    }
}
