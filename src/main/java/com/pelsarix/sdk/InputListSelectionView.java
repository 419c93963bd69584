/*
 * Shows a list of checkbox options in a RecyclerView for single or multiple selection, remembers
 * which rows are checked, and reports through OnReady whether any row is checked. show() loads the
 * options and the selection mode into the adapter and attaches it. Holder sends each row click to
 * Adapter.onItemChecked, which updates the position-to-boolean map result and the counter checks.
 * items() reads that map back to build the chosen options. On a configuration change the map is
 * saved in a Bundle next to the RecyclerView's own state, and on restore the counter is rebuilt
 * from it.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InputListSelectionView extends RecyclerView {
  private static final String CUSTOM_STATE = "customState";
  private static final String VIEW_STATE = "viewState";

  private final Adapter adapter = new Adapter();

  public InputListSelectionView(Context context) {
    this(context, null);
  }

  public InputListSelectionView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public ArrayList<InputListChatMessage.OptionItem> items() {
    return adapter.items();
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    if (state instanceof Bundle) {
      Bundle bundle = (Bundle) state;
      // The restored map replaces the adapter's map. Adapter.items(List) creates a map only when
      // none exists, so a later show() keeps these restored checks.
      adapter.result = (HashMap<Integer, Boolean>) bundle.getSerializable(CUSTOM_STATE);
      adapter.restoreCheckState();
      state = bundle.getParcelable(VIEW_STATE);
    }
    super.onRestoreInstanceState(state);
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Bundle bundle = new Bundle();
    // The RecyclerView's own state is stored under VIEW_STATE so that onRestoreInstanceState can
    // unwrap it before handing it to super.
    bundle.putParcelable(VIEW_STATE, super.onSaveInstanceState());
    bundle.putSerializable(CUSTOM_STATE, adapter.result);
    return bundle;
  }

  public void setOnReadyListener(OnReady onReadyListener) {
    if (this.adapter != null) {
      this.adapter.setOnReadyListener(onReadyListener);
    }
  }

  /**
   * The mode is single only for a SingleSelection; any other Selection allows several checks. The
   * flag is set before setAdapter because each holder reads it when it is created.
   */
  public void show(InputListChatMessage.Selection selection) {
    boolean single = selection instanceof InputListChatMessage.SingleSelection;
    this.adapter.items(selection.options());
    this.adapter.single(single);
    setAdapter(this.adapter);
    setLayoutManager(new LinearLayoutManager(getContext()));
  }

  public interface OnReady {
    void onReady(boolean ready);
  }

  public static final class Holder extends ViewHolder {

    private final boolean isSingle;
    private final CheckBox optionView;
    private OnCheckListener listener;

    /**
     * In single mode a click can only check a row, so clicking a checked row leaves it checked. In
     * multiple mode the box is left as it is, and the reported state is whatever the CheckBox
     * already holds.
     */
    private void check() {
      if (isSingle) {
        optionView.setChecked(true);
      }
    }

    public void check(boolean checked) {
      optionView.setChecked(checked);
    }

    public Holder(View itemView, boolean isSingle) {
      super(itemView);
      this.isSingle = isSingle;
      optionView = itemView.findViewById(R.id.selection_option);
      optionView.setChecked(false);
      // Clicks anywhere on the row go to onItemClicked. That method does nothing until onCheck has
      // set a listener; the adapter sets one on every bind.
      itemView.setOnClickListener(this::onItemClicked);
    }

    private void onItemClicked(View editorView) {
      if (listener != null) {
        check();
        // getAdapterPosition gives the row's current position, which is the key used in the
        // adapter's result map.
        listener.onCheck(getAdapterPosition(), optionView.isChecked());
      }
    }

    public void onCheck(OnCheckListener listener) {
      this.listener = listener;
    }

    public void option(InputListChatMessage.OptionItem optionItem, boolean checked) {
      optionView.setText(optionItem.title());
      optionView.setChecked(checked);
    }

    public interface OnCheckListener {
      void onCheck(int index, boolean checked);
    }
  }

  public static final class Adapter extends RecyclerView.Adapter<Holder> {

    /**
     * Number of checked rows in multiple mode, and fixed at 1 after any single-mode click; OnReady
     * is told ready when it is above zero.
     */
    private int checks = 0;
    private boolean single;
    private OnReady onReadyListener;
    private ArrayList<InputListChatMessage.OptionItem> items;
    /**
     * Maps row position to whether that row is checked; a position with no entry counts as
     * unchecked.
     */
    private HashMap<Integer, Boolean> result;

    /**
     * Copies every option whose position maps to TRUE, in list order. For example, result {0:true,
     * 2:false, 3:true} over four options gives copies of options 0 and 3. items must already have
     * been set by show().
     */
    public ArrayList<InputListChatMessage.OptionItem> items() {
      ArrayList<InputListChatMessage.OptionItem> list = new ArrayList<>();
      for (int i = 0; i < items.size(); i++) {
        if (Boolean.TRUE.equals(result.get(i))) {
          list.add(new InputListChatMessage.OptionItem(items.get(i).id(), items.get(i).severity(), items.get(i).title()));
        }
      }
      return list;
    }

    public void items(List<InputListChatMessage.OptionItem> items) {
      this.items = new ArrayList<>(items);
      if (this.result == null) {
        this.result = new HashMap<>(items.size());
      }
    }

    private Adapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
      // A position with no entry binds as unchecked, so a newly shown list starts with every row
      // clear.
      final Boolean check = result.get(position);
      boolean checked = check != null ? check : false;
      holder.option(items.get(position), checked);
      holder.check(checked);
      // The listener is set again on each bind because holders are reused for different positions.
      holder.onCheck((index, selected) -> onItemChecked(index, selected));
    }

    private void onItemChecked(int index, boolean selected) {
      if (single) {
        // Clearing the map removes every other entry, so after a click only the clicked position
        // can map to true and the count stays at 1.
        result.clear();
        result.put(index, selected);
        checks = 1;
        // refresh the other rows so a previous selection gets unchecked
        notifyItemRangeChanged(0, index);
        notifyItemRangeChanged(index + 1, items.size());
      } else {
        result.put(index, selected);
        // Each toggle moves the count by one. For example, checking rows 1 and 4 and then
        // unchecking row 1 leaves checks at 1, so ready stays true.
        checks = selected ? ++checks : --checks;
      }
      if (onReadyListener != null) {
        boolean ready = checks > 0;
        onReadyListener.onReady(ready);
      }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Each holder keeps the single flag it was created with, so a later change to the mode
      // affects only holders created afterwards.
      return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pager_layout_input_list_selection_item, parent, false), single);
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    /**
     * Adds one to checks for each true value in the restored map, then reports readiness to the
     * listener if one is set.
     */
    public void restoreCheckState() {
      for (Boolean b : result.values()) {
        if (b)
          checks++;
      }
      if (onReadyListener != null) {
        boolean ready = checks > 0;
        onReadyListener.onReady(ready);
      }
    }

    public void setOnReadyListener(OnReady onReadyListener) {
      this.onReadyListener = onReadyListener;
    }

    public void single(boolean single) {
      this.single = single;
    }
  }
}
