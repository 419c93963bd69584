/*
 * A data-binding mapper for this SDK's layouts. It takes a layout resource id and an inflated root
 * view and builds the generated binding class chosen for that layout. INTERNAL_LAYOUT_ID_LOOKUP
 * first turns the resource id into a dense local index from 1 to 12. getDataBinder switches on
 * that index and checks the root view's tag against the expected "layout/<name>_0" string before
 * it constructs the binding. Two reverse tables turn tag strings back into resource ids for
 * getLayoutId and variable ids into names for convertBrIdToString. Static initializers fill all
 * three tables once, at class load.
 */
package com.taldavo.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavo.sdk.databinding.AwsdkChatVisitConsoleBindingImpl;
import com.taldavo.sdk.databinding.TextChatItemBindingImpl;
import com.taldavo.sdk.databinding.AttachmentItemBindingImpl;
import com.taldavo.sdk.databinding.SystemItemBindingImpl;
import com.taldavo.sdk.databinding.VideoItemBindingImpl;
import com.taldavo.sdk.databinding.PhotoItemBindingImpl;
import com.taldavo.sdk.databinding.FileItemBindingImpl;
import com.taldavo.sdk.databinding.VisitConsoleBindingImpl;
import com.taldavo.sdk.databinding.AwsdkVisitConsoleConnectionStatusBindingImpl;
import com.taldavo.sdk.databinding.AwsdkVisitConsoleControlBarBindingImpl;
import com.taldavo.sdk.databinding.AwsdkVisitConsoleDrawerBindingImpl;
import com.taldavo.sdk.databinding.AwsdkVisitConsoleSpinnerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringHashUtils;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local index for each layout, from 1 to 12. The static block and the switch in getDataBinder
     * write these same numbers as literals, so any change here has to be repeated in both places.
     */
    private static final int LAYOUT_AWSDKCHATVISITCONSOLE = 1;
    private static final int LAYOUT_AWSDKRECYCLERVIEWCHATITEMHEADER = 2;
    private static final int LAYOUT_AWSDKRECYCLERVIEWCHATITEMME = 3;
    private static final int LAYOUT_AWSDKRECYCLERVIEWCHATITEMMEPREVIOUS = 4;
    private static final int LAYOUT_AWSDKRECYCLERVIEWCHATITEMSYSTEM = 5;
    private static final int LAYOUT_AWSDKRECYCLERVIEWCHATITEMTHEM = 6;
    private static final int LAYOUT_AWSDKRECYCLERVIEWCHATITEMTHEMPREVIOUS = 7;
    private static final int LAYOUT_AWSDKVISITCONSOLE = 8;
    private static final int LAYOUT_AWSDKVISITCONSOLECONNECTIONSTATUS = 9;
    private static final int LAYOUT_AWSDKVISITCONSOLECONTROLBAR = 10;
    private static final int LAYOUT_AWSDKVISITCONSOLEDRAWER = 11;
    private static final int LAYOUT_AWSDKVISITCONSOLESPINNER = 12;
    /**
     * Maps a layout resource id to its local index. SparseIntArray.get returns 0 for an id that is
     * not in the table, and getDataBinder reads 0 as a layout this mapper does not handle.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    /**
     * Names for binding-variable ids, used by convertBrIdToString. It holds only ids 0 to 3, so
     * any other id gives null.
     */
    public static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(4);
            sKeys = sparseArray;
            sparseArray.put(0, "_all");
            sKeys.put(1, "chatItem");
            sKeys.put(2, "connectingData");
            sKeys.put(3, "viewModel");
        }

        private InnerBrLookup() {
        }
    }

    /**
     * Maps each root-view tag string back to its layout resource id for getLayoutId, which is the
     * reverse of the tag check in getDataBinder.
     */
    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(12);
            sKeys = hashMap;
            hashMap.put("layout/awsdk_chat_visit_console_0", Integer.valueOf(R.layout.awsdk_chat_visit_console));
            sKeys.put("layout/awsdk_recycler_view_chat_item_header_0", Integer.valueOf(R.layout.awsdk_recycler_view_chat_item_header));
            sKeys.put("layout/awsdk_recycler_view_chat_item_me_0", Integer.valueOf(R.layout.awsdk_recycler_view_chat_item_me));
            sKeys.put("layout/awsdk_recycler_view_chat_item_me_previous_0", Integer.valueOf(R.layout.awsdk_recycler_view_chat_item_me_previous));
            sKeys.put("layout/awsdk_recycler_view_chat_item_system_0", Integer.valueOf(R.layout.awsdk_recycler_view_chat_item_system));
            sKeys.put("layout/awsdk_recycler_view_chat_item_them_0", Integer.valueOf(R.layout.awsdk_recycler_view_chat_item_them));
            sKeys.put("layout/awsdk_recycler_view_chat_item_them_previous_0", Integer.valueOf(R.layout.awsdk_recycler_view_chat_item_them_previous));
            sKeys.put("layout/awsdk_visit_console_0", Integer.valueOf(R.layout.awsdk_visit_console));
            sKeys.put("layout/awsdk_visit_console_connection_status_0", Integer.valueOf(R.layout.awsdk_visit_console_connection_status));
            sKeys.put("layout/awsdk_visit_console_control_bar_0", Integer.valueOf(R.layout.awsdk_visit_console_control_bar));
            sKeys.put("layout/awsdk_visit_console_drawer_0", Integer.valueOf(R.layout.awsdk_visit_console_drawer));
            sKeys.put("layout/awsdk_visit_console_spinner_0", Integer.valueOf(R.layout.awsdk_visit_console_spinner));
        }

        private InnerLayoutIdLookup() {
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awsdk_chat_visit_console, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awsdk_recycler_view_chat_item_header, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awsdk_recycler_view_chat_item_me, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awsdk_recycler_view_chat_item_me_previous, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awsdk_recycler_view_chat_item_system, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awsdk_recycler_view_chat_item_them, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awsdk_recycler_view_chat_item_them_previous, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awsdk_visit_console, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awsdk_visit_console_connection_status, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awsdk_visit_console_control_bar, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awsdk_visit_console_drawer, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awsdk_visit_console_spinner, 12);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Looks the id up in InnerBrLookup, so any id other than 0 to 3 returns null.
     */
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // i is the local index, or 0 when the layout is not in the table.
        int i = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Returns null instead of throwing, so an unknown layout counts as not handled here and
        // not as an error.
        if (i <= 0) {
            return null;
        }
        // For a known layout the root must carry a tag. A missing tag throws, while a wrong tag
        // throws IllegalArgumentException further down.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The binding class for each case is set by this switch alone. Example:
        // R.layout.awsdk_recycler_view_chat_item_me gives i = 3, the tag must equal
        // "layout/awsdk_recycler_view_chat_item_me_0", and then AttachmentItemBindingImpl is
        // built.
        switch (i) {
            case 1:
                if ("layout/awsdk_chat_visit_console_0".equals(tag)) {
                    return new AwsdkChatVisitConsoleBindingImpl(bindingComponent, view);
                }
                // The check calls equals on the literal, so a tag that is not a String simply
                // fails to match. Any mismatch, including a tag that belongs to another layout,
                // ends here, and the message includes the tag that was received.
                throw new IllegalArgumentException(StringHashUtils.concatObject("The tag for awsdk_chat_visit_console is invalid. Received: ", tag));
            case 2:
                if ("layout/awsdk_recycler_view_chat_item_header_0".equals(tag)) {
                    // For the header layout the binding built is TextChatItemBindingImpl, as this
                    // case sets.
                    return new TextChatItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHashUtils.concatObject("The tag for awsdk_recycler_view_chat_item_header is invalid. Received: ", tag));
            case 3:
                if ("layout/awsdk_recycler_view_chat_item_me_0".equals(tag)) {
                    return new AttachmentItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHashUtils.concatObject("The tag for awsdk_recycler_view_chat_item_me is invalid. Received: ", tag));
            case 4:
                if ("layout/awsdk_recycler_view_chat_item_me_previous_0".equals(tag)) {
                    return new SystemItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHashUtils.concatObject("The tag for awsdk_recycler_view_chat_item_me_previous is invalid. Received: ", tag));
            case 5:
                if ("layout/awsdk_recycler_view_chat_item_system_0".equals(tag)) {
                    return new VideoItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHashUtils.concatObject("The tag for awsdk_recycler_view_chat_item_system is invalid. Received: ", tag));
            case 6:
                if ("layout/awsdk_recycler_view_chat_item_them_0".equals(tag)) {
                    return new PhotoItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHashUtils.concatObject("The tag for awsdk_recycler_view_chat_item_them is invalid. Received: ", tag));
            case 7:
                if ("layout/awsdk_recycler_view_chat_item_them_previous_0".equals(tag)) {
                    return new FileItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHashUtils.concatObject("The tag for awsdk_recycler_view_chat_item_them_previous is invalid. Received: ", tag));
            case 8:
                if ("layout/awsdk_visit_console_0".equals(tag)) {
                    return new VisitConsoleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHashUtils.concatObject("The tag for awsdk_visit_console is invalid. Received: ", tag));
            case 9:
                if ("layout/awsdk_visit_console_connection_status_0".equals(tag)) {
                    return new AwsdkVisitConsoleConnectionStatusBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHashUtils.concatObject("The tag for awsdk_visit_console_connection_status is invalid. Received: ", tag));
            case 10:
                if ("layout/awsdk_visit_console_control_bar_0".equals(tag)) {
                    return new AwsdkVisitConsoleControlBarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHashUtils.concatObject("The tag for awsdk_visit_console_control_bar is invalid. Received: ", tag));
            case 11:
                if ("layout/awsdk_visit_console_drawer_0".equals(tag)) {
                    return new AwsdkVisitConsoleDrawerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHashUtils.concatObject("The tag for awsdk_visit_console_drawer is invalid. Received: ", tag));
            case 12:
                if ("layout/awsdk_visit_console_spinner_0".equals(tag)) {
                    return new AwsdkVisitConsoleSpinnerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringHashUtils.concatObject("The tag for awsdk_visit_console_spinner is invalid. Received: ", tag));
            // Reached only if the table held an index outside 1 to 12, and the static block never
            // stores such an index.
            default:
                return null;
        }
    }

    /**
     * Multi-root variant. It returns null for a null or empty array, an unknown layout, or a first
     * root that has a tag. It throws only when the first root of a known layout has no tag, and it
     * never builds a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * A null or unknown tag returns 0, the same "no layout" value that the lookup above uses. For
     * example, "layout/awsdk_visit_console_drawer_0" returns R.layout.awsdk_visit_console_drawer.
     */
    public int getLayoutId(String tag) {
        Integer num;
        if (tag == null || (num = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
