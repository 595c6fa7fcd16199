/*
 * Keeps the user's pending choice in three fields — isDisabled, overrideGroup and overrideTracks.
 * The click handlers edit them and updateViews copies them onto the check marks, but nothing
 * reaches the player until apply builds new selector parameters. The constructor loads those
 * fields from the selector's current parameters and creates one CheckedTextView per track, tagged
 * with its group and track index. getDialog wraps the view in an AlertDialog whose OK button calls
 * apply, so Cancel leaves the selector unchanged.
 */
package com.synolix.worldwidemedia.exo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The track picker of the player screen: for one renderer of the track selector it lists "None"
 * (when shown), "Auto" and every track of the current media, one choice at a time, or several of
 * one group when adaptive selections are allowed. The dialog's OK button applies the choice to
 * the selector's parameters.
 */
public class CustomTrackSelectionView extends LinearLayout {
    private final DefaultTrackSelector selector;
    private final int rendererIndex;
    private final TrackGroupArray trackGroups;
    private final CheckedTextView disableView;
    private final CheckedTextView defaultView;
    private final List<CheckedTextView> trackViews = new ArrayList<>();
    private boolean allowAdaptiveSelections;
    private boolean isDisabled;
    /**
     * -1 means no override, which is the Auto choice. Otherwise overrideTracks holds track indices
     * within that group, and the click handlers never leave it empty while a group is set.
     */
    private int overrideGroup = -1;
    private final List<Integer> overrideTracks = new ArrayList<>();

    public CustomTrackSelectionView(Context context, DefaultTrackSelector selector, int rendererIndex) {
        super(context);
        setOrientation(VERTICAL);
        this.selector = selector;
        this.rendererIndex = rendererIndex;
        MappedTrackInfo info = selector.getCurrentMappedTrackInfo();
        // With no media mapped yet the group list is empty, and only the None and Auto choices
        // appear.
        trackGroups = info == null ? TrackGroupArray.EMPTY : info.getTrackGroups(rendererIndex);
        DefaultTrackSelector.Parameters parameters = selector.getParameters();
        isDisabled = parameters.getRendererDisabled(rendererIndex);
        // The selector looks the override up by this exact trackGroups array, so an override
        // stored for other groups is not found and the view starts on Auto.
        DefaultTrackSelector.SelectionOverride override = parameters.getSelectionOverride(rendererIndex, trackGroups);
        if (override != null) {
            overrideGroup = override.groupIndex;
            for (int track : override.tracks) {
                overrideTracks.add(track);
            }
        }
        disableView = addChoice(context.getString(R.string.exo_track_selection_none), v -> {
            isDisabled = true;
            clearOverride();
            updateViews();
        });
        // Hidden by default; callers show it through setShowDisableOption.
        disableView.setVisibility(GONE);
        defaultView = addChoice(context.getString(R.string.exo_track_selection_auto), v -> {
            isDisabled = false;
            clearOverride();
            updateViews();
        });
        DefaultTrackNameProvider names = new DefaultTrackNameProvider(getResources());
        for (int group = 0; group < trackGroups.length; group++) {
            TrackGroup trackGroup = trackGroups.get(group);
            for (int track = 0; track < trackGroup.length; track++) {
                // The lambda cannot capture the changing loop variables, so each pass copies them
                // into effectively final locals.
                final int groupIndex = group;
                final int trackIndex = track;
                CheckedTextView view = addChoice(names.getTrackName(trackGroup.getFormat(track)),
                        v -> onTrackClicked(groupIndex, trackIndex));
                // The tag stores the view's group and track, so updateViews can match each view
                // against the override without another lookup.
                view.setTag(new int[] {group, track});
                trackViews.add(view);
            }
        }
        updateViews();
    }

    public static Pair<AlertDialog, CustomTrackSelectionView> getDialog(Activity activity, CharSequence title,
            DefaultTrackSelector selector, int rendererIndex) {
        CustomTrackSelectionView view = new CustomTrackSelectionView(activity, selector, rendererIndex);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (d, which) -> view.apply())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        return Pair.create(dialog, view);
    }

    public static Pair<AlertDialog, CustomTrackSelectionView> createDialog(Activity activity, CharSequence title,
            DefaultTrackSelector selector, int rendererIndex) {
        return getDialog(activity, title, selector, rendererIndex);
    }

    public void setShowDisableOption(boolean showDisableOption) {
        disableView.setVisibility(showDisableOption ? VISIBLE : GONE);
    }

    public void setAllowAdaptiveSelections(boolean allowAdaptiveSelections) {
        if (this.allowAdaptiveSelections != allowAdaptiveSelections) {
            this.allowAdaptiveSelections = allowAdaptiveSelections;
            // Turning adaptive selection off keeps only the first chosen track, for example [2, 0,
            // 3] becomes [2], since a single-choice override holds one track.
            if (!allowAdaptiveSelections && overrideTracks.size() > 1) {
                overrideTracks.subList(1, overrideTracks.size()).clear();
            }
            updateViews();
        }
    }

    private CheckedTextView addChoice(CharSequence text, View.OnClickListener listener) {
        CheckedTextView view = new CheckedTextView(getContext());
        view.setText(text);
        view.setCheckMarkDrawable(android.R.drawable.btn_radio);
        view.setFocusable(true);
        view.setOnClickListener(listener);
        addView(view);
        return view;
    }

    private void onTrackClicked(int groupIndex, int trackIndex) {
        isDisabled = false;
        Integer track = trackIndex;
        // A click in another group, or any click with adaptive selection off, starts a fresh
        // single-track override. Within the same group with adaptive on, a click toggles the
        // track: starting from [1], clicking 3 then 1 gives [1, 3] and then [3].
        if (overrideGroup != groupIndex || !allowAdaptiveSelections) {
            clearOverride();
            overrideGroup = groupIndex;
            overrideTracks.add(track);
        } else if (overrideTracks.contains(track)) {
            // track is an Integer, so remove(Object) removes that value, not the element at index
            // trackIndex.
            overrideTracks.remove(track);
            if (overrideTracks.isEmpty()) {
                // Removing the last track returns the view to Auto.
                overrideGroup = -1;
            }
        } else {
            overrideTracks.add(track);
        }
        updateViews();
    }

    private void clearOverride() {
        overrideGroup = -1;
        overrideTracks.clear();
    }

    private void updateViews() {
        disableView.setChecked(isDisabled);
        // Auto is checked only when the renderer is not disabled and no override exists. A track
        // view is checked only when its tagged group is the override group and its track is
        // listed.
        defaultView.setChecked(!isDisabled && overrideGroup == -1);
        for (CheckedTextView view : trackViews) {
            int[] position = (int[]) view.getTag();
            view.setChecked(!isDisabled && position[0] == overrideGroup && overrideTracks.contains(position[1]));
        }
    }

    private void apply() {
        DefaultTrackSelector.Parameters.Builder builder = selector.buildUponParameters()
                .setRendererDisabled(rendererIndex, isDisabled)
                .clearSelectionOverrides(rendererIndex);
        if (overrideGroup != -1) {
            int[] tracks = new int[overrideTracks.size()];
            for (int i = 0; i < tracks.length; i++) {
                tracks[i] = overrideTracks.get(i);
            }
            // The track array follows click order, not index order.
            builder.setSelectionOverride(rendererIndex, trackGroups,
                    new DefaultTrackSelector.SelectionOverride(overrideGroup, tracks));
        }
        // Setting the parameters makes the selector choose tracks again; until this call, the
        // dialog's edits stay local to the view.
        selector.setParameters(builder);
    }
}
