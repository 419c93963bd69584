/*
 * Shows encounter history as a vertical, divided list that pages in more entries as the user nears
 * the end. Adapter owns the model list and a flag for one trailing loading row. ItemHolder draws
 * avatar, date and name, and reports taps as adapter positions; selectItemAtPosition turns these
 * into the model id for the selection listener. Each scroll change runs calculateForLoadMore,
 * which calls ScrollCallback.onLoadMore and then blocks further calls until setLoaded. Callers
 * pass the whole list loaded so far to show, which appends only the entries beyond what the
 * adapter holds, and toggle the loading row with showLoading and hideLoading.
 */
package com.pelsarix.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Internal view that represents a list of {@link EncounterHistoryUIModel}s.
 */
final class EncounterHistoryView extends SDKBaseRecyclerView {

  public static final class Provider extends SDKProvider<EncounterHistoryView> {

    @Override
    public void inject(EncounterHistoryView view) {
      // Stores the avatar downloader, built by SDKProvider from the view's context, in the view's
      // downloader field.
      view.registerImageDownloader(SDKProvider.avatarDownloader(view.getContext()));
    }
  }

  public interface EncounterHistorySelectedListener {
    void onSelected(String encounterId);
  }

  public interface ScrollCallback {
    void onLoadMore();
  }

  public static final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM = 0;

    private static final int VIEW_TYPE_LOADING = 1;

    /**
     * Entries are only appended, through add; positions 0 to size-1 are item rows.
     */
    private List<EncounterHistoryUIModel> encounterHistoryUIModels = new ArrayList<>();

    private ImageDownloader imageDownloader;

    private ItemHolder.PositionListener positionListener;

    /**
     * When true, getItemCount reports one extra row after the last model, drawn by
     * LoadingViewHolder.
     */
    private boolean showLoadingMore = false;

    private Adapter() {
    }

    private void bindItemViewHolder(ItemHolder itemHolder, int position) {
      itemHolder.setListener(positionListener);
      itemHolder.triageHistory(encounterHistoryUIModels.get(position));
    }

    private void bindLoadingViewHolder(LoadingViewHolder loadingViewHolder, int position) {
      // The spinner row is visible only from position 2 on, so with 0 or 1 models it stays
      // invisible; with 3 models the row sits at position 3 and shows. INVISIBLE keeps its height
      // in the layout.
      loadingViewHolder.changeVisibility(position > 1 && showLoadingMore ? View.VISIBLE : View.INVISIBLE);
    }

    private void hideLoading() {
      if (!showLoadingMore) {
        return;
      }

      // The flag is cleared before getItemCount is read, so the count equals the index the loading
      // row had; with 10 models the row at position 10 is removed.
      showLoadingMore = false;
      notifyItemRemoved(getItemCount());
    }

    private void showLoading() {
      if (showLoadingMore) {
        return;
      }

      // The flag is set first, so getItemCount() - 1 is the new row's index; with 10 models it is
      // inserted at position 10. The guard above stops a second insert notice for a row already
      // present.
      showLoadingMore = true;
      notifyItemInserted(getItemCount() - 1);
    }

    public void add(List<EncounterHistoryUIModel> models) {
      encounterHistoryUIModels.addAll(models);
      // Rebinds every row, including the loading row if shown.
      notifyDataSetChanged();
    }

    public void bind(ImageDownloader imageDownloader) {
      this.imageDownloader = imageDownloader;
    }

    @Override
    public int getItemCount() {
      // With 10 models and the loading row shown this returns 11.
      return showLoadingMore ? encounterHistoryUIModels.size() + 1 : encounterHistoryUIModels.size();
    }

    @Override
    public long getItemId(int position) {
      // Ids are just positions; the view turns stable ids off, so they do not identify entries.
      return position;
    }

    @Override
    public int getItemViewType(int position) {
      // Any position past the models, which can only be the trailing loading row, gets the loading
      // type.
      if (position < encounterHistoryUIModels.size() &&
          CollectionUtils.isNotEmpty(encounterHistoryUIModels)) {
        return VIEW_TYPE_ITEM;
      }

      return VIEW_TYPE_LOADING;
    }

