/*
 * Holds the views of the single calendar screen: a date picker, selected-date texts, a done
 * button, an informer view and a bottom container, plus two included sub-layouts wrapped in their
 * own bindings. bind checks each required id in order and records the id before each lookup, so
 * the first missing one is named in the thrown NullPointerException. For the two included layouts
 * it finds the include's root as a plain View and hands it to that layout's own bind. The root
 * RelativeLayout is stored as both rootView and activityCalendar.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.SectionDetailView;

import com.squareup.timessquare.CalendarPickerView;

public final class SingleFragmentCalendarBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * Same object as rootView; bind obtains it by casting the root.
     */
    public final RelativeLayout activityCalendar;
    /**
     * A nested binding rather than a view; its root is the view found under the calendarDaysHeader
     * id.
     */
    public final CalendarDaysHeaderViewBinding calendarDaysHeader;
    public final CalendarPickerView calendarView;
    public final ConstraintLayout clBottomContainer;
    public final SectionDetailView disponibilityInformer;
    public final Button doneButton;
    public final TextView textViewInfoNoTicket;
    public final TextView textViewSelectedDate;
    public final TextView textViewSelectedDateTitle;
    /**
     * Nested binding for the included toolbar, built by ToolbarNewLayoutBinding.bind from the view
     * found under toolbarLayout.
     */
    public final ToolbarNewLayoutBinding toolbarLayout;
    public final TextView tvCalendarTitle;
    /**
     * Kept as a plain View, so bind only checks that it exists and applies no narrower type.
     */
    public final View view2;

    private SingleFragmentCalendarBinding(RelativeLayout rootView,
                                          RelativeLayout activityCalendar,
                                          CalendarDaysHeaderViewBinding calendarDaysHeader,
                                          CalendarPickerView calendarView,
                                          ConstraintLayout clBottomContainer,
                                          SectionDetailView disponibilityInformer,
                                          Button doneButton, TextView textViewInfoNoTicket,
                                          TextView textViewSelectedDate,
                                          TextView textViewSelectedDateTitle,
                                          ToolbarNewLayoutBinding toolbarLayout,
                                          TextView tvCalendarTitle, View view2) {
        this.rootView = rootView;
        this.activityCalendar = activityCalendar;
        this.calendarDaysHeader = calendarDaysHeader;
        this.calendarView = calendarView;
        this.clBottomContainer = clBottomContainer;
        this.disponibilityInformer = disponibilityInformer;
        this.doneButton = doneButton;
        this.textViewInfoNoTicket = textViewInfoNoTicket;
        this.textViewSelectedDate = textViewSelectedDate;
        this.textViewSelectedDateTitle = textViewSelectedDateTitle;
        this.toolbarLayout = toolbarLayout;
        this.tvCalendarTitle = tvCalendarTitle;
        this.view2 = view2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SingleFragmentCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleFragmentCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.single_fragment_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SingleFragmentCalendarBinding bind(View rootView) {
        int id;
        missingId: {
            // Cast instead of looked up because findChildViewById searches only below the root;
            // this throws ClassCastException if the root is some other layout type.
            RelativeLayout activityCalendar = (RelativeLayout) rootView;

            id = R.id.calendarDaysHeader;
            // Found as a plain View because the include's inner structure is handled by its own
            // binding, which is applied right after the null check.
            View calendarDaysHeader = ViewBindings.findChildViewById(rootView, R.id.calendarDaysHeader);
            if (calendarDaysHeader == null) {
                break missingId;
            }
            // Runs before the later lookups, so any exception from the nested bind propagates from
            // here before the remaining ids are checked.
            CalendarDaysHeaderViewBinding binding_calendarDaysHeader = CalendarDaysHeaderViewBinding.bind(calendarDaysHeader);

            id = R.id.calendarView;
            CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, R.id.calendarView);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.clBottomContainer;
            ConstraintLayout clBottomContainer = ViewBindings.findChildViewById(rootView, R.id.clBottomContainer);
            if (clBottomContainer == null) {
                break missingId;
            }

            id = R.id.disponibilityInformer;
            // The generic lookup result is assigned to SectionDetailView, so a view of another
            // type under this id throws ClassCastException instead of the missing-view error.
            SectionDetailView disponibilityInformer = ViewBindings.findChildViewById(rootView, R.id.disponibilityInformer);
            if (disponibilityInformer == null) {
                break missingId;
            }

            id = R.id.doneButton;
            Button doneButton = ViewBindings.findChildViewById(rootView, R.id.doneButton);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.textViewInfoNoTicket;
            TextView textViewInfoNoTicket = ViewBindings.findChildViewById(rootView, R.id.textViewInfoNoTicket);
            if (textViewInfoNoTicket == null) {
                break missingId;
            }

            id = R.id.textViewSelectedDate;
            TextView textViewSelectedDate = ViewBindings.findChildViewById(rootView, R.id.textViewSelectedDate);
            if (textViewSelectedDate == null) {
                break missingId;
            }

            id = R.id.textViewSelectedDateTitle;
            TextView textViewSelectedDateTitle = ViewBindings.findChildViewById(rootView, R.id.textViewSelectedDateTitle);
            if (textViewSelectedDateTitle == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Same pattern as the days header: the toolbar include must exist under this id, and
            // its inner views are then left to its own binding.
            ToolbarNewLayoutBinding binding_toolbarLayout = ToolbarNewLayoutBinding.bind(toolbarLayout);

            id = R.id.tvCalendarTitle;
            TextView tvCalendarTitle = ViewBindings.findChildViewById(rootView, R.id.tvCalendarTitle);
            if (tvCalendarTitle == null) {
                break missingId;
            }

            // Last check; only once view2 is found are all thirteen constructor arguments
            // available.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
            if (view2 == null) {
                break missingId;
            }

            return new SingleFragmentCalendarBinding((RelativeLayout) rootView, activityCalendar,
                    binding_calendarDaysHeader, calendarView, clBottomContainer, disponibilityInformer, doneButton,
                    textViewInfoNoTicket, textViewSelectedDate, textViewSelectedDateTitle, binding_toolbarLayout,
                    tvCalendarTitle, view2);
        }
        // Reached only through a break; id then holds the last id assigned, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
