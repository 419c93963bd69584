package abbi.io.abbisdk;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class ObjectItemView extends RelativeLayout implements View.OnClickListener {

    @Nullable
    public SdkObject currentObject;

    public ObjectPicker.Listener listener;

    public ObjectItemView(Context context, ObjectPicker.Listener listener) {
        super(context);
        this.listener = listener;
        // Fixed size of 136 × 96 dp.
        setLayoutParams(new LayoutParams(ViewUtils2.dpToPx(136), ViewUtils2.dpToPx(96)));
        setOnClickListener(this);
        // Starts fully transparent, so the view stays invisible until its alpha is raised.
        setAlpha(0);
    }

    @Nullable
    public SdkObject getCurrentObject() {
        return currentObject;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onObjectSelected(null);
        }
    }

    public void setCurrentObject(SdkObject currentObject) {
        this.currentObject = currentObject;
    }
}