    public EncounterHistoryUIModel itemByPosition(int position) {
      // Throws IndexOutOfBoundsException for positions outside the models, such as the loading
      // row.
      return encounterHistoryUIModels.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      // The casts below rely on onCreateViewHolder having built the holder class that matches the
      // same view type.
      switch (getItemViewType(position)) {
        case VIEW_TYPE_ITEM:
          bindItemViewHolder((ItemHolder) holder, position);
          break;
        case VIEW_TYPE_LOADING:
          bindLoadingViewHolder((LoadingViewHolder) holder, position);
          break;
        default:
          throw new IllegalStateException("Unsupported View type");
      }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
      switch (viewType) {
        case VIEW_TYPE_ITEM:
          return ItemHolder.create(viewGroup, imageDownloader);
        case VIEW_TYPE_LOADING:
          return LoadingViewHolder.create(viewGroup);
      }
      throw new IllegalStateException("Unsupported View type");
    }

    public void setPositionListener(ItemHolder.PositionListener positionListener) {
      this.positionListener = positionListener;
    }
  }

  public static final class ItemHolder extends RecyclerView.ViewHolder {

    public static ItemHolder create(ViewGroup parent, ImageDownloader downloader) {
      // Inflated against the parent for its layout params but not attached; RecyclerView attaches
      // it itself.
      return new ItemHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.pager_layout_triage_history_item, parent, false), downloader);
    }

    private final ImageView avatarImageView;

    private final TextView dateTextView;

    private final ImageDownloader imageDownloader;

    private PositionListener listener;

    private final TextView participantName;

    private final Resources resources;

    public ItemHolder(View itemView, ImageDownloader downloader) {
      super(itemView);
      this.imageDownloader = downloader;

      this.resources = itemView.getResources();

      this.avatarImageView = (ImageView) itemView.findViewById(R.id.triage_history_avatar);
      this.dateTextView = (TextView) itemView.findViewById(R.id.triage_history_date);
      this.participantName = (TextView) itemView.findViewById(R.id.triage_history_participant_name);

      itemView.setOnClickListener(new OnDebouncedClickListener() {
        @Override
        public void onDebouncedClick() {
          // The position is read at click time, so a recycled or shifted holder reports its
          // current row. NO_POSITION, returned while adapter updates are pending, is ignored, as
          // are clicks before a listener is set.
          int position = getAdapterPosition();
          if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onPosition(position);
          }
        }
      });
    }

    public void setListener(PositionListener listener) {
      this.listener = listener;
    }

    public void triageHistory(EncounterHistoryUIModel encounterHistoryUIModel) {
      // A null avatar sets the neutral placeholder explicitly, which also replaces any image left
      // from a recycled row.
      if (encounterHistoryUIModel.getAvatar() != null) {
        imageDownloader.download(encounterHistoryUIModel.getAvatar(), avatarImageView);
      } else {
        avatarImageView.setImageResource(R.drawable.pager_ic_avatar_neutral);
      }
      dateTextView.setText(encounterHistoryUIModel.shortDate());
      // A null or empty name falls back to the default nurse name string.
      participantName.setText(
          StringUtils.isNullOrEmpty(encounterHistoryUIModel.getName()) ? resources.getText(R.string.pager_default_nurse_name)
              : encounterHistoryUIModel.getName());
    }

    public interface PositionListener {
      void onPosition(int position);
    }
  }

  public static final class LoadingViewHolder extends RecyclerView.ViewHolder {

    public static LoadingViewHolder create(ViewGroup parent) {
      return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.pager_layout_item_loading, parent, false));
    }

    public LoadingViewHolder(@NonNull View itemView) {
      super(itemView);
    }

    public void changeVisibility(int visibility) {
      this.itemView.setVisibility(visibility);
    }
  }

  /**
   * How close the last visible row must be to the end of the list before a load-more request
   * fires.
   */
  private static final int VISIBLE_THRESHOLD = 5;

  private Adapter adapter;

  private ImageDownloader downloader;

  private EncounterHistorySelectedListener encounterHistorySelectedListener;

  /**
   * Set once onLoadMore has been requested; cleared only by setLoaded.
   */
  private boolean isLoading;

  private LinearLayoutManager layoutManager;

  private ScrollCallback scrollCallback;

  public EncounterHistoryView(Context context) {
    this(context, null);
  }

  public EncounterHistoryView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EncounterHistoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Tells RecyclerView that changes in content do not change its own size.
    setHasFixedSize(true);

    // Kept in a field because calculateForLoadMore asks it for the item count and the last visible
    // position.
    layoutManager = new LinearLayoutManager(getContext());
    setLayoutManager(layoutManager);
    addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

    addScrollListener();

    adapter = new Adapter();
    adapter.setHasStableIds(false);
    adapter.bind(downloader);
    // Row taps arrive as adapter positions and are mapped to model ids by selectItemAtPosition.
    adapter.setPositionListener(this::selectItemAtPosition);

    setAdapter(adapter);
  }

  private void addScrollListener() {
    setOnScrollChangeListener(this::calculateLoadMoreOnScroll);
  }

  void calculateForLoadMore() {
    // Holds the layout manager's total item count, including the loading row when it is shown.
    int visibleItemCount = layoutManager.getItemCount();
    int lastVisibleItemCount = layoutManager.findLastVisibleItemPosition();

    // Fires when the last visible position is within five of the count. With 20 items, a last
    // visible position of 15 gives 20 >= 20 and fires; 14 gives 19 and does not. An empty list
    // reports -1, so -1 + 5 >= 0 also fires. isLoading is set even when no callback is registered,
    // so nothing fires again until setLoaded.
    if (!isLoading && (lastVisibleItemCount + VISIBLE_THRESHOLD >= visibleItemCount)) {
      if (scrollCallback != null) {
        scrollCallback.onLoadMore();
      }
      isLoading = true;
    }
  }

  private void calculateLoadMoreOnScroll(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    calculateForLoadMore();
  }

  private void selectItemAtPosition(int position) {
    if (encounterHistorySelectedListener != null) {
      // The position comes from a click on an item row; the loading row has no click listener, so
      // this stays inside the models.
      EncounterHistoryUIModel model = adapter.itemByPosition(position);
      encounterHistorySelectedListener.onSelected(model.getId());
    }
  }

  private void registerImageDownloader(ImageDownloader imageDownloader) {
    this.downloader = imageDownloader;
  }

  public void hideLoading() {
    // post runs the adapter change later on the UI thread, outside any layout or scroll pass in
    // progress, so this can be called from scroll callbacks or from other threads.
    post(adapter::hideLoading);
  }

  public void setEncounterHistorySelectedListener(EncounterHistorySelectedListener listener) {
    this.encounterHistorySelectedListener = listener;
  }

  public void setLoaded() {
    // Must be called after each page arrives; otherwise calculateForLoadMore never requests
    // another one.
    this.isLoading = false;
  }

  public void setScrollCallback(ScrollCallback scrollCallback) {
    this.scrollCallback = scrollCallback;
  }

  public void show(List<EncounterHistoryUIModel> encounterHistoryUIModels) {
    // Expects the full list loaded so far, not just the new page: with 20 entries shown and 30
    // passed, entries 20 to 29 are appended. A list shorter than what is shown makes subList throw
    // IndexOutOfBoundsException. A list of equal length appends nothing but still refreshes all
    // rows.
    if (encounterHistoryUIModels.isEmpty()) return;

    List<EncounterHistoryUIModel> newEncounterHistoryUIModels =
        encounterHistoryUIModels.subList(adapter.encounterHistoryUIModels.size(), encounterHistoryUIModels.size());

    adapter.add(newEncounterHistoryUIModels);
  }

  public void showLoading() {
    // Posted like hideLoading; the adapter's showLoading ignores repeated calls.
    post(adapter::showLoading);
  }
}
