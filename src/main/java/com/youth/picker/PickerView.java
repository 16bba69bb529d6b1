/*
 * Shows a bottom popup for choosing names across up to four levels. The level field decides which
 * tab is checked and which list refresh loads from pickerData. Tapping a tab jumps to that level;
 * tapping a name calls onSelect, which stores the choice and moves one level deeper while the next
 * level has data. pickerData is both the source of the lists and the record of choices, and the
 * listener receives it on completion and on confirm.
 */
package com.youth.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.picker.entity.PickerData;
import com.youth.picker.listener.OnPickerClickListener;

/**
 * 底部弹出的地区选择器：标签页显示各级已选名字，列表显示当前级的候选名字。
 * 点一个名字即选中并进入下一级；下一级没有数据时选择完成，回调 OnPickerClick。
 */
public class PickerView extends PopupWindow {

    private final PickerData pickerData;
    private final RadioGroup groupSelect;
    private final RadioButton[] tabs = new RadioButton[4];
    private final View emptyView;
    private final Adapter adapter = new Adapter();
    private OnPickerClickListener onPickerClickListener;
    /**
     * 当前显示的级别（0 起）。
     */
    private int level;

    public PickerView(Context context, PickerData pickerData) {
        // The window spans the full screen width and takes its height from pickerData.
        super(LayoutInflater.from(context).inflate(R.layout.picker_view, null),
                ViewGroup.LayoutParams.MATCH_PARENT, pickerData.getHeight());
        this.pickerData = pickerData;
        View view = getContentView();
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets taps outside the focusable window dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimBottom);
        groupSelect = view.findViewById(R.id.groupSelect);
        emptyView = view.findViewById(R.id.picker_list_empty_data);
        int[] ids = {R.id.mTextFirst, R.id.mTextSecond, R.id.mTextThird, R.id.mTextFourth};
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            tabs[i] = view.findViewById(ids[i]);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    level = tabLevel;
                    refresh();
                }
            });
        }
        RecyclerView pickerList = view.findViewById(R.id.pickerList);
        pickerList.setLayoutManager(new LinearLayoutManager(context));
        pickerList.setAdapter(adapter);
        view.findViewById(R.id.pickerConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the user confirms or finishes a choice, because
                // neither call checks it for null.
                onPickerClickListener.OnPickerConfirmClick(PickerView.this.pickerData);
                dismiss();
            }
        });
        // 从已选的最深一级开始显示
        for (int i = 0; i < tabs.length; i++) {
            // getText must return non-null strings here; for example, texts "A", "B", "" and ""
            // open at level 1, the second tab.
            if (!pickerData.getText(i).isEmpty()) {
                level = i;
            }
        }
        refresh();
    }

    public void setOnPickerClickListener(OnPickerClickListener onPickerClickListener) {
        this.onPickerClickListener = onPickerClickListener;
    }

    /**
     * 在 parent 所在窗口的底部弹出。
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void refresh() {
        for (int i = 0; i < tabs.length; i++) {
            String text = pickerData.getText(i);
            // A tab is shown when it is the current level or already has a choice, so deeper tabs
            // with no choice stay hidden.
            tabs[i].setVisibility(i == level || !text.isEmpty() ? View.VISIBLE : View.GONE);
            tabs[i].setText(text.isEmpty() ? "请选择" : text);
        }
        groupSelect.check(tabs[level].getId());
        adapter.datas = pickerData.getDatas(level);
        adapter.notifyDataSetChanged();
        // An empty list shows the empty-data view instead.
        emptyView.setVisibility(adapter.datas.length == 0 ? View.VISIBLE : View.GONE);
    }

    private void onSelect(String name) {
        pickerData.select(level, name);
        // Moves on only while a deeper tab exists and its list is non-empty; at the fourth level,
        // or when nothing lies below, the choice is final.
        if (level < tabs.length - 1 && pickerData.getDatas(level + 1).length > 0) {
            level++;
            refresh();
        } else {
            // Refreshing first makes the tab text show the final choice before the listener runs.
            refresh();
            onPickerClickListener.OnPickerClick(pickerData);
        }
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Starts empty, so the list has no rows until the constructor's refresh supplies real
         * data.
         */
        String[] datas = new String[0];

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.data_textview, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final String name = datas[position];
            TextView textView = (TextView) holder.itemView;
            textView.setText(name);
            // Highlights the row that matches the name already chosen at the current level.
            textView.setSelected(name.equals(pickerData.getText(level)));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSelect(name);
                }
            });
        }

        @Override
        public int getItemCount() {
            return datas.length;
        }
    }
}
