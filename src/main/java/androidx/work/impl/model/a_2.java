/*
 * A single stateless object that implements seven unrelated callback interfaces, so one instance
 * can serve for work-list mapping, network responses, HTTP log lines, window insets, task
 * completion, tab setup and Adobe callbacks. Every method except apply only forwards its arguments
 * to a static handler elsewhere, and that handler does the real work.
 */
package androidx.work.impl.model;

import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.identity.IdentityExtension;
import com.adobe.marketing.mobile.services.HttpConnecting;
import com.adobe.marketing.mobile.services.NetworkCallback;
import com.taldavo.sdk.internal.util.APIUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talderia.application.MPMApplication;
import com.talderia.base.BaseMPMActivity;
import com.talderia.ui.auth_refer.MainAuthReferFragment;
import com.talderia.utils.dialog.AppRatingsHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import okhttp3.logging.HttpLoggingInterceptor;

public final class a_2 implements Function, NetworkCallback, HttpLoggingInterceptor.Logger, AdobeCallback,
        OnApplyWindowInsetsListener, OnCompleteListener, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Maps a list of WorkInfoPojo to the list of their a() results in the same order. A null list
     * gives null, not an empty list, so callers must handle null.
     */
    @Override
    public Object apply(Object work) {

        int i = WorkSpec.u;
        ArrayList arrayList = null;
        List<WorkSpec.WorkInfoPojo> list = (List) work;
        if (list != null) {
            List<WorkSpec.WorkInfoPojo> list2 = list;
            arrayList = new ArrayList(CollectionsKt.q(list2, 10));
            for (WorkSpec.WorkInfoPojo workInfoPojo : list2) {
                arrayList.add(workInfoPojo.a());
            }
        }
        return arrayList;
    }

    @Override
    public void call(HttpConnecting httpConnecting) {
        IdentityExtension.a(httpConnecting);
    }

    /**
     * Each line that HttpLoggingInterceptor emits is passed unchanged to APIUtil.a.
     */
    @Override
    public void log(String str) {
        APIUtil.a(str);
    }

    /**
     * Returns the handler's result as it is, so BaseMPMActivity alone decides which insets are
     * returned and whether they are consumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return BaseMPMActivity.onApplyWindowInsets(view, insets);
    }

    @Override
    public void onComplete(Task task) {
        AppRatingsHelper.onReviewFlowFinished(task);
    }

    /**
     * The tab position i is passed through with the tab, so the handler picks the title by index.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        MainAuthReferFragment.setTabTitle(tab, i);
    }

    /**
     * This is the AdobeCallback overload, while the network one above takes HttpConnecting; Java
     * chooses between them by the static type of the argument.
     */
    @Override
    public void call(Object obj) {
        MPMApplication.onAdobeCallback(obj);
    }
}
