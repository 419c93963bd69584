/*
 * Hosts a promotion layout that carries survey inputs and keeps those inputs, the keyboard and the
 * CTA callbacks in step. Each input widget reports itself through onInputAttached, which records
 * its validity by CTA id and switches the activity's soft input mode; later value changes update
 * that validity and the stored survey values. Registered input listeners are enabled only while
 * every recorded input is valid. When the keyboard opens, the view slides up just enough to
 * uncover the focused text field and slides back when it closes. A CTA click closes the keyboard,
 * restores the saved input mode, stores survey values on a submit CTA and forwards the click.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.model.WMPromotionObject;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringHashUtils;

@SuppressLint({"ViewConstructor"})
public class PromotionView2 extends BasePromotionView implements SurveyListener, KeyboardUtils.KeyboardToggleListener {

    // Held weakly so this view does not keep its listeners alive; cleared entries are skipped, not
    // removed.
    @Nullable
    public List<WeakReference<SurveyInputListener>> listeners;
    // validity of each attached input, keyed by its cta id
    @Nullable
    public Map<Long, Boolean> ctaValidity;
    // The activity's soft input mode as read when an EditText input was attached, put back on a
    // CTA click.
    public int savedSoftInputMode;
    // Created lazily on the first stored value; keys are built by putSurveyValue.
    @Nullable
    public HashMap<String, Object> surveyValues = null;
    // Pixels the view was moved up for the keyboard, undone when the keyboard hides.
    public int keyboardShift = 0;

    public PromotionView2(@NonNull Context context, RelativeLayout.LayoutParams layoutParams, @NonNull WMPromotionObject wMPromotionObject, CtaEvent.CtaListener ctaListener) {
        super(context, layoutParams, wMPromotionObject, ctaListener, false);
        // The layout is built only when the superclass produced layout data; otherwise the view
        // stays empty.
        if (layoutData != null) {
            buildLayout(context, layoutParams, this, wMPromotionObject);
        }
    }

    @Nullable
    public static EditText findFocusedEditText(@NonNull ViewGroup viewGroup) {
        EditText editText = null;
        try {
            int i = 0;
            while (i < viewGroup.getChildCount() && editText == null) {
                View childAt = viewGroup.getChildAt(i);
                if ((childAt instanceof EditText) && childAt.isFocused()) {
                    editText = (EditText) childAt;
                } else if ((childAt instanceof ViewGroup) && ((ViewGroup) childAt).getChildCount() > 0) {
                    editText = findFocusedEditText((ViewGroup) childAt);
                }
                i++;
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to getEditTextView")));
        }
        return editText;
    }

    @Override
    public void onToggleSoftKeyboard(final boolean z) {
        try {
            if (z) {
                Rect rect = new Rect();
                View findFocusedEditText = findFocusedEditText(this);
                if (findFocusedEditText != null) {
                    findFocusedEditText.getGlobalVisibleRect(rect);
                    // Worked example: a screen height of 2000 and a keyboard of 800 leave 1200
                    // visible; a field whose bottom is 1350 gives a shift of 150, and the view
                    // animates up 150 pixels over 200 ms. A field whose bottom is at or above 1200
                    // causes no move.
                    if (rect.bottom > ViewUtils2.getScreenSize().y - KeyboardUtils.getCurrentKeyboardHeight()) {
                        this.keyboardShift = rect.bottom - (ViewUtils2.getScreenSize().y - KeyboardUtils.getCurrentKeyboardHeight());
                        animate().y(getY() - this.keyboardShift).setDuration(200L).start();
                    }
                }
            } else {
                // Moves back by the stored shift without animation; with a shift of 0 nothing
                // moves.
                setY(getY() + this.keyboardShift);
                this.keyboardShift = 0;
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    public final void setListenersEnabled(boolean z20) {
        List<WeakReference<SurveyInputListener>> list = this.listeners;
        if (list != null) {
            for (WeakReference<SurveyInputListener> weakReference : list) {
                if (weakReference.get() != null) {
                    weakReference.get().setIsEnabled(z20);
                }
            }
        }
    }

    // A missing map means no inputs were attached, so all count as done; a null entry is treated
    // as valid and only an explicit false fails.
    public final boolean allCtasCompleted() {
        if (this.ctaValidity == null) {
            return true;
        }
        for (Long l : this.ctaValidity.keySet()) {
            Boolean bool = this.ctaValidity.get(l);
            if (bool != null && !bool.booleanValue()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onInputValueChanged(@NonNull ActionWidget actionWidget) {
        // A null value is ignored entirely, so neither the stored values nor the validity change.
        if (actionWidget.getValue() == null) {
            return;
        }
        putSurveyValue(actionWidget.getCtaId(), actionWidget.getValue(), actionWidget.getType());
        Map<Long, Boolean> map = this.ctaValidity;
        // Validity is tracked only once some input has been attached, since the map is created in
        // onInputAttached.
        if (map != null) {
            map.put(actionWidget.getCtaId(), Boolean.valueOf(actionWidget.isValid()));
            setListenersEnabled(allCtasCompleted());
        }
    }

    @Override
    public void onProgress(int i2, Integer num, int i) {
        CtaEvent.CtaListener ctaListener = this.ctaListener;
        if (ctaListener != null) {
            ctaListener.onProgress(i2, num, i);
        }
    }

    @Override
    public void onCounterChanged(int i2, Integer num, int i) {
        CtaEvent.CtaListener ctaListener = this.ctaListener;
        if (ctaListener != null) {
            ctaListener.onCounterChanged(i2, num, i);
        }
    }

    public final void putSurveyValue(long j, final Object obj, final String str) {
        if (this.surveyValues == null) {
            this.surveyValues = new HashMap<>();
        }
        // The key joins survey, promotion id, CTA id and type with underscores; promotion p1, CTA
        // 7 and type text give survey_p1_7_text. A later value for the same key overwrites the
        // earlier one.
        final String str2 = "survey_" + this.promotionObject.getPromotionId() + "_" + j + "_" + str;
        this.surveyValues.put(str2, obj);
    }

    @Override
    public void onCtaAction(long ctaId, @Nullable String cta, String promotionId) {
        CtaEvent.CtaListener ctaListener = this.ctaListener;
        if (ctaListener != null) {
            ctaListener.onCtaAction(ctaId, cta, promotionId);
        }
    }

    @Override
    public void addListener(SurveyInputListener surveyInputListener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList();
        }
        this.listeners.add(new WeakReference<>(surveyInputListener));
        // A new listener starts in the state that the current validity calls for.
        setListenersEnabled(allCtasCompleted());
    }

    @Override
    public void onInputAttached(@NonNull ActionWidget actionWidget) {
        actionWidget.setListener(this);
        if (this.ctaValidity == null) {
            this.ctaValidity = new HashMap();
        }
        this.ctaValidity.put(Long.valueOf(actionWidget.getCtaId()), Boolean.valueOf(actionWidget.isValid()));
        if (!actionWidget.isValid()) {
            setListenersEnabled(false);
        }
        if (actionWidget instanceof EditText) {
            try {
                Activity f2 = AppInspector.getInstance().getCurrentActivity();
                // The current mode is saved before being replaced with mode 16; the save only
                // happens when an activity is available, and each EditText attach saves again.
                if (f2 != null && (this.savedSoftInputMode = f2.getWindow().getAttributes().softInputMode) != 16) {
                    f2.getWindow().setSoftInputMode(16);
                }
            } catch (Exception e) {
                Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to get and modify SoftInputMode ")));
            }
            // Keyboard open and close events then reach onToggleSoftKeyboard.
            KeyboardUtils.addToggleListener(new WeakReference<>(AppInspector.getInstance().getCurrentActivity()), this);
        }
    }

    @Override
    public void onCtaClicked(@NonNull CtaEvent ctaEvent) {
        try {
            KeyboardUtils.forceCloseActiveKeyboard();
            KeyboardUtils.removeToggleListener(this);
            Activity f2 = AppInspector.getInstance().getCurrentActivity();
            if (f2 != null) {
                int i = this.savedSoftInputMode;
                // Mode 16 is the one set on attach, so there is nothing to put back in that case.
                if (i != 16) {
                    f2.getWindow().setSoftInputMode(i);
                }
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to initialize KeyboardUtils ")));
        }
        if (ctaEvent.getCta() != null && ctaEvent.getCta().startsWith("abbi://submit") && !StateManager2.getInstance().isInteractiveState() && this.surveyValues != null && !this.surveyValues.isEmpty()) {
            try {
                UserData.getInstance().getValueStore().putValues(this.surveyValues);
            } catch (Exception e2) {
                Logger2.error(StringHashUtils.appendMessage(e2, new StringBuilder("failed to set value ")));
            }
        }
        CtaEvent.CtaListener ctaListener = this.ctaListener;
        // The listener gets the click for every CTA, submit or not.
        if (ctaListener != null) {
            ctaListener.onCtaAction(ctaEvent.getCtaId(), ctaEvent.getCta(), this.promotionObject.getPromotionId());
        }
    }
}
