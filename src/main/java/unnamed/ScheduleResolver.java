/*
 * Works out a user's schedule for one date and returns a ScheduleResult tagged with the rule that
 * decided it. Blank entry and exit times default to 09:00 and 18:00. In "rotating" mode with a
 * rotation set, the rest day comes either from a weekly shifting rule or from dated period blocks
 * that repeat as a cycle. Otherwise a fixed list of rest days applies. Working days then use that
 * weekday's own hours when both are set, else the profile defaults.
 */
package unnamed;

import com.brasario.checador.data.model.DayHours;
import com.brasario.checador.data.model.SchedulePeriodBlock;
import com.brasario.checador.data.model.ScheduleRotation;
import com.brasario.checador.data.model.UserProfile;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class ScheduleResolver {
    public static final List<String> WEEK_DAY_NAMES = ComposableRenderer.listOf(new String[]{"", "", "", "", "", "", ""});

    /**
     * A null profile is allowed because every profile read is guarded: it gives "rest" on Sunday
     * and 09:00–18:00 "default" on other days. getValue runs from 1 for Monday to 7 for Sunday, so
     * % 7 maps Sunday to 0 and leaves Monday through Saturday as 1 to 6.
     */
    public static final ScheduleResult resolve(UserProfile userProfile, LocalDate localDate) {
        // Day of week with Sunday as 0
        int i = localDate.getDayOfWeek().getValue() % 7;
        String scheduleEntry = userProfile == null ? null : userProfile.getScheduleEntry();
        if (scheduleEntry == null) {
            scheduleEntry = "";
        }
        // A missing or blank entry time becomes 09:00; the exit time gets the same treatment with
        // 18:00 below.
        if (StringUtils.isBlank(scheduleEntry)) {
            scheduleEntry = "09:00";
        }
        String scheduleExit = userProfile != null ? userProfile.getScheduleExit() : null;
        String str = scheduleExit != null ? scheduleExit : "";
        if (StringUtils.isBlank(str)) {
            str = "18:00";
        }
        // Both conditions must hold for rotation logic to run; any other mode, or a missing
        // rotation, uses the fixed rest-day list instead.
        if (NumberParser.equals(userProfile != null ? userProfile.getScheduleMode() : null, "rotating", true)
                && (userProfile != null ? userProfile.getScheduleRotation() : null) != null) {
            // The weekly rule applies only when kind is not "periods" and there are no period
            // blocks. Kind "periods" always uses blocks, and any other kind also uses blocks when
            // some exist.
            ScheduleRotation scheduleRotation = userProfile.getScheduleRotation();
            // Weekly shifting rest day when no period blocks are configured
            if (!NumberParser.equals(scheduleRotation.getKind(), "periods", true)
                    && ((Collection) scheduleRotation.getPeriods()).isEmpty()) {
                // The double modulo keeps the index in 0..6 even for negative input, for example
                // -1 becomes 6.
                int restDay = ((scheduleRotation.getStartRestDay() % 7) + 7) % 7;
                // Fewer than one shift per week is raised to 1.
                int shiftsPerWeek = Math.max(1, scheduleRotation.getShiftPerWeek());
                Object parsedAnchor;
                try {
                    // Only the first 10 characters are parsed. A parse failure is caught as zv2,
                    // and the requested date then stands in as the anchor, which gives 0 weeks.
                    parsedAnchor = LocalDate.parse(StringUtils.take(10, scheduleRotation.getAnchorDate()));
                } catch (Throwable th) {
                    parsedAnchor = new zv2(th);
                }
                LocalDate anchorDate = (LocalDate) (parsedAnchor instanceof zv2 ? localDate : parsedAnchor);
                // Dates before the anchor count as 0 weeks. Example: restDay 0, one shift per week
                // and 3 weeks after the anchor give (3*1+0)%7 = 3, so Wednesday is the rest day.
                int weeks = Math.max(0, (int) ChronoUnit.WEEKS.between(anchorDate, localDate));
                // A non-rest day skips the fixed rest list and goes straight to the per-day hours
                // or the defaults.
                if (i == ((weeks * shiftsPerWeek) + restDay) % 7) {
                    return new ScheduleResult("rotation");
                }
            } else {
                ArrayList arrayList = new ArrayList();
                for (Object obj : (Iterable) scheduleRotation.getPeriods()) {
                    SchedulePeriodBlock schedulePeriodBlock = (SchedulePeriodBlock) obj;
                    // Blocks whose start or end string is shorter than 10 characters are dropped
                    // and play no part in any later lookup.
                    if (schedulePeriodBlock.getStartDate().length() >= 10 && schedulePeriodBlock.getEndDate().length() >= 10) {
                        arrayList.add(obj);
                    }
                }
                SchedulePeriodBlock schedulePeriodBlock3;
                if (!arrayList.isEmpty()) {
                    // Block whose date range contains the requested date
                    schedulePeriodBlock3 = null;
                    // Takes the first block in list order whose inclusive start..end range holds
                    // the date; blocks with an unparseable start or end are skipped.
                    for (int index = 0; index < arrayList.size(); index++) {
                        SchedulePeriodBlock candidate = (SchedulePeriodBlock) arrayList.get(index);
                        Object parsedStart;
                        try {
                            parsedStart = LocalDate.parse(StringUtils.take(10, candidate.getStartDate()));
                        } catch (Throwable th) {
                            parsedStart = new zv2(th);
                        }
                        if (parsedStart instanceof zv2) {
                            parsedStart = null;
                        }
                        LocalDate startDate = (LocalDate) parsedStart;
                        if (startDate == null) {
                            continue;
                        }
                        Object parsedEnd;
                        try {
                            parsedEnd = LocalDate.parse(StringUtils.take(10, candidate.getEndDate()));
                        } catch (Throwable th) {
                            parsedEnd = new zv2(th);
                        }
                        if (parsedEnd instanceof zv2) {
                            parsedEnd = null;
                        }
                        LocalDate endDate = (LocalDate) parsedEnd;
                        if (endDate != null && !localDate.isBefore(startDate) && !localDate.isAfter(endDate)) {
                            schedulePeriodBlock3 = candidate;
                            break;
                        }
                    }
                    // When no block holds the date, the stretch from the first block's start to
                    // the last block's end (in list order, not sorted) is treated as a repeating
                    // cycle.
                    if (schedulePeriodBlock3 == null) {
                        // Outside all blocks: repeat the whole block span as a cycle
                        Object parsedFirstStart;
                        try {
                            parsedFirstStart = LocalDate.parse(StringUtils.take(10, ((SchedulePeriodBlock) CollectionUtils.first(arrayList)).getStartDate()));
                        } catch (Throwable th) {
                            parsedFirstStart = new zv2(th);
                        }
                        LocalDate firstStart = (LocalDate) (parsedFirstStart instanceof zv2 ? null : parsedFirstStart);
                        if (firstStart == null) {
                            schedulePeriodBlock3 = (SchedulePeriodBlock) CollectionUtils.first(arrayList);
                        } else {
                            Object parsedLastEnd;
                            try {
                                parsedLastEnd = LocalDate.parse(StringUtils.take(10, ((SchedulePeriodBlock) CollectionUtils.last(arrayList)).getEndDate()));
                            } catch (Throwable th) {
                                parsedLastEnd = new zv2(th);
                            }
                            LocalDate lastEnd = (LocalDate) (parsedLastEnd instanceof zv2 ? null : parsedLastEnd);
                            if (lastEnd == null) {
                                schedulePeriodBlock3 = (SchedulePeriodBlock) CollectionUtils.first(arrayList);
                            } else {
                                // The span is inclusive: a block set running from day 0 to day 13
                                // gives 14 days. If the last end comes before the first start, the
                                // span is 0 or less and the first block is used.
                                int iBetween = (int) ChronoUnit.DAYS.between(firstStart, lastEnd) + 1;
                                if (iBetween <= 0) {
                                    schedulePeriodBlock3 = (SchedulePeriodBlock) CollectionUtils.first(arrayList);
                                } else {
                                    // The double modulo puts dates before the first start inside
                                    // the cycle too. With a 14-day span, 30 days after the start
                                    // maps to offset 2 and 3 days before it maps to offset 11.
                                    LocalDate localDatePlusDays = firstStart.plusDays((((int) ChronoUnit.DAYS.between(firstStart, localDate) % iBetween) + iBetween) % iBetween);
                                    for (int index = 0; index < arrayList.size(); index++) {
                                        SchedulePeriodBlock candidate = (SchedulePeriodBlock) arrayList.get(index);
                                        Object parsedStart;
                                        try {
                                            parsedStart = LocalDate.parse(StringUtils.take(10, candidate.getStartDate()));
                                        } catch (Throwable th) {
                                            parsedStart = new zv2(th);
                                        }
                                        if (parsedStart instanceof zv2) {
                                            parsedStart = null;
                                        }
                                        LocalDate startDate = (LocalDate) parsedStart;
                                        if (startDate == null) {
                                            continue;
                                        }
                                        Object parsedEnd;
                                        try {
                                            parsedEnd = LocalDate.parse(StringUtils.take(10, candidate.getEndDate()));
                                        } catch (Throwable th) {
                                            parsedEnd = new zv2(th);
                                        }
                                        if (parsedEnd instanceof zv2) {
                                            parsedEnd = null;
                                        }
                                        LocalDate endDate = (LocalDate) parsedEnd;
                                        if (endDate != null && !localDatePlusDays.isBefore(startDate) && !localDatePlusDays.isAfter(endDate)) {
                                            schedulePeriodBlock3 = candidate;
                                            break;
                                        }
                                    }
                                    // A mapped date that falls in a gap between blocks also falls
                                    // back to the first block.
                                    if (schedulePeriodBlock3 == null) {
                                        schedulePeriodBlock3 = (SchedulePeriodBlock) CollectionUtils.first(arrayList);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // With no usable blocks there is no period result, and the code falls through
                    // to the per-day hours or the defaults.
                    schedulePeriodBlock3 = null;
                }
                if (schedulePeriodBlock3 != null) {
                    // The block's rest day is normalised to 0..6 the same way as the weekly rule.
                    if (i == ((schedulePeriodBlock3.getRestDay() % 7) + 7) % 7) {
                        return new ScheduleResult("period");
                    }
                    String entry = schedulePeriodBlock3.getEntry();
                    // A blank block entry or exit takes the profile time, which has already been
                    // defaulted above.
                    String periodEntry = !StringUtils.isBlank(entry) ? entry : scheduleEntry;
                    String exit = schedulePeriodBlock3.getExit();
                    return new ScheduleResult(false, periodEntry, StringUtils.isBlank(exit) ? str : exit, "period");
                }
            }
        } else {
            // A missing or empty rest-day list becomes [0], so Sunday alone is a rest day.
            List<? extends Integer> restDays = userProfile != null ? userProfile.getRestDays() : null;
            if (restDays == null || ((Collection) restDays).isEmpty()) {
                restDays = null;
            }
            if (restDays == null) {
                restDays = ComposableRenderer.singletonListOf(0);
            }
            if (restDays.contains(Integer.valueOf(i))) {
                return new ScheduleResult("rest");
            }
        }
        Map<String, DayHours> daySchedules;
        DayHours dayHours;
        if (userProfile != null && (daySchedules = userProfile.getDaySchedules()) != null) {
            // Per-day hours are keyed by the weekday index as a decimal string, "0" for Sunday.
            dayHours = daySchedules.get(String.valueOf(i));
        } else {
            dayHours = null;
        }
        String dayEntry = dayHours != null ? dayHours.getEntry() : null;
        // Both times must be non-blank; an entry with a blank exit falls through to "default".
        if (dayEntry != null && !StringUtils.isBlank(dayEntry)) {
            String dayExit = dayHours.getExit();
            if (dayExit != null && !StringUtils.isBlank(dayExit)) {
                return new ScheduleResult(false, dayHours.getEntry(), dayHours.getExit(), "day");
            }
        }
        return new ScheduleResult(false, scheduleEntry, str, "default");
    }
}
