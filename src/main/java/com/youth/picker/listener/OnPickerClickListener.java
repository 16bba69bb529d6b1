/*
 * Receives the picker's shared PickerData on a pick event and on a confirm event.
 */
package com.youth.picker.listener;

import com.youth.picker.entity.PickerData;

/**
 * 地区选择器的回调：选完最后一级时 OnPickerClick，点“确定”时 OnPickerConfirmClick。
 */
public interface OnPickerClickListener {

    void OnPickerClick(PickerData pickerData);

    void OnPickerConfirmClick(PickerData pickerData);
}
