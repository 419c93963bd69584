/*
 * Maps layout resource ids and tags to binding classes for the auth module. It handles only
 * layout_auth_banner itself, and collectDependencies names the other mappers to consult.
 * getDataBinder turns a resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP and checks
 * the root view's tag before it builds a binding. getLayoutId goes the other way, from tag to
 * resource id, through InnerLayoutIdLookup. convertBrIdToString turns BR ids into names through
 * InnerBrLookup.
 */
package com.talderia.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderia.auth.databinding.LayoutAuthBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_LAYOUTAUTHBANNER = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talderia.auth.R.layout.layout_auth_banner, LAYOUT_LAYOUTAUTHBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTAUTHBANNER: {
          // Only the exact tag layout/layout_auth_banner_0 is accepted; any other non-null tag
          // throws rather than returning null.
          if ("layout/layout_auth_banner_0".equals(tag)) {
            return new LayoutAuthBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_auth_banner is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout with several root views is mapped, so this returns null even after the check; a
    // missing tag on the first view still throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0, the same value used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id, such as 3, gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talderia.platform.DataBinderMapperImpl());
    result.add(new com.talderia.runtime_settings.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_auth_banner_0", com.talderia.auth.R.layout.layout_auth_banner);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
