/*
 * Computes an employee's vacation balance for the current service year. calculateBalance derives
 * completed years of service from the profile's hire date and today's date in the Mexico City
 * zone, and maps those years to entitled days. It then counts approved vacation request days that
 * fall between the last and the next hire anniversary, skipping rest days and excluded dates
 * through countsAsVacation. A seeded used-days count is added only when it belongs to the same
 * period, and the total is capped at the entitlement. parseDate reads the date strings involved.
 */
package unnamed;

import com.brasario.checador.data.model.EmployeeRequest;
import com.brasario.checador.data.model.UserProfile;

import java.text.Normalizer;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public final class VacationCalculator {
    public static final ZoneId zone = ZoneId.of("America/Mexico_City");

    public static final DateTimeFormatter dateFormat = DateTimeFormatter.ISO_LOCAL_DATE;

    public static VacationBalance calculateBalance(UserProfile profile, List requests, Set excludedDates) {
        // Today is formatted to an ISO string and parsed back by parseDate; if that parse fails,
        // the raw LocalDate.now value is used instead.
        final String todayString = LocalDate.now(zone).format(dateFormat);
        // Only the first ten characters of the trimmed hire date are kept, so a value carrying a
        // time part still reduces to its date; anything not shaped like yyyy-MM-dd gives an empty
        // balance.
        final String hireDateString = StringUtils.take(10, StringUtils.trim(profile.getHireDate()).toString());
        Pattern compile = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
        if (!compile.matcher(hireDateString).matches()) {
            return new VacationBalance();
        }

        LocalDate today = parseDate(todayString);
        if (today == null) {
            today = LocalDate.now(zone);
        }

        int realServiceYears = 0;
        final LocalDate hireDate = parseDate(hireDateString);
        if (hireDate == null || today.isBefore(hireDate)) {
            realServiceYears = 0;
        } else {
            // Completed years are the calendar-year difference, minus one if this year's
            // anniversary has not arrived. Example: hired in October, today in March six calendar
            // years later gives 6, the anniversary is not reached, so 5.
            realServiceYears = today.getYear() - hireDate.getYear();
            if (today.isBefore(hireDate.plusYears(realServiceYears))) {
                realServiceYears--;
            }
            if (realServiceYears < 0) {
                realServiceYears = 0;
            }
        }

        final int serviceYears = (realServiceYears >= 0) ? realServiceYears : 0;

        // Entitled days by completed years of service; two more days every five years after the tenth
        int entitlement;
        if (serviceYears < 1) {
            entitlement = 0;
        } else if (serviceYears == 1) {
            entitlement = 12;
        } else if (serviceYears == 2) {
            entitlement = 14;
        } else if (serviceYears == 3) {
            entitlement = 16;
        } else if (serviceYears == 4) {
            entitlement = 18;
        } else if (serviceYears == 5) {
            entitlement = 20;
        } else {
            entitlement = 22;
            if (serviceYears > 10) {
                // Eleven to fifteen years give (5..9)/5 = 1, so 22 + 2 = 24; sixteen to twenty
                // give 26; six to ten keep 22.
                entitlement = (((serviceYears - 6) / 5) << 1) + 22;
            }
        }

        // Null here only when the hire date has the right shape but is not a real calendar date.
        final LocalDate hireDate2 = parseDate(hireDateString);
        if (hireDate2 == null) {
            return new VacationBalance();
        }

        // The current service period runs from the last anniversary inclusive to the next one
        // exclusive; request days outside it are not counted.
        final LocalDate anniversary = hireDate2.plusYears(realServiceYears);

        final LocalDate nextAnniversary = hireDate2.plusYears(realServiceYears + 1);

        final String vacationAnniversary = anniversary.format(dateFormat);

        // Under one year of service all counts are zero, but both anniversaries are still
        // reported.
        if (entitlement <= 0) {
            return new VacationBalance(hireDateString, realServiceYears, 0, 0, 0, 0, 0, vacationAnniversary, nextAnniversary.format(dateFormat));
        }

        int usedByRequests = 0;
        for (Iterator iterator = requests.iterator(); iterator.hasNext(); ) {
            final EmployeeRequest request = (EmployeeRequest) iterator.next();

            // Only requests whose user id matches the profile uid and whose status matches
            // approved are considered.
            if (ObjectEquality.areEqual(request.getUserId(), profile.getUid()) && NumberParser.textEquals(request.getStatus(), "approved", true)) {
                final String type = request.getType();
                final String normalizedType = StringUtils.trim((type != null) ? type : "").toString();
                final String lowerType = normalizedType.toLowerCase(Locale.ROOT);
                // Strip accents so the type matches regardless of spelling with diacritics
                final String normalized = Normalizer.normalize(lowerType, Normalizer.Form.NFD);
                final String folded = Pattern.compile("\\p{M}").matcher(normalized).replaceAll("");
                // Folding turns a type like Vacación into vacacion, which contains vacac; the
                // substring check also matches longer labels.
                if (StringUtils.contains(folded, "vacac", false)) {
                    final LocalDate start = parseDate(request.getStartDate());
                    if (start != null) {
                        // A blank end date makes the request cover only its start day; the loop
                        // below includes both ends, so a three-day span yields up to three counted
                        // days.
                        final LocalDate end = parseDate(StringUtils.isBlank(request.getEndDate()) ? request.getStartDate() : request.getEndDate());
                        if (end != null) {
                            for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1L)) {
                                if (!day.isBefore(anniversary)
                                        && day.isBefore(nextAnniversary)
                                        && countsAsVacation(profile, day, excludedDates)) {
                                    usedByRequests++;
                                }
                            }
                        }
                    }
                }
            }
        }

        final String currentPeriod = StringUtils.take(10, StringUtils.trim(profile.getVacationDaysUsedSeedPeriod()).toString());
        int seedUsed = 0;
        // The seed counts only when it is positive and its period, cut to ten characters, equals
        // the current anniversary string.
        if (currentPeriod.equals(vacationAnniversary) && profile.getVacationDaysUsedSeed() > 0) {
            seedUsed = profile.getVacationDaysUsedSeed();
        }

        int totalUsed = seedUsed + usedByRequests;
        // Example: entitlement 12, seed 5 and request days 9 give 14, which is capped to 12,
        // leaving 0 remaining.
        if (totalUsed > entitlement) {
            totalUsed = entitlement;
        }

        final int remaining = entitlement - totalUsed;
        return new VacationBalance(hireDateString, realServiceYears, entitlement, usedByRequests, seedUsed, totalUsed, (remaining >= 0) ? remaining : 0, vacationAnniversary, nextAnniversary.format(dateFormat));
    }

    public static boolean countsAsVacation(UserProfile user, LocalDate day, Set nonWorkingDates) {
        // Days the resolved schedule marks as rest are never charged; other days are charged
        // unless their ISO string is in the excluded set.
        if (ScheduleResolver.resolve(user, day).isRest) {
            return false;
        }
        return !nonWorkingDates.contains(day.format(dateFormat));
    }

    public static LocalDate parseDate(String value) {
        String string = null;
        // Null input becomes an empty string, which fails the pattern and returns null; longer
        // values are cut to ten characters before checking.
        final String trimmed = (value != null) ? StringUtils.trim(value).toString() : null;
        if (trimmed != null) {
            string = StringUtils.take(10, trimmed);
        }

        String normalized;
        if (string != null) {
            normalized = string;
        } else {
            normalized = "";
        }
        final Pattern pattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");

        if (!pattern.matcher(normalized).matches()) {
            return null;
        }
        // The pattern only checks the digit shape, so a value such as month 13 passes it and is
        // turned into null by catching the parse exception.
        try {
            return LocalDate.parse(normalized, dateFormat);
        } catch (Exception exception) {
            return null;
        }
    }
}
