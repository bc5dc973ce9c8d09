package com.telrolin.calendar.ui.cyclean;

import androidx.fragment.app.Fragment;

import com.lorvono.cleanmaster.R;

/**
 * The calendar tab: a month calendar, which opens on today.
 */
public class CyCalendarIndexFragment extends Fragment {

    public CyCalendarIndexFragment() {
        super(R.layout.fragment_cy_calendar_index);
    }
}
