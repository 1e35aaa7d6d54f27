/*
 * Exposes the seven DayOfWeek constants, in enum order from Monday to Sunday, as a Kotlin
 * EnumEntries list.
 */
package velsaren.edit;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * 星期几列表
 */
public abstract class DayOfWeekEntries {

    public static final EnumEntries dayOfWeekList = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
