package abbi.io.abbisdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Concrete list adapter of the power-mode lists: each row shows a screen object's title and type
 * and a check box that mirrors (and toggles) the object's selected flag.
 */
public class ScreenObjectListAdapter extends PromotionListAdapter {

    public ScreenObjectListAdapter(Context context, List<? extends IScreenObject> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = createCheckRow();
        Object item = getItem(position);
        if (!(item instanceof IScreenObject)) {
            return row;
        }
        IScreenObject object = (IScreenObject) item;
        if (titleView != null) {
            titleView.setText(object.getTitle() == null ? "" : object.getTitle());
        }
        if (object instanceof ScreenObject) {
            final ScreenObject screenObject = (ScreenObject) object;
            if (typeView != null) {
                typeView.setText(screenObject.getType() == null ? "" : screenObject.getType());
            }
            if (checkBox != null) {
                checkBox.setChecked(screenObject.isSelected());
            }
            loadIcon(imageView, screenObject.isSelected());
        }
        return row;
    }

    /** Flips the selected flag of the row at position and redraws the list. */
    public void toggle(int position) {
        Object item = getItem(position);
        if (item instanceof ScreenObject) {
            ScreenObject screenObject = (ScreenObject) item;
            screenObject.setSelected(!screenObject.isSelected());
            notifyDataSetChanged();
        }
    }
}
