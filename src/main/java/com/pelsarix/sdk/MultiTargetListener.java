/*
 * Implements seven list and selection callback interfaces in one class over a single untyped
 * target, so each callback's cast decides what target must be. Only onPosition consults caseIndex,
 * and the other callbacks ignore it.
 */
package com.pelsarix.sdk;

public final class MultiTargetListener implements EncounterHistoryView.ItemHolder.PositionListener, InputListChatWidget.OptionHolder.OnPositionSelectedListener, InputListSelectionView.OnReady, InputListSelectionView.Holder.OnCheckListener, OptionPickerChatWidget.AnswerHolder.OnPositionSelectedListener, SearchProvidersView.SearchProviderHolder.PositionListener, SearchProvidersView.SearchProviderSelectedListener {
    public final int caseIndex;
    public final Object target;

    public MultiTargetListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Assumes target is an InputListSelectionView.Adapter and forwards the count and the checked
     * flag unchanged.
     */
    @Override
    public final void onCheck(int itemCount, boolean checked) {
        InputListSelectionView.Adapter.dispatchCheck((InputListSelectionView.Adapter) target, itemCount, checked);
    }

    /**
     * Serves the position callbacks of several holders. Index 0 selects in an
     * EncounterHistoryView, 1 in an InputListChatWidget adapter, and any other value in a
     * SearchProvidersView adapter.
     */
    @Override
    public final void onPosition(int position) {
        switch (caseIndex) {
            case 0:
                EncounterHistoryView.selectItemAt((EncounterHistoryView) target, position);
                break;
            case 1:
                InputListChatWidget.Adapter.selectOptionAt((InputListChatWidget.Adapter) target, position);
                break;
            default:
                SearchProvidersView.Adapter.selectAt((SearchProvidersView.Adapter) target, position);
                break;
        }
    }

    /**
     * Expects an OptionPickerChatWidget.Adapter target, which receives the chosen option index.
     */
    @Override
    public final void onPositionSelected(int optionIndex) {
        OptionPickerChatWidget.Adapter.dispatchOptionSelected((OptionPickerChatWidget.Adapter) target, optionIndex);
    }

    /**
     * Expects an InputListFragment target, which receives the readiness flag through
     * setSubmitEnabled.
     */
    @Override
    public final void onReady(boolean answer) {
        InputListFragment.setSubmitEnabled((InputListFragment) target, answer);
    }

    /**
     * Expects a SearchProvidersFragment target and forwards the chosen provider to it.
     */
    @Override
    public final void onSelected(Provider treatment) {
        SearchProvidersFragment.forwardProviderSelected((SearchProvidersFragment) target, treatment);
    }
}
