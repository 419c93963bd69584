package com.soltefen.mobile.event.process.handlers;

import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.soltefen.mobile.event.EventAction;
import com.soltefen.mobile.event.process.ElementNode;
import com.soltefen.mobile.event.process.EventInfo;
import com.soltefen.mobile.event.process.Struggle;
import com.soltefen.mobile.event.process.Struggle.StruggleType;

import java.util.Collection;

/**
 * This handler is designed to detect a <b>Blank Page</b> scenario.
 * The expected sequence is to get a call for an activity event via the {@link #accepts(EventInfo)}
 * and on a positive response {@link #emit(EventInfo)} to emit the struggle and update the activity.
 * <p>
 * The implementation is straight forward.
 * If none of the collected {@link ElementNode}s has text, it is assumed to be a blank page,
 * which is a potential struggle.
 * <p>
 * Presence of at least one {@link ElementNode} with text will invalidate any struggle detection.
 */
public class BlankPageHandler implements StruggleDetector.StruggleHandler {
    /**
     * Allows interaction with the detector to query specifics during the operation.
     */
    public final StruggleDetector detector;


    /**
     * @param text the text to be tested.
     * @return {@code true}/{@code false} depending on the availability of text.
     */
    public static boolean hasText(String text) {
        // Both null and zero-length strings count as having no text.
        return !TextUtils.isEmpty(text);
    }


    public BlankPageHandler(StruggleDetector detector) {
        this.detector = detector;
    }

    @Override
    public void emit(EventInfo event) {
        detector.getLogger().log('d', "DeadClick action %s", StruggleType.BLANK_PAGE);
        event.setStruggle(new Struggle(StruggleType.BLANK_PAGE, true, null));
    }

    /**
     * Replies with a positive result in case of a blank page.
     *
     * @param event the activity to be tested.
     * @return {@code true} on a positive struggle.
     */
    @Override
    @RequiresApi
    public boolean accepts(EventInfo event) {
        // Only Activity actions are tested; touches never produce a blank page.
        if (event.getAction() != EventAction.Activity) {
            return false;
        }
        Collection<ElementNode> nodes = event.getTouchSet();
        // A missing or empty node set is not treated as blank.
        if (nodes == null || nodes.isEmpty()) {
            return false;
        }
        // Evaluate the scanned node set
        return !nodes.stream().
                map(ElementNode::getText).
                filter(BlankPageHandler::hasText).
                findAny().isPresent();
    }
}
