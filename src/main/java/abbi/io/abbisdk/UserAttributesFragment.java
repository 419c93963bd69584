package abbi.io.abbisdk;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Map;

/** Power mode's list of the user's attributes (key = value). */
public class UserAttributesFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.setBackgroundColor(Color.WHITE);
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = SdkDefaults.spacingMedium;
        for (Map.Entry<String, Object> e : UserData.getInstance().getUserCache().getAttributes().entrySet()) {
            TextView row = new TextView(inflater.getContext());
            row.setText(e.getKey() + " = " + e.getValue());
            row.setTextColor(Color.parseColor(SdkDefaults.textColor));
            row.setPadding(pad, pad, pad, pad);
            list.addView(row);
        }
        scroll.addView(list);
        return scroll;
    }
}
