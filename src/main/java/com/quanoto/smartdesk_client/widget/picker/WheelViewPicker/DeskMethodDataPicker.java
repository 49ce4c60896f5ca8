/*
 * Each picker method builds a fresh dialog from the activity and, once the user chooses, hands the
 * chosen text to a listener. The list pickers share pick, and each click handler indexes the same
 * array the dialog showed, so the reported index maps straight to a label. The constructor used
 * decides which listener is set and the other stays null. Birthday and grade need the
 * GradeListener constructor; the four desk pickers need the DeskMethodDataListener one.
 */
package com.quanoto.smartdesk_client.widget.picker.WheelViewPicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

/**
 * Pickers of the desk screens. The child's birthday and grade are chosen in plain Android dialogs
 * and answered through GradeListener; a preset's height, tilt, brightness and temperature through
 * DeskMethodDataListener, as the texts DeskMethodPresenterImpl.ModifyDeskMethod parses.
 */
public class DeskMethodDataPicker {
    private Activity activity;
    private GradeListener gradeListener;
    private DeskMethodDataListener deskMethodDataListener;

    public DeskMethodDataPicker(Activity activity, GradeListener gradeListener) {
        this.activity = activity;
        this.gradeListener = gradeListener;
    }

    public DeskMethodDataPicker(Activity activity, DeskMethodDataListener deskMethodDataListener) {
        this.activity = activity;
        this.deskMethodDataListener = deskMethodDataListener;
    }

    /**
     * Picks a birthday, answered in DateUtil.dateToStr's format.
     */
    public void pickerSelectTime() {
        // The dialog opens on today's date.
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar birthday = Calendar.getInstance();
                // DatePickerDialog reports the month zero-based, as Calendar.set expects, so it is
                // passed on unchanged; the time of day stays the current one.
                birthday.set(year, month, dayOfMonth);
                gradeListener.Birthday(DateUtil.dateToStr(birthday.getTime()));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Picks a school grade from R.array.grade_list.
     */
    public void pickerGrade() {
        // Final so the click handler can index the same array the dialog lists.
        final String[] grades = activity.getResources().getStringArray(R.array.grade_list);
        pick(R.string.select_grade, grades, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                gradeListener.Grade(grades[which]);
            }
        });
    }

    /**
     * Picks a height from the given texts, e.g. "75cm".
     */
    public void pickerDeskHeight(final List<String> heights) {
        // The list is copied into an array in its own order, so which is the list index of the
        // chosen height.
        final String[] items = heights.toArray(new String[0]);
        pick(R.string.select_height, items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deskMethodDataListener.deskHeight(items[which]);
            }
        });
    }

    /**
     * Picks a tilt from the given texts, e.g. "15度".
     */
    public void pickerDeskTilt(final List<String> tilts) {
        final String[] items = tilts.toArray(new String[0]);
        pick(R.string.select_tilt, items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deskMethodDataListener.deskTilt(items[which]);
            }
        });
    }

    /**
     * Picks a brightness level 0 (off) to 5, shown as R.string.tv_bright, e.g. "3档".
     */
    public void pickerDeskBrightness() {
        final String[] items = new String[6];
        for (int i = 0; i < items.length; i++) {
            // Entry i is level i, so the dialog's index equals the level.
            items[i] = String.format(activity.getString(R.string.tv_bright), String.valueOf(i));
        }
        pick(R.string.select_brightness, items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deskMethodDataListener.deskBrightness(items[which]);
            }
        });
    }

    /**
     * Picks a colour temperature: 冷色, 中间色 or 暖色.
     */
    public void pickerDeskTemperature() {
        // The order is cold, intermediate, warm; the listener receives the text, not the index.
        final String[] items = {activity.getString(R.string.colder_light),
                activity.getString(R.string.intermediate_light), activity.getString(R.string.warm_light)};
        pick(R.string.select_temperature, items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deskMethodDataListener.deskTemperature(items[which]);
            }
        });
    }

    private void pick(int titleId, String[] items, DialogInterface.OnClickListener listener) {
        // A list dialog closes itself when an item is tapped, then calls listener with that item's
        // index; cancelling it calls nothing.
        new AlertDialog.Builder(activity).setTitle(titleId).setItems(items, listener).show();
    }

    /**
     * Answers for pickerGrade and pickerSelectTime.
     */
    public interface GradeListener {
        void Grade(String grade);

        void Birthday(String birthday);
    }

    /**
     * Answers for the four desk pickers, each receiving the label the user tapped.
     */
    public interface DeskMethodDataListener {
        void deskHeight(String height);

        void deskTilt(String tilt);

        void deskBrightness(String brightness);

        void deskTemperature(String temperature);
    }
}
