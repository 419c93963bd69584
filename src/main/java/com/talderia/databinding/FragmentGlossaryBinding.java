/*
 * Declares the typed view fields and the viewmodel variable for the fragment_glossary layout on
 * top of the data binding runtime. The static inflate and bind methods all route into
 * ViewDataBinding, which picks the binding for that layout and returns it cast to this type. The
 * viewmodel is read through getViewmodel and written through setViewmodel, which subclasses
 * implement.
 */
package com.talderia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.ui.glossary.IMPMGlossaryViewModel;
import com.talderia.utils.fastscroll.FastScrollerThumbView;
import com.talderia.utils.fastscroll.FastScrollerView;

public abstract class FragmentGlossaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fabToTop;

  @NonNull
  public final FastScrollerThumbView fastScrollerThumbView;

  @NonNull
  public final FastScrollerView fastScrollerView;

  @NonNull
  public final LinearLayout noSearchLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvGlossary;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final TextView searchResult;

  @NonNull
  public final TextView searchResultCount;

  /**
   * Backing store for the viewmodel variable. It stays null until setViewmodel assigns it, and
   * getViewmodel returns it unchanged.
   */
  @Bindable
  protected IMPMGlossaryViewModel mViewmodel;

  public FragmentGlossaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fabToTop, FastScrollerThumbView fastScrollerThumbView,
      FastScrollerView fastScrollerView, LinearLayout noSearchLayout,
      RelativeLayout relativeLayout, RecyclerView rvGlossary, LinearLayout searchLinear,
      TextView searchResult, TextView searchResultCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabToTop = fabToTop;
    this.fastScrollerThumbView = fastScrollerThumbView;
    this.fastScrollerView = fastScrollerView;
    this.noSearchLayout = noSearchLayout;
    this.relativeLayout = relativeLayout;
    this.rvGlossary = rvGlossary;
    this.searchLinear = searchLinear;
    this.searchResult = searchResult;
    this.searchResultCount = searchResultCount;
  }

  public abstract void setViewmodel(@Nullable IMPMGlossaryViewModel viewmodel);

  @Nullable
  public IMPMGlossaryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentGlossaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component, so the runtime's default component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentGlossaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding go through the runtime, which builds the binding registered for
    // R.layout.fragment_glossary. The result is typed by the generic return of inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_glossary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGlossaryBinding inflate(@NonNull LayoutInflater inflater) {
    // The null here is the component, not a parent. It selects the two-argument overload taking an
    // Object, so the layout is inflated without a parent and left detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentGlossaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_glossary, null, false, component);
  }

  public static FragmentGlossaryBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentGlossaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime binds an already inflated view for this layout ID. view must be the root of a
    // fragment_glossary layout for the cast to hold.
    return (FragmentGlossaryBinding)bind(component, view, R.layout.fragment_glossary);
  }
}
